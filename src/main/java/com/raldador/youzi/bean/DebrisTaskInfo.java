package com.raldador.youzi.bean;

import java.util.List;

/** The pieces (碎片) activity: each piece of the picture with how many the user holds. */
public class DebrisTaskInfo {
    private CommonDTO common;
    private List<DebrisBean> list;

    public CommonDTO getCommon() {
        return common;
    }

    public List<DebrisBean> getList() {
        return list;
    }

    public static class DebrisBean {
        private int id;
        private int num;

        public int getId() {
            return id;
        }

        public int getNum() {
            return num;
        }
    }
}
