/*
 * Carries one post's data (text, media strings, reply participants, counts, flags, ids and a
 * nested Game.GameDTO) and lets Android pass it between components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order. The protected Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so the two must stay in step. Booleans travel as single
 * bytes, 1 for true and 0 for false. The game field is outside this scheme and is not carried
 * through a parcel.
 */
package com.raldador.youzi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PostBean implements Parcelable {

    private int pv;
    private String videos;
    private String replyHead;
    private String replyNickName;
    private String replyDid;
    private String reply2Did;
    private String reply2Head;
    private String reply2NickName;
    private long id;
    private String text;
    private int up;
    private boolean myUp;
    private boolean myFollow;
    private int gameId;
    private long reply2Id;
    private long reply1Id;
    private String images;
    private String officialTitle;
    private int level;
    private long postId;
    private long updateDt;
    private long createDt;
    /**
     * The setters for isOfficial, isTop and isAd drop the is prefix (setOfficial, setTop, setAd),
     * and their getters reuse the field name as it stands.
     */
    private boolean isOfficial;
    private int topicId;
    private boolean isTop;
    private String topicName;
    private int discuss;
    private String did;
    private boolean isAd;

    public Game.GameDTO getGame() {
        return game;
    }

    public void setGame(Game.GameDTO game) {
        this.game = game;
    }

    /**
     * Not written by writeToParcel nor read by the Parcel constructor, so a PostBean rebuilt from
     * a parcel has game null.
     */
    private Game.GameDTO game;


    public int getPv() {
        return pv;
    }

    public void setPv(int pv) {
        this.pv = pv;
    }

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    public String getReplyHead() {
        return replyHead;
    }

    public void setReplyHead(String replyHead) {
        this.replyHead = replyHead;
    }

    public String getReplyNickName() {
        return replyNickName;
    }

    public void setReplyNickName(String replyNickName) {
        this.replyNickName = replyNickName;
    }

    public String getReplyDid() {
        return replyDid;
    }

    public void setReplyDid(String replyDid) {
        this.replyDid = replyDid;
    }

    public String getReply2Did() {
        return reply2Did;
    }

    public void setReply2Did(String reply2Did) {
        this.reply2Did = reply2Did;
    }

    public String getReply2Head() {
        return reply2Head;
    }

    public void setReply2Head(String reply2Head) {
        this.reply2Head = reply2Head;
    }

    public String getReply2NickName() {
        return reply2NickName;
    }

    public void setReply2NickName(String reply2NickName) {
        this.reply2NickName = reply2NickName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getUp() {
        return up;
    }

    public void setUp(int up) {
        this.up = up;
    }

    public boolean isMyUp() {
        return myUp;
    }

    public void setMyUp(boolean myUp) {
        this.myUp = myUp;
    }

    public boolean isMyFollow() {
        return myFollow;
    }

    public void setMyFollow(boolean myFollow) {
        this.myFollow = myFollow;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public long getReply2Id() {
        return reply2Id;
    }

    public void setReply2Id(long reply2Id) {
        this.reply2Id = reply2Id;
    }

    public long getReply1Id() {
        return reply1Id;
    }

    public void setReply1Id(long reply1Id) {
        this.reply1Id = reply1Id;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getOfficialTitle() {
        return officialTitle;
    }

    public void setOfficialTitle(String officialTitle) {
        this.officialTitle = officialTitle;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public long getUpdateDt() {
        return updateDt;
    }

    public void setUpdateDt(long updateDt) {
        this.updateDt = updateDt;
    }

    public long getCreateDt() {
        return createDt;
    }

    public void setCreateDt(long createDt) {
        this.createDt = createDt;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getDiscuss() {
        return discuss;
    }

    public void setDiscuss(int discuss) {
        this.discuss = discuss;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public boolean isAd() {
        return isAd;
    }

    public void setAd(boolean ad) {
        isAd = ad;
    }

    /**
     * Declared explicitly because Java supplies no default constructor once the Parcel constructor
     * exists; fields start at 0, false and null.
     */
    public PostBean() {
    }

    /**
     * Must read exactly the types and order written by writeToParcel. A Parcel stores no field
     * names, so adding, removing or reordering a field on one side only shifts every later read,
     * for example a readInt landing on half of a long.
     */
    protected PostBean(Parcel in) {
        pv = in.readInt();
        videos = in.readString();
        replyHead = in.readString();
        replyNickName = in.readString();
        replyDid = in.readString();
        reply2Did = in.readString();
        reply2Head = in.readString();
        reply2NickName = in.readString();
        id = in.readLong();
        text = in.readString();
        up = in.readInt();
        // Any byte other than 0 counts as true, matching the 1 written for true.
        myUp = in.readByte() != 0;
        myFollow = in.readByte() != 0;
        gameId = in.readInt();
        reply2Id = in.readLong();
        reply1Id = in.readLong();
        images = in.readString();
        officialTitle = in.readString();
        level = in.readInt();
        postId = in.readLong();
        updateDt = in.readLong();
        createDt = in.readLong();
        isOfficial = in.readByte() != 0;
        topicId = in.readInt();
        isTop = in.readByte() != 0;
        topicName = in.readString();
        discuss = in.readInt();
        did = in.readString();
        isAd = in.readByte() != 0;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor, the only content flag Parcelable
     * defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pv);
        dest.writeString(videos);
        dest.writeString(replyHead);
        dest.writeString(replyNickName);
        dest.writeString(replyDid);
        dest.writeString(reply2Did);
        dest.writeString(reply2Head);
        dest.writeString(reply2NickName);
        dest.writeLong(id);
        dest.writeString(text);
        dest.writeInt(up);
        dest.writeByte((byte) (myUp ? 1 : 0));
        dest.writeByte((byte) (myFollow ? 1 : 0));
        dest.writeInt(gameId);
        dest.writeLong(reply2Id);
        dest.writeLong(reply1Id);
        dest.writeString(images);
        dest.writeString(officialTitle);
        dest.writeInt(level);
        dest.writeLong(postId);
        dest.writeLong(updateDt);
        dest.writeLong(createDt);
        dest.writeByte((byte) (isOfficial ? 1 : 0));
        dest.writeInt(topicId);
        dest.writeByte((byte) (isTop ? 1 : 0));
        dest.writeString(topicName);
        dest.writeInt(discuss);
        dest.writeString(did);
        dest.writeByte((byte) (isAd ? 1 : 0));
    }

    /**
     * Android looks up this public static field by the exact name CREATOR to rebuild PostBean
     * objects and arrays of them from a parcel.
     */
    public static final Creator<PostBean> CREATOR = new Creator<PostBean>() {
        @Override
        public PostBean createFromParcel(Parcel in) {
            return new PostBean(in);
        }

        @Override
        public PostBean[] newArray(int size) {
            return new PostBean[size];
        }
    };
}
