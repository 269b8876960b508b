package com.raldador.youzi.bean;

import java.util.List;

/** The user's redemption orders. */
public class ExGoodOrderList {
    private List<ExGoodOrder.OrderInfoDTO> list;

    public List<ExGoodOrder.OrderInfoDTO> getList() {
        return list;
    }
}
