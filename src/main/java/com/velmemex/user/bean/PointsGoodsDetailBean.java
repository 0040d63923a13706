/*
 * Describes one goods item by name, image, point cost, end time, available count, description and
 * a self-pick address, with isSelfPick mapping ReceiveType onto a boolean. It implements
 * Serializable and holds only ints and Strings.
 */
package com.velmemex.user.bean;

import java.io.Serializable;

public class PointsGoodsDetailBean implements Serializable{

    /**
     * ReceiveType codes; only TYPE_SELF_PICK is read, by isSelfPick.
     */
    public static final int TYPE_POST = 0;
    public static final int TYPE_SELF_PICK = 1;

    private int ReceiveType;//0=邮寄 1=线下自提
    private String Name;//商品名
    private String Image;
    private int Point;
    private String EndTime;
    /**
     * Plain int; setAvailableNum accepts any value, negatives included.
     */
    private int AvailableNum;
    private String Desc;
    private String SelfPickAddress;

    /**
     * Compares against 1 only, so ReceiveType 0 or an unexpected value such as 5 returns false;
     * SelfPickAddress is a separate field this check does not consult.
     */
    public boolean isSelfPick(){
        return ReceiveType == TYPE_SELF_PICK;
    }

    public String getSelfPickAddress() {
        return SelfPickAddress;
    }

    public void setSelfPickAddress(String SelfPickAddress) {
        this.SelfPickAddress = SelfPickAddress;
    }

    public int getReceiveType() {
        return ReceiveType;
    }

    public void setReceiveType(int receiveType) {
        ReceiveType = receiveType;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public int getPoint() {
        return Point;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getAvailableNum() {
        return AvailableNum;
    }

    public void setAvailableNum(int availableNum) {
        AvailableNum = availableNum;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }
}
