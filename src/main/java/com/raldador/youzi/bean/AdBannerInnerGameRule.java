/*
 * Holds three int settings for a banner rule as a serializable bean with plain getters and
 * setters. Each reads 0 until set, and no range is checked.
 */
package com.raldador.youzi.bean;

import java.io.Serializable;

public class AdBannerInnerGameRule implements Serializable{

    // 弹出间隔
    private int popInterval;
    // 刷新次数上限
    private int refreshLimitCount;
    // 是否激活广告
    private int activeState;

    public int getPopInterval() {
        return popInterval;
    }

    public void setPopInterval(int popInterval) {
        this.popInterval = popInterval;
    }

    public int getRefreshLimitCount() {
        return refreshLimitCount;
    }

    public void setRefreshLimitCount(int refreshLimitCount) {
        this.refreshLimitCount = refreshLimitCount;
    }

    public int getActiveState() {
        return activeState;
    }

    public void setActiveState(int activeState) {
        this.activeState = activeState;
    }
}
