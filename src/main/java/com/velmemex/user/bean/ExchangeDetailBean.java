/*
 * Holds one order's receiver name, phone and address, time, goods name and image, count, point
 * cost, order number, status and courier name and code as plain fields behind getters and setters,
 * and isSelfPick reduces the numeric ReceiveType to a boolean using the class's two type
 * constants. Implementing Serializable lets an instance go through Java serialization, and every
 * field is an int or a String, both of which serialize.
 */
package com.velmemex.user.bean;

import java.io.Serializable;

/**
 * No constructor sets any field, so a new instance has null Strings and zero ints, and a
 * ReceiveType of 0 equals TYPE_POST.
 */
public class ExchangeDetailBean implements Serializable{
    /**
     * The two ReceiveType codes; only TYPE_SELF_PICK is tested, by isSelfPick.
     */
    public static final int TYPE_POST = 0;
    public static final int TYPE_SELF_PICK = 1;

    private int ReceiveType;//0=邮寄 1=自提
    private String Name;
    private String Phone;
    private String Address;
    private String Time;
    private String GoodsName;
    private String Image;
    private int Num;
    private int Point;
    private String OrderNo;
    private int Status;
    private String ExpressName;
    private String ExpressCode;

    /**
     * True only when ReceiveType is exactly 1; 0 and any other value such as 2 or -1 give false,
     * the same result as TYPE_POST.
     */
    public boolean isSelfPick() {
        return ReceiveType == TYPE_SELF_PICK;
    }

    public int getReceiveType() {
        return ReceiveType;
    }

    /**
     * Stores any int without checking it against TYPE_POST or TYPE_SELF_PICK.
     */
    public void setReceiveType(int receiveType) {
        ReceiveType = receiveType;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    public int getPoint() {
        return Point;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getExpressName() {
        return ExpressName;
    }

    public void setExpressName(String expressName) {
        ExpressName = expressName;
    }

    public String getExpressCode() {
        return ExpressCode;
    }

    public void setExpressCode(String expressCode) {
        ExpressCode = expressCode;
    }
}
