/*
 * Server stand-in, local video reports: a section's enter/exit reports (vod/SubmitSection)
 * and its 20 s heartbeats (User/SubmitVodOnlineCheck). Each report is kept in "vodReports"; the
 * user's last position, finished flag and online time per section are kept in "vodProgress".
 */
package com.velmemex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Both endpoints find or create the caller's "vodProgress" entry, keyed by UserId and SectionId,
 * update it, append a "vodReports" record, and return the entry. Exit stores Progress, or stores 0
 * and sets Finished when IsFinished is true. Each heartbeat stores Progress and adds 20 to
 * OnlineSeconds, so three heartbeats give 60.
 */
final class VideoRoutes {
    static final int TYPE_ENTER = 1;
    static final int TYPE_EXIT = 2;
    /** Seconds between two heartbeats of the app. */
    static final int HEARTBEAT_SECONDS = 20;

    private VideoRoutes() {
    }

    public static void register(StubServer s) {
        s.route("vod/SubmitSection", (req, srv) -> {
            JSONObject user = srv.userByToken(req);
            if (user == null) {
                return StubServer.fail(20003, "登录已失效，请重新登录");
            }
            int type = req.getIntValue("Type");
            if (type != TYPE_ENTER && type != TYPE_EXIT) {
                return StubServer.fail(20004, "上报类型错误");
            }
            JSONObject progress = progress(srv, user, req);
            if (type == TYPE_ENTER) {
                progress.put("Playing", true);
                progress.put("EnterCount", progress.getIntValue("EnterCount") + 1);
            } else {
                progress.put("Playing", false);
                if (req.getBooleanValue("IsFinished")) {
                    // a finished section starts again from the beginning next time
                    progress.put("Finished", true);
                    progress.put("LastProgress", 0);
                } else {
                    progress.put("LastProgress", req.getIntValue("Progress"));
                }
            }
            record(srv, user, req, type == TYPE_ENTER ? "enter" : "exit");
            return StubServer.ok(progress);
        });
        s.route("User/SubmitVodOnlineCheck", (req, srv) -> {
            JSONObject user = srv.userByToken(req);
            if (user == null) {
                return StubServer.fail(20003, "登录已失效，请重新登录");
            }
            JSONObject progress = progress(srv, user, req);
            progress.put("LastProgress", req.getIntValue("Progress"));
            progress.put("OnlineSeconds", progress.getIntValue("OnlineSeconds") + HEARTBEAT_SECONDS);
            record(srv, user, req, "online");
            return StubServer.ok(progress);
        });
    }

    /** The user's progress entry of the request's section, created on first use. */
    private static JSONObject progress(StubServer srv, JSONObject user, JSONObject req) {
        JSONArray all = srv.data().getJSONArray("vodProgress");
        int userId = user.getIntValue("UserId");
        int sectionId = req.getIntValue("SectionId");
        for (int i = 0; i < all.size(); i++) {
            JSONObject p = all.getJSONObject(i);
            if (p.getIntValue("UserId") == userId && p.getIntValue("SectionId") == sectionId) {
                return p;
            }
        }
        JSONObject p = new JSONObject(true);
        p.put("UserId", userId);
        p.put("SectionId", sectionId);
        p.put("ClassId", req.getIntValue("ClassId"));
        p.put("CourseId", req.getIntValue("CourseId"));
        p.put("LastProgress", 0);
        p.put("Finished", false);
        p.put("Playing", false);
        p.put("EnterCount", 0);
        p.put("OnlineSeconds", 0);
        all.add(p);
        return p;
    }

    private static void record(StubServer srv, JSONObject user, JSONObject req, String kind) {
        JSONObject r = new JSONObject(true);
        r.put("UserId", user.getIntValue("UserId"));
        r.put("Kind", kind);
        r.put("SectionId", req.getIntValue("SectionId"));
        r.put("ClassId", req.getIntValue("ClassId"));
        r.put("CourseId", req.getIntValue("CourseId"));
        r.put("Progress", req.getIntValue("Progress"));
        r.put("IsFinished", req.getBooleanValue("IsFinished"));
        srv.data().getJSONArray("vodReports").add(r);
    }
}
