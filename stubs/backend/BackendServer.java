// Stand-in for the app's remote API server (the host behind twmanager.api.ApiService, reached by
// frame.net.RetrofitManager and twmanager.api.Api). A small HTTP server on 127.0.0.1 whose
// in-memory state is seeded from stubs/backend/data.json and changed by the calls it serves.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Every endpoint of ApiService. Replies of the bn/* paths use the Results envelope
 * {code, msg, results}; newConfig, newRisk, appLog, adLog and feedback use BaseResponse
 * {code, msg, data}. Code 0 is success. Users are found by the "token" header (or a "token" body
 * key) that login issued, else by the deviceId of the signed body.
 */
public final class BackendServer {

    public static final int DEFAULT_PORT = 18080;
    private static final long DAY = 24L * 3600 * 1000;
    private static final Set<String> BASE_KEYS = Set.of("appChannel", "appVersion", "timestamp", "deviceId", "sign", "token");
    private static final Object LOCK = new Object();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static BackendServer state;

    private final JsonObject data;
    private final JsonObject config;
    private final Map<String, JsonObject> dramas = new LinkedHashMap<>();
    private final Map<String, Integer> clicks = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, User> devices = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> refunds = new ArrayList<>();
    private final List<JsonObject> appLogs = new ArrayList<>();
    private final List<JsonObject> adLogs = new ArrayList<>();
    private final Set<String> failing = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 10001;
    private int nextOrder = 1;

    private static final class User {
        String id;
        String mobile;
        long vipEnd;
        long trialEnd;
        boolean trialUsed;
        final LinkedHashMap<String, Long> collects = new LinkedHashMap<>();
        final LinkedHashMap<String, Integer> plays = new LinkedHashMap<>();
    }

    private static final class Order {
        String orderNo;
        User user;
        JsonObject plan;
        String amount;
        int payMode;
        String paySite;
        int status;
        long createTime;
        long payTime;
        long startTime;
        long endTime;
        String refundReason;
    }

    private BackendServer(JsonObject data) {
        this.data = data;
        this.config = data.getAsJsonObject("config").deepCopy();
        for (JsonElement e : data.getAsJsonArray("dramas")) {
            JsonObject d = e.getAsJsonObject();
            dramas.put(s(d, "id"), d);
            clicks.put(s(d, "id"), i(d, "clickNum", 0));
        }
    }

    // ---------------------------------------------------------------- static control (start, tests)

    public static void main(String[] args) {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("backend listening on http://127.0.0.1:" + port + "/");
    }

    public static int start() {
        return start(DEFAULT_PORT);
    }

