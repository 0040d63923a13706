/*
 * Server stand-in, home page: its banners and menu icons ("homeBanners", "homeMenuIcons" of the
 * institution asked for). A class banner tells whether the asking user has bought the class
 * ("homeClasses": BuyerIds), so a logged-out request sees every class as not bought.
 */
package com.velmemex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class HomeRoutes {

    private HomeRoutes() {
    }

    public static void register(StubServer s) {
        s.route("Home/GetHomeData", (req, srv) -> {
            JSONObject home = srv.data().getJSONObject("homeData").getJSONObject(req.getString("TrainingId"));
            if (home == null) {
                return StubServer.fail(20010, "机构不存在");
            }
            JSONObject user = srv.userByToken(req);
            JSONArray banners = new JSONArray();
            for (Object o : home.getJSONArray("Banners")) {
                JSONObject banner = (JSONObject) ((JSONObject) o).clone();
                JSONObject cls = srv.find("homeClasses", "ClassId", banner.get("ClassId"));
                if (cls != null) {
                    banner.put("ClassName", cls.getString("ClassName"));
                    banner.put("ClassIsBuy", user != null && cls.getJSONArray("BuyerIds").contains(user.getInteger("UserId")));
                }
                banners.add(banner);
            }
            JSONObject info = new JSONObject(true);
            info.put("Banners", banners);
            info.put("MenuIcons", home.getJSONArray("MenuIcons"));
            return StubServer.ok(info);
        });
    }
}
