package com.raldador.youzi.bean;

/** A VIP order: the text that starts its payment. */
public class VipOrderBean {
    private String payText;

    public String getPayText() {
        return payText;
    }
}
