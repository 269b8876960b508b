package com.raldador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raldador.server.Store.User;
import com.raldador.server.YouziServer.Fail;
import com.raldador.server.YouziServer.Req;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The article server of YouziServer (HttpMethods type 8, 203.0.113.80 / .10): login by did, the article feed,
 * comments, replies, likes and follows. Answers go in HttpResultOther {code, message, data};
 * every call but login needs the session_uid and token that login gave.
 */
final class ArticleApi {
    private final YouziServer server;
    private final Store st;
    /** userId -> did, did -> userId, userId -> token, userId -> feed position. */
    private final Map<String, String> didOf = new HashMap<>();
    private final Map<String, String> idOf = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Integer> cursor = new HashMap<>();
    /** "userId:noteId" / "userId:commentId" likes, "userId>uploaderId" follows. */
    private final Set<String> likes = new HashSet<>();
    private final Set<String> follows = new HashSet<>();
    /** Top-level comments per note, oldest first; each holds its replies under "reply". */
    private final Map<String, List<JsonObject>> comments = new HashMap<>();

    ArticleApi(YouziServer server) {
        this.server = server;
        this.st = server.store;
    }

    void register() {
        server.route("article", "login", this::login);
        server.route("article", "note", r -> {
            String uid = session(r);
            JsonArray all = st.seed.getAsJsonArray("articles");
            int from = "true".equals(r.str("isReset")) ? 0 : cursor.getOrDefault(uid, 0);
            int size = st.config().get("notePageSize").getAsInt();
            JsonArray out = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + size); i++) {
                out.add(article(all.get(i).getAsJsonObject(), uid));
            }
            cursor.put(uid, from + out.size());
            return out;
        });
        server.route("article", "request_comment", r -> {
            String uid = session(r);
            JsonObject note = note(r.str("noteId"));
            JsonArray out = new JsonArray();
            for (JsonObject c : comments(note)) {
                out.add(view(c, uid, note));
            }
            return out;
        });
        server.route("article", "send_comment", r -> {
            String uid = session(r);
            JsonObject note = note(r.str("noteId"));
            JsonObject c = comment(uid, note, r.str("content", ""));
            comments(note).add(c);
            return view(c, uid, note);
        });
        server.route("article", "send_comment_reply", r -> {
            String uid = session(r);
            JsonObject note = note(r.str("noteId"));
            JsonObject parent = find(note, r.str("commentId"), null);
            JsonObject c = comment(uid, note, r.str("content", ""));
            c.addProperty("comment_id", parent.get("id").getAsString());
            c.addProperty("comment_uploader_name", parent.get("user_name").getAsString());
            parent.getAsJsonArray("reply").add(c);
            return view(c, uid, note);
        });
        server.route("article", "remove_comment", r -> {
            String uid = session(r);
            JsonObject note = note(r.str("noteId"));
            // As the app sends it: commentId is the one to remove, replyId the comment it answers
            // (its comment_id), empty for a comment.
            String replyId = r.str("replyId", "");
            JsonObject parent = find(note, replyId.isEmpty() ? r.str("commentId") : replyId, null);
            JsonObject target = replyId.isEmpty() ? parent : find(note, replyId, r.str("commentId"));
            if (!target.get("user_id").getAsString().equals(uid)) {
                throw new Fail(403, "只能删除自己的评论");
            }
            if (replyId.isEmpty()) {
                comments(note).remove(target);
            } else {
                parent.getAsJsonArray("reply").remove(target);
            }
            return null;
        });
        server.route("article", "give_note_like", r -> like(session(r), note(r.str("noteId")).get("id").getAsString(), r));
        server.route("article", "give_comment_like", r -> like(session(r), find(note(r.str("noteId")), r.str("commentId"), null).get("id").getAsString(), r));
        server.route("article", "give_comment_reply_like", r -> like(session(r),
                find(note(r.str("noteId")), r.str("commentId"), r.str("replyId")).get("id").getAsString(), r));
        server.route("article", "follow_uploader", r -> {
            String key = session(r) + ">" + r.str("uploaderId", "");
            boolean follow = r.num("type", 1) == 1;
            if (follow ? !follows.add(key) : !follows.remove(key)) {
                throw new Fail(1, follow ? "已经关注过了" : "还没有关注");
            }
            JsonObject o = new JsonObject();
            o.addProperty("is_focus", follow);
            return o;
        });
    }

    /** login (multipart did): LoginInfo {userId, token}, the same user for the same did. */
    private Object login(Req r) {
        String did = r.str("did", "");
        if (did.isEmpty()) {
            throw new Fail(1, "缺少did");
        }
        String uid = idOf.computeIfAbsent(did, d -> "u" + st.next());
        didOf.put(uid, did);
        tokens.computeIfAbsent(uid, u -> GatewayApi.md5(u + did + System.nanoTime()));
        JsonObject info = new JsonObject();
        info.addProperty("userId", uid);
        info.addProperty("token", tokens.get(uid));
        return info;
    }

    /** For YouziServer.state: the comments of every note, the likes or the follows. */
    void state(String part, JsonArray out) {
        if (part.equals("articleComments")) {
            comments.values().forEach(list -> list.forEach(c -> out.add(c.deepCopy())));
        } else {
            (part.equals("articleLikes") ? likes : follows).forEach(out::add);
        }
    }

    private String session(Req r) {
        String uid = r.str("session_uid", "");
        if (uid.isEmpty() || !r.str("token", "").equals(tokens.get(uid))) {
            throw new Fail(401, "请先登录");
        }
        return uid;
    }

    private JsonObject note(String id) {
        for (JsonElement e : st.seed.getAsJsonArray("articles")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(404, "文章不存在");
    }

    private List<JsonObject> comments(JsonObject note) {
        return comments.computeIfAbsent(note.get("id").getAsString(), k -> new ArrayList<>());
    }

    /** A comment (replyId null) or one of its replies. */
    private JsonObject find(JsonObject note, String commentId, String replyId) {
        for (JsonObject c : comments(note)) {
            if (c.get("id").getAsString().equals(commentId)) {
                if (replyId == null) {
                    return c;
                }
                for (JsonElement rp : c.getAsJsonArray("reply")) {
                    if (rp.getAsJsonObject().get("id").getAsString().equals(replyId)) {
                        return rp.getAsJsonObject();
                    }
                }
            }
        }
        throw new Fail(404, "评论不存在");
    }

    private String name(String uid) {
        User u = st.find(didOf.get(uid));
        return u != null ? u.nickName : "游客" + uid;
    }

    private JsonObject comment(String uid, JsonObject note, String content) {
        if (content.trim().isEmpty()) {
            throw new Fail(1, "评论内容不能为空");
        }
        User u = st.find(didOf.get(uid));
        JsonObject c = new JsonObject();
        c.addProperty("id", "c" + st.next());
        c.addProperty("user_id", uid);
        c.addProperty("user_cover", u != null ? u.head : st.seed.getAsJsonArray("heads").get(0).getAsJsonObject().get("url").getAsString());
        c.addProperty("head_widget", "");
        c.addProperty("level_tag", "");
        c.addProperty("user_name", name(uid));
        c.addProperty("content", content);
        c.addProperty("time", Store.date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
        c.addProperty("note_id", note.get("id").getAsString());
        c.addProperty("comment_id", "");
        c.addProperty("comment_uploader_name", "");
        c.add("reply", new JsonArray());
        return c;
    }

    /** CommentInfo as the viewer sees it: like count and state, whether the writer is the author. */
    private JsonObject view(JsonObject c, String uid, JsonObject note) {
        JsonObject v = c.deepCopy();
        String id = c.get("id").getAsString();
        int n = 0;
        for (String like : likes) {
            n += like.endsWith(":" + id) ? 1 : 0;
        }
        v.addProperty("like_num", n);
        v.addProperty("is_like", likes.contains(uid + ":" + id));
        v.addProperty("is_author", c.get("user_id").getAsString().equals(note.get("user_id").getAsString()));
        JsonArray replies = new JsonArray();
        for (JsonElement rp : c.getAsJsonArray("reply")) {
            replies.add(view(rp.getAsJsonObject(), uid, note));
        }
        v.add("reply", replies);
        return v;
    }

    /** ArticleInfo: the seed article with its likes, comment count, follow state and first comments. */
    private JsonObject article(JsonObject note, String uid) {
        JsonObject a = note.deepCopy();
        String id = note.get("id").getAsString();
        int likeNum = note.get("like_num").getAsInt();
        for (String like : likes) {
            likeNum += like.endsWith(":" + id) ? 1 : 0;
        }
        a.addProperty("like_num", likeNum);
        a.addProperty("is_like", likes.contains(uid + ":" + id));
        a.addProperty("is_focus", follows.contains(uid + ">" + note.get("user_id").getAsString()));
        int count = 0;
        JsonArray first = new JsonArray();
        for (JsonObject c : comments(note)) {
            count += 1 + c.getAsJsonArray("reply").size();
            if (first.size() < 2) {
                first.add(view(c, uid, note));
            }
        }
        a.addProperty("comment_num", count);
        a.add("comments", first);
        return a;
    }

    /** type 1 likes, 0 takes the like back; liking twice or unliking what is not liked is refused. */
    private Object like(String uid, String id, Req r) {
        boolean like = r.num("type", 1) == 1;
        if (like ? !likes.add(uid + ":" + id) : !likes.remove(uid + ":" + id)) {
            throw new Fail(1, like ? "已经点过赞了" : "还没有点赞");
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_like", like);
        return o;
    }
}
