/*
 * Stand-in for the company's TMS server, which can't be had; written from the app's calls (the
 * Retrofit services in server/service and the model classes they name), not from the real server.
 *
 * It answers every path the services declare, over HTTP on 127.0.0.1, with the app's envelopes
 * (Resp, ExtraResp, LZResp), keeping its records in memory from the seed file /tmsserver/seed.json.
 * Login is "POST auth/api/login"; every other API call (but the release info, "GET auth/") needs
 * "Authorization: Bearer <token>". A missing, unknown or expired token gets errorCode 100004 and a
 * token replaced by a newer login of the same user gets 100005 (both with HTTP 200): the codes
 * TmsSubscriber answers with the login screen. Any path outside "api/" and "auth/" is the
 * object-storage stand-in: PUT stores the bytes, GET serves them back.
 *
 * Start: main (port from -Dtms.port, default 8686), or start(port) / stop() in-process.
 */
package tmsserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server: routing of METHOD + path to the handlers, the token check, the envelope and the
 * object store.
 */
public class TmsServer {

    /** A refused call: the errorCode the app maps to its message. */
    public static class Fail extends RuntimeException {
        final String code;

        public Fail(String code) {
            super(code);
            this.code = code;
        }
    }

    /** One call: path parameters, query, JSON body and the logged-in user. */
    public static class Req {
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonObject user;

        String p(String name) {
            return path.get(name);
        }

        String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }

        int qi(String name, int def) {
            try {
                return Integer.parseInt(q(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean qb(String name) {
            return "true".equalsIgnoreCase(q(name));
        }

        String b(String name) {
            return Store.s(body, name);
        }
    }

    /** A handler returns the envelope's data (null for none). */
    public interface Handler {
        Object handle(Req r);
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(sb, "([^/]+)");
            }
            m.appendTail(sb);
            pattern = Pattern.compile(sb.toString());
        }
    }

    private static final Gson GSON = new Gson();
    private static final List<Route> ROUTES = new ArrayList<>();
    private static final Map<String, byte[]> OBJECTS = new HashMap<>();
    private static final Map<String, String> OBJECT_TYPES = new HashMap<>();
    private static HttpServer server;

    static void on(String method, String path, Handler handler) {
        Route route = new Route(method, path, handler);
        // Paths without parameters are tried first, so "api/inquiry/list" never reads as an id.
        if (route.names.isEmpty()) {
            ROUTES.add(0, route);
        } else {
            ROUTES.add(route);
        }
    }

    static {
        CommonApi.register();
        InquiryApi.register();
        OrderApi.register();
        InvoiceApi.register();
        VehicleApi.register();
    }

    /** Starts on 127.0.0.1 with fresh seed data; port 0 picks a free port. Returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        Store.reset();
        CommonApi.reset();
        InvoiceApi.reset();
        OBJECTS.clear();
        OBJECT_TYPES.clear();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", TmsServer::serve);
        server.start();
        return port();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The port listened on, or -1 when stopped. */
    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The base URL the app takes as System property tms.server. */
    public static String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static void main(String[] args) throws IOException {
        int port = start(Integer.parseInt(System.getProperty("tms.port", "8686")));
        System.out.println("TMS server stand-in on http://127.0.0.1:" + port + "/");
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            byte[] body = readAll(ex.getRequestBody());
            if (!path.startsWith("api/") && !path.startsWith("auth/")) {
                serveObject(ex, method, path, body);
                return;
            }
            Req r = new Req();
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                r.body = new JsonParser().parse(text).getAsJsonObject();
            }
            for (Route route : ROUTES) {
                Matcher m = route.pattern.matcher(path);
                if (route.method.equals(method) && m.matches()) {
                    for (int i = 0; i < route.names.size(); i++) {
                        r.path.put(route.names.get(i), decode(m.group(i + 1)));
                    }
                    send(ex, 200, "application/json; charset=utf-8", envelope(route, r, ex));
                    return;
                }
            }
            send(ex, 404, "text/plain", ("No route " + method + " " + path).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] envelope(Route route, Req r, HttpExchange ex) {
        JsonObject resp = new JsonObject();
        try {
            // Login and the release-info call (getFirBody, which sends an api_token) need no session.
            String path = route.pattern.pattern();
            if (!path.equals("auth/api/login") && !path.equals("auth/")) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                r.user = CommonApi.session(auth == null ? "" : auth.replaceFirst("^Bearer ", ""));
            }
            Object data = route.handler.handle(r);
            resp.addProperty("success", true);
            resp.add("data", GSON.toJsonTree(data));
        } catch (Fail f) {
            resp.addProperty("success", false);
            resp.addProperty("errorCode", f.code);
            resp.addProperty("errorMessage", "error " + f.code);
        }
        return GSON.toJson(resp).getBytes(StandardCharsets.UTF_8);
    }

    /** Stores a file of the server's own in the object store; returns the URL that serves it. */
    static String putObject(String key, String type, byte[] bytes) {
        OBJECTS.put(key, bytes);
        OBJECT_TYPES.put(key, type);
        return url() + key;
    }

    private static void serveObject(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        if ("PUT".equals(method)) {
            OBJECTS.put(path, body);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            OBJECT_TYPES.put(path, type == null ? "application/octet-stream" : type);
            send(ex, 200, "text/plain", new byte[0]);
        } else if ("GET".equals(method) && OBJECTS.containsKey(path)) {
            send(ex, 200, OBJECT_TYPES.get(path), OBJECTS.get(path));
        } else {
            send(ex, 404, "text/plain", ("No object " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
