package com.jalvibex.passenger.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's API server, which can't be had here: a small HTTP server on 127.0.0.1
 * holding users, codes, WeChat identities, blacklists, modules and notices in memory, seeded from
 * seed.json beside it. It answers the presenters' form posts with {"code","msg","data"}; code 200
 * is success. The socket server's stand-in, PushServer, starts with it and knows its users by
 * token. Compiled with the tests, not into the app.
 */
public class ApiServer {
    private interface Handler {
        Object handle(Map<String, String> form, JsonObject user);
    }

    private static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final PushServer pushes;
    private JsonArray users;
    private JsonArray modules;
    private JsonArray notices;
    /** vinfo -> {mob, vcode} of each code issued and not yet used. */
    private final Map<String, String[]> codes = new HashMap<>();
    private int nextId = 1;

    public ApiServer(int port) throws IOException {
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        route("/user/captcha", false, this::captcha);
        route("/user/login", false, this::login);
        route("/user/wxlogin", false, this::wxLogin);
        route("/user/authlogin", false, (form, user) -> {
            throw new Refused(400, "一键登录不可用，请用验证码登录");
        });
        route("/user/me", true, this::me);
        route("/user/bindwx", true, this::bindWx);
        route("/system/module", false, this::modules);
        route("/notify/unread", true, this::unread);
        route("/notify/read", true, this::read);
        route("/black/list", true, this::blacklist);
        route("/black/remove", true, this::removeBlack);
        server.start();
        pushes = new PushServer(token -> {
            synchronized (this) {
                JsonObject user = find("token", token);
                return user == null ? null : user.get("uid").getAsString();
            }
        });
    }

    /** The socket server that goes with this API. */
    public PushServer pushes() {
        return pushes;
    }

    /** The base address for the app's api.host setting. */
    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() throws IOException {
        server.stop(0);
        pushes.stop();
    }

