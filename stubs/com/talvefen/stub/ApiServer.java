// Stand-in for the app's own HTTP API (203.0.113.x:8031/api/...), the Baidu face API and the Qiniu form upload: in memory, operator content from stubs/seed.json.
package com.talvefen.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ApiServer implements HttpHandler {
    static final Gson GSON = new Gson();
    final HttpServer http;
    final JsonObject seed;
    final SecureRandom random = new SecureRandom();
    final byte[] uploadSecret = new byte[20];
    int nextId = 1;

    final Map<String, String> smsCodes = new HashMap<>();           // phone -> last code sent
    final Map<String, JsonObject> users = new LinkedHashMap<>();     // objectId -> UserBean
    final Map<String, String> passwords = new HashMap<>();           // objectId -> signed password as sent
    final Map<String, String> mobiles = new HashMap<>();             // mobile -> objectId
    final Map<String, String> openids = new HashMap<>();             // platform:openid -> objectId
    final Map<String, JsonObject> auths = new HashMap<>();           // uId -> AuthBean
    final Set<String> follows = new HashSet<>();                     // "a>b": a follows b
    final Set<String> likes = new HashSet<>();                       // "rank:uId:id", "comment:uId:id"
    final List<JsonObject> records = new ArrayList<>();              // SportRecordBean + representation
    final Map<String, JsonObject> planRecords = new LinkedHashMap<>(); // uId:pId -> PlanRecord
    final Map<String, JsonObject> checkins = new HashMap<>();        // curriculumId:uId -> CheckinBean
    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();             // MessageBean + "to"
    final Set<String> systemSent = new HashSet<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();               // upload key -> data
    final Set<String> accessTokens = new HashSet<>();
    final Map<String, String> faceUsers = new HashMap<>();           // group/user -> face_token
    final Map<String, byte[]> faces = new HashMap<>();               // face_token -> image

    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    ApiServer(int port) throws Exception {
        seed = loadSeed();
        random.nextBytes(uploadSecret);
        // The release package the update offers (a placeholder file), served by this server beside the uploads.
        JsonObject app = seed.getAsJsonObject("app");
        files.put(str(app, "downloadUrl"), ("talvefen " + str(app, "version")).getBytes(StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** A seed picture: a plain PNG of one solid colour, its hue taken from the name. */
    static byte[] placeholder(String name) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(640, 640, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((name.hashCode() & 0xff) / 256f, 0.45f, 0.85f));
        g.fillRect(0, 0, 640, 640);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static JsonObject loadSeed() throws Exception {
        File file = new File("stubs/seed.json");
        InputStream in = file.exists() ? Files.newInputStream(file.toPath())
                : ApiServer.class.getClassLoader().getResourceAsStream("seed.json");
        if (in == null) throw new IllegalStateException("stubs/seed.json not found");
        try {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            in.close();
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8031);
        DeviceServer device = DeviceServer.start(args.length > 1 ? Integer.parseInt(args[1]) : 9898);
        System.out.println("[api] listening on " + api.port() + ", device on " + device.port());
    }

    /** An answer with a code other than 200. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static void need(boolean ok, int code, String message) {
        if (!ok) throw new Fail(code, message);
    }

    /** One request: its parameters (query string and form or multipart fields), JSON body and files. */
    static class Req {
        String method, path, host;
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> parts = new HashMap<>();
        JsonElement json;

        String s(String k) {
            String v = p.get(k);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        String must(String k) {
            String v = s(k);
            need(v != null, 400, "缺少参数 " + k);
            return v;
        }

        int i(String k, int def) {
            try {
                return s(k) == null ? def : (int) Math.round(Double.parseDouble(s(k)));
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数错误 " + k);
            }
        }

        double d(String k) {
            try {
                return s(k) == null ? 0 : Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数错误 " + k);
            }
        }
    }

    @Override
    public void handle(HttpExchange ex) {
        try {
            Req r = read(ex);
            System.out.println("[api] " + r.method + " " + r.path);
            Object answer;
            int status = 200;
            String reqId = null;
            try {
                synchronized (this) {
                    if (r.path.startsWith("/api/")) answer = api(r);
                    else if (r.path.startsWith("/oauth/") || r.path.startsWith("/rest/")) answer = baidu(r, ex.getRequestURI().getRawQuery());
                    else if (r.path.equals("/") && r.method.equals("POST")) {
                        reqId = Long.toHexString(random.nextLong());
                        answer = qiniu(r);
                    } else if (r.path.startsWith("/seed/")) answer = placeholder(r.path);
                    else answer = files.get(r.path.substring(1));
                }
            } catch (Fail f) {
                answer = r.path.equals("/") ? obj("error", f.getMessage()) : obj("code", f.code, "message", f.getMessage());
                if (r.path.equals("/") || r.path.startsWith("/oauth/")) status = f.code;
            }
            byte[] out;
            if (answer instanceof byte[]) {
                out = (byte[]) answer;
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            } else if (answer == null) {
                out = new byte[0];
                status = 404;
            } else {
                out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            if (reqId != null) ex.getResponseHeaders().set("X-Reqid", reqId);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            OutputStream os = ex.getResponseBody();
            os.write(out);
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    static Req read(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.host = ex.getRequestHeaders().getFirst("Host");
        r.path = ex.getRequestURI().getPath();
        form(ex.getRequestURI().getRawQuery(), r.p);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        byte[] body = buf.toByteArray();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("multipart/")) multipart(body, type, r);
        else if (type.contains("json")) r.json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
        else form(new String(body, StandardCharsets.UTF_8), r.p);
        return r;
    }

    static void form(String s, Map<String, String> into) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static void multipart(byte[] body, String type, Req r) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int nameAt = head.indexOf("name=\"") + 6;
            String name = head.substring(nameAt, head.indexOf('"', nameAt));
            byte[] value = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            if (head.contains("filename=")) r.parts.put(name, value);
            else r.p.put(name, new String(value, StandardCharsets.UTF_8));
            at = next;
        }
    }

    static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- JSON helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }

    static int num(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : (int) Math.round(o.get(k).getAsDouble());
    }

    static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    List<JsonObject> seedList(String name) {
        List<JsonObject> list = new ArrayList<>();
        if (seed.has(name)) for (JsonElement e : seed.getAsJsonArray(name)) list.add(e.getAsJsonObject());
        return list;
    }

    JsonObject seedById(String name, int id) {
        for (JsonObject o : seedList(name)) if (num(o, "id") == id) return o;
        return null;
    }

    static JsonObject ok(Object data) {
        return obj("code", 200, "message", "ok", "data", data, "pagination", obj("cur", 1, "next", -1));
    }

    JsonObject page(Req r, List<JsonObject> list) {
        int size = r.i("limit", num(seed, "pageSize"));
        int cur = Math.max(1, r.i("page", 1));
        int from = Math.min(list.size(), (cur - 1) * size), to = Math.min(list.size(), from + size);
        return obj("code", 200, "message", "ok", "data", arr(list.subList(from, to)),
                "pagination", obj("cur", cur, "next", to < list.size() ? cur + 1 : -1));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String hex(byte[] data, String algorithm) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- users ----

    JsonObject user(String id) {
        JsonObject u = id == null ? null : users.get(id);
        need(u != null, 401, "用户不存在");
        return u;
    }

    JsonObject newUser(String platform) {
        String id = hex(String.valueOf(random.nextLong()).getBytes(), "MD5").substring(0, 24);
        JsonObject u = obj("objectId", id, "platform", platform, "userCode", String.valueOf(100000 + nextId++),
                "sex", 0, "type", 0, "status", 1, "level", 1, "created_at", now());
        users.put(id, u);
        return u;
    }

    /** The user as another sees it: relation 0 none, 1 followed, 2 mutual, 3 a fan; the counts. */
    JsonObject view(JsonObject u, String viewer) {
        JsonObject v = u.deepCopy();
        String id = str(u, "objectId");
        boolean out = follows.contains(viewer + ">" + id), in = follows.contains(id + ">" + viewer);
        v.addProperty("relation", out && in ? 2 : out ? 1 : in ? 3 : 0);
        if (!id.equals(viewer)) v.remove("token");
        int fans = 0, following = 0;
        for (String f : follows) {
            if (f.endsWith(">" + id)) fans++;
            if (f.startsWith(id + ">")) following++;
        }
        v.addProperty("fansCount", fans);
        v.addProperty("followsCount", following);
        return v;
    }

    JsonObject login(JsonObject u) {
        u.addProperty("token", Long.toHexString(random.nextLong()));
        return ok(view(u, str(u, "objectId")));
    }

    void checkSms(String mobile, String code) {
        need(code != null && code.equals(smsCodes.get(mobile)), 402, "验证码错误");
        smsCodes.remove(mobile);
    }

    String sendSms(Req r, boolean mustExist, boolean mustBeNew) {
        String mobile = r.must("mobile");
        need(!mustExist || mobiles.containsKey(mobile), 404, "该手机号未注册");
        need(!mustBeNew || !mobiles.containsKey(mobile), 409, "该手机号已注册");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[sms] " + mobile + " " + code);
        return code;
    }

    void message(String to, String from, int type, String title, String text) {
        if (to == null || to.equals(from) || !users.containsKey(to)) return;
        messages.add(obj("id", nextId++, "to", to, "uId", to, "type", type, "title", title, "message", text,
                "sendUser", from == null ? null : users.get(from), "status", 0, "created_at", now()));
    }

    /** The operator's system messages reach each user once. */
    void deliverSystemMessages(String uId) {
        for (JsonObject m : seedList("messages"))
            if (systemSent.add(uId + ":" + str(m, "title")))
                messages.add(obj("id", nextId++, "to", uId, "uId", uId, "type", 1, "title", str(m, "title"),
                        "message", str(m, "message"), "status", 0, "created_at", now()));
    }

    // ---- sport ----

    /** A record counts unless its speed was refused and no appeal has been granted (representation status 3). */
    static boolean valid(JsonObject rec) {
        return !rec.has("representation") || num(rec.getAsJsonObject("representation"), "status") == 3;
    }

    JsonObject stats(String uId, int type) {
        int count = 0, duration = 0, distance = 0, calorie = 0, steps = 0;
        for (JsonObject rec : records) {
            if (!uId.equals(str(rec, "uId")) || num(rec, "type") != type || !valid(rec)) continue;
            count++;
            duration += num(rec, "duration");
            distance += num(rec, "distance");
            calorie += num(rec, "calorie");
            steps += num(rec, "steps");
        }
        return obj("id", type, "uId", uId, "sId", num(auths.get(uId), "sId"), "type", type, "count", count,
                "totalDuration", duration, "totalDistance", distance, "totalCalorie", calorie, "totalSteps", steps,
                "speed", distance > 0 ? duration * 1000 / distance : 0);   // pace, seconds per km
    }

    JsonObject record(int id, String uId) {
        for (JsonObject rec : records) if (num(rec, "id") == id && (uId == null || uId.equals(str(rec, "uId")))) return rec;
        throw new Fail(404, "记录不存在");
    }

    JsonObject rank(JsonObject u, String viewer) {
        String id = str(u, "objectId");
        JsonObject run = stats(id, 0);
        int rankId = Integer.parseInt(str(u, "userCode")), count = 0;
        for (String l : likes) if (l.startsWith("rank:") && l.endsWith(":" + rankId)) count++;
        return obj("id", rankId, "uId", id, "user", view(u, viewer), "sId", num(auths.get(id), "sId"),
                "totalDistance", num(run, "totalDistance"), "totalDuration", num(run, "totalDuration"),
                "totalCalorie", num(run, "totalCalorie"), "totalSteps", num(run, "totalSteps"), "speed", num(run, "speed"),
                "likeCount", count, "liked", likes.contains("rank:" + viewer + ":" + rankId) ? 1 : 0, "status", 1);
    }

    List<JsonObject> ranks(String viewer, Integer sId, boolean friends) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : users.values()) {
            String id = str(u, "objectId");
            if (sId != null && num(auths.get(id), "sId") != sId) continue;
            if (friends && !id.equals(viewer) && !follows.contains(viewer + ">" + id)) continue;
            list.add(rank(u, viewer));
        }
        list.sort((a, b) -> num(b, "totalDistance") - num(a, "totalDistance"));
        return list;
    }

    static JsonArray points(String crossPoints, int type) {
        JsonArray out = new JsonArray();
        if (crossPoints == null || crossPoints.isEmpty()) return out;
        for (JsonElement e : new JsonParser().parse(crossPoints).getAsJsonArray())
            if (type < 0 || num(e.getAsJsonObject(), "type") == type) out.add(e);
        return out;
    }

    /** The user's record of a plan, made when first asked for. */
    JsonObject planRecord(String uId, JsonObject plan) {
        String key = uId + ":" + num(plan, "id");
        JsonObject pr = planRecords.get(key);
        if (pr == null) {
            JsonObject school = seedById("schools", num(plan, "sId"));
            pr = plan.deepCopy();
            pr.addProperty("id", nextId++);
            pr.addProperty("pId", num(plan, "id"));
            pr.addProperty("uId", uId);
            pr.addProperty("school", str(school, "name"));
            pr.addProperty("department", str(auths.get(uId), "department"));
            pr.addProperty("curDistance", 0);
            pr.addProperty("curDuration", 0);
            pr.add("rangeCrossPoints", new JsonArray());
            pr.add("runCrossPoints", new JsonArray());
            pr.addProperty("created_at", now());
            planRecords.put(key, pr);
        }
        JsonObject plan2 = seedById("plans", num(pr, "pId"));
        pr.addProperty("crossPoints", str(plan2, "crossPoints"));
        pr.add("points", points(str(plan2, "crossPoints"), -1));
        pr.add("rangeStartPoints", points(str(plan2, "crossPoints"), 1));
        return pr;
    }

    JsonObject planRecordById(int id) {
        for (JsonObject pr : planRecords.values()) if (num(pr, "id") == id) return pr;
        return null;
    }

    // ---- school ----

    JsonObject userClass(String uId) {
        JsonObject auth = auths.get(uId);
        if (auth == null || num(auth, "type") != 0) return null;
        for (JsonObject c : seedList("classes"))
            if (num(c, "sId") == num(auth, "sId") && String.valueOf(str(auth, "department")).equals(str(c, "departmentName"))) return c;
        return null;
    }

    List<String> classMembers(int classId) {
        List<String> ids = new ArrayList<>();
        for (String id : users.keySet()) {
            JsonObject c = userClass(id);
            if (c != null && num(c, "id") == classId) ids.add(id);
        }
        return ids;
    }

    JsonObject curriculum(int id) {
        JsonObject c = seedById("curricula", id);
        need(c != null, 404, "课程不存在");
        return c;
    }

    JsonObject checkin(int curId, String uId) {
        JsonObject ci = checkins.get(curId + ":" + uId);
        if (ci != null) return ci;
        JsonObject u = users.get(uId), auth = auths.get(uId);
        return obj("cId", curId, "uId", uId, "name", auth != null ? str(auth, "name") : str(u, "nickname"),
                "sex", auth != null ? num(auth, "sex") : num(u, "sex"), "avatar", str(u, "avatar"), "status", 0);
    }

    /** A course as one user sees it: status 0 over, 1 running, 2 not started (this week); type 1 a check-in course, else 0; checkIn the user's check-in. */
    JsonObject courseView(JsonObject c, String uId) {
        JsonObject v = c.deepCopy();
        Calendar cal = Calendar.getInstance();
        int week = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1, minute = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
        int at = week * 1440 + minute, start = num(c, "week") * 1440 + num(c, "startMinute"), end = num(c, "week") * 1440 + num(c, "endMinute");
        v.addProperty("status", at > end ? 0 : at >= start ? 1 : 2);
        JsonObject ci = checkin(num(c, "id"), uId);
        v.addProperty("type", num(c, "distance") > 0 ? 1 : 0); // the app reads type 1 as a check-in course
        long classAt = c.has("checkInTimeS") ? c.get("checkInTimeS").getAsLong()
                : System.currentTimeMillis() + (start - at) * 60000L - cal.get(Calendar.SECOND) * 1000L;
        v.addProperty("checkInTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(classAt))); // the class time check-in counts from
        v.add("checkIn", ci);
        return v;
    }

    List<JsonObject> courses(int classId, String uId, boolean checkInOnly) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : seedList("curricula"))
            if (num(c, "cId") == classId && (!checkInOnly || num(c, "distance") > 0)) list.add(courseView(c, uId));
        return list;
    }

    JsonObject schoolByName(String name) {
        for (JsonObject s : seedList("schools")) if (s.get("name").getAsString().equals(name)) return s;
        return null;
    }

    // ---- the API ----

    Object api(Req r) {
        String uId = r.s("uId");
        switch (r.path) {
            // users
            case "/api/sms/login":
                return ok(obj("mobile", r.p.get("mobile"), "sent", sendSms(r, false, false) != null));
            case "/api/sms/register":
                return ok(obj("mobile", r.p.get("mobile"), "sent", sendSms(r, false, true) != null));
            case "/api/sms/forget":
                return ok(obj("mobile", r.p.get("mobile"), "sent", sendSms(r, true, false) != null));
            case "/api/user/check": {
                String mobile = r.must("mobile");
                need(!mobiles.containsKey(mobile), 409, "该手机号已注册");
                checkSms(mobile, r.s("code"));
                JsonObject u = newUser("app");
                mobiles.put(mobile, str(u, "objectId"));
                passwords.put(str(u, "objectId"), r.must("password"));
                return login(u);
            }
            case "/api/user/forget": {
                String mobile = r.must("mobile");
                need(mobiles.containsKey(mobile), 404, "该手机号未注册");
                checkSms(mobile, r.s("code"));
                passwords.put(mobiles.get(mobile), r.must("password"));
                return obj("code", 200, "message", "密码已重置");
            }
            case "/api/user/applogin": {
                String platform = r.must("platform");
                if (platform.equals("app")) {
                    String name = r.must("username"), id = mobiles.get(name);
                    for (JsonObject u : users.values()) if (name.equals(str(u, "userCode"))) id = str(u, "objectId");
                    need(id != null && r.must("password").equals(passwords.get(id)), 401, "账号或密码错误");
                    return login(users.get(id));
                }
                if (r.s("openid") != null) {
                    String key = platform + ":" + r.s("openid");
                    JsonObject u = openids.containsKey(key) ? users.get(openids.get(key)) : newUser(platform);
                    if (!openids.containsKey(key)) {
                        openids.put(key, str(u, "objectId"));
                        for (String f : new String[]{"nickname", "avatar", "country", "province", "city", "description", "profile_url", "openid"})
                            if (r.s(f) != null) u.addProperty(f, r.s(f));
                        u.addProperty("sex", r.i("sex", 0));
                    }
                    return login(u);
                }
                String mobile = r.must("mobile");
                checkSms(mobile, r.s("code"));
                if (!mobiles.containsKey(mobile)) mobiles.put(mobile, str(newUser(platform), "objectId"));
                return login(users.get(mobiles.get(mobile)));
            }
            case "/api/user/logout":
                user(uId).remove("token");
                return obj("code", 200, "message", "已退出");
            case "/api/user/update": {
                JsonObject u = user(uId);
                for (Map.Entry<String, String> e : r.p.entrySet()) {
                    String k = e.getKey();
                    if (k.equals("sex")) u.addProperty(k, r.i(k, 0));
                    else if (Arrays.asList("nickname", "avatar", "birthday", "description", "profile_url", "province", "city", "county", "background").contains(k))
                        u.addProperty(k, e.getValue());
                }
                return ok(view(u, uId));
            }
            case "/api/user/detail": {
                JsonObject f = user(r.must("fId")), run = stats(str(f, "objectId"), 0);
                return ok(obj("user", view(f, uId), "statistics", obj("count", num(run, "count"),
                        "totalDistance", num(run, "totalDistance"), "speed", num(run, "speed"))));
            }
            case "/api/user/update_relation": {
                user(uId);
                JsonObject other = user(r.must("userId"));
                need(!uId.equals(r.s("userId")), 400, "不能关注自己");
                if (r.i("action", 0) == 1) {
                    if (follows.add(uId + ">" + r.s("userId")))
                        message(r.s("userId"), uId, 2, "新的关注", str(users.get(uId), "nickname") + " 关注了你");
                } else follows.remove(uId + ">" + r.s("userId"));
                return ok(view(other, uId));
            }
            case "/api/user/relation": {
                user(uId);
                int relation = r.i("relation", 1);
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject u : users.values()) {
                    JsonObject v = view(u, uId);
                    int rel = num(v, "relation");
                    if (relation == 1 ? rel == 1 || rel == 2 : relation == 3 ? rel == 3 || rel == 2 : rel == relation) list.add(v);
                }
                return page(r, list);
            }
            case "/api/user/list": {
                user(uId);
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject u : users.values()) if (!uId.equals(str(u, "objectId"))) list.add(view(u, uId));
                return page(r, list);
            }
            case "/api/user/polymerization": {
                JsonObject u = user(uId), config = seed.getAsJsonObject("userConfig").deepCopy(), prof = seed.getAsJsonObject("profile");
                config.addProperty("height", num(prof, "height"));
                config.addProperty("weight", num(prof, "weight"));
                JsonObject auth = auths.get(uId), plan = null;
                if (auth != null) for (JsonObject p : seedList("plans")) if (num(p, "sId") == num(auth, "sId")) plan = planRecord(uId, p);
                return ok(obj("user", view(u, uId), "auth", auth, "run", stats(uId, 0), "walk", stats(uId, 1),
                        "xClass", userClass(uId), "plan", plan, "config", config));
            }
            case "/api/user/pay": {
                // a WeChat prepay order for one measurement: paying it is the WeChat app's part
                user(uId);
                String prepay = "wx" + (nextId++), nonce = Long.toHexString(random.nextLong());
                // WeChat checks an app-pay sign made over all six sorted fields with the merchant
                // key (MD5 or HMAC-SHA256, uppercase hex), but this sign is a Base64 HMAC-SHA1 of
                // only prepayid and noncestr.
                return ok(obj("appid", "wxstubapp", "partnerid", "1900000109", "prepayid", prepay, "package", "Sign=WXPay",
                        "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", sign(prepay + nonce)));
            }
            case "/api/feedback":
                user(uId);
                feedback.add(obj("uId", uId, "content", r.must("content"), "created_at", now()));
                return obj("code", 200, "message", "感谢您的反馈");
            case "/api/file/token": {
                String name = r.s("name") == null ? "file" : r.s("name");
                String key = "file_" + (nextId++) + "_" + name.replaceAll("[^A-Za-z0-9._-]", "");
                String policy = Base64.getUrlEncoder().encodeToString(GSON.toJson(obj("scope", "talvefen",
                        "deadline", System.currentTimeMillis() / 1000 + 3600)).getBytes(StandardCharsets.UTF_8));
                return ok(obj("name", key, "token", "stub:" + sign(policy) + ":" + policy));
            }
            // messages
            case "/api/message/statistics": {
                deliverSystemMessages(str(user(uId), "objectId"));
                int[] unread = new int[4];
                for (JsonObject m : messages)
                    if (uId.equals(str(m, "to")) && num(m, "status") == 0) {
                        unread[0]++;
                        unread[num(m, "type")]++;
                    }
                return ok(obj("totalUnread", unread[0], "systemUnread", unread[1], "relationUnread", unread[2], "commentUnread", unread[3]));
            }
            case "/api/message/list": {
                deliverSystemMessages(str(user(uId), "objectId"));
                int type = r.i("type", 0);
                List<JsonObject> list = new ArrayList<>();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    JsonObject m = messages.get(i);
                    if (uId.equals(str(m, "to")) && (type == 0 || num(m, "type") == type)) list.add(m);
                }
                JsonObject answer = page(r, list);
                for (JsonElement m : answer.getAsJsonArray("data")) m.getAsJsonObject().addProperty("status", 1);
                return answer;
            }
            // ranks
            case "/api/rank/all":
                return ok(arr(ranks(str(user(uId), "objectId"), null, false)));
            case "/api/rank/school":
                user(uId);
                return ok(arr(ranks(uId, r.i("sId", num(auths.get(uId), "sId")), false)));
            case "/api/rank/friend":
                user(uId);
                return ok(arr(ranks(uId, null, true)));
            case "/api/rank/like":
            case "/api/rank/unlike": {
                user(uId);
                int rankId = r.i("rankId", -1);
                JsonObject target = null;
                for (JsonObject u : users.values()) if (String.valueOf(rankId).equals(str(u, "userCode"))) target = u;
                need(target != null, 404, "排行不存在");
                if (r.path.endsWith("/like")) likes.add("rank:" + uId + ":" + rankId);
                else likes.remove("rank:" + uId + ":" + rankId);
                return ok(rank(target, uId));
            }
            case "/api/qrcodes":
                return ok(seed.get("qrcodes"));
            case "/api/app/update": {
                JsonObject app = seed.getAsJsonObject("app").deepCopy();
                app.addProperty("downloadUrl", "http://" + r.host + "/" + str(app, "downloadUrl"));
                return ok(num(app, "versionCode") > r.i("versionCode", 0) ? app : null);
            }
            case "/api/weather": {
                String city = r.must("city").replace("市", "");
                for (JsonObject w : seedList("weather")) if (city.equals(str(w, "city"))) return ok(w);
                throw new Fail(404, "无该城市天气");
            }
            case "/api/device/check": {
                user(uId);
                for (JsonObject d : seedList("devices"))
                    if (r.must("deviceCode").equals(str(d, "deviceCode")))
                        return ok(obj("device", d.get("device"), "payConfig", d.get("payConfig")));
                throw new Fail(404, "设备不存在");
            }
            case "/api/physical/user": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject p : seedList("physical")) if (String.valueOf(r.s("schoolCode")).equals(str(p, "schoolNumber"))) list.add(p);
                return ok(arr(list));
            }
            // find page, topics, articles
            case "/api/find/banner":
                return ok(seed.get("banners"));
            case "/api/find/topic":
                return ok(seed.get("topics"));
            case "/api/find/article":
                return ok(seed.get("articles"));
            case "/api/find/activity":
                return ok(seed.get("activities"));
            case "/api/article/list":
                return page(r, seedList("articles"));
            case "/api/topic/list":
                return page(r, seedList("topics"));
            case "/api/topic/detail": {
                JsonObject t = seedById("topics", r.i("id", -1));
                need(t != null, 404, "话题不存在");
                return ok(t);
            }
            case "/api/topic/comment/list": {
                int tId = r.i("tId", -1);
                List<JsonObject> list = new ArrayList<>();
                for (int i = comments.size() - 1; i >= 0; i--)
                    if (num(comments.get(i), "tId") == tId) list.add(comment(comments.get(i), uId));
                return page(r, list);
            }
            case "/api/topic/comment/add": {
                JsonObject u = user(uId), t = seedById("topics", r.i("tId", -1));
                need(t != null, 404, "话题不存在");
                JsonArray images = new JsonArray();
                if (r.s("images") != null) for (String img : r.s("images").split("\\|")) if (!img.isEmpty()) images.add(img);
                JsonObject c = obj("id", nextId++, "tId", num(t, "id"), "uId", uId, "content", r.must("content"),
                        "images", images, "type", 0, "status", 1, "created_at", now());
                comments.add(c);
                message(str(t.getAsJsonObject("user"), "objectId"), uId, 3, "新的评论", str(u, "nickname") + ": " + r.s("content"));
                return ok(comment(c, uId));
            }
            case "/api/topic/comment/like":
            case "/api/topic/comment/unlike": {
                user(uId);
                JsonObject c = null;
                for (JsonObject x : comments) if (num(x, "id") == r.i("commentId", -1)) c = x;
                need(c != null, 404, "评论不存在");
                String key = "comment:" + uId + ":" + num(c, "id");
                if (r.path.endsWith("/like")) {
                    if (likes.add(key)) message(str(c, "uId"), uId, 3, "新的点赞", str(users.get(uId), "nickname") + " 赞了你的评论");
                } else likes.remove(key);
                return ok(comment(c, uId));
            }
            // schools and authentication
            case "/api/school/list":
                return page(r, seedList("schools"));
            case "/api/school/search": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject s : seedList("schools")) if (str(s, "name").contains(r.must("key"))) list.add(s);
                return ok(arr(list));
            }
            case "/api/school/near": {
                final double lat = r.d("latitude"), lng = r.d("longitude");
                List<JsonObject> list = seedList("schools");
                list.sort((a, b) -> Double.compare(dist(a, lat, lng), dist(b, lat, lng)));
                return ok(arr(list));
            }
            case "/api/school/update/latlng": {
                JsonObject s = schoolByName(r.must("name"));
                need(s != null, 404, "学校不存在");
                s.addProperty("latitude", r.d("latitude"));
                s.addProperty("longitude", r.d("longitude"));
                return ok(str(s, "name"));
            }
            case "/api/department/list": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject d : seedList("departments"))
                    if (num(d, "sId") == r.i("sId", -1)) {
                        JsonObject v = d.deepCopy();
                        v.add("school", seedById("schools", num(d, "sId")));
                        list.add(v);
                    }
                return ok(arr(list));
            }
            case "/api/authentication/query":
                user(uId);
                return ok(auths.get(uId));
            case "/api/authentication/add": {
                user(uId);
                JsonObject school = schoolByName(r.must("school"));
                need(school != null, 404, "学校不存在");
                int departmentId = 0;
                for (JsonObject d : seedList("departments"))
                    if (num(d, "sId") == num(school, "id") && str(d, "name").equals(r.s("department"))) departmentId = num(d, "id");
                JsonObject a = obj("id", nextId++, "uId", uId, "sId", num(school, "id"), "school", school, "schoolName", str(school, "name"),
                        "department", r.must("department"), "departmentId", departmentId, "name", r.must("name"),
                        "schoolCode", r.must("schoolCode"), "sex", r.i("sex", 0), "enterYear", r.s("enterYear"),
                        "type", r.i("type", 0), "image", r.s("image"), "status", num(seed, "authStatus"),
                        "info", str(seed, "authInfo"), "created_at", now());
                auths.put(uId, a);
                users.get(uId).addProperty("school", str(school, "name"));
                users.get(uId).addProperty("type", r.i("type", 0)); // staff users are type 1
                return ok(a);
            }
            case "/api/authentication/bind": {
                JsonObject a = auths.get(str(user(uId), "objectId"));
                need(a != null, 404, "请先认证身份");
                String token = r.s("faceToken") != null ? r.s("faceToken") : r.s("face_token");
                need(token != null && faces.containsKey(token), 400, "人脸未注册");
                a.addProperty("faceToken", token);
                if (r.s("face") != null) a.addProperty("face", r.s("face"));
                a.addProperty("status", 5);
                return ok(a);
            }
            // classes and courses
            case "/api/class/list": {
                JsonObject a = auths.get(str(user(uId), "objectId"));
                List<JsonObject> list = new ArrayList<>();
                if (a != null && num(a, "type") == 1)
                    for (JsonObject c : seedList("classes"))
                        if (num(c, "sId") == num(a, "sId")) list.add(obj("id", num(c, "id"), "xclass", c, "user", users.get(uId)));
                return page(r, list);
            }
            case "/api/curricula/list": {
                user(uId);
                int classId = r.i("cId", -1);
                return ok(obj("xClass", seedById("classes", classId), "list", arr(courses(classId, uId, r.i("type", 0) == 1))));
            }
            case "/api/curricula/del": {
                user(uId);
                JsonObject c = curriculum(r.i("id", -1));
                seed.getAsJsonArray("curricula").remove(c);
                return obj("code", 200, "message", "已删除 " + str(c, "name"));
            }
            case "/api/curricula/check": {
                user(uId);
                JsonObject c = curriculum(r.i("id", -1));
                c.addProperty("latitude", r.d("latitude"));
                c.addProperty("longitude", r.d("longitude"));
                c.addProperty("distance", r.i("distance", 0));
                c.addProperty("checkInTimeS", (long) r.d("checkInTime") * 1000);
                c.addProperty("checkInStart", r.i("checkInStart", 0));
                c.addProperty("checkInEnd", r.i("checkInEnd", 0));
                c.addProperty("checkInStartTime", (long) r.d("checkInStart") * 1000);
                c.addProperty("checkInEndTime", (long) r.d("checkInEnd") * 1000);
                return ok(courseView(c, uId));
            }
            case "/api/curricula/check/update": {
                JsonObject c = curriculum(r.i("cId", -1)), ci = checkin(num(c, "id"), str(user(uId), "objectId"));
                ci.addProperty("status", r.i("status", 1));
                long at = r.s("checkInTime") == null ? System.currentTimeMillis() : (long) r.d("checkInTime") * 1000;
                ci.addProperty("checkInTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(at)));
                ci.addProperty("longitude", r.d("longitude"));
                ci.addProperty("latitude", r.d("latitude"));
                checkins.put(num(c, "id") + ":" + uId, ci);
                JsonObject answer = ok(ci);
                answer.addProperty("message", num(ci, "status") == 1 ? "已签到" : "已取消签到");
                return answer;
            }
            case "/api/curricula/check/statistics": {
                user(uId);
                JsonObject c = curriculum(r.i("cId", -1));
                List<JsonObject> list = new ArrayList<>();
                int checked = 0, men = 0;
                for (String id : classMembers(num(c, "cId"))) {
                    JsonObject ci = checkin(num(c, "id"), id);
                    if (num(ci, "status") == 1) checked++;
                    if (num(ci, "sex") == 1) men++;
                    list.add(ci);
                }
                JsonObject answer = ok(obj("statistics", obj("total", list.size(), "checkInCount", checked, "manCount", men), "list", arr(list)));
                answer.addProperty("message", checked + "/" + list.size() + " 已签到");
                return answer;
            }
            // plans
            case "/api/plan/list": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject p : seedList("plans")) if (num(p, "sId") == r.i("sId", -1)) list.add(p);
                return page(r, list);
            }
            case "/api/plan/cross/update": {
                JsonObject p = seedById("plans", r.i("id", -1));
                need(p != null, 404, "计划不存在");
                String cross = r.must("crossPoints");
                try {
                    points(cross, -1);
                } catch (RuntimeException e) {
                    throw new Fail(400, "途经点格式错误");
                }
                p.addProperty("crossPoints", cross);
                JsonObject answer = ok(p);
                answer.addProperty("message", "已保存");
                return answer;
            }
            case "/api/plan/record/list": {
                user(uId);
                int sId = r.i("sId", num(auths.get(uId), "sId"));
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject p : seedList("plans")) if (num(p, "sId") == sId) list.add(planRecord(uId, p));
                return ok(arr(list));
            }
            // sport
            case "/api/sport/start": {
                user(uId);
                JsonObject pr = planRecordById(r.i("planRecordId", -1));
                if (pr == null && auths.containsKey(uId))
                    for (JsonObject p : seedList("plans")) if (num(p, "sId") == num(auths.get(uId), "sId")) pr = planRecord(uId, p);
                return ok(obj("planRecord", pr));
            }
            case "/api/sport/record/add": {
                user(uId);
                JsonObject rec = obj("id", nextId++, "uId", uId, "created_at", now(), "status", 0); // status 1: bound to a plan
                for (Map.Entry<String, String> e : r.p.entrySet())
                    if (Arrays.asList("pId", "type", "feel", "duration", "steps", "averagePace", "averageSpeed", "speed", "distance", "calorie").contains(e.getKey()))
                        rec.addProperty(e.getKey(), r.i(e.getKey(), 0));
                    else if (!e.getKey().equals("uId") && !e.getKey().equals("id")) rec.addProperty(e.getKey(), e.getValue());
                int type = num(rec, "type"), duration = num(rec, "duration"), distance = num(rec, "distance");
                need(duration > 0, 400, "运动时间太短");
                if (str(rec, "title") == null) rec.addProperty("title", type == 0 ? "跑步" : "健走");
                if (!rec.has("averageSpeed") && distance > 0) rec.addProperty("averageSpeed", duration * 1000 / distance);
                double max = seed.getAsJsonObject("maxSpeed").get(type == 0 ? "run" : "walk").getAsDouble();
                if (distance / (double) duration > max) {
                    rec.add("representation", obj("id", nextId++, "schoolId", num(auths.get(uId), "sId"), "userId", uId,
                            "sportId", num(rec, "id"), "title", "成绩异常", "desc", "平均速度超过 " + max + " 米/秒，本次成绩无效",
                            "status", 0, "type", type, "created_at", now()));
                }
                records.add(rec);
                return ok(rec);
            }
            case "/api/sport/records": {
                user(uId);
                List<JsonObject> list = new ArrayList<>();
                for (int i = records.size() - 1; i >= 0; i--) if (uId.equals(str(records.get(i), "uId"))) list.add(records.get(i));
                return page(r, list);
            }
            case "/api/sport/record": {
                JsonObject rec = record(r.i("id", -1), str(user(uId), "objectId"));
                return ok(obj("record", rec, "representation", rec.get("representation"), "user", users.get(uId)));
            }
            case "/api/sport/record/del":
                records.remove(record(r.i("id", -1), str(user(uId), "objectId")));
                return ok("已删除");
            case "/api/sport/record/update": {
                JsonObject rec = record(r.i("id", -1), uId);
                rec.addProperty("points", r.must("points"));
                return ok("已保存");
            }
            case "/api/sport/record/bind": {
                JsonObject rec = record(r.i("sId", -1), uId), plan = seedById("plans", r.i("pId", -1));
                need(plan != null, 404, "计划不存在");
                need(valid(rec), 400, "成绩无效，无法计入计划");
                JsonObject pr = planRecord(str(rec, "uId"), plan);
                if (num(rec, "status") != 1) {
                    pr.addProperty("curDistance", num(pr, "curDistance") + num(rec, "distance"));
                    pr.addProperty("curDuration", num(pr, "curDuration") + num(rec, "duration"));
                    rec.addProperty("pId", num(plan, "id"));
                    rec.addProperty("status", 1);
                }
                return ok(pr);
            }
            case "/api/representations/update":
                for (JsonObject rec : records) {
                    JsonObject rep = rec.getAsJsonObject("representation");
                    if (rep != null && num(rep, "id") == r.i("id", -1) && String.valueOf(uId).equals(str(rep, "userId"))) {
                        rep.addProperty("feedback", r.must("feedback"));
                        rep.addProperty("status", 1);
                        rep.addProperty("wait_at", now());
                        JsonObject answer = ok(rep);
                        answer.addProperty("message", "申诉已提交");
                        return answer;
                    }
                }
                throw new Fail(404, "申诉不存在");
            default:
                throw new Fail(404, "no such path " + r.path);
        }
    }

    JsonObject comment(JsonObject c, String viewer) {
        JsonObject v = c.deepCopy();
        int count = 0;
        for (String l : likes) if (l.startsWith("comment:") && l.endsWith(":" + num(c, "id"))) count++;
        v.addProperty("likeCount", count);
        v.addProperty("liked", likes.contains("comment:" + viewer + ":" + num(c, "id")) ? 1 : 0);
        v.add("user", users.containsKey(str(c, "uId")) ? view(users.get(str(c, "uId")), viewer) : null);
        return v;
    }

    static double dist(JsonObject s, double lat, double lng) {
        double dLat = s.get("latitude").getAsDouble() - lat, dLng = (s.get("longitude").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
        return dLat * dLat + dLng * dLng;
    }

    // ---- Qiniu form upload ----

    String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(uploadSecret, "HmacSHA1"));
            return Base64.getUrlEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    Object qiniu(Req r) {
        String[] token = String.valueOf(r.p.get("token")).split(":");
        // Only the signature and the policy are checked. The first field, which Qiniu reads as the
        // access key that picks the signing secret, is ignored here.
        need(token.length == 3 && sign(token[2]).equals(token[1]), 401, "bad token");
        JsonObject policy = new JsonParser().parse(new String(Base64.getUrlDecoder().decode(token[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        need(policy.get("deadline").getAsLong() >= System.currentTimeMillis() / 1000, 401, "expired token");
        byte[] data = r.parts.get("file");
        need(data != null, 400, "file is empty");
        // Qiniu's hash is its etag, a URL-safe Base64 of a prefixed SHA-1, not this lowercase hex
        // digest, so a key taken from the hash differs too.
        String hash = hex(data, "SHA-1");
        String key = r.s("key") != null ? r.s("key") : hash;
        String scope = str(policy, "scope");
        need(!scope.contains(":") || scope.endsWith(":" + key), 403, "key doesn't match with scope");
        files.put(key, data);
        return obj("key", key, "hash", hash);
    }

    // ---- Baidu face API ----

    Object baidu(Req r, String rawQuery) throws Exception {
        if (r.path.equals("/oauth/2.0/token")) {
            // Any client_id and client_secret pair gets a token here. Baidu checks the pair and
            // answers a bad one with error and error_description fields, not this code and
            // message.
            need("client_credentials".equals(r.s("grant_type")) && r.s("client_id") != null && r.s("client_secret") != null, 401, "invalid_client");
            String token = "24." + hex((r.s("client_id") + random.nextLong()).getBytes(), "MD5");
            // Tokens stay valid for the server's lifetime, although expires_in claims 30 days, and
            // Baidu's answer also carries a refresh_token that this one lacks.
            accessTokens.add(token);
            return obj("access_token", token, "expires_in", 2592000, "scope", "brain_all_scope", "session_key", "", "session_secret", "");
        }
        Map<String, String> q = new HashMap<>();
        form(rawQuery, q);
        if (!accessTokens.contains(q.get("access_token"))) return faceError(110, "Access token invalid or no longer valid");
        JsonElement body = r.json;
        switch (r.path) {
            case "/rest/2.0/face/v3/match": {
                if (body == null || !body.isJsonArray() || body.getAsJsonArray().size() != 2) return faceError(222001, "param[image] is null");
                byte[][] images = new byte[2][];
                for (int i = 0; i < 2; i++) {
                    Object img = image(body.getAsJsonArray().get(i).getAsJsonObject());
                    if (img instanceof JsonObject) return img;
                    images[i] = (byte[]) img;
                }
                int same = 0, n = Math.min(images[0].length, images[1].length);
                for (int i = 0; i < n; i++) if (images[0][i] == images[1][i]) same++;
                // Baidu scores face likeness as a decimal and lists each image's face_token. This
                // score only compares bytes: equal images give 100, otherwise matching positions
                // times 50 over the longer length, so 40 matches in 200 bytes give 10.
                int score = Arrays.equals(images[0], images[1]) ? 100 : same * 50 / Math.max(images[0].length, images[1].length);
                return faceOk(obj("score", score));
            }
            case "/rest/2.0/face/v3/faceset/user/add":
            case "/rest/2.0/face/v3/faceset/user/update": {
                if (body == null || !body.isJsonObject()) return faceError(222001, "param[image] is null");
                JsonObject o = body.getAsJsonObject();
                String id = str(o, "group_id") + "/" + str(o, "user_id");
                if (str(o, "user_id") == null) return faceError(222001, "param[user_id] is null");
                if (r.path.endsWith("update") && !faceUsers.containsKey(id)) return faceError(223103, "user is not exist");
                Object img = image(o);
                if (img instanceof JsonObject) return img;
                String token = hex((byte[]) img, "MD5");
                faces.put(token, (byte[]) img);
                faceUsers.put(id, token);
                // Baidu's result also gives the face's location, but this one has only face_token.
                return faceOk(obj("face_token", token));
            }
            default:
                return faceError(3, "Unsupported openapi method");
        }
    }

    /** The image bytes a face request names, or the error answer. */
    Object image(JsonObject o) {
        String image = str(o, "image"), type = str(o, "image_type");
        if (image == null || image.isEmpty()) return faceError(222202, "pic not has face");
        if ("FACE_TOKEN".equals(type)) return faces.containsKey(image) ? faces.get(image) : faceError(222209, "face token not exist");
        // Baidu also takes image_type URL, but here anything other than BASE64 or FACE_TOKEN gets
        // this error.
        if (!"BASE64".equals(type)) return faceError(222200, "request body should be json format");
        try {
            return Base64.getMimeDecoder().decode(image);
        } catch (IllegalArgumentException e) {
            return faceError(222203, "image check fail");
        }
    }

    static JsonObject faceOk(JsonObject result) {
        return obj("error_code", 0, "error_msg", "SUCCESS", "log_id", System.nanoTime(), "timestamp", System.currentTimeMillis() / 1000, "cached", 0, "result", result);
    }

    static JsonObject faceError(int code, String msg) {
        return obj("error_code", code, "error_msg", msg, "log_id", System.nanoTime(), "timestamp", System.currentTimeMillis() / 1000, "cached", 0);
    }
}
