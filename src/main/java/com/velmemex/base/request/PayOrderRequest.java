package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of MineBaseService.getPayOrder: the goods to pay for (ids joined by ","), the points used
 * with the money they take off, and the app's WeChat AppId.
 */
public class PayOrderRequest extends BaseRequest {
    private String GoodIds;
    private int Point;
    private String PointPrice;
    private String AppId;

    public void setGoodIds(String goodIds) {
        GoodIds = goodIds;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public void setPointPrice(String pointPrice) {
        PointPrice = pointPrice;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }
}
