/*
 * Holds a response with a common block and a list of messages, and moves it between Android
 * components as a Parcelable. MsgList parcels common through Java serialization and the list
 * through each Msg's own writeToParcel. Msg's Parcel constructor and readFromParcel must therefore
 * read back field for field in the order writeToParcel writes. removeOldMsg prunes messages by
 * pullDt, which a new Msg sets to its creation time and which survives parcel round trips.
 */
package com.raldador.youzi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public class MsgList implements Parcelable {
    /**
     * common : {"errorCode":0,"message":"","requestId":"..."}
     * list : [{"id":1,"title":"...","intro":"...","content":"...","createDt":1632910581000}]
     */

    CommonDTO common;
    /**
     * Null until set or read from a parcel. removeOldMsg treats null as nothing to prune, and
     * writeTypedList with a null list reads back as null.
     */
    List<Msg> list;

    public CommonDTO getCommonDTO() {
        return common;
    }

    public void setCommonDTO(CommonDTO common) {
        this.common = common;
    }

    public List<Msg> getList() {
        return list;
    }

    public void setList(List<Msg> list) {
        this.list = list;
    }


    public static class Msg implements Parcelable {
        /**
         * createTypedArrayList in MsgList uses this to rebuild each element, so a change to Msg's
         * parcel layout affects both classes.
         */
        public static final Creator<Msg> CREATOR = new Creator<Msg>() {
            @Override
            public Msg createFromParcel(Parcel in) {
                return new Msg(in);
            }

            @Override
            public Msg[] newArray(int size) {
                return new Msg[size];
            }
        };

        private long id;
        private String title;
        private String intro;
        private String content;
        private long createDt;
        //是否已读
        private boolean isRead;

        /**
         * Set to the current time at construction. The Parcel constructor and readFromParcel
         * overwrite it with the parcelled value, so the original pull time is kept across a round
         * trip instead of being reset.
         */
        private long pullDt = System.currentTimeMillis();
        private int type;
        private int businessType;
        private String businessParams;

        public Msg() {
        }

        /**
         * Reads must keep the exact order and types of writeToParcel, because one mismatch shifts
         * every later field.
         */
        protected Msg(Parcel in) {
            id = in.readLong();
            title = in.readString();
            intro = in.readString();
            content = in.readString();
            createDt = in.readLong();
            // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
            // back as true.
            isRead = in.readByte() != 0;
            pullDt = in.readLong();
            type = in.readInt();
            businessType = in.readInt();
            businessParams = in.readString();
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateDt() {
            return createDt;
        }

        public void setCreateDt(long createDt) {
            this.createDt = createDt;
        }

        public boolean isRead() {
            return isRead;
        }

        public void setRead(boolean read) {
            isRead = read;
        }

        public long getPullDt() {
            return pullDt;
        }

        public void setPullDt(long pullDt) {
            this.pullDt = pullDt;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public String getBusinessParams() {
            return businessParams;
        }

        public void setBusinessParams(String businessParams) {
            this.businessParams = businessParams;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(id);
            parcel.writeString(title);
            parcel.writeString(intro);
            parcel.writeString(content);
            parcel.writeLong(createDt);
            parcel.writeByte((byte) (isRead ? 1 : 0));
            parcel.writeLong(pullDt);
            parcel.writeInt(type);
            parcel.writeInt(businessType);
            parcel.writeString(businessParams);
        }

        /**
         * Same layout as the Parcel constructor, used to refill an existing Msg.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readLong();
            this.title = source.readString();
            this.intro = source.readString();
            this.content = source.readString();
            this.createDt = source.readLong();
            this.isRead = source.readByte() != 0;
            this.pullDt = source.readLong();
            this.type = source.readInt();
            this.businessType = source.readInt();
            this.businessParams = source.readString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeSerializable requires CommonDTO to be Serializable, and the cast on reading relies
        // on this same type having been written first.
        parcel.writeSerializable(common);
        parcel.writeTypedList(list);
    }

    /**
     * Mirrors writeToParcel: the serialized common block first, then the typed list.
     */
    public void readFromParcel(Parcel source) {
        this.common = (CommonDTO) source.readSerializable();
        this.list = source.createTypedArrayList(Msg.CREATOR);
    }

    public MsgList() {
    }

    protected MsgList(Parcel in) {
        this.common = (CommonDTO) in.readSerializable();
        this.list = in.createTypedArrayList(Msg.CREATOR);
    }

    public static final Creator<MsgList> CREATOR = new Creator<MsgList>() {
        @Override
        public MsgList createFromParcel(Parcel source) {
            return new MsgList(source);
        }

        @Override
        public MsgList[] newArray(int size) {
            return new MsgList[size];
        }
    };

    /**
     * Removes, in place, each message whose pullDt lies more than maxKeepDay days before now.
     * Example: maxKeepDay 7 gives a limit of 604,800,000 ms, so a message pulled eight days ago is
     * removed and one pulled six days ago stays. With 0, anything pulled before the current
     * millisecond is removed.
     */
    public void removeOldMsg(int maxKeepDay) {
        if (list == null) {
            return;
        }
        // Removal goes through the iterator, because changing the list behind a running loop would
        // throw ConcurrentModificationException. The list must also support removal.
        Iterator<Msg> msgIterator = list.iterator();
        while (msgIterator.hasNext()) {
            Msg msg = msgIterator.next();
            //超过最大保留时间，清除缓存数据
            if (System.currentTimeMillis() - msg.getPullDt() > 24L * 60 * 60 * 1000 * maxKeepDay) {
                msgIterator.remove();
            }
        }
    }
}
