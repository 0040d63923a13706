/*
 * Holds the logged-in user's fields, each exposed by one getter and none with a setter. Values
 * come from whatever fills the fields, not from code here. UserId, Sex and TrainingId are ints and
 * read 0 when unset, and the String fields read null.
 */
package com.velmemex.base.bean;

/**
 * The logged-in user as the login calls return it. UserInfoUtils.saveUserInfo stores it.
 */
public class UserInfoBean {

    private int UserId;
    private String Phone;
    private String Token;
    private String RealName;
    private int Sex;
    private String PicUrl;
    private String WxOpenId;
    private String TLiveSig;
    private int TrainingId;
    private String ShareLogoURL;

    public int getUserId() {
        return UserId;
    }

    public String getPhone() {
        return Phone;
    }

    public String getToken() {
        return Token;
    }

    public String getRealName() {
        return RealName;
    }

    public int getSex() {
        return Sex;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public String getWxOpenId() {
        return WxOpenId;
    }

    public String getTLiveSig() {
        return TLiveSig;
    }

    public int getTrainingId() {
        return TrainingId;
    }

    public String getShareLogoURL() {
        return ShareLogoURL;
    }
}
