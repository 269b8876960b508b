/*
 * Groups a post-detail result: a CommonDTO part, an md5 string, and a DetailBean holding a game, a
 * post, a total and a nested list of further DetailBean entries. Only accessors are defined; no
 * logic ties the parts together.
 */
package com.raldador.youzi.bean;

import java.util.ArrayList;

public class PostDetail {

    private CommonDTO common;
    private DetailBean detail;
    private String md5;

    public CommonDTO getCommon() {
        return common;
    }

    public void setCommon(CommonDTO common) {
        this.common = common;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }


    public static class DetailBean {

        private Game.GameDTO game;
        private PostBean post;
        /**
         * Holds DetailBean objects of this same type, so detail entries can nest to any depth; it
         * stays null until set.
         */
        private ArrayList<DetailBean> posts;
        private int total;

        public Game.GameDTO getGame() {
            return game;
        }

        public void setGame(Game.GameDTO game) {
            this.game = game;
        }

        public PostBean getPost() {
            return post;
        }

        public void setPost(PostBean post) {
            this.post = post;
        }

        public ArrayList<DetailBean> getPosts() {
            return posts;
        }

        public void setPosts(ArrayList<DetailBean> posts) {
            this.posts = posts;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
