// Stand-in for the app's API server: one request as the handlers read it, and the answer they give.
// Not a library stand-in; see StubServer.
package li.yapp.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StubRequest {
    final String method;
    final String path;
    final Map<String, List<String>> query;
    final byte[] body;
    final boolean tls;
    private final HttpExchange exchange;
    private Map<String, List<String>> form;

    StubRequest(HttpExchange exchange, boolean tls) throws IOException {
        this.exchange = exchange;
        this.tls = tls;
        this.method = exchange.getRequestMethod().toUpperCase();
        this.path = exchange.getRequestURI().getRawPath();
        this.query = parsePairs(exchange.getRequestURI().getRawQuery());
        this.body = exchange.getRequestBody().readAllBytes();
    }

    /** The origin the app used ("http://api.vendor-main.example"): links in the answer point back at it. */
    String base() {
        String host = header("Host");
        if (host == null || host.isEmpty()) host = exchange.getLocalAddress().getHostString();
        return (tls ? "https://" : "http://") + host;
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    String param(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** A form field (application/x-www-form-urlencoded body), or else a query parameter. */
    String field(String name) {
        if (form == null) form = parsePairs(new String(body, StandardCharsets.UTF_8));
        List<String> values = form.get(name);
        return values == null || values.isEmpty() ? param(name) : values.get(0);
    }

    JsonObject json() {
        if (body.length == 0) return new JsonObject();
        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The device: X-UDID header the app sends with every request (one state per device). */
    String device() {
        String udid = header("X-UDID");
        return udid == null || udid.isEmpty() ? "-" : udid;
    }

    /** The activation code, which travels in the User-Agent: "<ua name>/<code>.<api version> (Linux; ...)". */
    String activationCode() {
        String ua = header("User-Agent");
        if (ua == null) return "";
        int slash = ua.indexOf('/');
        int end = ua.indexOf(' ', slash + 1);
        String id = slash < 0 ? "" : ua.substring(slash + 1, end < 0 ? ua.length() : end);
        int dot = id.lastIndexOf('.');
        return dot < 0 ? id : id.substring(0, dot);
    }

    String cookie(String name) {
        List<String> lines = exchange.getRequestHeaders().get("Cookie");
        if (lines == null) return null;
        for (String line : lines) {
            for (String part : line.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0 && part.substring(0, eq).trim().equals(name)) return part.substring(eq + 1).trim();
            }
        }
        return null;
    }

    static Map<String, List<String>> parsePairs(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** An answer: status, type, body and extra headers. */
    static final class Answer {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Answer json(int status, JsonElement json) {
            return new Answer(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Answer json(JsonElement json) {
            return json(200, json);
        }

        static Answer text(int status, String type, String text) {
            return new Answer(status, type, text.getBytes(StandardCharsets.UTF_8));
        }

        static Answer error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("error", message);
            return json(status, o);
        }

        Answer with(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }
}
