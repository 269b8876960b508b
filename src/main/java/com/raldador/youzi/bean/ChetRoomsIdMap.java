/*
 * Keeps per-room maximum message ids and per-room notify settings in the default MMKV store, using
 * this class as the Parcelable container for a room-id to message-id HashMap. Two such maps live
 * under separate keys, "ChetRoomsIdMap" and "chetRoomsIdMap1"; setRoomMaxMsgId updates both, while
 * setRoomMaxMsgIdMap_ChetList touches only the second. Every write decodes the stored map, changes
 * it and encodes it back, so the shared state is the stored copy rather than an instance field.
 * The static helpers also look up room info from a stored ChetRoomsInfo and ask it to recount
 * unread messages.
 */
package com.raldador.youzi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

public class ChetRoomsIdMap implements Parcelable {
    /**
     * Starts empty, so an instance made with the no-argument constructor can be written at once;
     * parcel reads replace the whole map.
     */
    private HashMap<Integer,Long> roomsIdMap = new HashMap<>();

    public ChetRoomsIdMap() {
    }

    /**
     * Reads the map back through Java serialization, matching writeSerializable in writeToParcel;
     * the cast is unchecked.
     */
    protected ChetRoomsIdMap(Parcel in) {
        roomsIdMap = (HashMap<Integer, Long>) in.readSerializable();
    }

    public static final Creator<ChetRoomsIdMap> CREATOR = new Creator<ChetRoomsIdMap>() {
        @Override
        public ChetRoomsIdMap createFromParcel(Parcel in) {
            return new ChetRoomsIdMap(in);
        }

        @Override
        public ChetRoomsIdMap[] newArray(int size) {
            return new ChetRoomsIdMap[size];
        }
    };

    public HashMap<Integer, Long> getRoomsIdMap() {
        return roomsIdMap;
    }

    public void setRoomsIdMap(HashMap<Integer, Long> roomsIdMap) {
        this.roomsIdMap = roomsIdMap;
    }

    /**
     * Scans the stored ChetRoomsInfo list in order and returns the first non-null entry whose
     * roomType matches. Returns null when nothing is stored under "ChetRoomsInfo" or no entry
     * matches.
     */
    public static ChetRoomsInfo.ChatRootsBean getRoomInfoByRoomType(int roomType){
        MMKV defaultMMKV = MMKV.defaultMMKV();
        ChetRoomsInfo chetRoomsInfo = defaultMMKV.decodeParcelable("ChetRoomsInfo", ChetRoomsInfo.class);
        if (chetRoomsInfo == null)
            return null;
        for (ChetRoomsInfo.ChatRootsBean chatRootsBean : chetRoomsInfo.getChatRoots()) {
            if (chatRootsBean != null){
                if (chatRootsBean.getRoomType() == roomType)
                    return chatRootsBean;
            }
        }
        return null;
    }

    /**
     * Returns 0L when no map has been stored yet or the room has no entry; with {5: 120} stored,
     * room 5 gives 120 and room 6 gives 0.
     */
    public static Long getRoomMaxMsgId(int roomId){
        MMKV defaultMMKV = MMKV.defaultMMKV();
        ChetRoomsIdMap decodeParcelable = defaultMMKV.decodeParcelable("ChetRoomsIdMap", ChetRoomsIdMap.class);
        if (decodeParcelable == null)
            return 0L;
        HashMap<Integer, Long> roomsIdMap1 = decodeParcelable.getRoomsIdMap();
        if (roomsIdMap1.containsKey(roomId))
            return roomsIdMap1.get(roomId);
        return 0L;
    }

