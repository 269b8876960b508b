package com.raldador.youzi.bean;

import java.util.List;

/** The backpack summary: each prize with its picture and how many the user holds. */
public class PackageIndex {
    private CommonDTO common;
    private List<PrizesDTO> prizes;

    public CommonDTO getCommon() {
        return common;
    }

    public List<PrizesDTO> getPrizes() {
        return prizes;
    }

    public static class PrizesDTO {
        private String bigImage;
        private String name;
        private int count;

        public String getBigImage() {
            return bigImage;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }
}
