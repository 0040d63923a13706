/*
 * Carries a class id and a section id as int properties on a BaseRequest; each stays 0 until its
 * setter is called.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

public class ClassConfigRequest extends BaseRequest {
    private int ClassId;
    private int SectionId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }
}
