/*
 * Holds one activity's details as a plain mutable bean: scalar activity fields plus a list of
 * nested LotteryListDTO entries, each with its own prize and lottery data. No method computes or
 * checks anything. Each getter returns exactly what its setter last stored, so callers can fill
 * and read fields in any order. Both classes implement Serializable, and every field is a wrapper
 * or reference type, so an unset field reads as null rather than zero.
 */
package com.raldador.youzi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no explicit serialVersionUID, Java derives one from the class shape. Adding, removing or
 * retyping a field therefore changes it, and previously serialized instances then fail to
 * deserialize.
 */
public class ActDetail implements Serializable {
    private Integer activityId;
    private Long prizeDt;
    private Integer winNumber;
    private Integer winUserNumber;
    /**
     * Java serialization of an ActDetail succeeds only if the object held here, when non-null, is
     * itself serializable at run time.
     */
    private CommonDTO common;
    private String name;
    private Integer status;
    /**
     * The setter stores the given list reference and the getter returns that same reference, so a
     * change made through either side is visible to the other.
     */
    private List<LotteryListDTO> lotteryList;

    public Integer getActivityId() {
        return activityId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public Long getPrizeDt() {
        return prizeDt;
    }

    public void setPrizeDt(Long prizeDt) {
        this.prizeDt = prizeDt;
    }

    public Integer getWinNumber() {
        return winNumber;
    }

    public void setWinNumber(Integer winNumber) {
        this.winNumber = winNumber;
    }

    public Integer getWinUserNumber() {
        return winUserNumber;
    }

    public void setWinUserNumber(Integer winUserNumber) {
        this.winUserNumber = winUserNumber;
    }

    public CommonDTO getCommon() {
        return common;
    }

    public void setCommon(CommonDTO common) {
        this.common = common;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<LotteryListDTO> getLotteryList() {
        return lotteryList;
    }

    public void setLotteryList(List<LotteryListDTO> lotteryList) {
        this.lotteryList = lotteryList;
    }

    /**
     * Static nested, so entries can be created without an enclosing ActDetail. Its prizeDt is a
     * separate field from the outer one, and nothing keeps the two in step.
     */
    public static class LotteryListDTO implements Serializable{

        private Integer winPrizeId;
        private String lotteryNo;
        private Long prizeDt;
        private Long lotteryDt;
        private Integer winPrizeNumber;
        private String source;
        private String winPrizeName;
        private Integer winPrizeLevel;

        public Integer getWinPrizeId() {
            return winPrizeId;
        }

        public void setWinPrizeId(Integer winPrizeId) {
            this.winPrizeId = winPrizeId;
        }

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

        public Long getLotteryDt() {
            return lotteryDt;
        }

        public void setLotteryDt(Long lotteryDt) {
            this.lotteryDt = lotteryDt;
        }

        public Integer getWinPrizeNumber() {
            return winPrizeNumber;
        }

        public void setWinPrizeNumber(Integer winPrizeNumber) {
            this.winPrizeNumber = winPrizeNumber;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getWinPrizeName() {
            return winPrizeName;
        }

        public void setWinPrizeName(String winPrizeName) {
            this.winPrizeName = winPrizeName;
        }

        public Integer getWinPrizeLevel() {
            return winPrizeLevel;
        }

        public void setWinPrizeLevel(Integer winPrizeLevel) {
            this.winPrizeLevel = winPrizeLevel;
        }
    }
}
