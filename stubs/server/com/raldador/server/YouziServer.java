package com.raldador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.raldador.commercialization.util.ServerSetting;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Replaces the app's backend, which can't be had: the servers behind the eight clients of
 * youzi http/HttpMethods (gateway.example gs-reader, gs-user, gs-chatroom and gs-identify,
 * log.example, cdn.example, file.example and the article server 203.0.113.80 / .10) and the media
 * hosts whose files the code loads. One JDK HTTP server on the address of ServerSetting.server():
 * the app maps scheme://host/path to &lt;server&gt;/host/path, so the first path segment names the
 * host. Answers are HttpResult {status, msg, info} (HttpResultOther {code, message, data} for
 * the article server) computed from the in-memory Store, seeded from server-seed.json. Requests
 * to the gateway hosts must carry a {@code sign} made with ServerSetting.signKey() as it was when
 * the server was made.
 * Start: {@code main} (the README's start command) or {@link #start(int)} / {@link #stop()}.
 */
public final class YouziServer {
    private static final Set<String> GATEWAY = Set.of("gateway.example", "gs.gateway.vendor.example", "gs.gateway.studio.example");
    private static final Set<String> LOG = Set.of("log.example", "gc.log.vendor.example", "gc.log.studio.example");
    private static final Set<String> FILE = Set.of("file.example", "gs.file.vendor.example", "gs.file.studio.example");
    private static final Set<String> ARTICLE = Set.of("203.0.113.80", "203.0.113.10");

    /** A refused request: a non-zero status (code) with its message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    /** A reply that is sent as it is: bytes with their content type. */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: route, path arguments, headers, query, JSON body, multipart fields and files. */
    static final class Req {
        String method;
        String kind;
        List<String> args = new ArrayList<>();
        final Map<String, String> headers = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        final Map<String, byte[]> files = new java.util.LinkedHashMap<>();
        byte[] body = new byte[0];
        JsonObject json = new JsonObject();

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        String str(String name) {
            JsonElement e = json.get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return form.containsKey(name) ? form.get(name) : query.get(name);
        }

        String str(String name, String fallback) {
            String s = str(name);
            return s == null || s.isEmpty() ? fallback : s;
        }

        long num(String name, long fallback) {
            try {
                return Long.parseLong(str(name, String.valueOf(fallback)).trim());
            } catch (NumberFormatException e) {
                throw new Fail(1, "参数错误: " + name);
            }
        }

        int arg(int i) {
            try {
                return Integer.parseInt(args.get(i));
            } catch (RuntimeException e) {
                throw new Fail(1, "参数错误");
            }
        }
    }

    final Store store = new Store();
    private final ArticleApi article = new ArticleApi(this);
    /** The signing key, read from the shared setting when the server is made. */
    private final String signKey = ServerSetting.signKey();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    private String base;

    public YouziServer() {
        new GatewayApi(this).register();
        article.register();
        route("log", "", r -> {
            store.logs.add(r.body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)));
            return new JsonObject();
        });
        route("file", "file/v1/upload", r -> {
            if (r.files.isEmpty()) {
                throw new Fail(1, "没有收到文件");
            }
            Map.Entry<String, byte[]> f = r.files.entrySet().iterator().next();
            String key = r.str("system", "file") + "/" + store.next() + "-" + f.getKey().replaceAll("[^A-Za-z0-9._-]", "_");
            store.files.put(key.substring(key.indexOf('/') + 1), f.getValue());
            // a video is answered by its path on the media host, which its players put the host in front of
            return key.toLowerCase(Locale.ROOT).matches(".*\\.(mp4|3gp|webm|mkv|mov)") ? key : base + "/cdn.media.example/" + key;
        });
        route("media", "games", this::gamePage);
    }

    /** The H5 page of a seed game (GameDTO.url: cdn.example/games/{id}.html): its name and a tap counter. */
    private Object gamePage(Req r) {
        JsonObject g = store.gameDto(r.args.isEmpty() ? 0 : Integer.parseInt(r.args.get(0).replace(".html", "")));
        if (g == null) {
            throw new Fail(404, "没有这个游戏");
        }
        String name = g.get("name").getAsString();
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + name + "</title></head><body style=\"text-align:center\"><h1>" + name + "</h1>"
                + "<p>" + g.get("intro").getAsString() + "</p><p>得分 <b id=\"score\">0</b></p>"
                + "<button onclick=\"document.getElementById('score').textContent++\">点我得分</button></body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    void route(String kind, String path, Handler h) {
        routes.put(kind + ":" + path, h);
    }

    /** Starts on the loopback address; port 0 takes a free port. */
    public static YouziServer start(int port) throws IOException {
        YouziServer s = new YouziServer();
        s.listen("127.0.0.1", port);
        return s;
    }

    /** Starts on the host and port of ServerSetting.server() and runs until the process ends. */
    public static void main(String[] args) throws IOException {
        URI uri = URI.create(ServerSetting.server());
        YouziServer s = new YouziServer();
        s.listen(uri.getHost(), uri.getPort() < 0 ? 80 : uri.getPort());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("youzi server on " + s.url() + " (sign key from ServerSetting.signKey())");
    }

    private void listen(String host, int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "youzi-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        base = "http://" + host + ":" + http.getAddress().getPort();
    }

    public String url() {
        return base;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /**
     * A copy of one part of the state, for tests: users, posts, follows, closes, messages, chat,
     * feedback, exchanges, vipOrders, logs, files (names); of the article server articleComments
     * (the comments with their replies), articleLikes ("userId:id"), articleFollows ("userId>uploaderId").
     */
    public JsonArray state(String part) {
        synchronized (store) {
            JsonArray out = new JsonArray();
            switch (part) {
                case "users":
                    store.users.values().forEach(u -> {
                        JsonObject o = store.userJson(u);
                        o.addProperty("currency", u.currency);
                        o.addProperty("points", u.points);
                        out.add(o);
                    });
                    break;
                case "posts":
                    store.posts.values().forEach(p -> out.add(store.postJson(p, null)));
                    break;
                case "follows":
                    store.follows.keySet().forEach(out::add);
                    break;
                case "files":
                    store.files.keySet().forEach(out::add);
                    break;
                case "logs":
                    store.logs.forEach(out::add);
                    break;
                case "articleComments":
                case "articleLikes":
                case "articleFollows":
                    article.state(part, out);
                    break;
                default:
                    List<JsonObject> list = Map.of("closes", store.closes, "messages", store.messages, "chat", store.chat,
                            "feedback", store.feedback, "exchanges", store.exchanges, "vipOrders", store.vipOrders).get(part);
                    if (list == null) {
                        throw new IllegalArgumentException("no state part " + part);
                    }
                    list.forEach(o -> out.add(o.deepCopy()));
            }
            return out;
        }
    }

    /** The sign HttpInterceptor sends: key, then the entries sorted by key (empty values left out), Base64, MD5 in upper-case hex. */
    static String sign(Map<String, String> map, String key) {
        StringBuilder sb = new StringBuilder(key);
        for (Map.Entry<String, String> e : new TreeMap<>(map).entrySet()) {
            if (e.getValue() != null && !e.getValue().isEmpty()) {
                sb.append(e.getKey()).append(e.getValue());
            }
        }
        String b64 = Base64.getEncoder().encodeToString(sb.toString().getBytes());
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(b64.getBytes())) {
                hex.append(String.format("%02X", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The sign a gateway request must carry: its JSON body fields plus time; other bodies sign time alone. */
    private String expectedSign(Req r, String contentType) {
        Map<String, String> map = new HashMap<>();
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (!r.method.equals("GET") && r.body.length > 0 && !type.contains("multipart") && !type.contains("form-urlencoded")) {
            try {
                Map<String, String> parsed = new com.google.gson.Gson().fromJson(new String(r.body, StandardCharsets.UTF_8),
                        new TypeToken<Map<String, String>>() {
                        }.getType());
                if (parsed != null) {
                    map.putAll(parsed);
                }
            } catch (RuntimeException e) {
                return ""; // a body that is not flat: the client cannot sign it and sends ""
            }
        }
        map.put("time", r.header("time"));
        return sign(map, signKey);
    }

    private void serve(HttpExchange ex) throws IOException {
        List<String> segs = new ArrayList<>();
        for (String s : ex.getRequestURI().getRawPath().split("/")) {
            if (!s.isEmpty()) {
                segs.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
            }
        }
        String host = segs.isEmpty() ? "" : segs.remove(0);
        Req r = new Req();
        r.method = ex.getRequestMethod();
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
        parseQuery(ex.getRequestURI().getRawQuery(), r.query);
        r.body = readAll(ex.getRequestBody());
        String type = r.header("content-type");
        boolean article = ARTICLE.contains(host);
        if (GATEWAY.contains(host) && !segs.isEmpty()) {
            r.kind = segs.remove(0);
        } else if (LOG.contains(host)) {
            r.kind = "log";
        } else if (FILE.contains(host)) {
            r.kind = "file";
        } else if (article) {
            r.kind = "article";
        } else {
            r.kind = "media";
        }
        Object out;
        int httpStatus = 200;
        try {
            if (type != null && type.startsWith("multipart/")) {
                Multipart.parse(r.body, type, r.form, r.files);
            } else if (r.body.length > 0 && r.body[0] == '{') {
                r.json = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            synchronized (store) {
                if (r.kind.startsWith("gs-") && !expectedSign(r, type).equals(r.header("sign"))) {
                    throw new Fail(10000, "签名校验失败");
                }
                Handler h = null;
                for (int i = segs.size(); i >= 0 && h == null; i--) {
                    h = routes.get(r.kind + ":" + String.join("/", segs.subList(0, i)));
                    r.args = segs.subList(i, segs.size());
                }
                if (h == null && r.kind.equals("media") && r.method.equals("GET")) {
                    h = this::media;
                }
                if (h == null) {
                    httpStatus = 404;
                    throw new Fail(404, "没有这个接口: " + ex.getRequestURI().getPath());
                }
                out = h.handle(r);
            }
            if (!(out instanceof Raw)) {
                out = article ? wrap("code", 0, "message", "ok", "data", out) : wrap("status", 0, "msg", "成功", "info", out);
            }
        } catch (Fail f) {
            out = article ? wrap("code", f.code, "message", f.getMessage(), "data", null)
                    : wrap("status", f.code, "msg", f.getMessage(), "info", null);
        } catch (RuntimeException e) {
            httpStatus = 400;
            out = article ? wrap("code", 1, "message", "请求无法处理: " + e, "data", null)
                    : wrap("status", 1, "msg", "请求无法处理: " + e, "info", null);
        }
        if (out instanceof JsonObject) {
            out = new Raw("application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        }
        Raw raw = (Raw) out;
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(httpStatus, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.bytes);
        }
    }

    private JsonObject wrap(String codeKey, int code, String msgKey, String msg, String dataKey, Object data) {
        JsonObject w = new JsonObject();
        w.addProperty(codeKey, code);
        w.addProperty(msgKey, msg);
        w.add(dataKey, data == null ? null : store.gson.toJsonTree(data));
        return w;
    }

    /** Files on the media hosts: uploads by their last path segment, seed files and pages, placeholder images. */
    private Object media(Req r) {
        String name = r.args.isEmpty() ? "" : r.args.get(r.args.size() - 1);
        byte[] bytes = store.files.get(name);
        JsonObject seedFiles = store.config().getAsJsonObject("files");
        if (bytes == null && seedFiles.has(name)) {
            bytes = Base64.getDecoder().decode(seedFiles.get(name).getAsString());
        }
        JsonObject pages = store.config().getAsJsonObject("pages");
        if (bytes == null && pages.has(name)) {
            return new Raw("text/html; charset=utf-8", pages.get(name).getAsString().getBytes(StandardCharsets.UTF_8));
        }
        String lower = name.toLowerCase(Locale.ROOT);
        if (bytes == null && (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".webp"))) {
            return new Raw("image/png", Base64.getDecoder().decode(store.config().get("placeholderPng").getAsString()));
        }
        if (bytes == null) {
            throw new Fail(404, "没有这个文件: " + name);
        }
        String type = lower.endsWith(".apk") ? "application/vnd.android.package-archive"
                : lower.endsWith(".mp4") ? "video/mp4" : lower.matches(".*\\.(png|jpe?g|webp|gif)") ? "image/" + lower.substring(lower.lastIndexOf('.') + 1) : "application/octet-stream";
        return new Raw(type, bytes);
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** multipart bodies, a part that is itself multipart included (uploadOneFile nests one in a part). */
    static final class Multipart {
        static void parse(byte[] body, String contentType, Map<String, String> form, Map<String, byte[]> files) {
            String boundary = param(contentType, "boundary");
            if (boundary == null) {
                return;
            }
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delim, 0);
            while (at >= 0) {
                int start = at + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int end = indexOf(body, delim, headEnd);
                if (headEnd < 0 || end < 0) {
                    break;
                }
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end - 2));
                String partType = null;
                String disposition = "";
                for (String line : head.split("\r\n")) {
                    String l = line.toLowerCase(Locale.ROOT);
                    if (l.startsWith("content-type:")) {
                        partType = line.substring(13).trim();
                    } else if (l.startsWith("content-disposition:")) {
                        disposition = line;
                    }
                }
                String file = param(disposition, "filename");
                if (file != null) {
                    files.put(file, content);
                } else if (partType != null && param(partType, "boundary") != null) {
                    parse(content, partType, form, files);
                } else if (param(disposition, "name") != null) {
                    form.put(param(disposition, "name"), new String(content, StandardCharsets.UTF_8));
                }
                at = end;
            }
        }

        private static String param(String header, String name) {
            for (String p : header.split(";")) {
                String t = p.trim();
                if (t.toLowerCase(Locale.ROOT).startsWith(name + "=")) {
                    String v = t.substring(name.length() + 1);
                    return v.startsWith("\"") ? v.substring(1, v.length() - 1) : v;
                }
            }
            return null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
