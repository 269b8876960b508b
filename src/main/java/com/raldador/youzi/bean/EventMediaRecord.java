package com.raldador.youzi.bean;

import java.io.Serializable;

/** A capture made in a game: the file and its kind (0 video, 1 screenshot). */
public class EventMediaRecord implements Serializable {
    private String fileSavePath;
    private int mediaType;

    public String getFileSavePath() {
        return fileSavePath;
    }

    public int getMediaType() {
        return mediaType;
    }
}
