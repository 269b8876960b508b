package com.raldador.youzi.bean;

import java.io.Serializable;

/** The coin shop. */
public class ShoppingInfo {

    /** A goods item: its price in coins and kind (goodsType as in ExGoodOrder.OrderInfoDTO). */
    public static class GoodsBean implements Serializable {
        private String goodImg;
        private String name;
        private String goodValue;
        private int coinNumber;
        private String goodDesc;
        private int goodsType;
        private String goodCode;
        private int origin;

        public String getGoodImg() {
            return goodImg;
        }

        public String getName() {
            return name;
        }

        public String getGoodValue() {
            return goodValue;
        }

        public int getCoinNumber() {
            return coinNumber;
        }

        public String getGoodDesc() {
            return goodDesc;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public String getGoodCode() {
            return goodCode;
        }

        public int getOrigin() {
            return origin;
        }
    }
}