    /**
     * Read-modify-write of the "ChetRoomsIdMap" entry: a fresh empty map is used on the first
     * call, the room's id replaces any older value, and the result is encoded back.
     */
    public static void setRoomMaxMsgId(int roomId,long msgId){
        MMKV defaultMMKV = MMKV.defaultMMKV();
        ChetRoomsIdMap decodeParcelable = defaultMMKV.decodeParcelable("ChetRoomsIdMap", ChetRoomsIdMap.class);
        if (decodeParcelable == null){
            decodeParcelable = new ChetRoomsIdMap();
            HashMap<Integer, Long> roomsIdMap = new HashMap<>();
            decodeParcelable.setRoomsIdMap(roomsIdMap);
        }
        HashMap<Integer, Long> roomsIdMap = decodeParcelable.getRoomsIdMap();
        roomsIdMap.put(roomId,msgId);
        decodeParcelable.setRoomsIdMap(roomsIdMap);
        //ChetList页面房间数据
        setRoomMaxMsgId_ChetList(roomId,msgId);
        // The "chetRoomsIdMap1" write and its unread recount run before this encode.
        defaultMMKV.encode("ChetRoomsIdMap", decodeParcelable);
    }

    /**
     * Same read-modify-write on "chetRoomsIdMap1", also starting over when the decoded map is
     * null. Once the new id is stored, it asks ChetRoomsInfo to recount unread messages for this
     * room.
     */
    public static void setRoomMaxMsgId_ChetList(int roomId,long msgId){
        MMKV defaultMMKV = MMKV.defaultMMKV();
        ChetRoomsIdMap decodeParcelable = defaultMMKV.decodeParcelable("chetRoomsIdMap1", ChetRoomsIdMap.class);
        if (decodeParcelable == null || decodeParcelable.getRoomsIdMap() == null){
            decodeParcelable = new ChetRoomsIdMap();
            HashMap<Integer, Long> roomsIdMap = new HashMap<>();
            decodeParcelable.setRoomsIdMap(roomsIdMap);
        }
        HashMap<Integer, Long> roomsIdMap = decodeParcelable.getRoomsIdMap();
        roomsIdMap.put(roomId,msgId);
        decodeParcelable.setRoomsIdMap(roomsIdMap);
        defaultMMKV.encode("chetRoomsIdMap1", decodeParcelable);
        ChetRoomsInfo.calculateUnReadMsgNum(roomId);
    }

    /**
     * Merges a batch into "chetRoomsIdMap1" with putAll, so incoming ids overwrite existing ones:
     * stored {1:10, 2:20} plus {2:25, 3:30} becomes {1:10, 2:25, 3:30}. Unlike the single-room
     * setter, it triggers no unread recount.
     */
    public static void setRoomMaxMsgIdMap_ChetList(Map<Integer,Long> roomsMSgIds){
        MMKV defaultMMKV = MMKV.defaultMMKV();
        ChetRoomsIdMap decodeParcelable = defaultMMKV.decodeParcelable("chetRoomsIdMap1", ChetRoomsIdMap.class);
        if (decodeParcelable == null || decodeParcelable.getRoomsIdMap() == null){
            decodeParcelable = new ChetRoomsIdMap();
            HashMap<Integer, Long> roomsIdMap = new HashMap<>();
            decodeParcelable.setRoomsIdMap(roomsIdMap);
        }
        HashMap<Integer, Long> roomsIdMap = decodeParcelable.getRoomsIdMap();
        roomsIdMap.putAll(roomsMSgIds);
        decodeParcelable.setRoomsIdMap(roomsIdMap);
        defaultMMKV.encode("chetRoomsIdMap1", decodeParcelable);
    }

    /**
     * Each room's state sits under its own key, so room 7 uses "chetRoomId7"; a room that was
     * never set reads as 1.
     */
    public static int getRoomNotifyState(int roomId){
        MMKV defaultMMKV = MMKV.defaultMMKV();
        return defaultMMKV.decodeInt("chetRoomId" + roomId, 1);
    }

    /**
     * Overwrites the per-room int that getRoomNotifyState reads, using the same key pattern.
     */
    public static void setRoomNotifyState(int roomId,int state){
        MMKV defaultMMKV = MMKV.defaultMMKV();
        defaultMMKV.encode("chetRoomId" + roomId, state);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the whole map as one Serializable, which the Parcel constructor and readFromParcel
     * both read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.roomsIdMap);
    }

    /**
     * Refills an existing instance from a Parcel in the same format as the Parcel constructor,
     * replacing the current map.
     */
    public void readFromParcel(Parcel source) {
        this.roomsIdMap = (HashMap<Integer, Long>) source.readSerializable();
    }
}
