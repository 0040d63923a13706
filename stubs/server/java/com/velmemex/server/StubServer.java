/*
 * Stand-in for the app's server (not the real one, which can't be had here): a small HTTP server
 * on 127.0.0.1 that serves the JSON endpoints the app calls, from the data in
 * stubs/server/data/server-data.json. Each area of the app registers its endpoints in its own
 * *Routes class (listed in AREAS); they read and change the data, so logins are checked, notes
 * paged and deleted, points moved and so on. Responses use the app's envelope:
 * {"ResultCode":10000,"Msg":true,"Info":...}.
 */
package com.velmemex.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {
    /** The app's default base URL (R.string.config_base_url) points at this port. */
    public static final int PORT = 18099;
    public static final String PREFIX = "/api/";
    public static final int OK = 10000;

    /** Route classes of this package; each has {@code static void register(StubServer)}. */
    private static final String[] AREAS = {"AccountRoutes", "HomeRoutes", "UserRoutes", "NoteRoutes",
            "PointsRoutes", "CourseRoutes", "VideoRoutes", "PayRoutes"};

    public interface Route {
        /** Returns the whole response (see {@link #ok} and {@link #fail}). */
        JSONObject handle(JSONObject request, StubServer server);
    }

    private static StubServer instance;

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final List<String[]> log = new ArrayList<>();
    private JSONObject data;

    private StubServer(int port) throws IOException {
        reset();
        for (String area : AREAS) {
            try {
                Class.forName("com.velmemex.server." + area).getMethod("register", StubServer.class).invoke(null, this);
            } catch (ClassNotFoundException notYet) {
                // that area has no endpoints yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(area, e);
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /**
     * Starts the server once per JVM on {@link #PORT}; later calls return the running one. While
     * another process holds the port (a second test run on this machine), it waits for it.
     */
    public static synchronized StubServer start() {
        long end = System.currentTimeMillis() + 15 * 60_000;
        while (instance == null) {
            try {
                instance = new StubServer(PORT);
            } catch (BindException busy) {
                if (System.currentTimeMillis() > end) {
                    throw new IllegalStateException("port " + PORT + " stayed busy", busy);
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            } catch (IOException e) {
                throw new IllegalStateException("stub server could not start on " + PORT, e);
            }
        }
        return instance;
    }

    /** Takes the server down, as when it can't be reached; the next start() brings it back. */
    public static synchronized void stop() {
        if (instance != null) {
            instance.http.stop(0);
            instance = null;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stub server on http://127.0.0.1:" + PORT + PREFIX);
        Thread.currentThread().join();
    }

    /** Reloads the data file, dropping every change and the request log. */
    public synchronized void reset() {
        try (InputStream in = StubServer.class.getResourceAsStream("/server-data.json")) {
            data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        log.clear();
    }

    public JSONObject data() {
        return data;
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Bodies of the requests received on a path (without the /api/ prefix), oldest first. */
    public synchronized List<JSONObject> requests(String path) {
        List<JSONObject> out = new ArrayList<>();
        for (String[] entry : log) {
            if (entry[0].equals(path)) {
                out.add(JSON.parseObject(entry[1]));
            }
        }
        return out;
    }

    public static JSONObject ok(Object info) {
        JSONObject o = new JSONObject(true);
        o.put("ResultCode", OK);
        o.put("Msg", true);
        o.put("Info", info);
        return o;
    }

    public static JSONObject fail(int code, String message) {
        JSONObject o = new JSONObject(true);
        o.put("ResultCode", code);
        o.put("Msg", false);
        o.put("Message", message);
        return o;
    }

    /** The user whose Token the request carries, or null. */
    public JSONObject userByToken(JSONObject request) {
        return find("users", "Token", request.getString("Token"));
    }

    /** The first object of a top-level array whose key equals value (compared as text). */
    public JSONObject find(String array, String key, Object value) {
        JSONArray items = data.getJSONArray(array);
        if (items == null || value == null) {
            return null;
        }
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (String.valueOf(value).equals(item.getString(key))) {
                return item;
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        path = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path.substring(1);
        JSONObject request;
        if ("GET".equals(exchange.getRequestMethod())) {
            request = new JSONObject();
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    request.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
        } else {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            request = body.isEmpty() ? new JSONObject() : JSON.parseObject(body);
        }
        JSONObject response;
        synchronized (this) {
            log.add(new String[]{path, request.toJSONString()});
            Route route = routes.get(path);
            response = route == null ? null : route.handle(request, this);
        }
        byte[] out = (response == null ? "{}" : response.toJSONString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(response == null ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
