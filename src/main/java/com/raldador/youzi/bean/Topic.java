package com.raldador.youzi.bean;

/** A hot topic to post under, possibly tied to a game. */
public class Topic {
    private int id;
    private String text;
    private Integer gameId;
    private String gameName;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public Integer getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }
}
