/*
 * Plain value holder for one check-in entry, filled through setters and read through getters; the
 * times are stored as strings with no parsing or checks.
 */
package com.velmemex.user.bean;

/**
 * A check-in: class, course, its time window and whether the user has checked in (and when).
 */
public class SweepCodeClassInfo {
    private String ClassName;
    private String CourseName;
    /**
     * Start and end are independent strings, and no ordering between them is enforced.
     */
    private String StartTime;
    private String EndTime;
    /**
     * Starts false; nothing in this class ties it to SignTime, which stays null until its own
     * setter runs.
     */
    private boolean Signed;
    private String SignTime;

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public boolean isSigned() {
        return Signed;
    }

    public void setSigned(boolean signed) {
        Signed = signed;
    }

    public String getSignTime() {
        return SignTime;
    }

    public void setSignTime(String signTime) {
        SignTime = signTime;
    }
}
