package com.raldador.youzi.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of forum posts: the forum panels read list, a player's page reads posts; total counts all
 * posts and md5 identifies the listing for the next pages.
 */
public class GameForum {
    private CommonDTO common;
    private int total;
    private String md5;
    private ArrayList<PostBean> list;
    private List<PostBean> posts;

    public CommonDTO getCommon() {
        return common;
    }

    public int getTotal() {
        return total;
    }

    public String getMd5() {
        return md5;
    }

    public ArrayList<PostBean> getList() {
        return list;
    }

    public List<PostBean> getPosts() {
        return posts;
    }
}
