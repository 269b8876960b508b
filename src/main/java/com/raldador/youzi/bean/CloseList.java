package com.raldador.youzi.bean;

import java.util.List;

/** The visitor's relationships (亲密关系): offers to and from the visitor and those built. */
public class CloseList {
    private CommonDTO common;
    private List<PlayerInfo.ClosesBrean> list;

    public CommonDTO getCommon() {
        return common;
    }

    public List<PlayerInfo.ClosesBrean> getList() {
        return list;
    }
}
