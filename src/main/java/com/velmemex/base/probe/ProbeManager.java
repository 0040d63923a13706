/*
 * Keeps probe records as a single JSON array string in SPUtils under probe_records. Each insert
 * parses the whole stored array, appends one record, and writes the full array back. All callers
 * share one lazily created instance.
 */
package com.velmemex.base.probe;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Records probes (what the user did, by code) on the device, newest last.
 */
public class ProbeManager {
    private static final String KEY_PROBES = "probe_records";
    private static ProbeManager instance;

    public static synchronized ProbeManager getInstance() {
        if (instance == null) {
            instance = new ProbeManager();
        }
        return instance;
    }

    public void insert(int code, int userId) {
        insert(code, userId, "");
    }

    public synchronized void insert(int code, int userId, String detail) {
        JSONArray records = getRecords();
        // true makes fastjson keep insertion order, so each record stores Code, UserId, Detail and
        // Time in that order.
        JSONObject record = new JSONObject(true);
        record.put("Code", code);
        record.put("UserId", userId);
        record.put("Detail", detail);
        record.put("Time", System.currentTimeMillis());
        records.add(record);
        SPUtils.getInstance().put(KEY_PROBES, records.toJSONString());
    }

    private synchronized JSONArray getRecords() {
        JSONArray records = JSONArray.parseArray(SPUtils.getInstance().getString(KEY_PROBES, "[]"));
        // Falls back to an empty array when parsing yields null.
        return records == null ? new JSONArray() : records;
    }
}
