package com.velmemex.course.bean;

/**
 * A class's study limits, as GetClassConfig returns them.
 */
public class ClassConfigResponse {

    private int DailySectionCount;
    /**
     * False when the class's daily section count is used up by other sections today.
     */
    private boolean CanStudySection = true;

    public int getDailySectionCount() {
        return DailySectionCount;
    }

    public boolean isCanStudySection() {
        return CanStudySection;
    }
}
