package com.raldador.youzi.bean;

/** A reply that only carries a text for the user. */
public class InforBean {
    private String text;

    public String getText() {
        return text;
    }
}
