// Stand-in for the app's backend server: routing table, request wrapper, JSON envelope helpers.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Router {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler { Object handle(Req r) throws Exception; }

    /** A reply sent as is, outside the JSON envelope. */
    record Raw(String contentType, byte[] body) {}

    static final class ApiError extends RuntimeException {
        final int status; final String code; final Object payload;
        ApiError(int status, String code, String message) { this(status, code, message, null); }
        ApiError(int status, String code, String message, Object payload) {
            super(message); this.status = status; this.code = code; this.payload = payload;
        }
    }

    private record Route(String method, String[] parts, boolean auth, Handler h) {}
    private final List<Route> routes = new ArrayList<>();

    /** A REST route under /api/ that needs the x-authorization token. */
    Router api(String method, String path, Handler h) { return add(method, "/api/" + path, true, h); }
    /** A REST route under /api/ open to anyone. */
    Router open(String method, String path, Handler h) { return add(method, "/api/" + path, false, h); }
    /** A test/shell route under /admin/ (not part of the app's API). */
    Router admin(String method, String path, Handler h) { return add(method, "/admin/" + path, false, h); }

    Router add(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, split(path), auth, h));
        return this;
    }

    Object dispatch(Req r, Store store) throws Exception {
        String[] parts = split(r.path);
        boolean pathKnown = false;
        for (Route rt : routes) {
            Map<String, String> p = match(rt.parts, parts);
            if (p == null) continue;
            pathKnown = true;
            if (!rt.method.equals(r.method)) continue;
            r.params.putAll(p);
            if (rt.auth && (r.user = store.userByToken(r.header("x-authorization"))) == null)
                throw new ApiError(401, "INVALID_TOKEN", "Please sign in again");
            Object out = rt.h.handle(r);
            return out instanceof Raw ? out : ok(out);
        }
        throw pathKnown ? new ApiError(405, "METHOD_NOT_ALLOWED", r.method + " not allowed on " + r.path)
                : new ApiError(404, "NOT_FOUND", "No route for " + r.method + " " + r.path);
    }

    private static String[] split(String path) {
        return java.util.Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    private static Map<String, String> match(String[] pattern, String[] parts) {
        if (pattern.length != parts.length) return null;
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < parts.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("}")) m.put(p.substring(1, p.length() - 1), parts[i]);
            else if (!p.equals(parts[i])) return null;
        }
        return m;
    }

    static JsonObject ok(Object data) { return obj("result", "OK", "data", data == null ? new JsonObject() : data); }

    static JsonObject fail(ApiError e) {
        return obj("result", "FAILURE", "data", obj("code", e.code, "message", e.getMessage(), "payload", e.payload));
    }

    /** Builds a JSON object from key/value pairs; null values are left out on the wire. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static ApiError bad(String message) { return new ApiError(400, "BAD_REQUEST", message); }

    /** Required object member. */
    static JsonObject objAt(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonObject()) throw bad(key + " is required");
        return e.getAsJsonObject();
    }

    /** Required string member; a wrapped value such as {"value":"x"} is read as "x". */
    static String str(JsonObject o, String key) {
        String s = optStr(o, key);
        if (s == null || s.isBlank()) throw bad(key + " is required");
        return s;
    }

    static String optStr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        while (e != null && e.isJsonObject() && e.getAsJsonObject().size() == 1)
            e = e.getAsJsonObject().entrySet().iterator().next().getValue();
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static final class Req {
        final String method, path;
        final HttpExchange ex;
        final byte[] raw;
        final Map<String, String> params = new HashMap<>(), query = new HashMap<>();
        Store.User user;
        private JsonObject body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            raw = ex.getRequestBody().readAllBytes();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                query.merge(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)), (a, b) -> a + "," + b);
            }
        }

        private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        String param(String k) { return params.get(k); }
        String header(String k) { return ex.getRequestHeaders().getFirst(k); }

        JsonObject body() {
            if (body == null) {
                String s = new String(raw, StandardCharsets.UTF_8);
                JsonElement e = s.isBlank() ? new JsonObject() : JsonParser.parseString(s);
                if (!e.isJsonObject()) throw bad("JSON object body expected");
                body = e.getAsJsonObject();
            }
            return body;
        }
    }
}
