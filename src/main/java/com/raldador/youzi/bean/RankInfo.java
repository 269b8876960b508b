/*
 * Holds a ranking result: a CommonDTO part, a current list and a previous list of RankingBean
 * entries, and separate my and preMy entries of the same type. Only the nested RankingBean is
 * Parcelable, so single rows or lists of rows can go into a Parcel or Bundle, while RankInfo
 * itself cannot. RankingBean writes its thirteen fields in a fixed order. Its protected Parcel
 * constructor, reached through CREATOR, reads them back in that order.
 */
package com.raldador.youzi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RankInfo {

    private CommonDTO common;
    private ArrayList<RankingBean> list;
    private ArrayList<RankingBean> preList;
    /**
     * These single entries are independent of the lists; nothing here checks that my appears in
     * list or preMy in preList.
     */
    private RankingBean my;
    private RankingBean preMy;

    public RankingBean getPreMy() {
        return preMy;
    }

    public void setPreMy(RankingBean preMy) {
        this.preMy = preMy;
    }

    public RankingBean getMy() {
        return my;
    }

    public void setMy(RankingBean my) {
        this.my = my;
    }

    public CommonDTO getCommon() {
        return common;
    }

    public void setCommon(CommonDTO common) {
        this.common = common;
    }

    public ArrayList<RankingBean> getPreList() {
        return preList;
    }

    public void setPreList(ArrayList<RankingBean> preList) {
        this.preList = preList;
    }

    public ArrayList<RankingBean> getList() {
        return list;
    }

    public void setList(ArrayList<RankingBean> list) {
        this.list = list;
    }

    /**
     * Its only declared constructor takes a Parcel and is protected, so there is no no-argument
     * constructor and code outside the package and subclasses cannot call new RankingBean().
     */
    public static class RankingBean implements Parcelable {
        private long dt;
        private int gameId;
        private String head;
        private int ads;
        private String nickName;
        private int id;
        private long updateDt;
        private long createDt;
        private String did;
        private int points;
        private int second;
        private int rank;
        private boolean followFlag;

        public long getDt() {
            return dt;
        }

        public void setDt(long dt) {
            this.dt = dt;
        }

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public int getAds() {
            return ads;
        }

        public void setAds(int ads) {
            this.ads = ads;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public int getSecond() {
            return second;
        }

        public void setSecond(int second) {
            this.second = second;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public boolean isFollowFlag() {
            return followFlag;
        }

        public void setFollowFlag(boolean followFlag) {
            this.followFlag = followFlag;
        }

        /**
         * Reads in exactly the order and types of writeToParcel. For example, dt is read first as
         * a long, so swapping it with the int gameId on one side only would corrupt every field
         * after it.
         */
        protected RankingBean(Parcel in) {
            dt = in.readLong();
            gameId = in.readInt();
            head = in.readString();
            ads = in.readInt();
            nickName = in.readString();
            id = in.readInt();
            updateDt = in.readLong();
            createDt = in.readLong();
            did = in.readString();
            points = in.readInt();
            second = in.readInt();
            rank = in.readInt();
            // Any nonzero byte is true; writeToParcel writes 1 or 0.
            followFlag = in.readByte() != 0;
        }

        /**
         * 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags is unused. head, nickName and did may be null, since writeString and readString
         * carry null through unchanged.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(dt);
            dest.writeInt(gameId);
            dest.writeString(head);
            dest.writeInt(ads);
            dest.writeString(nickName);
            dest.writeInt(id);
            dest.writeLong(updateDt);
            dest.writeLong(createDt);
            dest.writeString(did);
            dest.writeInt(points);
            dest.writeInt(second);
            dest.writeInt(rank);
            dest.writeByte((byte) (followFlag ? 1 : 0));
        }

        /**
         * Android finds this field by the exact name CREATOR when unparceling RankingBean objects
         * or arrays of them.
         */
        public static final Creator<RankingBean> CREATOR = new Creator<RankingBean>() {
            @Override
            public RankingBean createFromParcel(Parcel in) {
                return new RankingBean(in);
            }

            @Override
            public RankingBean[] newArray(int size) {
                return new RankingBean[size];
            }
        };
    }
}
