/*
 * Holds a single integer point count behind a getter and setter.
 */
package com.velmemex.user.bean;

public class MyPointsBean {
    private int Point;

    public int getPoint() {
        return Point;
    }

    public void setPoint(int point) {
        Point = point;
    }
}
