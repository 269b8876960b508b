package com.raldador.youzi.http.result;

import java.io.Serializable;

/**
 * The reply of the article server (HttpMethods type 8): code 0 means success, message says what went wrong, data
 * is the payload.
 */
public class HttpResultOther<T> implements Serializable {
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
