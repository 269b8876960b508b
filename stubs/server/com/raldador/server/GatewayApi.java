package com.raldador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldador.server.Store.Post;
import com.raldador.server.Store.User;
import com.raldador.server.YouziServer.Fail;
import com.raldador.server.YouziServer.Req;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** The gateway services of YouziServer: gs-reader (HttpMethods type 1), gs-user (4), gs-chatroom (6), gs-identify (7). */
final class GatewayApi {
    private static final String READER = "gs-reader";
    private static final String USER = "gs-user";
    private static final String CHAT = "gs-chatroom";

    private final YouziServer server;
    private final Store st;

    GatewayApi(YouziServer server) {
        this.server = server;
        this.st = server.store;
    }

    /** The visitor the did header names (made on first sight). */
    private User me(Req r) {
        String did = r.header("did");
        if (did == null || did.isEmpty()) {
            throw new Fail(60000, "提交的HEAD内容缺失");
        }
        return st.visitor(did, r.header("umid"));
    }

    private User user(String did) {
        User u = st.find(did);
        if (u == null) {
            throw new Fail(60001, "用户不存在");
        }
        return u;
    }

    /** Page (from 1) of a list. */
    static <T> List<T> page(List<T> all, long page, long size) {
        long from = Math.max(0, (page - 1) * size);
        return from >= all.size() || size <= 0 ? new ArrayList<>() : new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    private JsonArray array(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) {
            a.add(o instanceof JsonElement ? (JsonElement) o : st.gson.toJsonTree(o));
        }
        return a;
    }