    /** Starts the server (port 0 picks a free one) and returns its port; a running server is kept. */
    public static int start(int port) {
        synchronized (LOCK) {
            if (server != null) {
                if (port == 0 || port == server.getAddress().getPort()) {
                    return server.getAddress().getPort();
                }
                stop();
            }
            if (state == null) {
                state = new BackendServer(loadData());
            }
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                s.createContext("/", BackendServer::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "backend-http");
                    t.setDaemon(true);
                    return t;
                }));
                s.start();
                server = s;
                return s.getAddress().getPort();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static void stop() {
        synchronized (LOCK) {
            if (server != null) {
                server.stop(0);
                server = null;
            }
        }
    }

    public static int port() {
        synchronized (LOCK) {
            return server == null ? DEFAULT_PORT : server.getAddress().getPort();
        }
    }

    /** Drops every user, order and stored record and reloads the data file. */
    public static void reset() {
        synchronized (LOCK) {
            state = new BackendServer(loadData());
        }
    }

    /** The audit mode (1 = ads/"open" mode) and double splash flag answered by newConfig. */
    public static void setConfig(int platformAudit, int doubleSplash) {
        synchronized (LOCK) {
            state().config.addProperty("platformAudit", platformAudit);
            state().config.addProperty("doubleSplash", doubleSplash);
        }
    }

    /** Until the next reset, the path (e.g. "api/bn/shortvideo/categoryList") answers a server error, or again its data. */
    public static void setFailing(String path, boolean fail) {
        synchronized (LOCK) {
            if (fail) {
                state().failing.add(path);
            } else {
                state().failing.remove(path);
            }
        }
    }

    public static void setRisk(int isRisk) {
        synchronized (LOCK) {
            state().config.addProperty("isRisk", isRisk);
        }
    }

    /** Adds copies of a drama under the ids vId_1..vId_n (names get the number appended): a longer catalogue. */
    public static void copyDrama(String vId, int copies) {
        synchronized (LOCK) {
            BackendServer st = state();
            JsonObject d = st.dramas.get(vId);
            for (int k = 1; k <= copies; k++) {
                JsonObject c = d.deepCopy();
                c.addProperty("id", vId + "_" + k);
                c.addProperty("name", s(d, "name") + k);
                st.dramas.put(vId + "_" + k, c);
                st.clicks.put(vId + "_" + k, i(c, "clickNum", 0));
            }
        }
    }

    public static List<JsonObject> feedbacks() {
        return copy(s -> s.feedbacks);
    }

    public static List<JsonObject> reports() {
        return copy(s -> s.reports);
    }

    public static List<JsonObject> refunds() {
        return copy(s -> s.refunds);
    }

    public static List<JsonObject> appLogs() {
        return copy(s -> s.appLogs);
    }

    public static List<JsonObject> adLogs() {
        return copy(s -> s.adLogs);
    }

    /** Every order (paid or not) with its owner and state. */
    public static List<JsonObject> orders() {
        synchronized (LOCK) {
            List<JsonObject> out = new ArrayList<>();
            for (Order o : state().orders.values()) {
                JsonObject j = state().orderJson(o);
                j.addProperty("userId", o.user.id);
                j.addProperty("productId", s(o.plan, "id"));
                j.addProperty("paySite", o.paySite);
                out.add(j);
            }
            return out;
        }
    }

    /** The last SMS code sent to the number, or null. */
    public static String smsCode(String mobile) {
        synchronized (LOCK) {
            return state().smsCodes.get(mobile);
        }
    }

    /** Bound number of the user a token belongs to, or null. */
    public static String mobileOf(String token) {
        synchronized (LOCK) {
            User u = state().tokens.get(token);
            return u == null ? null : u.mobile;
        }
    }

    /** A user of another device who has bound the number; returns a token of that user. */
    public static String addUser(String mobile) {
        synchronized (LOCK) {
            BackendServer s = state();
            User u = new User();
            u.id = String.valueOf(s.nextUserId++);
            u.mobile = mobile;
            s.users.add(u);
            String token = s.hex(16);
            s.tokens.put(token, u);
            return token;
        }
    }

    /** The user info (api/bn/pc/index) for a token, or null for an unknown token. */
    public static JsonObject userInfo(String token) {
        synchronized (LOCK) {
            User u = state().tokens.get(token);
            return u == null ? null : state().userJson(u);
        }
    }

    /** The payment notification: an unpaid order becomes paid and grants its plan. */
    public static boolean payOrder(String orderNo) {
        synchronized (LOCK) {
            return state().pay(orderNo);
        }
    }

    private static BackendServer state() {
        if (state == null) {
            state = new BackendServer(loadData());
        }
        return state;
    }

    private interface ListOf {
        List<JsonObject> get(BackendServer s);
    }

    private static List<JsonObject> copy(ListOf which) {
        synchronized (LOCK) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : which.get(state())) {
                out.add(o.deepCopy());
            }
            return out;
        }
    }

    /** System property backend.data, else stubs/backend/data.json in or above the working directory, else the class path. */
    private static JsonObject loadData() {
        try {
            String prop = System.getProperty("backend.data");
            Path file = prop != null ? Paths.get(prop) : null;
            for (Path dir = Paths.get("").toAbsolutePath(); file == null && dir != null; dir = dir.getParent()) {
                Path c = dir.resolve("stubs/backend/data.json");
                if (Files.isRegularFile(c)) {
                    file = c;
                }
            }
            if (file != null) {
                return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
                if (in == null) {
                    throw new IllegalStateException("backend data.json not found");
                }
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/img/")) {
                send(ex, 200, "image/png", image(path));
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonElement parsed = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
            if (!parsed.isJsonObject()) {
                send(ex, 400, "text/plain", "json object expected".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String host = "http://127.0.0.1:" + ex.getLocalAddress().getPort() + "/";
            JsonObject reply;
            synchronized (LOCK) {
                reply = state().dispatch(path.startsWith("/") ? path.substring(1) : path,
                        parsed.getAsJsonObject(), ex.getRequestHeaders().getFirst("token"), host);
            }
            if (reply == null) {
                send(ex, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A plain cover picture whose colour follows the path. */
    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- routes

    private String host;

    private JsonObject dispatch(String path, JsonObject req, String headerToken, String host) {
        this.host = host;
        if (failing.contains(path)) {
            return fail(500, "服务器繁忙，请稍后重试");
        }
        User u = user(req, headerToken);
        switch (path) {
            case "api/newConfig/bsCsegiJ/Ejpdlmqi": {
                JsonObject c = new JsonObject();
                for (String k : new String[]{"platformAudit", "redPacket", "doubleSplash", "doubleInsertRatio", "insertCloseRatio"}) {
                    c.addProperty(k, i(config, k, 0));
                }
                return base(0, "success", c);
            }
            case "api/newRisk/lEwptdte/olgkgryu": {
                JsonObject r = new JsonObject();
                r.addProperty("isRisk", i(config, "isRisk", 0));
                return base(0, "success", r);
            }
            case "api/appLog/IyHlFw/Frsmkp":
                return storeLogs(req, appLogs);
            case "api/adLog/BktsAE/hjaJlG":
                return storeLogs(req, adLogs);
            case "api/feedback/cktAjI/umqAbe": {
                String content = s(req, "content");
                if (content == null || content.isEmpty()) {
                    return base(1, "请输入反馈内容", null);
                }
                feedbacks.add(record(req, u));
                return base(0, "success", null);
            }
            // ----- content
            case "api/bn/shortvideo/categoryList":
                return ok(data.getAsJsonArray("categories").deepCopy());
            case "api/bn/shortvideo/bannerList": {
                JsonArray out = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("banners")) {
                    JsonObject d = dramas.get(s(e.getAsJsonObject(), "vId"));
                    if (d != null) {
                        JsonObject b = new JsonObject();
                        b.addProperty("id", s(d, "id"));
                        b.addProperty("name", s(d, "name"));
                        b.addProperty("imgUrl", url(s(e.getAsJsonObject(), "imgUrl")));
                        out.add(b);
                    }
                }
                return ok(out);
            }
            case "api/bn/shortvideo/rankList": {
                JsonArray out = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("ranks")) {
                    JsonObject d = dramas.get(e.getAsString());
                    if (d != null) {
                        JsonObject v = brief(d);
                        v.addProperty("total", total(d));
                        v.addProperty("isEnd", i(d, "isEnd", 0));
                        v.addProperty("clickNum", clicks.get(s(d, "id")));
                        JsonObject r = new JsonObject();
                        r.add("vData", v);
                        out.add(r);
                    }
                }
                return ok(out);
            }
            case "api/bn/shortvideo/indexVideoList": {
                String cId = s(req, "cId");
                List<JsonObject> list = filter(d -> cId == null || cId.isEmpty() || cId.equals(s(d, "cId")));
                JsonArray out = new JsonArray();
                for (JsonObject d : page(list, req, 8)) {
                    JsonObject v = brief(d);
                    v.addProperty("total", total(d));
                    v.addProperty("isEnd", i(d, "isEnd", 0));
                    v.addProperty("des", s(d, "des"));
                    out.add(v);
                }
                return ok(listOf(out));
            }
            case "api/bn/shortvideo/guessLike": {
                // home (reqType "1") suggests from every drama; elsewhere the collected ones are left out
                boolean home = "1".equals(s(req, "reqType"));
                List<JsonObject> list = filter(d -> home || u == null || !u.collects.containsKey(s(d, "id")));
                list.sort(Comparator.comparingInt((JsonObject d) -> collectNum(s(d, "id"))).reversed());
                JsonArray out = new JsonArray();
                for (JsonObject d : page(list, req, 10)) {
                    out.add(collection(d, u));
                }
                return ok(listOf(out));
            }
            case "api/bn/shortvideo/hotList": {
                JsonArray out = new JsonArray();
                for (JsonObject d : byClicks(filter(d -> true), i(data, "hotListSize", 10))) {
                    out.add(hot(d, u));
                }
                return ok(out);
            }
            case "api/bn/shortvideo/hotSearch":
                return ok(data.getAsJsonArray("hotWords").deepCopy());
            case "api/bn/shortvideo/searchResult": {
                String word = s(req, "vName") == null ? "" : s(req, "vName").toLowerCase(Locale.ROOT);
                List<JsonObject> found = filter(d -> !word.isEmpty() && s(d, "name").toLowerCase(Locale.ROOT).contains(word));
                JsonArray hits = new JsonArray();
                for (JsonObject d : found) {
                    hits.add(hot(d, u));
                }
                JsonArray rec = new JsonArray();
                for (JsonObject d : byClicks(filter(d -> !found.contains(d)), 6)) {
                    rec.add(hot(d, u));
                }
                JsonObject r = new JsonObject();
                r.add("searchList", hits);
                r.add("recommend", rec);
                return ok(r);
            }
            case "api/bn/shortvideo/videoList": {
                List<JsonObject> list = filter(d -> b(d, "exclusive"));
                list.sort(Comparator.comparing((JsonObject d) -> s(d, "createDate")).reversed());
                JsonArray out = new JsonArray();
                for (JsonObject d : page(list, req, 18)) {
                    out.add(exclusive(d, u));
                }
                return ok(listOf(out));
            }
            case "api/bn/shortvideo/recommend": {
                List<JsonObject> list = filter(d -> true);
                list.sort(Comparator.comparing((JsonObject d) -> s(d, "createDate")).reversed());
                JsonArray out = new JsonArray();
                for (JsonObject d : page(list, req, 5)) {
                    JsonObject v = brief(d);
                    int ep = resumeEpisode(d, u);
                    v.addProperty("playUrl", url(s(episode(d, ep), "playUrl")));
                    v.addProperty("sourceType", i(d, "sourceType", 1));
                    v.addProperty("episodeNum", ep);
                    v.addProperty("isEnd", i(d, "isEnd", 0));
                    v.addProperty("total", total(d));
                    v.addProperty("collectNum", collectNum(s(d, "id")));
                    v.addProperty("isCollect", isCollect(u, s(d, "id")));
                    out.add(v);
                }
                return ok(listOf(out));
            }
            case "api/bn/shortvideo/getVideoInfo": {
                JsonObject d = dramas.get(s(req, "vId"));
                if (d == null) {
                    return fail(1, "剧集不存在");
                }
                JsonObject v = brief(d);
                v.addProperty("des", s(d, "des"));
                v.addProperty("sourceType", i(d, "sourceType", 1));
                v.addProperty("isEnd", i(d, "isEnd", 0));
                v.addProperty("total", total(d));
                v.addProperty("episodeNum", resumeEpisode(d, u));
                v.addProperty("collectNum", collectNum(s(d, "id")));
                v.addProperty("isCollect", isCollect(u, s(d, "id")));
                v.addProperty("dramaId", i(d, "dramaId", 0));
                v.addProperty("freeSet", freeNum(d));
                v.addProperty("lockSet", i(d, "lockSet", 0));
                v.addProperty("unlockMaxNum", i(d, "unlockMaxNum", 0));
                return ok(v);
            }
            case "api/bn/shortvideo/videoDetail": {
                JsonObject d = dramas.get(s(req, "vId"));
                if (d == null) {
                    return fail(1, "剧集不存在");
                }
                List<JsonObject> eps = new ArrayList<>();
                for (JsonElement e : d.getAsJsonArray("episodes")) {
                    eps.add(e.getAsJsonObject());
                }
                int resume = resumeEpisode(d, u);
                JsonArray out = new JsonArray();
                // the players take every episode at once (they send pageNo 1, pageSize 9 and have no
                // episode paging), so the whole drama is answered
                for (JsonObject e : eps) {
                    JsonObject v = new JsonObject();
                    v.addProperty("vid", s(d, "id"));
                    v.addProperty("vname", s(d, "name"));
                    v.addProperty("episodeNum", i(e, "episodeNum", 0));
                    v.addProperty("imgUrl", url(s(d, "imgUrl")));
                    v.addProperty("playUrl", url(s(e, "playUrl")));
                    v.addProperty("free", b(e, "free"));
                    v.addProperty("defaultPlay", i(e, "episodeNum", 0) == resume);
                    out.add(v);
                }
                JsonObject r = listOf(out);
                r.addProperty("freeNum", freeNum(d));
                return ok(r);
            }
            case "api/bn/shortvideo/getRepoetReason":
                return ok(data.getAsJsonArray("reportReasons").deepCopy());
            case "api/bn/shortvideo/addReport": {
                String label = null;
                for (JsonElement e : data.getAsJsonArray("reportReasons")) {
                    if (s(e.getAsJsonObject(), "value").equals(s(req, "reason"))) {
                        label = s(e.getAsJsonObject(), "label");
                    }
                }
                if (label == null) {
                    return fail(1, "请选择举报原因");
                }
                if (!isMobile(s(req, "mobile"))) {
                    return fail(1, "请输入正确的手机号码");
                }
                JsonObject r = record(req, u);
                r.addProperty("reasonLabel", label);
                r.addProperty("id", reports.size() + 1);
                reports.add(r);
                return ok(new JsonPrimitive(reports.size()));
            }
            case "api/bn/pc/bcList":
                return ok(data.getAsJsonArray("bcList").deepCopy());
            case "api/bn/pc/answer": {
                JsonArray all = data.getAsJsonArray("answer");
                int group = Math.max(1, i(data, "answerGroupSize", all.size()));
                JsonArray groups = new JsonArray();
                for (int k = 0; k < all.size(); k += group) {
                    JsonArray arr = new JsonArray();
                    for (int j = k; j < Math.min(all.size(), k + group); j++) {
                        JsonObject a = all.get(j).getAsJsonObject().deepCopy();
                        a.addProperty("headImg", url(s(a, "headImg")));
                        arr.add(a);
                    }
                    JsonObject g = new JsonObject();
                    g.add("answerArr", arr);
                    groups.add(g);
                }
                JsonObject r = new JsonObject();
                r.addProperty("count", all.size());
                r.add("data", groups);
                return ok(r);
            }
            case "api/bn/pc/getAppCs":
                return ok(data.getAsJsonArray("contacts").deepCopy());
            case "api/bn/pc/getVipTypeList": {
                JsonArray out = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("vipPlans")) {
                    JsonObject p = e.getAsJsonObject().deepCopy();
                    p.remove("days");
                    out.add(p);
                }
                return ok(out);
            }
            case "api/bn/pc/login": {
                String device = s(req, "deviceId");
                User user = device == null ? null : devices.get(device);
                if (user == null) {
                    user = new User();
                    user.id = String.valueOf(nextUserId++);
                    users.add(user);
                    if (device != null) {
                        devices.put(device, user);
                    }
                }
                String token = hex(16);
                tokens.put(token, user);
                JsonObject r = userJson(user);
                r.addProperty("token", token);
                return ok(r);
            }
            case "api/pay/notify": {
                // the payment provider's asynchronous notice for an order it has collected
                boolean paid = "TRADE_SUCCESS".equals(s(req, "trade_status")) && pay(s(req, "out_trade_no"));
                return paid ? ok(new JsonPrimitive("success")) : fail(1, "order not payable");
            }
            default:
                break;
        }
        // everything below belongs to a logged-in user
        if (!path.startsWith("api/bn/")) {
            return null;
        }
        if (u == null) {
            return isUserPath(path) ? fail(401, "请先登录") : null;
        }
        return userRoute(path, req, u);
    }

    private static boolean isUserPath(String path) {
        return List.of("api/bn/pc/index", "api/bn/shortvideo/lastPlay", "api/bn/shortvideo/collect",
                "api/bn/shortvideo/collectList", "api/bn/shortvideo/delCollects", "api/bn/shortvideo/saveUserPlay",
                "api/bn/shortvideo/userPlay", "api/bn/pc/bindMobile", "api/bn/pc/sendSms", "api/bn/pc/bindMobileByCode",
                "api/bn/pc/alipayVip", "api/bn/pc/payVip", "api/bn/pc/payList", "api/bn/pc/submitrefund").contains(path);
    }

    private JsonObject userRoute(String path, JsonObject req, User u) {
        switch (path) {
            case "api/bn/pc/index":
                return ok(userJson(u));
            case "api/bn/shortvideo/lastPlay": {
                if (u.plays.isEmpty()) {
                    return ok(null);
                }
                List<String> ids = new ArrayList<>(u.plays.keySet());
                String vId = ids.get(ids.size() - 1);
                JsonObject v = brief(dramas.get(vId));
                v.addProperty("episodeNum", u.plays.get(vId));
                return ok(v);
            }
            case "api/bn/shortvideo/collect": {
                String vId = s(req, "vId");
                if (!dramas.containsKey(vId)) {
                    return fail(1, "剧集不存在");
                }
                // "type" is the state the app shows now: 1 collected (so this un-collects), else collect
                if (i(req, "type", 2) == 1) {
                    u.collects.remove(vId);
                } else if (!u.collects.containsKey(vId)) {
                    u.collects.put(vId, System.currentTimeMillis());
                }
                JsonObject r = new JsonObject();
                r.addProperty("type", isCollect(u, vId));
                r.addProperty("collectNum", collectNum(vId));
                return ok(r);
            }
            case "api/bn/shortvideo/collectList": {
                List<String> ids = new ArrayList<>(u.collects.keySet());
                Collections.reverse(ids);
                JsonArray out = new JsonArray();
                for (String id : page(ids, req, 10)) {
                    out.add(collection(dramas.get(id), u));
                }
                return ok(listOf(out));
            }
            case "api/bn/shortvideo/delCollects": {
                JsonElement ids = req.has("ids") ? req.get("ids") : req.has("vIds") ? req.get("vIds") : req.get("vId");
                List<String> list = new ArrayList<>();
                if (ids != null && ids.isJsonArray()) {
                    for (JsonElement e : ids.getAsJsonArray()) {
                        list.add(e.getAsString().trim());
                    }
                } else if (ids != null && ids.isJsonPrimitive()) {
                    for (String id : ids.getAsString().split(",")) {
                        list.add(id.trim());
                    }
                }
                int removed = 0;
                for (String id : list) {
                    if (u.collects.remove(id) != null) {
                        removed++;
                    }
                }
                return ok(new JsonPrimitive(removed));
            }
            case "api/bn/shortvideo/saveUserPlay": {
                JsonObject d = dramas.get(s(req, "vId"));
                int ep = i(req, "episodeNum", 0);
                if (d == null || episode(d, ep) == null) {
                    return fail(1, "剧集不存在");
                }
                u.plays.remove(s(d, "id"));
                u.plays.put(s(d, "id"), ep);
                clicks.merge(s(d, "id"), 1, Integer::sum);
                return ok(new JsonPrimitive("1"));
            }
            case "api/bn/shortvideo/userPlay": {
                List<String> ids = new ArrayList<>(u.plays.keySet());
                Collections.reverse(ids);
                JsonArray out = new JsonArray();
                for (String id : page(ids, req, 10)) {
                    JsonObject v = brief(dramas.get(id));
                    v.addProperty("episodeNum", u.plays.get(id));
                    v.addProperty("isCollect", isCollect(u, id));
                    v.addProperty("collectNum", collectNum(id));
                    out.add(v);
                }
                return ok(listOf(out));
            }
            case "api/bn/pc/bindMobile": {
                String mobile = s(req, "mobile");
                String again = s(req, "mobileTwo");
                if (!isMobile(mobile)) {
                    return fail(1, "请输入正确的手机号码");
                }
                if (again != null && !again.equals(mobile)) {
                    return fail(1, "手机号码不一致");
                }
                User owner = owner(mobile);
                if (owner != null && owner != u) {
                    return fail(808, "该手机号已在其他设备绑定");
                }
                u.mobile = mobile;
                return ok(mobileJson(u));
            }
            case "api/bn/pc/sendSms": {
                String mobile = s(req, "mobile");
                if (!isMobile(mobile)) {
                    return fail(1, "请输入正确的手机号码");
                }
                String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
                smsCodes.put(mobile, code);
                System.out.println("[backend] sms code for " + mobile + ": " + code);
                return ok(new JsonPrimitive("验证码已发送"));
            }
            case "api/bn/pc/bindMobileByCode": {
                String mobile = s(req, "mobile");
                String code = s(req, "code");
                if (!isMobile(mobile)) {
                    return fail(1, "请输入正确的手机号码");
                }
                if (code == null || !code.equals(smsCodes.get(mobile))) {
                    return fail(1, "验证码错误");
                }
                smsCodes.remove(mobile);
                User owner = owner(mobile);
                if (owner != null && owner != u) {
                    owner.mobile = null;
                }
                u.mobile = mobile;
                return ok(mobileJson(u));
            }
            case "api/bn/pc/alipayVip": {
                Object o = newOrder(req, u, 1);
                if (o instanceof JsonObject) {
                    return (JsonObject) o;
                }
                Order order = (Order) o;
                JsonArray out = new JsonArray();
                for (int attempt = 1; attempt <= 2; attempt++) {
                    JsonObject a = new JsonObject();
                    a.addProperty("res", alipayString(order, attempt));
                    out.add(a);
                }
                return ok(out);
            }
            case "api/bn/pc/payVip": {
                if (i(req, "pay_type", 0) != 2) {
                    return fail(1, "不支持的支付方式");
                }
                Object o = newOrder(req, u, 2);
                if (o instanceof JsonObject) {
                    return (JsonObject) o;
                }
                Order order = (Order) o;
                JsonObject wx = new JsonObject();
                wx.addProperty("appid", "wx0000000000000000");
                wx.addProperty("partnerid", "1600000000");
                wx.addProperty("prepayid", "wx" + order.orderNo);
                wx.addProperty("package", "Sign=WXPay");
                wx.addProperty("noncestr", hex(8));
                wx.addProperty("timestamp", String.valueOf(order.createTime / 1000));
                wx.addProperty("orderNo", order.orderNo);
                // This sign is the first 32 hex digits, uppercased, of a SHA-256 digest of this
                // JSON object, with no merchant key involved. WeChat Pay's APP sign is computed
                // over the sorted key=value pairs with the merchant key appended, so a real WeChat
                // client would not accept it.
                wx.addProperty("sign", sha256(GSON.toJson(wx)).substring(0, 32).toUpperCase(Locale.ROOT));
                return ok(new JsonPrimitive(GSON.toJson(wx)));
            }
            case "api/bn/pc/payList": {
                List<Order> mine = new ArrayList<>();
                for (Order o : orders.values()) {
                    if (o.user == u && o.status != 0) {
                        mine.add(0, o);
                    }
                }
                JsonArray out = new JsonArray();
                for (Order o : page(mine, req, Math.max(1, mine.size()))) {
                    out.add(orderJson(o));
                }
                JsonObject r = listOf(out);
                r.add("reasonList", data.getAsJsonArray("refundReasons").deepCopy());
                return ok(r);
            }
            case "api/bn/pc/submitrefund": {
                Order o = orders.get(s(req, "orderNo"));
                if (o == null || o.user != u) {
                    return fail(1, "订单不存在");
                }
                if (o.status != 1 || refundFlag(o) != 2) {
                    return fail(1, "该订单不可退款");
                }
                String reason = s(req, "refundReason");
                if (reason == null || reason.isEmpty()) {
                    return fail(1, "请选择退款原因");
                }
                o.status = 2;
                o.refundReason = reason;
                for (JsonElement e : data.getAsJsonArray("refundReasons")) {
                    if (reason.equals(s(e.getAsJsonObject(), "value"))) {
                        o.refundReason = s(e.getAsJsonObject(), "text");
                    }
                }
                refunds.add(record(req, u));
                return ok(new JsonPrimitive(o.orderNo));
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- users, orders

    private User user(JsonObject req, String headerToken) {
        String token = headerToken != null && !headerToken.isEmpty() ? headerToken : s(req, "token");
        User u = token == null ? null : tokens.get(token);
        if (u == null && s(req, "deviceId") != null) {
            u = devices.get(s(req, "deviceId"));
        }
        return u;
    }

    private JsonObject userJson(User u) {
        long now = System.currentTimeMillis();
        JsonObject j = new JsonObject();
        j.addProperty("id", u.id);
        j.addProperty("isVip", u.vipEnd > now || u.trialEnd > now ? 2 : 1);
        j.addProperty("memberStay", days(u.vipEnd - now));
        j.addProperty("probationStay", days(u.trialEnd - now));
        return j;
    }

    private static int days(long ms) {
        return ms <= 0 ? 0 : (int) ((ms + DAY - 1) / DAY);
    }

    private User owner(String mobile) {
        for (User x : users) {
            if (mobile.equals(x.mobile)) {
                return x;
            }
        }
        return null;
    }

    private static JsonObject mobileJson(User u) {
        JsonObject j = new JsonObject();
        j.addProperty("mobile", u.mobile);
        return j;
    }

    private static boolean isMobile(String m) {
        return m != null && m.matches("1\\d{10}");
    }

    /** An unpaid order for product_id, or the error reply. */
    private Object newOrder(JsonObject req, User u, int payMode) {
        JsonObject plan = null;
        for (JsonElement e : data.getAsJsonArray("vipPlans")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(s(req, "product_id"))) {
                plan = e.getAsJsonObject();
            }
        }
        if (plan == null) {
            return fail(1, "套餐不存在");
        }
        if (payMode == 2 && i(plan, "wxpayFlag", 0) != 1) {
            return fail(1, "该套餐不支持微信支付");
        }
        if (i(plan, "payType", 0) == 4 && u.trialUsed) {
            return fail(1, "试用套餐仅限首次开通");
        }
        String amount = s(plan, "amount");
        String price = s(req, "price");
        if (price != null && price.matches("\\d+(\\.\\d+)?")) {
            // a price is honoured only when the plan offers it
            for (JsonElement e : plan.getAsJsonArray("amountArr")) {
                if (e.getAsDouble() == Double.parseDouble(price)) {
                    amount = plain(e.getAsDouble());
                }
            }
        }
        Order o = new Order();
        o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date())
                + String.format(Locale.ROOT, "%04d", nextOrder++);
        o.user = u;
        o.plan = plan;
        o.amount = amount;
        o.payMode = payMode;
        o.paySite = s(req, "paySite");
        o.createTime = System.currentTimeMillis();
        orders.put(o.orderNo, o);
        return o;
    }

    private boolean pay(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null || o.status != 0) {
            return false;
        }
        long now = System.currentTimeMillis();
        long length = i(o.plan, "days", 0) * DAY;
        User u = o.user;
        if (i(o.plan, "payType", 0) == 4) {
            o.startTime = Math.max(now, u.trialEnd);
            u.trialEnd = o.startTime + length;
            u.trialUsed = true;
        } else {
            o.startTime = Math.max(now, u.vipEnd);
            u.vipEnd = o.startTime + length;
        }
        o.endTime = o.startTime + length;
        o.payTime = now;
        o.status = 1;
        return true;
    }

    private int refundFlag(Order o) {
        long window = i(data, "refundDays", 7) * DAY;
        return o.status == 1 && System.currentTimeMillis() - o.payTime <= window ? 2 : 1;
    }

    private JsonObject orderJson(Order o) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        if (o.status == 1 && o.endTime < System.currentTimeMillis()) {
            o.status = 6;
        }
        JsonObject j = new JsonObject();
        j.addProperty("orderNo", o.orderNo);
        j.addProperty("payType", i(o.plan, "payType", 0));
        j.addProperty("amount", o.amount);
        j.addProperty("startTimeStr", o.status == 0 ? "" : f.format(new Date(o.startTime)));
        j.addProperty("endTimeStr", o.status == 0 ? "" : f.format(new Date(o.endTime)));
        j.addProperty("payTimeStr", o.status == 0 ? "" : f.format(new Date(o.payTime)));
        j.addProperty("payMode", o.payMode);
        j.addProperty("refundReason", o.refundReason);
        j.addProperty("status", o.status);
        j.addProperty("refundFlag", refundFlag(o));
        return j;
    }

    private String alipayString(Order o, int attempt) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", o.orderNo);
        biz.addProperty("total_amount", o.amount);
        biz.addProperty("subject", s(o.plan, "name"));
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        biz.addProperty("passback_params", "attempt=" + attempt);
        String unsigned = "app_id=2021000000000000&biz_content=" + enc(GSON.toJson(biz)) + "&charset=utf-8"
                + "&method=alipay.trade.app.pay&notify_url=" + enc(host + "api/pay/notify") + "&sign_type=RSA2"
                + "&timestamp=" + enc(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(o.createTime)))
                + "&version=1.0";
        // The string is labelled sign_type=RSA2, but the sign is a bare hex SHA-256 digest of the
        // unsigned string, made with no key and not URL-encoded. Alipay's RSA2 sign is an
        // SHA256withRSA signature, made with the merchant's private key and Base64-encoded.
        return unsigned + "&sign=" + sha256(unsigned);
    }

    // ---------------------------------------------------------------- dramas

    private List<JsonObject> filter(Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : dramas.values()) {
            if (p.test(d)) {
                out.add(d);
            }
        }
        return out;
    }

    private List<JsonObject> byClicks(List<JsonObject> list, int limit) {
        list.sort(Comparator.comparingInt((JsonObject d) -> clicks.get(s(d, "id"))).reversed());
        return list.subList(0, Math.min(limit, list.size()));
    }

    private static <T> List<T> page(List<T> list, JsonObject req, int defaultSize) {
        int no = Math.max(1, i(req, "pageNo", 1));
        int size = Math.max(1, i(req, "pageSize", defaultSize));
        long from = (long) (no - 1) * size;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList((int) from, (int) Math.min(list.size(), from + size)));
    }

    private static JsonObject listOf(JsonArray list) {
        JsonObject r = new JsonObject();
        r.add("list", list);
        return r;
    }

    private JsonObject brief(JsonObject d) {
        JsonObject v = new JsonObject();
        v.addProperty("id", s(d, "id"));
        v.addProperty("name", s(d, "name"));
        v.addProperty("imgUrl", url(s(d, "imgUrl")));
        return v;
    }

    private JsonObject collection(JsonObject d, User u) {
        JsonObject v = brief(d);
        String id = s(d, "id");
        v.addProperty("des", s(d, "des"));
        v.addProperty("total", total(d));
        v.addProperty("isEnd", i(d, "isEnd", 0));
        v.addProperty("episodeNum", resumeEpisode(d, u));
        v.addProperty("isCollect", isCollect(u, id));
        v.addProperty("collectNum", collectNum(id));
        return v;
    }

    private JsonObject exclusive(JsonObject d, User u) {
        JsonObject v = brief(d);
        String id = s(d, "id");
        int played = u != null && u.plays.containsKey(id) ? u.plays.get(id) : 0;
        StringBuilder cids = new StringBuilder();
        for (JsonElement e : d.getAsJsonArray("episodes")) {
            cids.append(cids.length() == 0 ? "" : ",").append(i(e.getAsJsonObject(), "episodeNum", 0));
        }
        v.addProperty("des", s(d, "des"));
        v.addProperty("createDate", s(d, "createDate"));
        v.addProperty("sourceType", i(d, "sourceType", 1));
        v.addProperty("isEnd", i(d, "isEnd", 0));
        v.addProperty("episodeNum", played);
        v.addProperty("total", total(d));
        v.addProperty("freeNum", freeNum(d));
        v.addProperty("cids", cids.toString());
        v.addProperty("clickNum", clicks.get(id));
        v.addProperty("collectNum", collectNum(id));
        v.addProperty("isCollect", isCollect(u, id));
        v.addProperty("played", played > 0);
        v.addProperty("playId", played);
        return v;
    }

    private JsonObject hot(JsonObject d, User u) {
        Integer played = u == null ? null : u.plays.get(s(d, "id"));
        JsonObject h = new JsonObject();
        h.add("vData", exclusive(d, u));
        h.addProperty("played", played != null);
        h.addProperty("episodeNum", played == null ? 0 : played);
        return h;
    }

    private static int total(JsonObject d) {
        return d.getAsJsonArray("episodes").size();
    }

    private static int freeNum(JsonObject d) {
        int n = 0;
        for (JsonElement e : d.getAsJsonArray("episodes")) {
            n += b(e.getAsJsonObject(), "free") ? 1 : 0;
        }
        return n;
    }

    private static JsonObject episode(JsonObject d, int num) {
        for (JsonElement e : d.getAsJsonArray("episodes")) {
            if (i(e.getAsJsonObject(), "episodeNum", 0) == num) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The episode the user stopped at, else the first one. */
    private static int resumeEpisode(JsonObject d, User u) {
        Integer ep = u == null ? null : u.plays.get(s(d, "id"));
        return ep != null ? ep : 1;
    }

    private static int isCollect(User u, String vId) {
        return u != null && u.collects.containsKey(vId) ? 1 : 2;
    }

    private int collectNum(String vId) {
        int n = i(dramas.get(vId), "collectNum", 0);
        for (User x : users) {
            n += x.collects.containsKey(vId) ? 1 : 0;
        }
        return n;
    }

    // ---------------------------------------------------------------- records, envelopes, helpers

    private JsonObject storeLogs(JsonObject req, List<JsonObject> into) {
        JsonElement logs = req.get("logJson");
        if (logs != null && logs.isJsonPrimitive()) {
            logs = JsonParser.parseString(logs.getAsString());
        }
        if (logs != null && logs.isJsonObject() && logs.getAsJsonObject().has("values")) {
            logs = logs.getAsJsonObject().get("values");
        }
        if (logs == null || !logs.isJsonArray()) {
            return base(1, "logJson missing", null);
        }
        for (JsonElement e : logs.getAsJsonArray()) {
            if (e.isJsonObject()) {
                JsonObject event = e.getAsJsonObject().deepCopy();
                event.addProperty("deviceId", s(req, "deviceId"));
                event.addProperty("appChannel", s(req, "appChannel"));
                into.add(event);
            }
        }
        return base(0, "success", null);
    }

    /** The request's own keys (signed base fields dropped), the user and the time received. */
    private static JsonObject record(JsonObject req, User u) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (!BASE_KEYS.contains(e.getKey())) {
                r.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        r.addProperty("userId", u == null ? null : u.id);
        r.addProperty("deviceId", s(req, "deviceId"));
        r.addProperty("time", System.currentTimeMillis());
        return r;
    }

    private static JsonObject ok(JsonElement results) {
        return reply(0, "success", results);
    }

    private static JsonObject fail(int code, String msg) {
        return reply(code, msg, null);
    }

    private static JsonObject reply(int code, String msg, JsonElement results) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.add("results", results);
        return r;
    }

    private static JsonObject base(int code, String msg, JsonElement payload) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.add("data", payload);
        return r;
    }

    private String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : host + path;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString().trim();
    }

    private static int i(JsonObject o, String key, int def) {
        try {
            String v = s(o, key);
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean b(JsonObject o, String key) {
        return "true".equals(s(o, key)) || "1".equals(s(o, key));
    }

    private static String plain(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private static String enc(String v) {
        return URLEncoder.encode(v, StandardCharsets.UTF_8);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format(Locale.ROOT, "%02x", x));
        }
        return sb.toString();
    }

    private static String sha256(String v) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(v.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format(Locale.ROOT, "%02x", x));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
