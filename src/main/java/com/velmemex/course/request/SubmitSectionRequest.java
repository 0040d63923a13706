package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of CourseService.SubmitSection: a section's enter (Type 1) or exit (Type 2) report with the
 * play position in seconds.
 */
public class SubmitSectionRequest extends BaseRequest {
    private int SectionId;
    private int ClassId;
    private int CourseId;
    private int Type;
    private int Progress;
    private boolean IsFinished;

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setProgress(int progress) {
        Progress = progress;
    }

    public void setFinished(boolean finished) {
        IsFinished = finished;
    }
}
