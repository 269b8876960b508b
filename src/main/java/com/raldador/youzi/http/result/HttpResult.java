/*
 * Holds a server reply as an integer status, a message and a payload of the caller's type T, read
 * through getters only.
 */
package com.raldador.youzi.http.result;

import java.io.Serializable;

public class HttpResult<T> implements Serializable {
    //用来模拟服务器端返回的数据结构多以自定义

    /**
     * status : 0
     * msg : 成功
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
