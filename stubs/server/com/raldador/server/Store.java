package com.raldador.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory state of the replacement backend (see YouziServer), seeded from server-seed.json in
 * stubs/server/data. Users are keyed by the {@code did} header; the {@code umid} header names
 * the same user. Every list and count the handlers answer is computed from what is here.
 */
final class Store {
    final Gson gson = new Gson();
    final JsonObject seed;
    final long freshTime = System.currentTimeMillis();
    private long ids = 1000;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> aliases = new HashMap<>();
    final Map<Long, Post> posts = new LinkedHashMap<>();
    /** "follower>followed" pairs of dids, with the time the follow was made. */
    final Map<String, Long> follows = new HashMap<>();
    /** Intimacy relations: from, to, type, state (0 offered, 2 built), dt. */
    final List<JsonObject> closes = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();
    final List<JsonObject> chat = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> exchanges = new ArrayList<>();
    final List<JsonObject> vipOrders = new ArrayList<>();
    final List<JsonElement> logs = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();

    static final class User {
        String did;
        String nickName;
        String head;
        String headFrame = "";
        Integer sex = -1;
        String birthday;
        String birthday2;
        String constellation;
        String province;
        String city;
        String county;
        String address;
        String sign;
        String idBirthday;
        String subChannel;
        long appfl;
        long appsepfl;
        transient String umid;
        transient int currency;
        transient int points;
        transient int second;
        transient int ads;
        transient final List<JsonObject> serial = new ArrayList<>();
        transient final List<JsonObject> prizes = new ArrayList<>();
        transient final Map<Integer, Integer> tasks = new HashMap<>();
        transient final Map<Integer, Integer> gameSeconds = new LinkedHashMap<>();
        transient final Map<Integer, Integer> robotUses = new HashMap<>();
    }

    static final class Post {
        long id;
        long postId;
        long reply1Id;
        long reply2Id;
        int level;
        String did;
        String replyDid;
        String reply2Did;
        String text;
        String images;
        String videos;
        int gameId;
        int topicId;
        String topicName;
        boolean isOfficial;
        boolean isTop;
        String officialTitle;
        int pv;
        long createDt;
        long updateDt;
        /** Who liked it, with when. */
        transient final Map<String, Long> ups = new HashMap<>();
    }

