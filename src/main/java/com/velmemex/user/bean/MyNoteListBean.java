/*
 * Models one page of notes as a HasNextPage flag plus a list of NoteList entries, each holding a
 * note id, note text, creation time and course name, course image and section name strings.
 */
package com.velmemex.user.bean;

import java.util.List;

/**
 * Neither field is initialized, so getNoteList returns null until setNoteList is called and
 * isHasNextPage starts false.
 */
public class MyNoteListBean {

    private boolean HasNextPage;
    /**
     * The field shares its name with the nested type NoteList; Java keeps field and type names
     * apart, so List<NoteList> still resolves to the nested class.
     */
    private List<NoteList> NoteList;

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean HasNextPage) {
        this.HasNextPage = HasNextPage;
    }

    public List<NoteList> getNoteList() {
        return NoteList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getNoteList.
     */
    public void setNoteList(List<NoteList> NoteList) {
        this.NoteList = NoteList;
    }

    /**
     * Static nested, so an entry needs no enclosing MyNoteListBean instance; an unset NoteId reads
     * as 0.
     */
    public static class NoteList {

        private int NoteId;
        private String Note;
        /**
         * Kept as a String, so this class does no date parsing or format checking.
         */
        private String CreateTime;
        private String CourseName;
        private String CourseImg;
        private String SectionName;

        public int getNoteId() {
            return NoteId;
        }

        public void setNoteId(int NoteId) {
            this.NoteId = NoteId;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCourseName() {
            return CourseName;
        }

        public void setCourseName(String CourseName) {
            this.CourseName = CourseName;
        }

        public String getCourseImg() {
            return CourseImg;
        }

        public void setCourseImg(String CourseImg) {
            this.CourseImg = CourseImg;
        }

        public String getSectionName() {
            return SectionName;
        }

        public void setSectionName(String SectionName) {
            this.SectionName = SectionName;
        }
    }
}
