/*
 * Plain holder for an id-card check response: an int code and a CommonDTO, with getters and
 * setters and no parceling.
 */
package com.raldador.youzi.bean;

public class CheckIdCardResult {

    private int code;
    private CommonDTO common;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CommonDTO getCommon() {
        return common;
    }

    public void setCommon(CommonDTO common) {
        this.common = common;
    }


}
