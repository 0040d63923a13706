package com.velmemex.base.bean;

/**
 * An order made by the server for WeChat pay; JsApiParameters is the JSON of the payment request
 * (appid, partnerid, prepayid, noncestr, timestamp, package, sign).
 */
public class PayOrderBean {
    private String OrderNum;
    private int GoodId;
    private String GoodName;
    private String JsApiParameters;

    public String getOrderNum() {
        return OrderNum;
    }

    public int getGoodId() {
        return GoodId;
    }

    public String getGoodName() {
        return GoodName;
    }

    public String getJsApiParameters() {
        return JsApiParameters;
    }
}
