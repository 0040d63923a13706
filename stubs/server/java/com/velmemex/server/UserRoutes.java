/*
 * Server stand-in, user centre and check-in: the user's counts and daily sign-in
 * (once a day, points added), the institution's settings, and course check-ins by scanned code
 * (only inside the course's check-in window, once per user).
 */
package com.velmemex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Registers five endpoints that find the caller with userByToken, answer with StubServer.ok or
 * fail, and change the shared data in place. Sign-in compares LastSignInDate with today's ISO
 * date, so a second call on the same day fails with 20011. The points go onto the balance that
 * PointsRoutes.balance returns. The check-in window is tested by comparing "yyyy-MM-dd HH:mm"
 * strings, which sort in time order. A check-in is appended to "checkIns" only after the window
 * test and the duplicate test both pass.
 */
final class UserRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private UserRoutes() {
    }

    public static void register(StubServer s) {
        s.route("User/GetUserData", (req, srv) -> {
            JSONObject centre = centre(req, srv);
            if (centre == null) {
                return notLoggedIn();
            }
            JSONObject info = (JSONObject) centre.clone();
            info.remove("LastSignInDate");
            info.put("Signed", today().equals(centre.getString("LastSignInDate")));
            return StubServer.ok(info);
        });
        s.route("User/SignIn", (req, srv) -> {
            JSONObject centre = centre(req, srv);
            if (centre == null) {
                return notLoggedIn();
            }
            if (today().equals(centre.getString("LastSignInDate"))) {
                return StubServer.fail(20011, "今天已经签到过了");
            }
            int points = srv.data().getIntValue("signInPoints");
            centre.put("LastSignInDate", today());
            centre.put("SignInDays", centre.getIntValue("SignInDays") + 1);
            // the same balance the points shop spends
            JSONObject balance = PointsRoutes.balance(srv, srv.userByToken(req));
            balance.put("Point", balance.getIntValue("Point") + points);
            return StubServer.ok("签到成功，积分+" + points);
        });
        s.route("Training/GetInstitutionSetting", (req, srv) -> {
            JSONObject setting = srv.find("institutionSettings", "TrainingId", req.getString("TrainingId"));
            return setting == null ? StubServer.fail(20012, "机构不存在") : StubServer.ok(setting);
        });
        s.route("attendance/GetCheckInInfo", (req, srv) -> {
            JSONObject user = srv.userByToken(req);
            if (user == null) {
                return notLoggedIn();
            }
            JSONObject course = checkInCourse(req, srv);
            if (course == null) {
                return StubServer.fail(20021, "签到信息不存在");
            }
            JSONObject info = (JSONObject) course.clone();
            JSONObject checkIn = checkIn(user, req, srv);
            info.put("Signed", checkIn != null);
            info.put("SignTime", checkIn == null ? "" : checkIn.getString("SignTime"));
            return StubServer.ok(info);
        });
        s.route("attendance/SubmitCheckInInfo", (req, srv) -> {
            JSONObject user = srv.userByToken(req);
            if (user == null) {
                return notLoggedIn();
            }
            JSONObject course = checkInCourse(req, srv);
            if (course == null) {
                return StubServer.fail(20021, "签到信息不存在");
            }
            String now = LocalDateTime.now().format(TIME);
            if (now.compareTo(course.getString("StartTime")) < 0 || now.compareTo(course.getString("EndTime")) > 0) {
                return StubServer.fail(20022, "不在签到时间内");
            }
            if (checkIn(user, req, srv) != null) {
                return StubServer.fail(20023, "已经签到过了");
            }
            JSONObject checkIn = new JSONObject(true);
            checkIn.put("UserId", user.getIntValue("UserId"));
            checkIn.put("ClassId", req.getIntValue("ClassId"));
            checkIn.put("CourseId", req.getIntValue("CourseId"));
            checkIn.put("SignTime", now);
            srv.data().getJSONArray("checkIns").add(checkIn);
            JSONObject info = new JSONObject();
            info.put("SignTime", now);
            return StubServer.ok(info);
        });
    }

    private static JSONObject notLoggedIn() {
        return StubServer.fail(20010, "登录已失效，请重新登录");
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    /** The user-centre state of the user whose Token the request carries, or null. */
    private static JSONObject centre(JSONObject req, StubServer srv) {
        JSONObject user = srv.userByToken(req);
        return user == null ? null : srv.data().getJSONObject("userCentre").getJSONObject(user.getString("UserId"));
    }

    private static JSONObject checkInCourse(JSONObject req, StubServer srv) {
        JSONArray courses = srv.data().getJSONArray("checkInCourses");
        for (int i = 0; i < courses.size(); i++) {
            JSONObject course = courses.getJSONObject(i);
            if (course.getIntValue("ClassId") == req.getIntValue("ClassId")
                    && course.getIntValue("CourseId") == req.getIntValue("CourseId")) {
                return course;
            }
        }
        return null;
    }

    private static JSONObject checkIn(JSONObject user, JSONObject req, StubServer srv) {
        JSONArray checkIns = srv.data().getJSONArray("checkIns");
        for (int i = 0; i < checkIns.size(); i++) {
            JSONObject c = checkIns.getJSONObject(i);
            if (c.getIntValue("UserId") == user.getIntValue("UserId") && c.getIntValue("ClassId") == req.getIntValue("ClassId")
                    && c.getIntValue("CourseId") == req.getIntValue("CourseId")) {
                return c;
            }
        }
        return null;
    }
}
