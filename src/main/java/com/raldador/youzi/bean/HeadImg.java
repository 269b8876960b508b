package com.raldador.youzi.bean;

/** An avatar the server offers. */
public class HeadImg {
    private String url;

    public String getUrl() {
        return url;
    }
}
