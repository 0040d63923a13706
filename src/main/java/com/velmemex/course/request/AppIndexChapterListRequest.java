/*
 * An empty request type: it has no fields and no methods.
 */
package com.velmemex.course.request;

public class AppIndexChapterListRequest {
}