    /** Forgets all changes: the data is seed.json's again. */
    public synchronized void reset() {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                ApiServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        users = seed.getAsJsonArray("users");
        modules = seed.getAsJsonArray("modules");
        notices = new JsonArray();
        for (JsonElement notice : seed.getAsJsonArray("notices")) {
            notice.getAsJsonObject().addProperty("id", "n" + nextId++);
            notice.getAsJsonObject().addProperty("read", false);
            notices.add(notice);
        }
        for (JsonElement u : users) {
            JsonObject user = u.getAsJsonObject();
            JsonArray list = new JsonArray();
            for (int i = 1; i <= user.get("blacklist").getAsInt(); i++) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", "b" + nextId++);
                entry.addProperty("name", "黑名单用户" + i);
                entry.addProperty("mob", String.format("1370000%04d", i));
                entry.addProperty("time", 0L);
                list.add(entry);
            }
            user.add("blacklist", list);
        }
        codes.clear();
    }

    private void route(String path, boolean signedIn, Handler handler) {
        server.createContext(path, exchange -> {
            JsonObject answer = new JsonObject();
            try {
                Map<String, String> form = form(exchange);
                JsonObject user;
                synchronized (this) {
                    user = find("token", exchange.getRequestHeaders().getFirst("token"));
                    if (signedIn && user == null) throw new Refused(401, "登录已失效，请重新登录");
                    answer.add("data", gson.toJsonTree(handler.handle(form, user)));
                }
                answer.addProperty("code", 200);
                answer.addProperty("msg", "ok");
            } catch (Refused e) {
                answer.addProperty("code", e.code);
                answer.addProperty("msg", e.getMessage());
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private JsonObject find(String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement u : users) {
            JsonElement v = u.getAsJsonObject().get(key);
            if (v != null && value.equals(v.getAsString())) return u.getAsJsonObject();
        }
        return null;
    }

    private static String require(Map<String, String> form, String key, String msg) {
        String value = form.get(key);
        if (value == null || value.trim().isEmpty()) throw new Refused(400, msg);
        return value;
    }

    private Object captcha(Map<String, String> form, JsonObject user) {
        String mob = require(form, "mob", "请填写手机号");
        String vinfo = UUID.randomUUID().toString();
        String vcode = String.format("%06d", random.nextInt(1000000));
        codes.put(vinfo, new String[]{mob, vcode});
        Map<String, Object> data = new HashMap<>();
        data.put("vinfo", vinfo);
        data.put("vcode", vcode);
        data.put("limit", 60);
        return data;
    }

    private Object login(Map<String, String> form, JsonObject none) {
        String mob = require(form, "mob", "请填写手机号");
        String[] issued = codes.get(form.get("vinfo"));
        if (issued == null || !issued[0].equals(mob) || !issued[1].equals(form.get("vcode"))) {
            throw new Refused(400, "验证码错误或已失效");
        }
        codes.remove(form.get("vinfo"));
        JsonObject user = find("mob", mob);
        boolean nuser = user == null;
        if (nuser) {
            user = new JsonObject();
            user.addProperty("uid", "u" + (100 + nextId++));
            user.addProperty("mob", mob);
            user.addProperty("name", "用户" + mob.substring(7));
            user.addProperty("avatar", "");
            user.addProperty("driver", "Fail");
            user.addProperty("ida", "Fail");
            user.addProperty("pingan", "Fail");
            user.add("blacklist", new JsonArray());
            users.add(user);
        }
        return signIn(user, nuser);
    }

    private Object signIn(JsonObject user, boolean nuser) {
        user.addProperty("token", UUID.randomUUID().toString());
        Map<String, Object> data = new HashMap<>();
        for (String key : new String[]{"uid", "token", "name", "avatar", "mob"}) {
            data.put(key, user.get(key).getAsString());
        }
        data.put("nuser", nuser);
        return data;
    }

    /** The WeChat code stands for a WeChat identity: a bound one signs its user in. */
    private Object wxLogin(Map<String, String> form, JsonObject none) {
        String identity = require(form, "code", "微信授权失败");
        JsonObject user = find("wx", identity);
        if (user != null) return signIn(user, false);
        Map<String, Object> data = new HashMap<>();
        data.put("oid", "oid-" + identity);
        data.put("wuid", "wuid-" + identity);
        return data;
    }

    private Object me(Map<String, String> form, JsonObject user) {
        Map<String, Object> data = new HashMap<>();
        data.put("bind", Collections.singletonMap("wx", user.has("wx")));
        for (String key : new String[]{"driver", "ida", "pingan"}) data.put(key, user.get(key).getAsString());
        return data;
    }

    private Object bindWx(Map<String, String> form, JsonObject user) {
        String identity = require(form, "code", "微信授权失败");
        JsonObject other = find("wx", identity);
        if (other != null && other != user) throw new Refused(400, "该微信已绑定其他账号");
        user.addProperty("wx", identity);
        return "绑定成功";
    }

    /** Every module without a city, and those of the city whose code is asked for. */
    private Object modules(Map<String, String> form, JsonObject user) {
        if (form.containsKey("code") && !form.get("code").matches("\\d{6}")) throw new Refused(400, "城市编码错误");
        JsonArray shown = new JsonArray();
        for (JsonElement m : modules) {
            JsonElement city = m.getAsJsonObject().get("city");
            if (city == null || city.getAsString().equals(form.get("code"))) shown.add(m);
        }
        return shown;
    }

    private Object unread(Map<String, String> form, JsonObject user) {
        int size = Integer.parseInt(form.getOrDefault("size", "5"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement n : notices) {
            JsonObject notice = n.getAsJsonObject();
            if (found.size() < size && notice.get("uid").getAsString().equals(user.get("uid").getAsString())
                    && notice.get("type").getAsString().equals(form.get("type")) && !notice.get("read").getAsBoolean()) {
                found.add(notice);
            }
        }
        return found;
    }

    private Object read(Map<String, String> form, JsonObject user) {
        for (JsonElement n : notices) {
            JsonObject notice = n.getAsJsonObject();
            if (notice.get("id").getAsString().equals(form.get("id"))
                    && notice.get("uid").getAsString().equals(user.get("uid").getAsString())) {
                notice.addProperty("read", true);
                return "ok";
            }
        }
        throw new Refused(404, "通知不存在");
    }

    /** One page of the user's blacklist, as it stood at the time of the first page. */
    private Object blacklist(Map<String, String> form, JsonObject user) {
        int size = Integer.parseInt(require(form, "size", "缺少size"));
        int page = Integer.parseInt(require(form, "page", "缺少page"));
        long time = Long.parseLong(form.getOrDefault("time", "0"));
        if (time == 0) time = System.currentTimeMillis();
        List<JsonObject> listed = new ArrayList<>();
        for (JsonElement e : user.getAsJsonArray("blacklist")) {
            if (e.getAsJsonObject().get("time").getAsLong() <= time) listed.add(e.getAsJsonObject());
        }
        Map<String, Object> data = new HashMap<>();
        data.put("pnow", page);
        data.put("pnum", Math.max(1, (listed.size() + size - 1) / size));
        data.put("time", time);
        Map<String, Object> answer = new HashMap<>();
        answer.put("data", data);
        answer.put("datas", listed.subList(Math.min(listed.size(), (page - 1) * size), Math.min(listed.size(), page * size)));
        return answer;
    }

    private Object removeBlack(Map<String, String> form, JsonObject user) {
        String ids = require(form, "ids", "请选择要移出的用户");
        JsonArray list = user.getAsJsonArray("blacklist");
        for (String id : ids.split(",")) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getAsJsonObject().get("id").getAsString().equals(id)) list.remove(i);
            }
        }
        return "移出成功";
    }
}
