package com.raldador.youzi.bean;

import java.util.ArrayList;

/**
 * The lucky rank of the lucky chat rooms: today's senders, most messages first, and my own row
 * (rank 0 while I am not on the list).
 */
public class LuckyRank {

    private CommonDTO common;
    private ArrayList<LuckyBean> list;
    private LuckyBean my;

    public CommonDTO getCommon() {
        return common;
    }

    public ArrayList<LuckyBean> getList() {
        return list;
    }

    public LuckyBean getMy() {
        return my;
    }

    public static class LuckyBean {
        private String did;
        private String nickName;
        private String head;
        private int count;
        private int rank;
        private boolean followFlag;

        public String getDid() {
            return did;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHead() {
            return head;
        }

        public int getCount() {
            return count;
        }

        public int getRank() {
            return rank;
        }

        public boolean isFollowFlag() {
            return followFlag;
        }

        public void setFollowFlag(boolean followFlag) {
            this.followFlag = followFlag;
        }
    }
}
