package com.velmemex.main.request;

/**
 * Login with the WeChat openId stored at an earlier WeChat login.
 */
public class WeChatLoginRequest {

    private String OpenId;

    public void setOpenId(String openId) {
        OpenId = openId;
    }
}
