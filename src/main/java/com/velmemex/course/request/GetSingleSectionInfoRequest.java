/*
 * Carries a section id and a class id as int properties on a BaseRequest; each stays 0 until its
 * setter is called.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

public class GetSingleSectionInfoRequest extends BaseRequest {
    private int SectionId;
    private int ClassId;

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
