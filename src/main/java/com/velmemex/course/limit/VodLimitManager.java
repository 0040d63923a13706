package com.velmemex.course.limit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VodLimitManager {

    /**
     * Whether now lies in the study window: between the dates ("yyyy-MM-dd", both days included;
     * empty means every day) and, on such a day, between the clock times ("HH:mm", both included).
     * Both patterns have fixed widths, so comparing the texts compares the times.
     */
    public static boolean isNowInLimitDuration(String startDate, String endDate, String startTime, String endTime) {
        Date now = new Date();
        if (startDate != null && !startDate.isEmpty()) {
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
            if (today.compareTo(startDate) < 0 || today.compareTo(endDate) > 0) {
                return false;
            }
        }
        String time = new SimpleDateFormat("HH:mm", Locale.US).format(now);
        return time.compareTo(startTime) >= 0 && time.compareTo(endTime) <= 0;
    }
}
