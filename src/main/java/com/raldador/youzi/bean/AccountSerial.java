package com.raldador.youzi.bean;

import java.util.ArrayList;

/** The coin statement: the balance and each income ("+") or expense ("-"). */
public class AccountSerial {
    private CommonDTO common;
    private Integer currency;
    private ArrayList<ListBean> list;

    public CommonDTO getCommon() {
        return common;
    }

    public Integer getCurrency() {
        return currency;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private long createDt;
        private String type;
        private int number;

        public String getName() {
            return name;
        }

        public long getCreateDt() {
            return createDt;
        }

        public String getType() {
            return type;
        }

        public int getNumber() {
            return number;
        }
    }
}
