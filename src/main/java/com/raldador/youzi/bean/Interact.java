package com.raldador.youzi.bean;

import java.util.ArrayList;

/** A page of interactions with the user's posts; total counts them all. */
public class Interact {
    private CommonDTO common;
    private int total;
    private ArrayList<InteractBean> list;

    public CommonDTO getCommon() {
        return common;
    }

    public int getTotal() {
        return total;
    }

    public ArrayList<InteractBean> getList() {
        return list;
    }

    /**
     * An interaction, type 1 likes (up people), 2 a follow, 3 a comment (text), 4 and 5 notices;
     * interactDid is who did it, postDid and postId the post.
     */
    public static class InteractBean {
        private long createDt;
        private int type;
        private String head;
        private String nickName;
        private int up;
        private String topicName;
        private String interactDid;
        private String postDid;
        private Long postId;
        private String text;

        public long getCreateDt() {
            return createDt;
        }

        public int getType() {
            return type;
        }

        public String getHead() {
            return head;
        }

        public String getNickName() {
            return nickName;
        }

        public int getUp() {
            return up;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getInteractDid() {
            return interactDid;
        }

        public String getPostDid() {
            return postDid;
        }

        public Long getPostId() {
            return postId;
        }

        public String getText() {
            return text;
        }
    }
}
