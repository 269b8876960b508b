package com.raldador.youzi.bean;

import java.io.Serializable;

/** A game category with its id and picture. */
public class GameClassify implements Serializable {
    private int id;
    private String image;
    private String name;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
