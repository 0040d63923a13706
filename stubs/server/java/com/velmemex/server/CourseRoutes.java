/*
 * Server stand-in, course player and share panel: a course's wares, one section (recording it as
 * studied today), the class's daily section limit, notes and share reports.
 */
package com.velmemex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;

final class CourseRoutes {

    private CourseRoutes() {
    }

    public static void register(StubServer s) {
        s.route("Course/GetCourseWareList", (req, srv) -> {
            if (srv.userByToken(req) == null) {
                return relogin();
            }
            JSONObject course = srv.find("courseWares", "CourseId", req.getInteger("CourseId"));
            return course == null ? StubServer.fail(20101, "课程不存在") : StubServer.ok(course);
        });
        s.route("Class/GetClassConfig", (req, srv) -> {
            JSONObject user = srv.userByToken(req);
            if (user == null) {
                return relogin();
            }
            JSONObject config = srv.find("classConfigs", "ClassId", req.getInteger("ClassId"));
            int daily = config == null ? 0 : config.getIntValue("DailySectionCount");
            JSONArray today = studiedToday(srv, user);
            JSONObject info = new JSONObject(true);
            info.put("DailySectionCount", daily);
            info.put("CanStudySection", daily == 0 || today.contains(req.getInteger("SectionId")) || today.size() < daily);
            return StubServer.ok(info);
        });
        s.route("Course/GetCourseWareInfo", (req, srv) -> {
            JSONObject user = srv.userByToken(req);
            if (user == null) {
                return relogin();
            }
            JSONObject section = srv.find("courseSections", "SectionId", req.getInteger("SectionId"));
            if (section == null) {
                return StubServer.fail(20102, "课件不存在");
            }
            JSONArray today = studiedToday(srv, user);
            if (!today.contains(section.getInteger("SectionId"))) {
                today.add(section.getInteger("SectionId"));
            }
            return StubServer.ok(section);
        });
        s.route("Note/SubmitNote", (req, srv) -> {
            JSONObject user = srv.userByToken(req);
            if (user == null) {
                return relogin();
            }
            if (srv.find("courseSections", "SectionId", req.getInteger("SectionId")) == null) {
                return StubServer.fail(20102, "课件不存在");
            }
            JSONArray notes = srv.data().getJSONArray("courseNotes");
            JSONObject note = new JSONObject(true);
            note.put("NoteId", notes.size() + 1);
            note.put("UserId", user.getInteger("UserId"));
            note.put("SectionId", req.getInteger("SectionId"));
            note.put("TrainingInstitutionId", req.getInteger("TrainingInstitutionId"));
            note.put("Note", req.getString("Note"));
            note.put("CreateDate", LocalDate.now().toString());
            notes.add(note);
            return StubServer.ok(note.getInteger("NoteId"));
        });
        s.route("Course/SubmitShare", (req, srv) -> {
            JSONObject user = srv.userByToken(req);
            if (user == null) {
                return relogin();
            }
            JSONObject section = srv.find("courseSections", "SectionId", req.getInteger("SectionId"));
            if (section == null) {
                return StubServer.fail(20102, "课件不存在");
            }
            // each user counts once per section
            JSONArray sharedBy = section.getJSONArray("SharedBy");
            if (!sharedBy.contains(user.getInteger("UserId"))) {
                sharedBy.add(user.getInteger("UserId"));
            }
            return StubServer.ok(sharedBy.size());
        });
    }

    private static JSONObject relogin() {
        return StubServer.fail(10004, "登录已失效，请重新登录");
    }

    /** Section ids the user opened today (the list starts again each day). */
    private static JSONArray studiedToday(StubServer srv, JSONObject user) {
        JSONObject days = srv.data().getJSONObject("courseStudyDays");
        String key = user.getString("UserId");
        JSONObject day = days.getJSONObject(key);
        if (day == null || !LocalDate.now().toString().equals(day.getString("Date"))) {
            day = new JSONObject(true);
            day.put("Date", LocalDate.now().toString());
            day.put("Sections", new JSONArray());
            days.put(key, day);
        }
        return day.getJSONArray("Sections");
    }
}
