package com.raldador.youzi.bean;

import java.io.Serializable;

/** A game category with its picture. */
public class GameClassify implements Serializable {
    private String image;
    private String name;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
