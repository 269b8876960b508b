/*
 * Holds a summary of one activity as a serializable bean of five wrapper-typed fields, each with a
 * plain getter and setter. Nothing derives or validates a value, and a field that is never set
 * reads as null.
 */
package com.raldador.youzi.bean;

import java.io.Serializable;

public class ActIndex implements Serializable{

    private Integer activityId;
    private String name;
    private Long prizeDt;
    /**
     * Kept apart from shareAddNumber; no code here adds one to the other.
     */
    private Integer lotteryNumber;
    private Integer shareAddNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public Integer getLotteryNumber() {
        return lotteryNumber;
    }

    public void setLotteryNumber(Integer lotteryNumber) {
        this.lotteryNumber = lotteryNumber;
    }

    public Integer getShareAddNumber() {
        return shareAddNumber;
    }

    public void setShareAddNumber(Integer shareAddNumber) {
        this.shareAddNumber = shareAddNumber;
    }
}
