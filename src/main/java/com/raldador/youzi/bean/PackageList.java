package com.raldador.youzi.bean;

import java.util.List;

/**
 * The backpack's prizes one by one: type 1 a coupon (used or not, expiring at expireDate), type 2
 * a received prize (createDt).
 */
public class PackageList {
    private CommonDTO common;
    private List<PrizesDTO> prizes;

    public CommonDTO getCommon() {
        return common;
    }

    public List<PrizesDTO> getPrizes() {
        return prizes;
    }

    public static class PrizesDTO {
        private int type;
        private long expireDate;
        private boolean isUse;
        private long createDt;
        private String name;
        private String smallImage;

        public int getType() {
            return type;
        }

        public long getExpireDate() {
            return expireDate;
        }

        public boolean isIsUse() {
            return isUse;
        }

        public long getCreateDt() {
            return createDt;
        }

        public String getName() {
            return name;
        }

        public String getSmallImage() {
            return smallImage;
        }
    }
}
