package com.raldador.youzi.bean;

/** A reply with nothing but the common part. */
public class ResultOnly {
    private CommonDTO common;

    public CommonDTO getCommon() {
        return common;
    }
}
