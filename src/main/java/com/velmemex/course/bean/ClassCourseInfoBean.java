/*
 * Pairs a course's numeric id with its display name through plain getters and setters, with no
 * checks on either value.
 */
package com.velmemex.course.bean;

public class ClassCourseInfoBean {
    private int CourseId;
    private String CourseName;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }
}
