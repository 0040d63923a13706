/*
 * Has no fields or methods, so an instance holds nothing.
 */
package com.velmemex.user.bean;

public class CourseStatisticsBean {
}
