package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Shared body of the points calls (receive, delete/select address, exchange, exchange detail)
 * and of the share report; each call reads only its own fields.
 */
public class PointsPostRequest extends BaseRequest {
    private int AddressId;
    private int GoodsId;
    private int Source;
    private int ExchangeId;
    private int SectionId;
    private int ClassId;

    public int getAddressId() {
        return AddressId;
    }

    public void setAddressId(int addressId) {
        AddressId = addressId;
    }

    public int getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(int goodsId) {
        GoodsId = goodsId;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int source) {
        Source = source;
    }

    public int getExchangeId() {
        return ExchangeId;
    }

    public void setExchangeId(int exchangeId) {
        ExchangeId = exchangeId;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
