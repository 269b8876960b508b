package com.raldador.youzi.bean;

import com.raldador.youzi.util.RxBus;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;

/**
 * The chat rooms (kept in MMKV "ChetRoomsInfo"), each with the id of its newest message
 * (maxMsgId) and its unread count. Parcelled as its JSON.
 */
public class ChetRoomsInfo extends JsonParcelable {
    private List<ChatRootsBean> chatRoots;

    public List<ChatRootsBean> getChatRoots() {
        return chatRoots;
    }

    /**
     * Counts the room's unread messages: its newest message id less the last one read (the list
     * copy of ChetRoomsIdMap), stores the rooms and posts them on RxBus for the room list.
     */
    public static void calculateUnReadMsgNum(int roomId) {
        MMKV mmkv = MMKV.defaultMMKV();
        ChetRoomsInfo info = mmkv.decodeParcelable("ChetRoomsInfo", ChetRoomsInfo.class);
        ChetRoomsIdMap read = mmkv.decodeParcelable("chetRoomsIdMap1", ChetRoomsIdMap.class);
        if (info == null || info.chatRoots == null) {
            return;
        }
        HashMap<Integer, Long> readIds = read == null || read.getRoomsIdMap() == null ? new HashMap<>() : read.getRoomsIdMap();
        for (ChatRootsBean room : info.chatRoots) {
            if (room != null && room.id == roomId) {
                Long readId = readIds.get(roomId);
                room.unReadMsgNum = (int) Math.max(0, room.maxMsgId - (readId == null ? 0 : readId));
            }
        }
        mmkv.encode("ChetRoomsInfo", info);
        RxBus.getDefault().post(info);
    }

    public static final Creator<ChetRoomsInfo> CREATOR = creator(ChetRoomsInfo.class);

    /** A chat room: name, rules, icon and description; roomType 3 lucky, 4 relationship room. */
    public static class ChatRootsBean extends JsonParcelable {
        private int id;
        private String name;
        private String rule;
        private String icon;
        private String detail;
        private int roomType;
        private boolean isShutUp;
        private long maxMsgId;
        private int unReadMsgNum;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRule() {
            return rule;
        }

        public String getIcon() {
            return icon;
        }

        public String getDetail() {
            return detail;
        }

        public int getRoomType() {
            return roomType;
        }

        public boolean isShutUp() {
            return isShutUp;
        }

        public int getUnReadMsgNum() {
            return unReadMsgNum;
        }

        public static final Creator<ChatRootsBean> CREATOR = creator(ChatRootsBean.class);
    }
}
