/*
 * Converts the server's "yyyy-MM-dd HH:mm:ss" text to epoch milliseconds and formats the current
 * moment in the same pattern. Each call builds its own SimpleDateFormat, so no formatter instance
 * is shared between threads.
 */
package com.velmemex.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts in the server's "yyyy-MM-dd HH:mm:ss" form and their millisecond stamps.
 */
public class TimeUtils {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static long dateToStamp(String date) throws ParseException {
        if (date == null) {
            // A null date fails as a ParseException at offset 0, so callers handle it the same way
            // as unparsable text.
            throw new ParseException("no date", 0);
        }
        return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(date).getTime();
    }

    public static String getNowDate() {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }
}