    Store() {
        Reader in = new InputStreamReader(Store.class.getResourceAsStream("/server-seed.json"), StandardCharsets.UTF_8);
        seed = JsonParser.parseReader(in).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("id", next());
            m.addProperty("createDt", freshTime);
            messages.add(m);
        }
        for (JsonElement e : seed.getAsJsonArray("ranks")) {
            User u = new User();
            u.did = e.getAsJsonObject().get("did").getAsString();
            u.nickName = e.getAsJsonObject().get("nickName").getAsString();
            u.head = e.getAsJsonObject().get("head").getAsString();
            u.appfl = u.appsepfl = freshTime;
            users.put(u.did, u);
        }
        for (JsonElement e : seed.getAsJsonArray("chatRooms")) {
            int room = e.getAsJsonObject().get("id").getAsInt();
            for (JsonElement w : e.getAsJsonObject().getAsJsonArray("welcome")) {
                JsonObject m = w.getAsJsonObject().deepCopy();
                m.addProperty("id", next());
                m.addProperty("room", room);
                m.addProperty("dt", freshTime);
                chat.add(m);
            }
        }
    }

    long next() {
        return ++ids;
    }

    JsonObject config() {
        return seed.getAsJsonObject("config");
    }

    /** The user a did (or a umid) names, or null. */
    User find(String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        User u = users.get(id);
        return u != null ? u : users.get(aliases.get(id));
    }

    /** The visitor with this did, made on first sight (also by the visitor login). */
    User visitor(String did, String umid) {
        User u = users.get(did);
        if (u == null) {
            u = new User();
            u.did = did;
            u.nickName = "柚友" + did.substring(Math.max(0, did.length() - 6));
            u.head = seed.getAsJsonArray("heads").get(0).getAsJsonObject().get("url").getAsString();
            u.appfl = u.appsepfl = System.currentTimeMillis();
            users.put(did, u);
            int start = config().get("startCurrency").getAsInt();
            credit(u, start, "新人红包币");
            for (JsonElement e : seed.getAsJsonArray("starterPrizes")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("createDt", u.appfl);
                p.addProperty("expireDate", u.appfl + p.get("expireDays").getAsLong() * 86400000L);
                p.addProperty("isUse", false);
                u.prizes.add(p);
            }
        }
        if (umid != null && !umid.isEmpty() && !umid.equals(did)) {
            u.umid = umid;
            aliases.put(umid, did);
        }
        return u;
    }

    void credit(User u, int number, String name) {
        u.currency += number;
        JsonObject s = new JsonObject();
        s.addProperty("name", name);
        s.addProperty("createDt", System.currentTimeMillis());
        s.addProperty("type", number >= 0 ? "+" : "-");
        s.addProperty("number", Math.abs(number));
        u.serial.add(0, s);
    }

    /** A message in the user's inbox (did null: everyone's). */
    void message(String did, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", next());
        m.addProperty("did", did);
        m.addProperty("title", title);
        m.addProperty("intro", content);
        m.addProperty("content", content);
        m.addProperty("type", 0);
        m.addProperty("createDt", System.currentTimeMillis());
        messages.add(m);
    }

    List<JsonObject> inbox(User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : messages) {
            if (!m.has("did") || u != null && u.did.equals(m.get("did").getAsString())) {
                out.add(m);
            }
        }
        return out;
    }

    /** The common header every gateway payload carries. */
    JsonObject common(User u) {
        JsonObject c = new JsonObject();
        c.addProperty("errorCode", 0);
        c.addProperty("message", "");
        c.addProperty("requestId", String.valueOf(next()));
        c.addProperty("sysDt", System.currentTimeMillis());
        List<JsonObject> inbox = inbox(u);
        c.addProperty("maxMessageId", inbox.isEmpty() ? 0 : inbox.get(inbox.size() - 1).get("id").getAsLong());
        c.addProperty("currency", u == null ? 0 : u.currency);
        return c;
    }

    JsonObject withCommon(User u, JsonObject o) {
        o.add("common", common(u));
        return o;
    }

    JsonObject userJson(User u) {
        return gson.toJsonTree(u).getAsJsonObject();
    }

    boolean follows(User a, User b) {
        return a != null && b != null && follows.containsKey(a.did + ">" + b.did);
    }

    String name(String did) {
        User u = find(did);
        return u == null ? null : u.nickName;
    }

    String head(String did) {
        User u = find(did);
        return u == null ? null : u.head;
    }

    /** Seed objects by a numeric "id" (games, videos, topics, prizes...). */
    JsonObject byId(String list, long id) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsLong() == id) {
                return o.deepCopy();
            }
        }
        return null;
    }

    /** Game.GameDTO for a seed game id, or null. */
    JsonObject gameDto(int id) {
        return id > 0 ? byId("games", id) : null;
    }

    /** Game {gameId, game, rank, label, recentPlayTime}. */
    JsonObject game(int id, int rank) {
        JsonObject g = new JsonObject();
        g.addProperty("gameId", id);
        g.add("game", gameDto(id));
        g.addProperty("rank", rank);
        g.addProperty("label", rank <= 3 ? rank : 0);
        g.addProperty("recentPlayTime", 0);
        return g;
    }

    JsonArray games(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < ids.size(); i++) {
            out.add(game(ids.get(i).getAsInt(), i + 1));
        }
        return out;
    }

    /** Plate {id, indexNum, name, plateStyle, games}. */
    JsonObject plate(JsonObject seedPlate) {
        JsonObject p = seedPlate.deepCopy();
        p.add("games", games(seedPlate.getAsJsonArray("games")));
        return p;
    }

    /** A post, comment (level 2) or reply (level 3) as PostBean, seen by the viewer. */
    JsonObject postJson(Post p, User viewer) {
        JsonObject o = gson.toJsonTree(p).getAsJsonObject();
        o.addProperty("up", p.ups.size());
        o.addProperty("myUp", viewer != null && p.ups.containsKey(viewer.did));
        User writer = find(p.replyDid);
        o.addProperty("myFollow", follows(viewer, writer));
        o.addProperty("replyHead", head(p.replyDid));
        o.addProperty("replyNickName", name(p.replyDid));
        if (p.reply2Did != null) {
            o.addProperty("reply2Head", head(p.reply2Did));
            o.addProperty("reply2NickName", name(p.reply2Did));
        }
        int discuss = 0;
        for (Post c : posts.values()) {
            if (c.level > 1 && c.postId == p.id && p.level == 1 || c.level == 3 && c.reply1Id == p.id) {
                discuss++;
            }
        }
        o.addProperty("discuss", discuss);
        o.add("game", gameDto(p.gameId));
        o.addProperty("isAd", false);
        return o;
    }

    static String date(long ms, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(ms));
    }
}
