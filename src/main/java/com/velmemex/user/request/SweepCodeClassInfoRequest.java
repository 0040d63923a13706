package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

/**
 * The check-in a scanned code names: its class and course.
 */
public class SweepCodeClassInfoRequest extends BaseRequest {
    private int ClassId;
    private int CourseId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }
}
