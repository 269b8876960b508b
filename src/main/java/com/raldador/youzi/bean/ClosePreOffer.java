package com.raldador.youzi.bean;

import java.util.Map;

/**
 * The check before a relationship (亲密关系) offer: type 1 not enough coins, 2 pick a relationship
 * type (closeTypeEnum: type number to its name), 3 confirm an agreement; text is shown to the user.
 */
public class ClosePreOffer {
    private CommonDTO common;
    private int type;
    private String text;
    private Map<Double, String> closeTypeEnum;

    public CommonDTO getCommon() {
        return common;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public Map<Double, String> getCloseTypeEnum() {
        return closeTypeEnum;
    }
}
