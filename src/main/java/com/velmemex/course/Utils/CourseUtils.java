/*
 * Holds string keys that other code uses as message tokens on the Messenger bus, and keeps the
 * user's selected course id and name in shared preferences through SPUtils. The save and get
 * methods share the preference keys "select_course_id" and "select_course_name", so
 * getSelectedClassCourseInfo rebuilds whatever saveSelectedClassCourseInfo last stored.
 */
package com.velmemex.course.Utils;

import com.velmemex.course.bean.ClassCourseInfoBean;

import me.goldze.mvvmhabit.utils.SPUtils;

public class CourseUtils {

    /**
     * 播放界面播放速度提示文字
     */
    public static final String PLAY_SPEED = "PLAY_SPEED";
    /**
     * 播放刷新状态提示
     */
    public static final String KEY_REFRESH_PLAY_STATE = "KEY_REFRESH_PLAY_STATE";
    public static final String KEY_REFRESH_DOWNLOAD_STATE = "KEY_REFRESH_DOWNLOAD_STATE";
    public static final String COURSE_LIST_REFRESH = "course_list_refresh";
    public static final String COURSE_CHANGE_REFRESH = "course_change_refresh";
    public static final String COURSE_CHANGE_SECTION_REFRESH = "course_change_section_refresh";
    public static final String COURSE_CHANGE_VIDEO_REFRESH = "course_change_video_refresh";
    public static final String COURSE_CURRENT_CHAPTER_REFRESH = "course_current_chapter_refresh";
    public static final String MORE_COURSE_CHANGE_REFRESH = "more_course_change_refresh";

    public static final String KEY_NET_WORK_IS_4G = "KEY_NET_WORK_IS_4G";

    public static final String SELECT_AUDIO = "SELECT_AUDIO";



    public static final String KEY_SUBMIT_TEST_RESULT = "KEY_SUBMIT_TEST_RESULT";

    public static final String OPEN_NOTE = "OPEN_NOTE";
    public static final String FRESH_STATUS = "FRESH_STATUS";

    public static final String KEY_COURSE_INFO = "KEY_COURSE_INFO";
    public static final String KEY_COURSE_NAME = "KEY_COURSE_INFO";


    public static void saveUserSelecCourseID(int courseId) {
        SPUtils.getInstance().put("select_course_id", courseId);
    }

    public static void saveUserSelecCourseName(String courseName) {
        SPUtils.getInstance().put("select_course_name", courseName);
    }

    /**
     * Returns -1 when no course id has been saved yet, so callers can tell "nothing selected"
     * apart from a real id.
     */
    public static int getUserSelecCourseID() {
        return SPUtils.getInstance().getInt("select_course_id", -1);
    }

    public static String getUserSelecCourseName() {
        return SPUtils.getInstance().getString("select_course_name");
    }

    /**
     * Builds a new bean on each call from the two stored values; if nothing was saved the bean's
     * id is -1.
     */
    public static ClassCourseInfoBean getSelectedClassCourseInfo() {
        ClassCourseInfoBean classCourseInfoBean = new ClassCourseInfoBean();
        classCourseInfoBean.setCourseId(getUserSelecCourseID());
        classCourseInfoBean.setCourseName(getUserSelecCourseName());
        return classCourseInfoBean;
    }

    /**
     * Writes the id and the name as two separate preference puts, so the bean passed in must not
     * be null.
     */
    public static void saveSelectedClassCourseInfo(ClassCourseInfoBean classCourseInfoBean){
        saveUserSelecCourseID(classCourseInfoBean.getCourseId());
        saveUserSelecCourseName(classCourseInfoBean.getCourseName());
    }

    public enum DOWNLOAD_STATUS {
        START, WAIT, CANCEL, FINISH
    }


}
