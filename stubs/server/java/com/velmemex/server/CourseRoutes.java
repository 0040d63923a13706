/*
 * Server stand-in, course player and share panel: a course's wares, one section (recording it as
 * studied today), the class's daily section limit, notes and share reports.
 */
package com.velmemex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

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
            JSONObject section = srv.find("courseSections", "SectionId", req.getInteger("SectionId"));
            if (section == null) {
                return StubServer.fail(20102, "课件不存在");
            }
            String text = req.getString("Note");
            if (text == null || text.trim().isEmpty()) {
                return StubServer.fail(20103, "笔记内容不能为空");
            }
            // the same notes that My notes lists
            JSONArray notes = srv.data().getJSONArray("notes");
            int lastId = 0;
            for (Object o : notes) {
                lastId = Math.max(lastId, ((JSONObject) o).getIntValue("NoteId"));
            }
            JSONObject note = new JSONObject(true);
            note.put("NoteId", lastId + 1);
            note.put("UserId", user.getInteger("UserId"));
            note.put("SectionId", req.getInteger("SectionId"));
            note.put("TrainingInstitutionId", req.getInteger("TrainingInstitutionId"));
            note.put("Note", text);
            note.put("CreateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            JSONObject course = courseOfSection(srv, section.getIntValue("SectionId"));
            note.put("CourseName", course == null ? "" : course.getString("CourseName"));
            note.put("CourseImg", course == null ? "" : course.getString("CourseImgUrl"));
            note.put("SectionName", section.getString("SectionName"));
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

    /** The course whose wares hold the section, or null. */
    private static JSONObject courseOfSection(StubServer srv, int sectionId) {
        for (Object c : srv.data().getJSONArray("courseWares")) {
            for (Object w : ((JSONObject) c).getJSONArray("WareList")) {
                for (Object sec : ((JSONObject) w).getJSONArray("CourseSectionList")) {
                    if (((JSONObject) sec).getIntValue("SectionId") == sectionId) {
                        return (JSONObject) c;
                    }
                }
            }
        }
        return null;
    }
}
