/*
 * Part of the server stand-in (see StubServer): the real server can't be had here.
 */
package com.velmemex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Points shop: goods detail (20000 for a banned item), the user's points, exchanges (stock
 * and points move, an exchange is created), exchange detail, the province/city/area tree, and the
 * user's addresses (save, delete). Data: "pointGoods", "pointBalances", "exchanges", "provinces",
 * "addresses".
 */
public final class PointsRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int BANNED = 20000;
    private static final int REFUSED = 20001;

    private PointsRoutes() {
    }

    public static void register(StubServer s) {
        s.route("Point/GoodsDetail", (req, srv) -> {
            if (srv.userByToken(req) == null) {
                return StubServer.fail(40001, "请先登录");
            }
            JSONObject goods = srv.find("pointGoods", "GoodsId", req.getIntValue("GoodsId"));
            if (goods == null) {
                return StubServer.fail(REFUSED, "商品不存在");
            }
            if (goods.getBooleanValue("Banned")) {
                return StubServer.fail(BANNED, "该商品已下架");
            }
            JSONObject info = new JSONObject(true);
            info.putAll(goods);
            info.remove("Banned");
            return StubServer.ok(info);
        });
        s.route("Point/GetMyPoint", (req, srv) -> {
            JSONObject user = srv.userByToken(req);
            if (user == null) {
                return StubServer.fail(40001, "请先登录");
            }
            JSONObject info = new JSONObject(true);
            info.put("Point", balance(srv, user).getIntValue("Point"));
            return StubServer.ok(info);
        });
        s.route("Point/SubmitExchange", PointsRoutes::submitExchange);
        s.route("Point/ExchangeDetail", (req, srv) -> {
            JSONObject user = srv.userByToken(req);
            if (user == null) {
                return StubServer.fail(40001, "请先登录");
            }
            JSONObject exchange = srv.find("exchanges", "ExchangeId", req.getIntValue("ExchangeId"));
            if (exchange == null || exchange.getIntValue("UserId") != user.getIntValue("UserId")) {
                return StubServer.fail(REFUSED, "兑换记录不存在");
            }
            JSONObject info = new JSONObject(true);
            info.putAll(exchange);
            info.remove("UserId");
            return StubServer.ok(info);
        });
        s.route("Point/ProvinceList", (req, srv) -> {
            if (srv.userByToken(req) == null) {
                return StubServer.fail(40001, "请先登录");
            }
            JSONObject info = new JSONObject(true);
            info.put("ProvinceList", srv.data().getJSONArray("provinces"));
            return StubServer.ok(info);
        });
        s.route("Point/SaveAddress", PointsRoutes::saveAddress);
        s.route("Point/DeleteAddress", (req, srv) -> {
            JSONObject user = srv.userByToken(req);
            if (user == null) {
                return StubServer.fail(40001, "请先登录");
            }
            JSONArray addresses = srv.data().getJSONArray("addresses");
            for (int i = 0; i < addresses.size(); i++) {
                JSONObject a = addresses.getJSONObject(i);
                if (a.getIntValue("AddressId") == req.getIntValue("AddressId")
                        && a.getIntValue("UserId") == user.getIntValue("UserId")) {
                    addresses.remove(i);
                    return StubServer.ok(null);
                }
            }
            return StubServer.fail(REFUSED, "地址不存在");
        });
    }

    static JSONObject balance(StubServer srv, JSONObject user) {
        JSONObject b = srv.find("pointBalances", "UserId", user.getIntValue("UserId"));
        if (b == null) {
            b = new JSONObject(true);
            b.put("UserId", user.getIntValue("UserId"));
            b.put("Point", 0);
            srv.data().getJSONArray("pointBalances").add(b);
        }
        return b;
    }

    private static JSONObject submitExchange(JSONObject req, StubServer srv) {
        JSONObject user = srv.userByToken(req);
        if (user == null) {
            return StubServer.fail(40001, "请先登录");
        }
        JSONObject goods = srv.find("pointGoods", "GoodsId", req.getIntValue("GoodsId"));
        if (goods == null) {
            return StubServer.fail(REFUSED, "商品不存在");
        }
        if (goods.getBooleanValue("Banned")) {
            return StubServer.fail(BANNED, "该商品已下架");
        }
        LocalDateTime now = LocalDateTime.now();
        if (now.isAfter(LocalDateTime.parse(goods.getString("EndTime"), TIME))) {
            return StubServer.fail(REFUSED, "兑换时间已结束");
        }
        if (goods.getIntValue("AvailableNum") < 1) {
            return StubServer.fail(REFUSED, "商品库存不足");
        }
        JSONObject balance = balance(srv, user);
        int price = goods.getIntValue("Point");
        if (balance.getIntValue("Point") < price) {
            return StubServer.fail(REFUSED, "积分不足");
        }
        boolean selfPick = goods.getIntValue("ReceiveType") == 1;
        JSONObject address = null;
        if (!selfPick) {
            address = srv.find("addresses", "AddressId", req.getIntValue("AddressId"));
            if (address == null || address.getIntValue("UserId") != user.getIntValue("UserId")) {
                return StubServer.fail(REFUSED, "请选择收货地址");
            }
        }
        goods.put("AvailableNum", goods.getIntValue("AvailableNum") - 1);
        balance.put("Point", balance.getIntValue("Point") - price);

        JSONArray exchanges = srv.data().getJSONArray("exchanges");
        int id = 1;
        for (Object o : exchanges) {
            id = Math.max(id, ((JSONObject) o).getIntValue("ExchangeId") + 1);
        }
        JSONObject exchange = new JSONObject(true);
        exchange.put("ExchangeId", id);
        exchange.put("UserId", user.getIntValue("UserId"));
        exchange.put("GoodsId", goods.getIntValue("GoodsId"));
        exchange.put("ReceiveType", goods.getIntValue("ReceiveType"));
        exchange.put("Name", selfPick ? user.getString("RealName") : address.getString("Name"));
        exchange.put("Phone", selfPick ? user.getString("Phone") : address.getString("Phone"));
        exchange.put("Address", selfPick ? goods.getString("SelfPickAddress") : fullAddress(srv, address));
        exchange.put("Time", now.format(TIME));
        exchange.put("GoodsName", goods.getString("Name"));
        exchange.put("Image", goods.getString("Image"));
        exchange.put("Num", 1);
        exchange.put("Point", price);
        exchange.put("OrderNo", String.format("P%s%04d", now.format(DateTimeFormatter.BASIC_ISO_DATE), id));
        exchange.put("Status", 1);
        exchange.put("ExpressName", "");
        exchange.put("ExpressCode", "");
        exchanges.add(exchange);

        JSONObject info = new JSONObject(true);
        info.put("ExchangeId", id);
        return StubServer.ok(info);
    }

    /** Province, city and area names of an address's ids, then its street address. */
    private static String fullAddress(StubServer srv, JSONObject address) {
        StringBuilder out = new StringBuilder();
        for (Object p : srv.data().getJSONArray("provinces")) {
            JSONObject province = (JSONObject) p;
            if (province.getIntValue("ProvinceId") != address.getIntValue("ProvinceId")) {
                continue;
            }
            out.append(province.getString("ProvinceName"));
            for (Object c : province.getJSONArray("CityList")) {
                JSONObject city = (JSONObject) c;
                if (city.getIntValue("CityId") != address.getIntValue("CityId")) {
                    continue;
                }
                out.append(city.getString("CityName"));
                for (Object a : city.getJSONArray("AreaList")) {
                    JSONObject area = (JSONObject) a;
                    if (area.getIntValue("AreaId") == address.getIntValue("AreaId")) {
                        out.append(area.getString("AreaName"));
                    }
                }
            }
        }
        return out.append(address.getString("Address")).toString();
    }

    private static JSONObject saveAddress(JSONObject req, StubServer srv) {
        JSONObject user = srv.userByToken(req);
        if (user == null) {
            return StubServer.fail(40001, "请先登录");
        }
        String name = req.getString("Name");
        String phone = req.getString("Phone") == null ? "" : req.getString("Phone").replace(" ", "");
        String street = req.getString("Address");
        if (name == null || name.trim().isEmpty() || street == null || street.trim().isEmpty()) {
            return StubServer.fail(REFUSED, "请填写完整的收货信息");
        }
        if (!phone.matches("1\\d{10}")) {
            return StubServer.fail(REFUSED, "手机号码格式不正确");
        }
        JSONObject probe = new JSONObject();
        probe.put("ProvinceId", req.getIntValue("ProvinceId"));
        probe.put("CityId", req.getIntValue("CityId"));
        probe.put("AreaId", req.getIntValue("AreaId"));
        probe.put("Address", "");
        if (!knownArea(srv, probe)) {
            return StubServer.fail(REFUSED, "省市区不匹配");
        }
        JSONArray addresses = srv.data().getJSONArray("addresses");
        JSONObject address;
        int addressId = req.getIntValue("AddressId");
        if (addressId == 0) {
            int id = 1;
            for (Object o : addresses) {
                id = Math.max(id, ((JSONObject) o).getIntValue("AddressId") + 1);
            }
            address = new JSONObject(true);
            address.put("AddressId", id);
            address.put("UserId", user.getIntValue("UserId"));
            addresses.add(address);
        } else {
            address = srv.find("addresses", "AddressId", addressId);
            if (address == null || address.getIntValue("UserId") != user.getIntValue("UserId")) {
                return StubServer.fail(REFUSED, "地址不存在");
            }
        }
        boolean isDefault = req.getBooleanValue(DEFAULT_KEY);
        if (isDefault) {
            for (Object o : addresses) {
                JSONObject a = (JSONObject) o;
                if (a.getIntValue("UserId") == user.getIntValue("UserId")) {
                    a.put("IsDefault", false);
                }
            }
        }
        address.put("Name", name);
        address.put("Phone", phone);
        address.putAll(probe);
        address.put("Address", street);
        address.put("IsDefault", isDefault);
        return StubServer.ok(null);
    }

    /** The JSON key of PointsSaveAddressRequest's default flag. */
    private static final String DEFAULT_KEY = "IsDefault";

    private static boolean knownArea(StubServer srv, JSONObject address) {
        for (Object p : srv.data().getJSONArray("provinces")) {
            JSONObject province = (JSONObject) p;
            if (province.getIntValue("ProvinceId") != address.getIntValue("ProvinceId")) {
                continue;
            }
            for (Object c : province.getJSONArray("CityList")) {
                JSONObject city = (JSONObject) c;
                if (city.getIntValue("CityId") != address.getIntValue("CityId")) {
                    continue;
                }
                for (Object a : city.getJSONArray("AreaList")) {
                    if (((JSONObject) a).getIntValue("AreaId") == address.getIntValue("AreaId")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
