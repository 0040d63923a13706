/*
 * Request body that CourseService.SubmitNote posts as its @Body, carrying the section id, the note
 * text and a training institution id in addition to what BaseRequest holds, each with a plain
 * getter and setter.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

public class SubmitNoteRequest extends BaseRequest {
    public int SectionId;
    public String Note;
    public int TrainingInstitutionId;

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }
}
