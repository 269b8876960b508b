/*
 * Holds one chat room's data: a list of messages, a list of robot entries, a room string and a
 * list of message ids, with nested types for a message and for the lucky, prize and close payloads
 * a message can carry. Each nested type is Parcelable and writes its fields in a fixed order that
 * its Parcel constructor reads back in exactly the same order, so both sides must change together
 * whenever a field is added, removed or moved. ChatDetail's own parcel hands its two lists to the
 * typed-list writers of MessagesBean and RobotsBean. A MessagesBean in turn nests the other
 * payload types, including another MessagesBean, as single Parcelables.
 */
package com.raldador.youzi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ChatDetail implements Parcelable {
    private String  chatRoomFl;
    private CommonDTO common;
    /**
     * Sent through the parcel with writeTypedList, so every element is rebuilt through
     * MessagesBean.CREATOR and a null list survives the round trip as null.
     */
    private ArrayList<MessagesBean> messages;
    /**
     * Parceled the same way as messages, but each element is rebuilt through RobotsBean.CREATOR.
     */
    private ArrayList<RobotsBean> robots;
    /**
     * Not carried by writeToParcel, so a ChatDetail rebuilt from a Parcel has this list and common
     * set to null.
     */
    private ArrayList<Long> atMsgIds;//需要@的消息id

    /**
     * Leaves every field null, so callers that read the lists must handle null before iterating.
     */
    public ChatDetail() {
    }

    public CommonDTO getCommon() {
        return common;
    }

    public void setCommon(CommonDTO common) {
        this.common = common;
    }

    public ArrayList<MessagesBean> getMessages() {
        return messages;
    }

    public void setMessages(ArrayList<MessagesBean> messages) {
        this.messages = messages;
    }

    public ArrayList<RobotsBean> getRobots() {
        return robots;
    }

    public void setRobots(ArrayList<RobotsBean> robots) {
        this.robots = robots;
    }

    public String getChatRoomFl() {
        return chatRoomFl;
    }

    public void setChatRoomFl(String chatRoomFl) {
        this.chatRoomFl = chatRoomFl;
    }
    public ArrayList<Long> getAtMsgIds() {
        return atMsgIds;
    }

    public void setAtMsgIds(ArrayList<Long> atMsgIds) {
        this.atMsgIds = atMsgIds;
    }

    /**
     * Reads messages, then robots, then chatRoomFl, the exact order writeToParcel uses;
     * createTypedArrayList returns null when a null list was written.
     */
    protected ChatDetail(Parcel in) {
        messages = in.createTypedArrayList(MessagesBean.CREATOR);
        robots = in.createTypedArrayList(RobotsBean.CREATOR);
        chatRoomFl = in.readString();
    }
    /**
     * Used by the framework to rebuild a ChatDetail; newArray only allocates an array of nulls of
     * the given size.
     */
    public static final Creator<ChatDetail> CREATOR = new Creator<ChatDetail>() {
        @Override
        public ChatDetail createFromParcel(Parcel in) {
            return new ChatDetail(in);
        }

        @Override
        public ChatDetail[] newArray(int size) {
            return new ChatDetail[size];
        }
    };


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the three parcel fields, in the order the Parcel constructor reads them; a
     * mismatch would shift every later read and corrupt the rebuilt object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(messages);
        dest.writeTypedList(robots);
        dest.writeString(chatRoomFl);
    }

    /**
     * One chat message with text and media strings, flags, and up to six optional nested objects:
     * another MessagesBean in returnMsg, a game, a video, a lucky payload, a prize and a close
     * payload.
     */
    public static class MessagesBean implements Parcelable {
        private long id;
        private String did;
        private String nickname;
        private String head;
        private long dt;
        private String text;
        private String images;
        private String videos;
        private boolean isRobot;
        /**
         * Boxed so it can be null; the parcel code writes a presence byte ahead of the value to
         * keep null distinct from 0.
         */
        private Integer robotType;
        private boolean isAd;//是否广告消息
        /**
         * Has the same type as the enclosing message, so one message can nest another; parceling
         * recurses through writeParcelable until it meets a null.
         */
        private MessagesBean returnMsg;
        private Game.GameDTO gameVo;
        private PlateVideo.Video.VideoDTO videoVo;
        private ChatLuckyBean chatLucky;
        private ChatPrizeBean chatPrize;
        private ChatClose chatClose;

        public MessagesBean() {
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public long getDt() {
            return dt;
        }

        public void setDt(long dt) {
            this.dt = dt;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getVideos() {
            return videos;
        }

        public void setVideos(String videos) {
            this.videos = videos;
        }

        /**
         * The getter keeps the doubled "IsIs" prefix, so callers must use this exact name.
         */
        public boolean isIsRobot() {
            return isRobot;
        }

        public void setIsRobot(boolean isRobot) {
            this.isRobot = isRobot;
        }

        public Integer getRobotType() {
            return robotType;
        }

        public void setRobotType(Integer robotType) {
            this.robotType = robotType;
        }

        public MessagesBean getReturnMsg() {
            return returnMsg;
        }

        public void setReturnMsg(MessagesBean returnMsg) {
            this.returnMsg = returnMsg;
        }

        public Game.GameDTO getGameVo() {
            return gameVo;
        }

        public void setGameVo(Game.GameDTO gameVo) {
            this.gameVo = gameVo;
        }

        public PlateVideo.Video.VideoDTO getVideoVo() {
            return videoVo;
        }

        public void setVideoVo(PlateVideo.Video.VideoDTO videoVo) {
            this.videoVo = videoVo;
        }

        public ChatLuckyBean getChatLucky() {
            return chatLucky;
        }

        public void setChatLucky(ChatLuckyBean chatLucky) {
            this.chatLucky = chatLucky;
        }

        public ChatPrizeBean getChatPrize() {
            return chatPrize;
        }

        public void setChatPrize(ChatPrizeBean chatPrize) {
            this.chatPrize = chatPrize;
        }

        public ChatClose getChatClose() {
            return chatClose;
        }

        public void setChatClose(ChatClose chatClose) {
            this.chatClose = chatClose;
        }

        public boolean isAd() {
            return isAd;
        }

        public void setAd(boolean ad) {
            isAd = ad;
        }

        /**
         * Mirrors writeToParcel field by field: id, did, nickname, head, dt, text, images, videos,
         * isRobot, robotType, the six nested objects, then isAd.
         */
        protected MessagesBean(Parcel in) {
            id = in.readLong();
            did = in.readString();
            nickname = in.readString();
            head = in.readString();
            dt = in.readLong();
            text = in.readString();
            images = in.readString();
            videos = in.readString();
            // Booleans travel as one byte each, and any non-zero byte reads as true.
            isRobot = in.readByte()!=0;
            // A 0 presence byte means no int follows; robotType 3 is written as byte 1 then int 3
            // and read back as 3, while null is written as byte 0 alone and read back as null.
            if (in.readByte() == 0){
                robotType = null;
            }else
                robotType = in.readInt();
            // Each nested object is read with its own class's loader so its concrete class can be
            // found; a null written by writeParcelable comes back as null.
            returnMsg = in.readParcelable(MessagesBean.class.getClassLoader());
            gameVo = in.readParcelable(Game.GameDTO.class.getClassLoader());
            videoVo = in.readParcelable(PlateVideo.Video.VideoDTO.class.getClassLoader());
            chatLucky = in.readParcelable(ChatLuckyBean.class.getClassLoader());
            chatPrize = in.readParcelable(ChatPrizeBean.class.getClassLoader());
            chatClose = in.readParcelable(ChatClose.class.getClassLoader());
            // isAd is read last because writeToParcel appends it after the nested objects; any
            // field inserted before it must be inserted at the same place in both methods.
            isAd = in.readByte()!=0;
        }
        /**
         * Rebuilds messages for ChatDetail's createTypedArrayList and, through readParcelable, for
         * a nested returnMsg.
         */
        public static final Creator<MessagesBean> CREATOR = new Creator<MessagesBean>() {
            @Override
            public MessagesBean createFromParcel(Parcel in) {
                return new MessagesBean(in);
            }

            @Override
            public MessagesBean[] newArray(int size) {
                return new MessagesBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The incoming flags are passed unchanged to every nested writeParcelable call.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(did);
            dest.writeString(nickname);
            dest.writeString(head);
            dest.writeLong(dt);
            dest.writeString(text);
            dest.writeString(images);
            dest.writeString(videos);
            dest.writeByte((byte) (isRobot?1:0));
            // Writes the presence byte that the matching check in the Parcel constructor reads
            // back.
            if (robotType == null){
                dest.writeByte((byte) 0);
            }else {
                dest.writeByte((byte) 1);
                dest.writeInt(robotType);
            }
            // writeParcelable writes a null marker for a missing object, so any of these six may
            // be null.
            dest.writeParcelable(returnMsg,flags);
            dest.writeParcelable(gameVo, flags);
            dest.writeParcelable(videoVo, flags);
            dest.writeParcelable(chatLucky,flags);
            dest.writeParcelable(chatPrize,flags);
            dest.writeParcelable(chatClose,flags);
            // Appended after the nested objects, which is why the Parcel constructor reads it
            // last.
            dest.writeByte((byte) (isAd?1:0));
        }
    }

    /**
     * Robot entry of a room with an interaction keyword, a limit with its display text and a
     * remaining count. The only declared constructor takes a Parcel, so there is no public
     * no-argument constructor.
     */
    public static class RobotsBean implements Parcelable {
        private int id;
        private String interactKeyword;
        private int interactLimit;
        private String interactLimitText;
        private int remainCount;


        /**
         * Reads id, interactKeyword, interactLimit, interactLimitText and remainCount in the order
         * writeToParcel writes them.
         */
        protected RobotsBean(Parcel in) {
            id = in.readInt();
            interactKeyword = in.readString();
            interactLimit = in.readInt();
            interactLimitText = in.readString();
            remainCount = in.readInt();
        }

        /**
         * Looked up through createTypedArrayList in ChatDetail's Parcel constructor to rebuild
         * each robot entry.
         */
        public static final Creator<RobotsBean> CREATOR = new Creator<RobotsBean>() {
            @Override
            public RobotsBean createFromParcel(Parcel in) {
                return new RobotsBean(in);
            }

            @Override
            public RobotsBean[] newArray(int size) {
                return new RobotsBean[size];
            }
        };

        /**
         * The order here defines the parcel layout: three ints interleaved with two strings, which
         * the Parcel constructor must read in the same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(interactKeyword);
            dest.writeInt(interactLimit);
            dest.writeString(interactLimitText);
            dest.writeInt(remainCount);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInteractKeyword() {
            return interactKeyword;
        }

        public void setInteractKeyword(String interactKeyword) {
            this.interactKeyword = interactKeyword;
        }

        public int getInteractLimit() {
            return interactLimit;
        }

        public void setInteractLimit(int interactLimit) {
            this.interactLimit = interactLimit;
        }

        public String getInteractLimitText() {
            return interactLimitText;
        }

        public void setInteractLimitText(String interactLimitText) {
            this.interactLimitText = interactLimitText;
        }

        public int getRemainCount() {
            return remainCount;
        }

        public void setRemainCount(int remainCount) {
            this.remainCount = remainCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Lucky payload a MessagesBean can carry in chatLucky: an int base and four strings. As with
     * RobotsBean, the only declared constructor reads a Parcel.
     */
    public static class ChatLuckyBean implements Parcelable {
        private int base;
        private String color;
        private String number;
        private String story;
        private String img;

        /**
         * Reads base first, then color, number, story and img, matching writeToParcel.
         */
        protected ChatLuckyBean(Parcel in) {
            base = in.readInt();
            color = in.readString();
            number = in.readString();
            story = in.readString();
            img = in.readString();
        }

        /**
         * Lets readParcelable in MessagesBean rebuild chatLucky.
         */
        public static final Creator<ChatLuckyBean> CREATOR = new Creator<ChatLuckyBean>() {
            @Override
            public ChatLuckyBean createFromParcel(Parcel in) {
                return new ChatLuckyBean(in);
            }

            @Override
            public ChatLuckyBean[] newArray(int size) {
                return new ChatLuckyBean[size];
            }
        };

        public int getBase() {
            return base;
        }

        public void setBase(int base) {
            this.base = base;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getStory() {
            return story;
        }

        public void setStory(String story) {
            this.story = story;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * Writes base and the four strings in the order the Parcel constructor expects.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(base);
            dest.writeString(color);
            dest.writeString(number);
            dest.writeString(story);
            dest.writeString(img);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }



    /**
     * Prize payload held in a MessagesBean's chatPrize: ids, image strings, two long timestamps,
     * three boolean flags and several int settings. The only declared constructor reads a Parcel.
     */
    public static class ChatPrizeBean implements Parcelable {

        private int id;
        private String bigImage;
        private long createDt;
        private String detail;
        private int expireDays;
        private boolean isSee;
        private boolean isUse;
        private String name;
        private String smallImage;
        private int type;
        private long updateDt;
        private boolean isForever;
        private int parentId;
        private int position;
        private int threshold;
        private int weight;
        private int parameter;
        private int number;

        /**
         * Lets readParcelable in MessagesBean rebuild chatPrize.
         */
        public static final Creator<ChatPrizeBean> CREATOR = new Creator<ChatPrizeBean>() {
            @Override
            public ChatPrizeBean createFromParcel(Parcel in) {
                return new ChatPrizeBean(in);
            }

            @Override
            public ChatPrizeBean[] newArray(int size) {
                return new ChatPrizeBean[size];
            }
        };

        /**
         * Reads the eighteen fields in writeToParcel's order; the longs createDt and updateDt and
         * the byte flags isSee, isUse and isForever must keep their positions, or every later
         * field is read from the wrong offset.
         */
        protected ChatPrizeBean(Parcel in) {
            id = in.readInt();
            bigImage = in.readString();
            createDt = in.readLong();
            detail = in.readString();
            expireDays = in.readInt();
            // Each flag is one byte, and any non-zero value means true.
            isSee = in.readByte() != 0;
            isUse = in.readByte() != 0;
            name = in.readString();
            smallImage = in.readString();
            type = in.readInt();
            updateDt = in.readLong();
            isForever = in.readByte() != 0;
            parentId = in.readInt();
            position = in.readInt();
            threshold = in.readInt();
            weight = in.readInt();
            parameter = in.readInt();
            number = in.readInt();
        }

        /**
         * Keep this sequence identical to the Parcel constructor when adding a field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(bigImage);
            dest.writeLong(createDt);
            dest.writeString(detail);
            dest.writeInt(expireDays);
            // Booleans are written as byte 1 or 0 and read back as true for any non-zero byte.
            dest.writeByte((byte) (isSee ? 1 : 0));
            dest.writeByte((byte) (isUse ? 1 : 0));
            dest.writeString(name);
            dest.writeString(smallImage);
            dest.writeInt(type);
            dest.writeLong(updateDt);
            dest.writeByte((byte) (isForever ? 1 : 0));
            dest.writeInt(parentId);
            dest.writeInt(position);
            dest.writeInt(threshold);
            dest.writeInt(weight);
            dest.writeInt(parameter);
            dest.writeInt(number);
        }

        @Override
        public int describeContents() {
            return 0;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBigImage() {
            return bigImage;
        }

        public void setBigImage(String bigImage) {
            this.bigImage = bigImage;
        }

        public long getCreateDt() {
            return createDt;
        }

        public void setCreateDt(long createDt) {
            this.createDt = createDt;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public int getExpireDays() {
            return expireDays;
        }

        public void setExpireDays(int expireDays) {
            this.expireDays = expireDays;
        }

        public boolean isSee() {
            return isSee;
        }

        public void setSee(boolean see) {
            isSee = see;
        }

        public boolean isUse() {
            return isUse;
        }

        public void setUse(boolean use) {
            isUse = use;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSmallImage() {
            return smallImage;
        }

        public void setSmallImage(String smallImage) {
            this.smallImage = smallImage;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getUpdateDt() {
            return updateDt;
        }

        public void setUpdateDt(long updateDt) {
            this.updateDt = updateDt;
        }

        public boolean isForever() {
            return isForever;
        }

        public void setForever(boolean forever) {
            isForever = forever;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getThreshold() {
            return threshold;
        }

        public void setThreshold(int threshold) {
            this.threshold = threshold;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getParameter() {
            return parameter;
        }

        public void setParameter(int parameter) {
            this.parameter = parameter;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }


    /**
     * Close payload stored in a MessagesBean's chatClose: two sets of nickname, did and head
     * strings, two type strings, two ints and a trailing typeName string.
     */
    public static class ChatClose implements Parcelable {
        private String closeNickName;
        private String closeDid;
        private String closeHead;
        private String nickName;
        private String did;
        private String head;
        private String typeLong;
        private String typeSquare;
        private int closeState;
        private int closeType;
        private String typeName;

        /**
         * Lets readParcelable in MessagesBean rebuild chatClose.
         */
        public static final Creator<ChatClose> CREATOR = new Creator<ChatClose>() {
            @Override
            public ChatClose createFromParcel(Parcel in) {
                return new ChatClose(in);
            }

            @Override
            public ChatClose[] newArray(int size) {
                return new ChatClose[size];
            }
        };

        /**
         * Reads the eight leading strings, then closeState and closeType, then typeName, the same
         * order writeToParcel uses.
         */
        protected ChatClose(Parcel in) {
            closeNickName = in.readString();
            closeDid = in.readString();
            closeHead = in.readString();
            nickName = in.readString();
            did = in.readString();
            head = in.readString();
            typeLong = in.readString();
            typeSquare = in.readString();
            closeState = in.readInt();
            closeType = in.readInt();
            typeName = in.readString();
        }

            public String getCloseNickName() {
                return closeNickName;
            }

            public void setCloseNickName(String closeNickName) {
                this.closeNickName = closeNickName;
            }

            public String getCloseDid() {
                return closeDid;
            }

            public void setCloseDid(String closeDid) {
                this.closeDid = closeDid;
            }

            public String getCloseHead() {
                return closeHead;
            }

            public void setCloseHead(String closeHead) {
                this.closeHead = closeHead;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getDid() {
                return did;
            }

            public void setDid(String did) {
                this.did = did;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getTypeLong() {
                return typeLong;
            }

            public void setTypeLong(String typeLong) {
                this.typeLong = typeLong;
            }

            public String getTypeSquare() {
                return typeSquare;
            }

            public void setTypeSquare(String typeSquare) {
                this.typeSquare = typeSquare;
            }

            public int getCloseState() {
                return closeState;
            }

            public void setCloseState(int closeState) {
                this.closeState = closeState;
            }

            public int getCloseType() {
                return closeType;
            }

            public void setCloseType(int closeType) {
                this.closeType = closeType;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * typeName is written after the two ints, so it must also stay last in the Parcel
             * constructor.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(closeNickName);
                dest.writeString(closeDid);
                dest.writeString(closeHead);
                dest.writeString(nickName);
                dest.writeString(did);
                dest.writeString(head);
                dest.writeString(typeLong);
                dest.writeString(typeSquare);
                dest.writeInt(closeState);
                dest.writeInt(closeType);
                dest.writeString(typeName);
            }
        }


}
