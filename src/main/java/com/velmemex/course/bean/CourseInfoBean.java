/*
 * Has no members at all, so an instance carries no course data.
 */
package com.velmemex.course.bean;

public class CourseInfoBean {
}
