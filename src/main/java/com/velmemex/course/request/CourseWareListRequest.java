/*
 * Carries a course id and a class id as int properties on a BaseRequest; each stays 0 until its
 * setter is called.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

public class CourseWareListRequest extends BaseRequest {
    private int CourseId;
    private int ClassId;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
