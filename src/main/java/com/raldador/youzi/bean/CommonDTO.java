package com.raldador.youzi.bean;

import java.io.Serializable;

/**
 * The common part of the user server's replies: the server time and the newest message id
 * (Util.updateCommon lights the message dot from it).
 */
public class CommonDTO implements Serializable {
    private long sysDt;
    private long maxMessageId;

    public long getSysDt() {
        return sysDt;
    }

    public long getMaxMessageId() {
        return maxMessageId;
    }
}
