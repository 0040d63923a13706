package com.velmemex.course.bean;

/**
 * A class's study limits, as GetClassConfig returns them.
 */
public class ClassConfigResponse {

    private int DailySectionCount;

    public int getDailySectionCount() {
        return DailySectionCount;
    }
}
