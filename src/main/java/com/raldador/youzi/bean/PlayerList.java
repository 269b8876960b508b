package com.raldador.youzi.bean;

import java.util.List;

/** Players (those one follows, one's fans), each with the viewer's follow flags and the player's fan count. */
public class PlayerList {
    private CommonDTO common;
    private List<PlayerBean> list;

    public CommonDTO getCommon() {
        return common;
    }

    public List<PlayerBean> getList() {
        return list;
    }

    public static class PlayerBean {
        private String did;
        private String nickName;
        private String head;
        private int fansCount;
        private boolean followFlag;
        private boolean mutuallyFlag;

        public String getDid() {
            return did;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHead() {
            return head;
        }

        public int getFansCount() {
            return fansCount;
        }

        public boolean isFollowFlag() {
            return followFlag;
        }

        public boolean isMutuallyFlag() {
            return mutuallyFlag;
        }
    }
}
