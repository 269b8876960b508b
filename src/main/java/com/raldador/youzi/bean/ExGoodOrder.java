package com.raldador.youzi.bean;

import java.io.Serializable;

/** The order a redemption made. */
public class ExGoodOrder {
    private OrderInfoDTO orderInfo;

    public OrderInfoDTO getOrderInfo() {
        return orderInfo;
    }

    /**
     * A redemption order: state 0 processing, 1 done, 9 failed; what was sent depends on goodsType
     * (0/1 phone, 2 postal address, 3 Alipay, 4 game item as JSON in remark).
     */
    public static class OrderInfoDTO implements Serializable {
        private int state;
        private long createDt;
        private String img;
        private String name;
        private int coinNumber;
        private int goodsType;
        private String phone;
        private String userName;
        private String province;
        private String address;
        private String remark;
        private String goodDesc;
        private String orderId;

        public int getState() {
            return state;
        }

        public long getCreateDt() {
            return createDt;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public int getCoinNumber() {
            return coinNumber;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserName() {
            return userName;
        }

        public String getProvince() {
            return province;
        }

        public String getAddress() {
            return address;
        }

        public String getRemark() {
            return remark;
        }

        public String getGoodDesc() {
            return goodDesc;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
