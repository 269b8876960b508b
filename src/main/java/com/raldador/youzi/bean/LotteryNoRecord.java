/*
 * Serializable holder for a count and a list of lottery numbers, each paired with a Long prizeDt.
 * Nothing ties size to the length of the list, so callers have to set both.
 */
package com.raldador.youzi.bean;

import java.io.Serializable;
import java.util.List;

public class LotteryNoRecord implements Serializable {


    /**
     * Boxed, so it stays null rather than 0 when never set.
     */
    private Integer size;

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    private List<LotteryNo> lotteryNoList;

    public List<LotteryNo> getLotteryNoList() {
        return lotteryNoList;
    }

    public void setLotteryNoList(List<LotteryNo> lotteryNoList) {
        this.lotteryNoList = lotteryNoList;
    }

    public static class LotteryNo implements Serializable {
        private String lotteryNo;
        /**
         * Boxed like size, so it is null until set.
         */
        private Long prizeDt;

        public String getLotteryNo() {
            return lotteryNo;
        }

        public void setLotteryNo(String lotteryNo) {
            this.lotteryNo = lotteryNo;
        }

        public Long getPrizeDt() {
            return prizeDt;
        }

        public void setPrizeDt(Long prizeDt) {
            this.prizeDt = prizeDt;
        }
    }
}