    private JsonArray seedList(String name) {
        return st.seed.getAsJsonArray(name).deepCopy();
    }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes())) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void register() {
        registerReader();
        registerUser();
        registerForum();
        registerRewards();
        registerChat();
        server.route("gs-identify", "identify/v1/check", this::checkIdCard);
    }

    // ---------------------------------------------------------------- gs-reader: seed content

    private void registerReader() {
        server.route(READER, "product/v2/normalConfig", r -> st.config().getAsJsonObject("normalConfig"));
        server.route(READER, "product/v2/adId1", r -> st.config().getAsJsonArray("adIds"));
        server.route(READER, "product/v2/moneyBySubChannel", r -> {
            JsonObject prices = st.config().getAsJsonObject("vipPrice");
            String sc = r.args.isEmpty() ? "" : r.args.get(0);
            return prices.has(sc) ? prices.get(sc).getAsString() : prices.get("default").getAsString();
        });
        server.route(READER, "product/v2/updateVersion", r -> {
            JsonObject v = st.config().getAsJsonObject("version").deepCopy();
            v.addProperty("forcedUpdate", r.arg(0) < v.remove("minVersionCode").getAsInt());
            return v;
        });
        server.route(READER, "product/v2/discoverList", this::discoverList);
        server.route(READER, "product/v2/discoverSelectorVos", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement v : page(list(seedList("videos")), 1, r.arg(0))) {
                out.add(video(v.getAsJsonObject()));
            }
            return out;
        });
        server.route(READER, "product/v2/hotTopic", r -> {
            long gameId = r.num("gameId", -1);
            JsonArray out = new JsonArray();
            for (JsonElement e : seedList("topics")) {
                JsonObject t = e.getAsJsonObject();
                if (gameId <= 0 || t.get("gameId").getAsLong() == gameId) {
                    JsonObject g = st.gameDto(t.get("gameId").getAsInt());
                    t.addProperty("gameName", g == null ? "" : g.get("name").getAsString());
                    out.add(t);
                }
            }
            return out;
        });
        server.route(READER, "product/v2/allCategory", r -> {
            JsonArray out = seedList("categories");
            out.forEach(c -> c.getAsJsonObject().remove("games"));
            return out;
        });
        server.route(READER, "product/v2/classify", r -> {
            JsonObject cat = st.byId("categories", r.arg(0));
            if (cat == null) {
                throw new Fail(1, "分类不存在");
            }
            JsonArray games = st.games(cat.getAsJsonArray("games"));
            return listOf(null, page(list(games), r.arg(1), r.arg(2)), games.size());
        });
        server.route(READER, "product/v2/list", r -> plates("indexStyle", r.arg(0)));
        server.route(READER, "product/v2/listLinked", r -> plates("plateStyle", r.arg(0)));
        server.route(READER, "product/v2/search/recommend", r -> plates("indexStyle", 1));
        server.route(READER, "product/v2/gameMatch", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("plates")) {
                if (e.getAsJsonObject().getAsJsonArray("games").contains(new com.google.gson.JsonPrimitive(r.num("gameId", 0)))) {
                    out.add(st.plate(e.getAsJsonObject()));
                }
            }
            return out;
        });
        server.route(READER, "product/v2/search", r -> {
            String name = r.str("name", "");
            List<JsonElement> hits = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("games")) {
                if (e.getAsJsonObject().get("name").getAsString().contains(name)) {
                    hits.add(st.game(e.getAsJsonObject().get("id").getAsInt(), hits.size() + 1));
                }
            }
            return listOf(null, page(hits, r.num("pageNumber", 1), r.num("pageSize", 10)), hits.size());
        });
        server.route(READER, "product/v2/getGame", r -> game(r.arg(0)));
        server.route(READER, "product/v1/game", r -> game(r.arg(0)));
        server.route(READER, "product/v2/getGameState", r -> st.gameDto(r.arg(0)) == null ? 0 : 1);
        server.route(READER, "product/v2/subChannelList", r -> st.gameDto(st.config().get("channelGame").getAsInt()));
        server.route(READER, "product/v2/head", r -> seedList("heads"));
        server.route(READER, "ipregion/get", r -> {
            JsonObject l = st.config().getAsJsonObject("location").deepCopy();
            l.addProperty("ip", r.header("x-forwarded-for") == null ? "127.0.0.1" : r.header("x-forwarded-for"));
            return l;
        });
    }

    private static List<JsonElement> list(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        return l;
    }

    private JsonObject game(int id) {
        JsonObject g = st.gameDto(id);
        if (g == null) {
            throw new Fail(1, "游戏不存在");
        }
        return g;
    }

    private JsonArray plates(String key, int value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.seed.getAsJsonArray("plates")) {
            if (e.getAsJsonObject().get(key).getAsInt() == value) {
                out.add(st.plate(e.getAsJsonObject()));
            }
        }
        return out;
    }

    /** PlateVideo.Video {video: VideoDTO {id, name, imagePath, videoPath, game}}. */
    private JsonObject video(JsonObject v) {
        v.add("game", st.gameDto(v.get("gameId").getAsInt()));
        JsonObject o = new JsonObject();
        o.add("video", v);
        return o;
    }

    /** discoverList/{subChannel}/{page from 0}/{size}/{seed}?index: the seed videos in the order of seed+index, one page. */
    private Object discoverList(Req r) {
        int pageNumber = r.arg(1);
        int size = r.arg(2);
        long seed = Long.parseLong(r.args.get(3)) + r.num("index", 0);
        List<JsonElement> videos = list(seedList("videos"));
        Collections.shuffle(videos, new Random(seed));
        StringBuilder order = new StringBuilder();
        JsonArray page = new JsonArray();
        for (JsonElement v : videos) {
            order.append(v.getAsJsonObject().get("id").getAsString()).append(',');
        }
        for (JsonElement v : page(videos, pageNumber + 1, size)) {
            page.add(video(v.getAsJsonObject()));
        }
        JsonObject plate = new JsonObject();
        plate.addProperty("id", 1);
        plate.addProperty("name", "发现");
        plate.add("videos", page);
        plate.addProperty("lastPage", (long) (pageNumber + 1) * size >= videos.size());
        plate.addProperty("freshTime", st.freshTime);
        plate.addProperty("userDiscoverMd5", md5(order.toString()));
        JsonArray out = new JsonArray();
        out.add(plate);
        return out;
    }

    /** {common, total, list} with the common of the given user. */
    private JsonObject listOf(User u, List<?> items, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("total", total);
        o.add("list", array(items));
        return st.withCommon(u, o);
    }

    // ---------------------------------------------------------------- gs-user: the visitor

    private void registerUser() {
        server.route(USER, "did/user/login", r -> {
            User u = me(r);
            if (r.str("subChannel") != null) {
                u.subChannel = r.str("subChannel");
            }
            return st.withCommon(u, st.userJson(u));
        });
        server.route(USER, "did/user/update", this::updateUser);
        server.route(USER, "did/user/detail", this::playerInfo);
        server.route(USER, "did/user/feedback", r -> {
            User u = me(r);
            if (r.str("suggest", "").trim().isEmpty()) {
                throw new Fail(1, "反馈内容不能为空");
            }
            JsonObject f = r.json.deepCopy();
            f.addProperty("from", u.did);
            f.addProperty("createDt", System.currentTimeMillis());
            st.feedback.add(f);
            st.message(u.did, "反馈已收到", "我们已收到您的反馈：" + r.str("suggest"));
            JsonObject info = new JsonObject();
            info.addProperty("text", "感谢您的反馈，我们会尽快处理");
            return info;
        });
        server.route(USER, "fans/click", r -> {
            User u = me(r);
            User target = user(r.str("id"));
            if (target == u) {
                throw new Fail(1, "不能关注自己");
            }
            String key = u.did + ">" + target.did;
            if (st.follows.remove(key) == null) {
                st.follows.put(key, System.currentTimeMillis());
            }
            return st.withCommon(u, new JsonObject());
        });
        server.route(USER, "fans/info", r -> {
            User u = me(r);
            JsonObject o = new JsonObject();
            o.addProperty("followCount", followed(u, true).size());
            o.addProperty("fansCount", followed(u, false).size());
            return st.withCommon(u, o);
        });
        server.route(USER, "fans/follow/list", r -> players(me(r), followed(player(r), true)));
        server.route(USER, "fans/fans/list", r -> players(me(r), followed(player(r), false)));
        server.route(USER, "fans/recommend", r -> {
            User u = me(r);
            List<User> others = new ArrayList<>();
            for (User o : st.users.values()) {
                if (o != u && !st.follows(u, o)) {
                    others.add(o);
                }
            }
            return players(u, others);
        });
        server.route(USER, "message/list/lately", r -> {
            User u = me(r);
            long max = r.num("maxMessageId", 0);
            List<JsonObject> fresh = new ArrayList<>();
            for (JsonObject m : st.inbox(u)) {
                if (m.get("id").getAsLong() > max) {
                    fresh.add(0, webLink(m));
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", array(fresh));
            return st.withCommon(u, o);
        });
        server.route(USER, "ranking/list", this::rankInfo);
        server.route(USER, "close/preOffer", this::preOffer);
        server.route(USER, "close/update", this::updateClose);
        server.route(USER, "close/list", r -> {
            User u = me(r);
            return listOf(u, closes(u), closes(u).size());
        });
        server.route(USER, "order/create", r -> {
            User u = me(r);
            JsonObject order = new JsonObject();
            order.addProperty("orderId", "vip" + st.next());
            order.addProperty("did", u.did);
            order.addProperty("price", st.config().getAsJsonObject("vipPrice").get("default").getAsString());
            order.addProperty("state", 0);
            st.vipOrders.add(order);
            JsonObject pay = st.config().getAsJsonObject("wxPay").deepCopy();
            pay.addProperty("prepayid", order.get("orderId").getAsString());
            pay.addProperty("noncestr", md5(order.get("orderId").getAsString()).substring(0, 16));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            JsonObject o = new JsonObject();
            o.addProperty("orderId", order.get("orderId").getAsString());
            o.addProperty("payText", pay.toString());
            return o;
        });
        server.route(USER, "order/query", r -> {
            User u = me(r);
            JsonObject o = new JsonObject();
            // No payment service answers here, so no order is ever paid.
            o.addProperty("isVip", false);
            o.addProperty("orderId", r.str("id", ""));
            o.addProperty("state", 0);
            return st.withCommon(u, o);
        });
    }

    private Object updateUser(Req r) {
        User u = me(r);
        if (r.str("nickName") != null) {
            String nick = r.str("nickName").trim();
            if (nick.isEmpty() || nick.length() > 12) {
                throw new Fail(60002, nick.isEmpty() ? "昵称不能为空" : "昵称不能超过12个字");
            }
            u.nickName = nick;
        }
        if (r.str("sign") != null) {
            if (r.str("sign").length() > 30) {
                throw new Fail(1, "签名不能超过30个字");
            }
            u.sign = r.str("sign");
        }
        if (r.str("head") != null) {
            u.head = r.str("head");
        }
        if (r.str("sex") != null) {
            u.sex = (int) r.num("sex", -1);
        }
        if (r.str("birthday") != null) {
            u.birthday = r.str("birthday");
            try {
                int year = Integer.parseInt(u.birthday.substring(0, 4));
                u.birthday2 = (Integer.parseInt(Store.date(System.currentTimeMillis(), "yyyy")) - year) + "岁";
            } catch (RuntimeException e) {
                throw new Fail(1, "生日格式错误");
            }
        }
        if (r.str("constellation") != null) {
            u.constellation = r.str("constellation");
        }
        if (r.str("city") != null) {
            u.province = r.str("province", "");
            u.city = r.str("city");
            u.county = r.str("county", "");
            u.address = (u.province + " " + u.city + " " + u.county).trim();
        }
        return st.withCommon(u, st.userJson(u));
    }

    private User player(Req r) {
        String id = r.str("id", "");
        return id.isEmpty() ? me(r) : user(id);
    }

    /** Those u follows (following) or those following u. */
    private List<User> followed(User u, boolean following) {
        List<User> out = new ArrayList<>();
        for (String pair : st.follows.keySet()) {
            String[] ab = pair.split(">");
            if (ab[following ? 0 : 1].equals(u.did)) {
                out.add(st.find(ab[following ? 1 : 0]));
            }
        }
        return out;
    }

    private JsonObject playerJson(User viewer, User p) {
        JsonObject o = st.userJson(p);
        o.addProperty("followFlag", st.follows(viewer, p));
        o.addProperty("mutuallyFlag", st.follows(viewer, p) && st.follows(p, viewer));
        o.addProperty("fansCount", followed(p, false).size());
        return o;
    }

    private JsonObject players(User viewer, List<User> users) {
        List<JsonObject> items = new ArrayList<>();
        for (User p : users) {
            items.add(playerJson(viewer, p));
        }
        return listOf(viewer, items, items.size());
    }

    /** PlayerInfo: the player's profile, follow flags and counts, intimacy relations and games played. */
    private Object playerInfo(Req r) {
        User u = me(r);
        User p = user(r.str("did"));
        JsonObject o = playerJson(u, p);
        o.addProperty("followCount", followed(p, true).size());
        o.addProperty("fansCount", followed(p, false).size());
        o.add("closes", array(closes(p)));
        o.addProperty("closeMax", st.config().get("closeMax").getAsInt());
        JsonArray games = new JsonArray();
        for (Map.Entry<Integer, Integer> g : p.gameSeconds.entrySet()) {
            JsonObject pg = new JsonObject();
            pg.add("game", st.gameDto(g.getKey()));
            pg.addProperty("second", g.getValue());
            pg.addProperty("points", g.getValue() / 60);
            pg.addProperty("ad", 0);
            games.add(pg);
        }
        o.add("list", games);
        return st.withCommon(u, o);
    }

    // ---------------------------------------------------------------- gs-user: the forum

    private void registerForum() {
        server.route(USER, "post/save", this::savePost);
        server.route(USER, "post/list", r -> forum(r, null));
        server.route(USER, "post/postByDid", r -> forum(r, user(r.str("did"))));
        server.route(USER, "post/detail", this::postDetail);
        server.route(USER, "post/append", r -> {
            User u = me(r);
            long reply1Id = r.num("reply1Id", -1);
            List<Post> items = reply1Id > 0 ? replies(reply1Id) : comments(thread(r.num("postId", -1)).id);
            List<JsonObject> out = new ArrayList<>();
            for (Post p : page(items, r.num("page", 1), r.num("size", 10))) {
                out.add(st.postJson(p, u));
            }
            JsonObject o = new JsonObject();
            o.add("posts", array(out));
            return st.withCommon(u, o);
        });
        server.route(USER, "post/up", r -> {
            User u = me(r);
            User liker = st.find(r.str("did"));
            liker = liker == null ? u : liker;
            long reply1Id = r.num("reply1Id", -1);
            Post target = reply1Id > 0 ? st.posts.get(reply1Id) : thread(r.num("postId", -1));
            if (target == null) {
                throw new Fail(150001, "内容已被删除");
            }
            if (target.ups.containsKey(liker.did)) {
                throw new Fail(150002, "已经点过赞了");
            }
            target.ups.put(liker.did, System.currentTimeMillis());
            return st.withCommon(u, new JsonObject());
        });
        server.route(USER, "post/interact", this::interact);
    }

    private Post thread(long postId) {
        Post p = st.posts.get(postId);
        if (p == null || p.level != 1) {
            throw new Fail(150001, "帖子已被删除");
        }
        return p;
    }

    /** Comments of a post, newest first. */
    private List<Post> comments(long postId) {
        List<Post> out = new ArrayList<>();
        for (Post p : st.posts.values()) {
            if (p.level == 2 && p.postId == postId) {
                out.add(0, p);
            }
        }
        return out;
    }

    /** Replies to a comment, newest first. */
    private List<Post> replies(long commentId) {
        List<Post> out = new ArrayList<>();
        for (Post p : st.posts.values()) {
            if (p.level == 3 && p.reply1Id == commentId) {
                out.add(0, p);
            }
        }
        return out;
    }

    private Object savePost(Req r) {
        User u = me(r);
        Post p = new Post();
        p.level = (int) r.num("level", 1);
        p.text = r.str("text", "").trim();
        p.images = r.str("images", "");
        p.videos = r.str("videos", "");
        p.replyDid = r.str("replyDid", u.did);
        p.createDt = p.updateDt = System.currentTimeMillis();
        p.topicId = (int) r.num("topicId", 0);
        p.topicName = r.str("topicName");
        if (p.level == 1) {
            if (p.text.isEmpty() && p.images.isEmpty() && p.videos.isEmpty()) {
                throw new Fail(1, "发布内容不能为空");
            }
            p.did = r.str("did", u.did);
            p.gameId = (int) r.num("gameId", 0);
            if (p.topicId > 0 && p.topicName == null) {
                JsonObject t = st.byId("topics", p.topicId);
                p.topicName = t == null ? null : t.get("text").getAsString();
            }
            p.id = p.postId = st.next();
        } else {
            if (p.text.isEmpty()) {
                throw new Fail(1, "评论或回复内容不能为空");
            }
            Post thread = thread(r.num("postId", -1));
            p.postId = thread.id;
            p.did = thread.did;
            p.gameId = thread.gameId;
            if (p.level == 3) {
                p.reply1Id = r.num("reply1Id", -1);
                Post comment = st.posts.get(p.reply1Id);
                if (comment == null || comment.level != 2) {
                    throw new Fail(150001, "评论已被删除");
                }
                p.reply2Id = r.num("reply2Id", 0);
                p.reply2Did = r.str("reply2Did");
            }
            thread.updateDt = p.createDt;
            p.id = st.next();
        }
        st.posts.put(p.id, p);
        return st.postJson(p, u);
    }

    /** GameForum {common, total, md5, list, posts}: posts (of one writer, or all) sorted by sort, one page. */
    private Object forum(Req r, User writer) {
        User u = me(r);
        List<Post> all = new ArrayList<>();
        for (Post p : st.posts.values()) {
            if (p.level == 1 && (writer == null || writer == st.find(p.replyDid))) {
                all.add(p);
            }
        }
        long sort = r.num("sort", 1);
        Comparator<Post> order = sort == 0 ? Comparator.comparingLong(p -> p.updateDt)
                : sort == 2 ? Comparator.comparingInt(p -> p.ups.size() + st.postJson(p, null).get("discuss").getAsInt())
                : Comparator.comparingLong(p -> p.createDt);
        all.sort(Comparator.comparing((Post p) -> p.isTop).thenComparing(order).thenComparingLong(p -> p.id).reversed());
        StringBuilder ids = new StringBuilder();
        List<JsonObject> items = new ArrayList<>();
        for (Post p : all) {
            ids.append(p.id).append(',');
        }
        for (Post p : page(all, r.num("page", 1), r.num("size", 10))) {
            items.add(st.postJson(p, u));
        }
        JsonObject o = listOf(u, items, all.size());
        o.add("posts", o.get("list"));
        o.addProperty("md5", md5(ids.toString()));
        return o;
    }

    /** PostDetail: the post, one page of its comments, each with the first page of its replies. */
    private Object postDetail(Req r) {
        User u = me(r);
        Post thread = thread(r.num("postId", -1));
        long size = r.num("size", 10);
        thread.pv++;
        List<Post> comments = comments(thread.id);
        JsonArray posts = new JsonArray();
        StringBuilder ids = new StringBuilder();
        for (Post c : page(comments, r.num("page", 1), size)) {
            JsonObject bean = new JsonObject();
            bean.add("post", st.postJson(c, u));
            JsonArray replies = new JsonArray();
            for (Post rp : page(replies(c.id), 1, size)) {
                JsonObject rb = new JsonObject();
                rb.add("post", st.postJson(rp, u));
                replies.add(rb);
            }
            bean.add("posts", replies);
            bean.addProperty("total", replies(c.id).size());
            posts.add(bean);
            ids.append(c.id).append(',');
        }
        JsonObject detail = new JsonObject();
        detail.add("game", st.gameDto(thread.gameId));
        detail.add("post", st.postJson(thread, u));
        detail.add("posts", posts);
        detail.addProperty("total", comments.size());
        JsonObject o = new JsonObject();
        o.add("detail", detail);
        o.addProperty("md5", md5(thread.id + ":" + comments.size()));
        return st.withCommon(u, o);
    }

    /** Interact: likes on, follows of and comments on the visitor's posts, newest first. */
    private Object interact(Req r) {
        User u = me(r);
        List<JsonObject> items = new ArrayList<>();
        for (Post p : st.posts.values()) {
            Post thread = st.posts.get(p.postId);
            if (p.level == 1 && st.find(p.replyDid) == u && !p.ups.isEmpty()) {
                String last = null;
                long dt = 0;
                for (Map.Entry<String, Long> up : p.ups.entrySet()) {
                    if (up.getValue() >= dt) {
                        last = up.getKey();
                        dt = up.getValue();
                    }
                }
                JsonObject i = interaction(1, last, dt, p);
                i.addProperty("up", p.ups.size());
                items.add(i);
            } else if (p.level > 1 && thread != null && st.find(thread.replyDid) == u && st.find(p.replyDid) != u) {
                JsonObject i = interaction(3, p.replyDid, p.createDt, thread);
                i.addProperty("text", p.text);
                items.add(i);
            }
        }
        for (Map.Entry<String, Long> f : st.follows.entrySet()) {
            String[] ab = f.getKey().split(">");
            if (ab[1].equals(u.did)) {
                items.add(interaction(2, ab[0], f.getValue(), null));
            }
        }
        items.sort(Comparator.comparingLong((JsonObject i) -> i.get("createDt").getAsLong()).reversed());
        return listOf(u, page(items, r.num("page", 1), r.num("size", 10)), items.size());
    }

    private JsonObject interaction(int type, String who, long dt, Post post) {
        JsonObject i = new JsonObject();
        i.addProperty("type", type);
        i.addProperty("createDt", dt);
        i.addProperty("interactDid", who);
        i.addProperty("head", st.head(who));
        i.addProperty("nickName", st.name(who));
        if (post != null) {
            i.addProperty("postDid", post.did);
            i.addProperty("postId", post.id);
            i.addProperty("topicName", post.topicName != null ? post.topicName : post.text);
        }
        return i;
    }

    // ---------------------------------------------------------------- gs-user: coins, tasks, prizes, goods, ranks

    private void registerRewards() {
        server.route(USER, "cash/out/account", r -> {
            User u = me(r);
            JsonObject o = new JsonObject();
            o.addProperty("currency", u.currency);
            return st.withCommon(u, o);
        });
        server.route(USER, "cash/out/serial", r -> {
            User u = me(r);
            JsonObject o = listOf(u, page(u.serial, r.num("page", 1), r.num("size", 20)), u.serial.size());
            o.addProperty("currency", u.currency);
            return o;
        });
        server.route(USER, "task/new/list", r -> {
            User u = me(r);
            // 完善个人资料 (19): done once sex, city (not 保密), birthday and signature are all set
            if (u.sex >= 0 && u.city != null && !u.city.isEmpty() && !"保密".equals(u.city)
                    && u.birthday != null && !u.birthday.isEmpty() && u.sign != null && !u.sign.isEmpty()) {
                complete(u, 19);
            }
            return taskInfo(u);
        });
        server.route(USER, "task/new/complete", r -> {
            User u = me(r);
            int type = (int) r.num("taskType", -1);
            long seconds = r.num("gameSeconds", 0);
            int gameId = (int) r.num("gameId", -1);
            complete(u, type);
            if (seconds > 0 && gameId > 0) {
                u.second += (int) seconds;
                u.gameSeconds.merge(gameId, (int) seconds, Integer::sum);
            }
            return taskInfo(u);
        });
        server.route(USER, "prize/packageIndex", r -> {
            User u = me(r);
            Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
            long now = System.currentTimeMillis();
            for (JsonObject p : u.prizes) {
                if (!p.get("isUse").getAsBoolean() && p.get("expireDate").getAsLong() >= now) {
                    JsonObject g = groups.computeIfAbsent(p.get("id").getAsString(), k -> {
                        JsonObject n = p.deepCopy();
                        n.addProperty("count", 0);
                        return n;
                    });
                    g.addProperty("count", g.get("count").getAsInt() + 1);
                }
            }
            JsonObject o = new JsonObject();
            o.add("prizes", array(new ArrayList<>(groups.values())));
            return st.withCommon(u, o);
        });
        server.route(USER, "prize/packageList", r -> {
            User u = me(r);
            JsonObject o = new JsonObject();
            o.add("prizes", array(page(u.prizes, r.num("page", 1), r.num("size", 20))));
            return st.withCommon(u, o);
        });
        // activity/piece: the pieces (碎片) of the picture with how many of each the visitor holds.
        server.route(USER, "activity/piece", r -> listOf(me(r), list(seedList("pieces")), st.seed.getAsJsonArray("pieces").size()));
        server.route(USER, "exchange/good/list", r -> listOf(me(r), list(seedList("goods")), st.seed.getAsJsonArray("goods").size()));
        server.route(USER, "exchange/sendGood", this::exchange);
        server.route(USER, "exchange/order/record", r -> {
            User u = me(r);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : st.exchanges) {
                if (o.get("did").getAsString().equals(u.did)) {
                    mine.add(0, o);
                }
            }
            return listOf(u, mine, mine.size());
        });
    }

    /** The seed task of this type done by the visitor: the first time it pays its points and coins. */
    private void complete(User u, int type) {
        JsonObject task = null;
        for (JsonElement e : st.seed.getAsJsonArray("tasks")) {
            if (e.getAsJsonObject().get("taskType").getAsInt() == type) {
                task = e.getAsJsonObject();
            }
        }
        if (task == null) {
            throw new Fail(70008, "任务类型异常");
        }
        if (!u.tasks.containsKey(type)) {
            u.tasks.put(type, 1);
            u.points += task.get("points").getAsInt();
            st.credit(u, task.get("currency").getAsInt(), task.get("name").getAsString());
        }
    }

    /** TaskInfo {common, list: tasks with this visitor's state (0 open, 1 done)}. */
    private JsonObject taskInfo(User u) {
        JsonArray tasks = seedList("tasks");
        for (JsonElement t : tasks) {
            JsonObject o = t.getAsJsonObject();
            o.addProperty("state", u.tasks.getOrDefault(o.get("taskType").getAsInt(), 0));
        }
        JsonObject o = new JsonObject();
        o.add("list", tasks);
        return st.withCommon(u, o);
    }

    private Object exchange(Req r) {
        User u = me(r);
        JsonObject good = null;
        for (JsonElement e : st.seed.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("goodCode").getAsString().equals(r.str("skuCode"))) {
                good = e.getAsJsonObject();
            }
        }
        if (good == null) {
            throw new Fail(1, "商品不存在");
        }
        int coins = good.get("coinNumber").getAsInt();
        if (u.currency < coins) {
            throw new Fail(100002, "红包币余额不足");
        }
        st.credit(u, -coins, "兑换" + good.get("name").getAsString());
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "ex" + st.next());
        order.addProperty("did", u.did);
        order.addProperty("state", 0);
        order.addProperty("createDt", System.currentTimeMillis());
        order.addProperty("img", good.get("goodImg").getAsString());
        order.addProperty("name", good.get("name").getAsString());
        order.addProperty("coinNumber", coins);
        order.addProperty("goodsType", good.get("goodsType").getAsInt());
        order.addProperty("goodDesc", good.get("goodDesc").getAsString());
        for (String k : new String[]{"phone", "userName", "province", "address", "remark"}) {
            order.addProperty(k, r.str(k, ""));
        }
        st.exchanges.add(order);
        st.message(u.did, "兑换已提交", "您兑换的" + good.get("name").getAsString() + "正在处理中");
        JsonObject o = new JsonObject();
        o.add("orderInfo", order);
        return st.withCommon(u, o);
    }

    /** A web message (type 2) names a seed page of the CDN host: its businessParams carry that page's link on this server. */
    private JsonObject webLink(JsonObject m) {
        if (!m.has("page")) {
            return m;
        }
        JsonObject out = m.deepCopy();
        JsonObject params = new JsonObject();
        params.addProperty("url", server.url() + "/cdn.example/" + out.remove("page").getAsString());
        out.addProperty("businessParams", params.toString());
        return out;
    }

    /** RankInfo: this week the seed players and every visitor with points, by points; last week the seed players. */
    private Object rankInfo(Req r) {
        User u = me(r);
        List<JsonObject> week = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("ranks")) {
            week.add(e.getAsJsonObject().deepCopy());
        }
        List<JsonObject> last = new ArrayList<>();
        week.forEach(w -> last.add(w.deepCopy()));
        JsonObject my = null;
        for (User o : st.users.values()) {
            if (o.points > 0) {
                JsonObject e = new JsonObject();
                e.addProperty("did", o.did);
                e.addProperty("nickName", o.nickName);
                e.addProperty("head", o.head);
                e.addProperty("points", o.points);
                e.addProperty("second", o.second);
                e.addProperty("ads", o.ads);
                week.add(e);
            }
        }
        Comparator<JsonObject> byPoints = Comparator.comparingInt((JsonObject e) -> e.get("points").getAsInt())
                .thenComparingInt(e -> e.get("second").getAsInt()).reversed();
        week.sort(byPoints);
        last.sort(byPoints);
        for (List<JsonObject> l : List.of(week, last)) {
            for (int i = 0; i < l.size(); i++) {
                l.get(i).addProperty("rank", i + 1);
                l.get(i).addProperty("followFlag", st.follows(u, st.find(l.get(i).get("did").getAsString())));
                if (l == week && l.get(i).get("did").getAsString().equals(u.did)) {
                    my = l.get(i);
                }
            }
        }
        if (my == null) {
            my = new JsonObject();
            my.addProperty("did", u.did);
            my.addProperty("nickName", u.nickName);
            my.addProperty("head", u.head);
            my.addProperty("points", 0);
            my.addProperty("second", u.second);
            my.addProperty("ads", 0);
            my.addProperty("rank", 0);
        }
        JsonObject o = new JsonObject();
        o.add("list", array(week));
        o.add("preList", array(last));
        o.add("my", my);
        return st.withCommon(u, o);
    }

    // ---------------------------------------------------------------- gs-user: intimacy

    private JsonObject closeType(int id) {
        for (JsonElement e : st.seed.getAsJsonArray("closeTypes")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(1, "亲密关系类型不存在");
    }

    /** The relation between two visitors (either way), or null. */
    private JsonObject relation(User a, User b) {
        for (JsonObject c : st.closes) {
            String from = c.get("from").getAsString();
            String to = c.get("to").getAsString();
            if (from.equals(a.did) && to.equals(b.did) || from.equals(b.did) && to.equals(a.did)) {
                return c;
            }
        }
        return null;
    }

    /** ClosesBrean rows of one visitor: the other party, type, state (0 offered to u, 1 offered by u, 2 built) and days since it was built. */
    private List<JsonObject> closes(User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.closes) {
            String from = c.get("from").getAsString();
            String to = c.get("to").getAsString();
            if (from.equals(u.did) || to.equals(u.did)) {
                String other = from.equals(u.did) ? to : from;
                JsonObject type = closeType(c.get("type").getAsInt());
                JsonObject row = new JsonObject();
                row.addProperty("closeDid", other);
                row.addProperty("head", st.head(other));
                row.addProperty("nickName", st.name(other));
                row.addProperty("type", type.get("id").getAsInt());
                row.addProperty("typeName", type.get("name").getAsString());
                row.addProperty("typeSquare", type.get("square").getAsString());
                row.addProperty("state", c.get("state").getAsInt() == 0 && from.equals(u.did) ? 1 : c.get("state").getAsInt());
                row.addProperty("days", (System.currentTimeMillis() - c.get("dt").getAsLong()) / 86400000L + 1);
                out.add(row);
            }
        }
        return out;
    }

    private int builtCount(User u) {
        int n = 0;
        for (JsonObject c : closes(u)) {
            n += c.get("state").getAsInt() == 2 ? 1 : 0;
        }
        return n;
    }

    /** ClosePreOffer: "offer" asks whether u can offer a relation to closeDid (1 low balance, 2 pick a type); otherwise whether there is an offer to agree to (3). */
    private Object preOffer(Req r) {
        User u = me(r);
        User other = user(r.str("closeDid"));
        int cost = st.config().get("closeCost").getAsInt();
        JsonObject rel = relation(u, other);
        JsonObject o = new JsonObject();
        int type;
        String text;
        if ("offer".equals(r.str("type"))) {
            if (other == u) {
                type = 0;
                text = "不能和自己建立亲密关系";
            } else if (rel != null) {
                type = 0;
                text = rel.get("state").getAsInt() == 2 ? "你们已经是亲密关系了" : "已有待处理的邀请";
            } else if (builtCount(u) >= st.config().get("closeMax").getAsInt()) {
                type = 0;
                text = "亲密关系已达上限";
            } else if (u.currency < cost) {
                type = 1;
                text = "建立亲密关系需要" + cost + "红包币，余额不足";
            } else {
                type = 2;
                text = "建立亲密关系需要消耗" + cost + "红包币";
                JsonObject types = new JsonObject();
                for (JsonElement e : st.seed.getAsJsonArray("closeTypes")) {
                    types.addProperty(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("name").getAsString());
                }
                o.add("closeTypeEnum", types);
            }
        } else if (rel != null && rel.get("state").getAsInt() == 0 && rel.get("to").getAsString().equals(u.did)) {
            type = 3;
            text = "确定同意与" + other.nickName + "建立" + closeType(rel.get("type").getAsInt()).get("name").getAsString() + "关系吗？";
        } else {
            type = 0;
            text = "没有待处理的邀请";
        }
        o.addProperty("type", type);
        o.addProperty("text", text);
        return st.withCommon(u, o);
    }

    /** close/update: closeState 1 offer (pays), 2 agree, 3 relieve, 4 refuse and 5 cancel (refund the offer). */
    private Object updateClose(Req r) {
        User u = me(r);
        User other = user(r.str("closeDid"));
        int state = (int) r.num("closeState", -1);
        int cost = st.config().get("closeCost").getAsInt();
        JsonObject rel = relation(u, other);
        boolean offeredToMe = rel != null && rel.get("state").getAsInt() == 0 && rel.get("to").getAsString().equals(u.did);
        boolean offeredByMe = rel != null && rel.get("state").getAsInt() == 0 && rel.get("from").getAsString().equals(u.did);
        switch (state) {
            case 1:
                if (rel != null || other == u) {
                    throw new Fail(1, "无法建立亲密关系");
                }
                if (u.currency < cost) {
                    throw new Fail(100002, "红包币余额不足");
                }
                JsonObject type = closeType((int) r.num("closeType", -1));
                st.credit(u, -cost, "建立亲密关系");
                rel = new JsonObject();
                rel.addProperty("from", u.did);
                rel.addProperty("to", other.did);
                rel.addProperty("type", type.get("id").getAsInt());
                rel.addProperty("state", 0);
                rel.addProperty("dt", System.currentTimeMillis());
                st.closes.add(rel);
                st.message(other.did, "亲密关系邀请", u.nickName + "邀请你建立" + type.get("name").getAsString() + "关系");
                break;
            case 2:
                if (!offeredToMe) {
                    throw new Fail(1, "没有待处理的邀请");
                }
                rel.addProperty("state", 2);
                rel.addProperty("dt", System.currentTimeMillis());
                break;
            case 3:
                if (rel == null || rel.get("state").getAsInt() != 2) {
                    throw new Fail(1, "你们还不是亲密关系");
                }
                st.closes.remove(rel);
                break;
            case 4:
            case 5:
                if (state == 4 ? !offeredToMe : !offeredByMe) {
                    throw new Fail(1, "没有待处理的邀请");
                }
                st.closes.remove(rel);
                st.credit(st.find(rel.get("from").getAsString()), cost, "亲密关系邀请退回");
                break;
            default:
                throw new Fail(1, "参数错误: closeState");
        }
        return st.withCommon(u, new JsonObject());
    }

    // ---------------------------------------------------------------- gs-chatroom

    private JsonObject room(long id) {
        JsonObject room = st.byId("chatRooms", id);
        if (room == null) {
            throw new Fail(1, "聊天室不存在");
        }
        return room;
    }

    private void registerChat() {
        server.route(CHAT, "chatroom/messages", r -> chatDetail(r, me(r)));
        server.route(CHAT, "chatroom/receivemessage", this::sendChat);
        server.route(CHAT, "chatroom/list", r -> {
            User u = me(r);
            JsonArray rooms = seedList("chatRooms");
            for (JsonElement e : rooms) {
                JsonObject room = e.getAsJsonObject();
                String id = room.get("id").getAsString();
                long seen = r.json.has(id) ? r.json.get(id).getAsLong() : 0;
                int unread = 0;
                long max = 0;
                for (JsonObject m : st.chat) {
                    if (m.get("room").getAsString().equals(id)) {
                        unread += m.get("id").getAsLong() > seen ? 1 : 0;
                        max = m.get("id").getAsLong();
                    }
                }
                room.addProperty("unReadMsgNum", unread);
                room.addProperty("maxMsgId", max);
                room.remove("welcome");
                room.remove("robots");
            }
            JsonObject o = new JsonObject();
            o.add("chatRoots", rooms);
            return st.withCommon(u, o);
        });
        server.route(CHAT, "chatroom/ids", r -> {
            JsonArray ids = new JsonArray();
            st.seed.getAsJsonArray("chatRooms").forEach(e -> ids.add(e.getAsJsonObject().get("id")));
            JsonObject o = new JsonObject();
            o.add("ids", ids);
            return st.withCommon(me(r), o);
        });
        // LuckyRank: today's senders in the lucky rooms (roomType 3) by their number of messages, and my row (rank 0: unranked).
        server.route(CHAT, "chatroom/ranking", r -> {
            User u = me(r);
            Map<String, Integer> counts = new java.util.HashMap<>();
            String today = Store.date(System.currentTimeMillis(), "yyyyMMdd");
            for (JsonObject m : st.chat) {
                if (m.has("did") && !m.get("isRobot").getAsBoolean() && Store.date(m.get("dt").getAsLong(), "yyyyMMdd").equals(today)
                        && room(m.get("room").getAsLong()).get("roomType").getAsInt() == 3) {
                    counts.merge(m.get("did").getAsString(), 1, Integer::sum);
                }
            }
            List<JsonObject> list = new ArrayList<>();
            JsonObject my = null;
            for (Map.Entry<String, Integer> c : counts.entrySet()) {
                JsonObject e = new JsonObject();
                e.addProperty("did", c.getKey());
                e.addProperty("nickName", st.name(c.getKey()));
                e.addProperty("head", st.head(c.getKey()));
                e.addProperty("count", c.getValue());
                e.addProperty("followFlag", st.follows(u, st.find(c.getKey())));
                list.add(e);
            }
            list.sort(Comparator.comparingInt((JsonObject e) -> e.get("count").getAsInt()).reversed());
            for (int i = 0; i < list.size(); i++) {
                list.get(i).addProperty("rank", i + 1);
                my = list.get(i).get("did").getAsString().equals(u.did) ? list.get(i) : my;
            }
            if (my == null) {
                my = new JsonObject();
                my.addProperty("did", u.did);
                my.addProperty("nickName", u.nickName);
                my.addProperty("head", u.head);
                my.addProperty("count", 0);
                my.addProperty("rank", 0);
            }
            JsonObject o = listOf(u, list, list.size());
            o.add("my", my);
            return o;
        });
    }

    /** ChatDetail: the room's messages after messageId (the newest 50), its robots, the messages that @ the visitor. */
    private JsonObject chatDetail(Req r, User u) {
        JsonObject room = room(r.num("chatRoomId", -1));
        long after = r.num("messageId", 0);
        List<JsonObject> msgs = new ArrayList<>();
        JsonArray at = new JsonArray();
        for (JsonObject m : st.chat) {
            if (m.get("room").getAsLong() == room.get("id").getAsLong() && m.get("id").getAsLong() > after) {
                msgs.add(m);
                String atDids = m.has("atDids") ? m.get("atDids").getAsString() : "";
                if (!atDids.isEmpty() && (("," + atDids + ",").contains("," + u.did + ",") || u.umid != null && ("," + atDids + ",").contains("," + u.umid + ","))) {
                    at.add(m.get("id"));
                }
            }
        }
        JsonArray robots = room.getAsJsonArray("robots");
        for (JsonElement e : robots) {
            JsonObject robot = e.getAsJsonObject();
            robot.addProperty("remainCount", robot.get("interactLimit").getAsInt() - u.robotUses.getOrDefault(robot.get("id").getAsInt(), 0));
        }
        JsonObject o = new JsonObject();
        o.addProperty("chatRoomFl", room.get("chatRoomFl").getAsString());
        o.add("messages", array(msgs.subList(Math.max(0, msgs.size() - 50), msgs.size())));
        o.add("robots", robots);
        o.add("atMsgIds", at);
        return st.withCommon(u, o);
    }

    private Object sendChat(Req r) {
        User u = me(r);
        JsonObject room = room(r.num("chatRoomId", -1));
        if (room.get("isShutUp").getAsBoolean()) {
            throw new Fail(150004, "本聊天室禁言中");
        }
        String text = r.str("text", "");
        if (text.trim().isEmpty() && r.str("images", "").isEmpty() && r.str("videos", "").isEmpty()) {
            throw new Fail(1, "消息不能为空");
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", st.next());
        m.addProperty("room", room.get("id").getAsLong());
        m.addProperty("did", u.did);
        m.addProperty("nickname", u.nickName);
        m.addProperty("head", u.head);
        m.addProperty("dt", System.currentTimeMillis());
        m.addProperty("text", text);
        m.addProperty("images", r.str("images", ""));
        m.addProperty("videos", r.str("videos", ""));
        m.addProperty("isRobot", false);
        m.addProperty("atDids", r.str("atDids", ""));
        if (r.str("reMsg") != null) {
            m.add("returnMsg", JsonParser.parseString(r.str("reMsg")));
        }
        m.add("gameVo", st.gameDto((int) r.num("gameId", -1)));
        st.chat.add(m);
        for (JsonElement e : room.getAsJsonArray("robots")) {
            JsonObject robot = e.getAsJsonObject();
            if (!text.isEmpty() && text.contains(robot.get("interactKeyword").getAsString())) {
                int used = u.robotUses.merge(robot.get("id").getAsInt(), 1, Integer::sum);
                JsonObject reply = new JsonObject();
                reply.addProperty("id", st.next());
                reply.addProperty("room", room.get("id").getAsLong());
                reply.addProperty("nickname", robot.get("name").getAsString());
                reply.addProperty("head", robot.get("head").getAsString());
                reply.addProperty("dt", System.currentTimeMillis());
                reply.addProperty("isRobot", true);
                reply.addProperty("robotType", robot.get("robotType").getAsInt());
                reply.addProperty("text", used <= robot.get("interactLimit").getAsInt()
                        ? robot.get("reply").getAsString() : robot.get("interactLimitText").getAsString());
                reply.add("returnMsg", m.deepCopy());
                st.chat.add(reply);
            }
        }
        return chatDetail(r, u);
    }

    // ---------------------------------------------------------------- gs-identify

    /** CheckIdCardResult {code 0 passed / 1 failed}: an 18-character id number with a valid check digit; on success the birthday is kept. */
    private Object checkIdCard(Req r) {
        User u = me(r);
        String id = r.str("idNum", "").toUpperCase();
        boolean ok = !r.str("name", "").trim().isEmpty() && id.matches("\\d{17}[\\dX]");
        if (ok) {
            int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * w[i];
            }
            ok = "10X98765432".charAt(sum % 11) == id.charAt(17);
        }
        if (ok) {
            u.idBirthday = id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14);
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", ok ? 0 : 1);
        return st.withCommon(u, o);
    }
}
