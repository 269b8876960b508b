package com.raldador.youzi.bean;

import java.util.List;

/** More replies of a comment. */
public class PostMore {
    private CommonDTO common;
    private List<PostBean> posts;

    public CommonDTO getCommon() {
        return common;
    }

    public List<PostBean> getPosts() {
        return posts;
    }
}
