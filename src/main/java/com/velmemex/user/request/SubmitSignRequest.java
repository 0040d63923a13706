package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Checks the user in to the course of a scanned code.
 */
public class SubmitSignRequest extends BaseRequest {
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
