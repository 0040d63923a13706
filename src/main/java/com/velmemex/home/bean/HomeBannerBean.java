/*
 * Holds one banner record as plain properties, with getters and setters and no logic; every field
 * starts as null, 0 or false until it is set. Which fields a consumer reads depends on Type, and
 * nothing here ties the values to each other.
 */
package com.velmemex.home.bean;

/**
 * One banner of the home page. Type 0 opens OpenUrl, type 1 a live room, type 2 a class.
 */
public class HomeBannerBean {

    private String ImgUrl;
    private int Type;
    private String OpenUrl;
    /**
     * ClassId, ClassName, LiveType and SectionId are stored as given; nothing here checks them
     * against Type.
     */
    private int ClassId;
    private String ClassName;
    private int LiveType;
    private int SectionId;
    private boolean ClassIsBuy;

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getOpenUrl() {
        return OpenUrl;
    }

    public void setOpenUrl(String OpenUrl) {
        this.OpenUrl = OpenUrl;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int ClassId) {
        this.ClassId = ClassId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public int getLiveType() {
        return LiveType;
    }

    public void setLiveType(int LiveType) {
        this.LiveType = LiveType;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int SectionId) {
        this.SectionId = SectionId;
    }

    public boolean isClassIsBuy() {
        return ClassIsBuy;
    }

    public void setClassIsBuy(boolean ClassIsBuy) {
        this.ClassIsBuy = ClassIsBuy;
    }
}
