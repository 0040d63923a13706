package com.velmemex.base.probe;

import com.alibaba.fastjson.JSONObject;

/**
 * Builds the detail text of a probe record.
 */
public class ProbeHelper {

    public static String makeJsonString(String key, String value) {
        JSONObject object = new JSONObject();
        object.put(key, value);
        return object.toJSONString();
    }
}
