/*
 * Server stand-in, WeChat pay orders: Pay/CreateWxPayOrder checks the user, the app's AppId
 * and the goods, keeps the order in "payOrders" and returns the app-pay parameters WeChat needs,
 * signed as WeChat's app pay signs them (sorted key=value pairs, "&key=" API key, MD5, upper case).
 */
package com.velmemex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

final class PayRoutes {

    private PayRoutes() {
    }

    public static void register(StubServer s) {
        s.route("Pay/CreateWxPayOrder", (req, srv) -> {
            JSONObject user = srv.userByToken(req);
            if (user == null) {
                return StubServer.fail(20003, "登录已失效，请重新登录");
            }
            JSONObject config = srv.data().getJSONObject("payConfig");
            if (!config.getString("AppId").equals(req.getString("AppId"))) {
                return StubServer.fail(20011, "应用未开通微信支付");
            }
            String goodIds = req.getString("GoodIds");
            if (goodIds == null || goodIds.trim().isEmpty()) {
                return StubServer.fail(20010, "请选择要购买的商品");
            }
            BigDecimal amount = BigDecimal.ZERO;
            StringBuilder names = new StringBuilder();
            JSONObject first = null;
            for (String id : goodIds.split(",")) {
                JSONObject good = srv.find("payGoods", "GoodId", id.trim());
                if (good == null) {
                    return StubServer.fail(20010, "商品不存在");
                }
                if (first == null) {
                    first = good;
                } else {
                    names.append("、");
                }
                names.append(good.getString("GoodName"));
                amount = amount.add(new BigDecimal(good.getString("Price")));
            }
            BigDecimal pointPrice = new BigDecimal(req.getString("PointPrice") == null ? "0" : req.getString("PointPrice"));
            if (pointPrice.signum() < 0 || pointPrice.compareTo(amount) > 0) {
                return StubServer.fail(20012, "积分抵扣金额错误");
            }
            if (req.getIntValue("Point") > PointsRoutes.balance(srv, user).getIntValue("Point")) {
                return StubServer.fail(20013, "积分不足");
            }
            amount = amount.subtract(pointPrice);

            JSONArray orders = srv.data().getJSONArray("payOrders");
            String orderNum = String.format("WX%08d", orders.size() + 1);
            // The prepay id is made here from the order number, while in WeChat pay it is issued
            // by WeChat's unified order API, which this stub never calls.
            String prepayId = "wx" + orderNum.toLowerCase() + "prepay";

            Map<String, String> pay = new TreeMap<>();
            pay.put("appid", config.getString("AppId"));
            pay.put("partnerid", config.getString("PartnerId"));
            pay.put("prepayid", prepayId);
            pay.put("noncestr", md5(orderNum + System.nanoTime()).substring(0, 16));
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.put("package", "Sign=WXPay");
            pay.put("sign", sign(pay, config.getString("ApiKey")));

            JSONObject order = new JSONObject(true);
            order.put("OrderNum", orderNum);
            order.put("UserId", user.getIntValue("UserId"));
            order.put("GoodIds", goodIds);
            order.put("Point", req.getIntValue("Point"));
            order.put("PointPrice", pointPrice.toPlainString());
            order.put("Amount", amount.toPlainString());
            order.put("PrepayId", prepayId);
            order.put("Status", "NOTPAY");
            orders.add(order);

            JSONObject info = new JSONObject(true);
            info.put("OrderNum", orderNum);
            info.put("GoodId", first.getIntValue("GoodId"));
            info.put("GoodName", names.toString());
            info.put("JsApiParameters", new JSONObject(new TreeMap<>(pay)).toJSONString());
            return StubServer.ok(info);
        });
    }

    /** WeChat app pay's signature of the sorted parameters (sign itself left out). */
    static String sign(Map<String, String> params, String apiKey) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!"sign".equals(e.getKey()) && e.getValue() != null && !e.getValue().isEmpty()) {
                text.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        text.append("key=").append(apiKey);
        return md5(text.toString()).toUpperCase();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
