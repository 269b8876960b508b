package com.raldador.commercialization.http.result;

import java.io.Serializable;

public class HttpResult<T> implements Serializable {
    /**
     * status : 0 (成功)
     * msg
     * info
     */
    private int status;
    private String msg;
    private T info;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getInfo() {
        return info;
    }
}
