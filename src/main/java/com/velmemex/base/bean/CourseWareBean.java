/*
 * Course data read from the server. It holds the course name, image and year flag, then a list of
 * wares, each carrying its sections, and each section carrying its media URLs and study limits.
 * Every class here exposes only getters. Its values therefore come from whatever fills the fields,
 * not from code in this file.
 */
package com.velmemex.base.bean;

import java.util.List;

/**
 * A course's wares (chapters) with their sections, as GetCourseWareList returns them; one section
 * alone is what GetCourseWareInfo returns.
 */
public class CourseWareBean {

    private String CourseName;
    private String CourseImgUrl;
    /**
     * This is a boxed Boolean, so it stays null when nothing sets it, and unboxing it into a
     * boolean then throws a NullPointerException.
     */
    private Boolean ShowCourseYear;
    /**
     * This is null unless something fills it, so callers check it before iterating.
     */
    private List<WareModel> WareList;

    public String getCourseName() {
        return CourseName;
    }

    public String getCourseImgUrl() {
        return CourseImgUrl;
    }

    public Boolean getShowCourseYear() {
        return ShowCourseYear;
    }

    public List<WareModel> getWareList() {
        return WareList;
    }

    public static class WareModel {

        /**
         * This is an int, so an unset id reads as 0, not null.
         */
        private int WareId;
        private List<CourseSection> CourseSectionList;

        public int getWareId() {
            return WareId;
        }

        public List<CourseSection> getCourseSectionList() {
            return CourseSectionList;
        }
    }

    public static class CourseSection {

        private int SectionId;
        private String SectionName;
        private String VideoUrl;
        private String AudioUrl;
        private String ShareUrl;
        /**
         * Minutes left to study today; 0 means today's time is used up, below 0 no limit.
         */
        private int LimitDuration;
        /**
         * The four limit strings start as empty strings, so when nothing overwrites them their
         * getters return "" rather than null.
         */
        private String LimitStartDateStr = "";
        private String LimitEndDateStr = "";
        private String LimitStartTimeStr = "";
        private String LimitEndTimeStr = "";

        public int getSectionId() {
            return SectionId;
        }

        public String getSectionName() {
            return SectionName;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public String getAudioUrl() {
            return AudioUrl;
        }

        public String getShareUrl() {
            return ShareUrl;
        }

        public int getLimitDuration() {
            return LimitDuration;
        }

        public String getLimitStartDateStr() {
            return LimitStartDateStr;
        }

        public String getLimitEndDateStr() {
            return LimitEndDateStr;
        }

        public String getLimitStartTimeStr() {
            return LimitStartTimeStr;
        }

        public String getLimitEndTimeStr() {
            return LimitEndTimeStr;
        }
    }
}
