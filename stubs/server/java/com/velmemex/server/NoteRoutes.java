/*
 * Part of the server stand-in (see StubServer): the real server can't be had here.
 */
package com.velmemex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * My notes: the signed-in user's notes, paged (Page from 1, PageSize, HasNextPage), and deleting
 * one of them. Data: "notes" (each with its UserId).
 */
public final class NoteRoutes {
    private NoteRoutes() {
    }

    public static void register(StubServer s) {
        s.route("Note/GetMyNote", (req, srv) -> {
            JSONObject user = srv.userByToken(req);
            if (user == null) {
                return StubServer.fail(40001, "请先登录");
            }
            int page = req.getIntValue("Page");
            int size = req.getIntValue("PageSize");
            if (page < 1 || size < 1) {
                return StubServer.fail(20001, "分页参数错误");
            }
            JSONArray mine = new JSONArray();
            for (Object o : srv.data().getJSONArray("notes")) {
                JSONObject note = (JSONObject) o;
                if (note.getIntValue("UserId") == user.getIntValue("UserId")) {
                    mine.add(note);
                }
            }
            int from = Math.min((page - 1) * size, mine.size());
            int to = Math.min(from + size, mine.size());
            JSONArray list = new JSONArray();
            for (Object o : mine.subList(from, to)) {
                JSONObject item = new JSONObject(true);
                item.putAll((JSONObject) o);
                item.remove("UserId");
                list.add(item);
            }
            JSONObject info = new JSONObject(true);
            info.put("HasNextPage", to < mine.size());
            info.put("NoteList", list);
            return StubServer.ok(info);
        });
        s.route("Note/DeleteNote", (req, srv) -> {
            JSONObject user = srv.userByToken(req);
            if (user == null) {
                return StubServer.fail(40001, "请先登录");
            }
            JSONArray notes = srv.data().getJSONArray("notes");
            for (int i = 0; i < notes.size(); i++) {
                JSONObject note = notes.getJSONObject(i);
                if (note.getIntValue("NoteId") == req.getIntValue("NoteId")
                        && note.getIntValue("UserId") == user.getIntValue("UserId")) {
                    notes.remove(i);
                    return StubServer.ok(null);
                }
            }
            return StubServer.fail(20001, "笔记不存在");
        });
    }
}
