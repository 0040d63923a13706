/*
 * Keeps the logged-in user's fields, and the institution's player and display switches, in the
 * SPUtils store with one key per value, so any screen can read them without passing a user object
 * around. saveUserInfo writes the profile in one pass; single getters and setters then read or
 * overwrite one key each. Several getters supply their own fallback (token "-1", sex "0", speed
 * 1.0, audio mode on, training id from the build), and callers see that value until something is
 * saved. Several switches have a setter here but no getter.
 */
package com.velmemex.base.utils;

import com.alibaba.fastjson.JSON;
import com.velmemex.base.bean.UserInfoBean;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The logged-in user's data and the institution's play settings, kept in SPUtils.
 */
public class UserInfoUtils {

    /**
     * Each field goes under its own key, so a later setPhone or setToken changes one value without
     * rewriting the rest. The password keys are not touched here.
     */
    public static void saveUserInfo(UserInfoBean userInfo) {
        SPUtils sp = SPUtils.getInstance();
        sp.put("userId", userInfo.getUserId());
        sp.put("phone", userInfo.getPhone());
        sp.put("token", userInfo.getToken());
        sp.put("realName", userInfo.getRealName());
        // Sex is stored as text, which is why getSex reads a String and falls back to "0".
        sp.put("sex", String.valueOf(userInfo.getSex()));
        sp.put("picUrl", userInfo.getPicUrl());
        sp.put("wxOpenId", userInfo.getWxOpenId());
        sp.put("trainingId", userInfo.getTrainingId());
        sp.put("shareLogoURL", userInfo.getShareLogoURL());
    }

    public static int getUserId() {
        return SPUtils.getInstance().getInt("userId");
    }

    public static String getPhone() {
        return SPUtils.getInstance().getString("phone");
    }

    public static void setPhone(String phone) {
        SPUtils.getInstance().put("phone", phone);
    }

    public static String getPassword() {
        return SPUtils.getInstance().getString("password");
    }

    public static void savePassword(String password) {
        SPUtils.getInstance().put("password", password);
    }

    public static void saveOriPassword(String password) {
        SPUtils.getInstance().put("oriPassword", password);
    }

    public static String getToken() {
        // When no login has been saved, requests built from this getter carry "-1" as their token.
        return SPUtils.getInstance().getString("token", "-1");
    }

    public static void setToken(String token) {
        SPUtils.getInstance().put("token", token);
    }

    public static String getRealName() {
        return SPUtils.getInstance().getString("realName");
    }

    public static String getSex() {
        return SPUtils.getInstance().getString("sex", "0");
    }

    public static String getPicUrl() {
        return SPUtils.getInstance().getString("picUrl");
    }

    public static String getUserWxOpenId() {
        return SPUtils.getInstance().getString("wxOpenId");
    }

    public static int getCurrentTrainingId() {
        // Before any login has saved a training id, the id compiled into the build through
        // BuildConfigHelper is used.
        return SPUtils.getInstance().getInt("trainingId", BuildConfigHelper.getTrainingId());
    }

    public static String getShareLogoURL() {
        return SPUtils.getInstance().getString("shareLogoURL");
    }

    public static void setClassList(List<?> classList) {
        // The list is kept as one fastjson string, so its elements are stored only as far as
        // fastjson can serialise them.
        SPUtils.getInstance().put("classList", JSON.toJSONString(classList));
    }

    public static float getUserPlaySpeed() {
        // 1.0f is normal speed. CoursePlayActivity applies this value when it creates its player
        // and rewrites it on every speed change.
        return SPUtils.getInstance().getFloat("userPlaySpeed", 1.0f);
    }

    public static void setUserPlaySpeed(float speed) {
        SPUtils.getInstance().put("userPlaySpeed", speed);
    }

    public static String getWeChatCompanyId() {
        return SPUtils.getInstance().getString("weChatCompanyId");
    }

    public static void setWeChatCompanyId(String companyId) {
        SPUtils.getInstance().put("weChatCompanyId", companyId);
    }

    public static String getWeChatServiceLink() {
        return SPUtils.getInstance().getString("weChatServiceLink");
    }

    public static void setWeChatServiceLink(String link) {
        SPUtils.getInstance().put("weChatServiceLink", link);
    }

    public static void setRemoveRepeatByIsFinished(boolean value) {
        SPUtils.getInstance().put("removeRepeatByIsFinished", value);
    }

    public static void setShowDownloadVideoMode(boolean value) {
        SPUtils.getInstance().put("showDownloadVideoMode", value);
    }

    public static void setProgressStyle(int value) {
        SPUtils.getInstance().put("progressStyle", value);
    }

    public static void setShowAudioMode(boolean value) {
        SPUtils.getInstance().put("showAudioMode", value);
    }

    public static boolean showAudioMode() {
        // Audio mode counts as shown until setShowAudioMode(false) has been saved.
        return SPUtils.getInstance().getBoolean("showAudioMode", true);
    }

    public static void setMyPoints(boolean value) {
        SPUtils.getInstance().put("IS_MY_POINTS", value);
    }

    public static void setUserVideoPlayMode(boolean value) {
        SPUtils.getInstance().put("userVideoPlayMode", value);
    }

    public static void setWatchInOrderMode(int value) {
        SPUtils.getInstance().put("watchInOrderMode", value);
    }
}
