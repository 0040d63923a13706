/*
 * Saves the selected class as a fastjson string of ClassInfoBean and reads back only its id. The
 * selected name sits under a separate key, and this class writes it but never reads it.
 */
package com.velmemex.base.utils;

import com.alibaba.fastjson.JSON;
import com.velmemex.base.bean.ClassInfoBean;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The class the user has selected, kept in SPUtils.
 */
public class UserClassInfoUtils {

    private static final String USER_SELECT_CLASS_INFO = "USER_SELECT_CLASS_INFO";
    private static final String USER_SELECT_CLASS_NAME = "USER_SELECT_CLASS_NAME";

    public static void saveUserSelectClassInfo(ClassInfoBean classInfo) {
        SPUtils.getInstance().put(USER_SELECT_CLASS_INFO, JSON.toJSONString(classInfo));
    }

    public static void saveUserSelectName(String name) {
        SPUtils.getInstance().put(USER_SELECT_CLASS_NAME, name);
    }

    /**
     * 0 when no class is selected.
     */
    public static int getUserSelectClassId() {
        String json = SPUtils.getInstance().getString(USER_SELECT_CLASS_INFO, "");
        // The empty default means nothing has been saved, so 0 comes back without any parsing.
        // Otherwise the stored JSON is parsed back into ClassInfoBean to get its id.
        if (json.isEmpty()) {
            return 0;
        }
        return JSON.parseObject(json, ClassInfoBean.class).getClassId();
    }
}
