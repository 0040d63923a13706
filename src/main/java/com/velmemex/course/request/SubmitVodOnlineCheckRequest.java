package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of CourseService.SubmitVodOnlineCheck: the heartbeat of a playing section with its play
 * position in seconds.
 */
public class SubmitVodOnlineCheckRequest extends BaseRequest {
    private int SectionId;
    private int ClassId;
    private int CourseId;
    private int Progress;

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public void setProgress(int progress) {
        Progress = progress;
    }
}
