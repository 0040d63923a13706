/*
 * Holds no fields or methods, so its instances carry no data.
 */
package com.velmemex.course.bean;

public class AppIndexChapterListBean {
}
