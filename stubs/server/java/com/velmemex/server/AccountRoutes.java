/*
 * Server stand-in, logins: phone + password and WeChat openId, checked against "users".
 */
package com.velmemex.server;

import com.alibaba.fastjson.JSONObject;

final class AccountRoutes {

    private AccountRoutes() {
    }

    public static void register(StubServer s) {
        s.route("Account/Login", (req, srv) -> {
            JSONObject user = srv.find("users", "Phone", req.getString("Phone"));
            if (user == null || !user.getString("Password").equals(req.getString("Password"))) {
                return StubServer.fail(20001, "手机号或密码错误");
            }
            return StubServer.ok(userInfo(user));
        });
        s.route("Account/WeChatLogin", (req, srv) -> {
            String openId = req.getString("OpenId");
            JSONObject user = openId == null || openId.isEmpty() ? null : srv.find("users", "WxOpenId", openId);
            return user == null ? StubServer.fail(20002, "微信未绑定") : StubServer.ok(userInfo(user));
        });
    }

    /** What a login returns: the user without the password. */
    static JSONObject userInfo(JSONObject user) {
        JSONObject info = (JSONObject) user.clone();
        info.remove("Password");
        return info;
    }
}
