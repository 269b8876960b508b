package com.raldador.commercialization.http.result;

import java.io.Serializable;

public class HttpResultOther<T> implements Serializable {
    /**
     * code : 0 (成功)
     * message
     * data
     */
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
