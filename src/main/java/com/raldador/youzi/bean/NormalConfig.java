/*
 * Plain holder for ad and feature settings, with a getter and setter for each field and no logic
 * of its own. Rule-like settings are kept as raw strings and left for callers to parse.
 * AdKeyBehaviorRule gives a typed shape for one such rule, but nothing in this class converts
 * adKeyBehaviorRule into it. Unset fields keep Java defaults: null for strings, 0 for ints and
 * false for booleans.
 */
package com.raldador.youzi.bean;

/**
 * 默认广告配置 通用
 */
public class NormalConfig {
    /**
     * Raw text of the rule that AdKeyBehaviorRule models; no parsing happens here.
     */
    private String adKeyBehaviorRule;
    /**
     * The int settings carry no unit in this class, so check the code that reads a value before
     * changing its scale.
     */
    private int secSplashTime;
    /**
     * The insertAdAfter values are strings, not booleans, so callers read content out of them
     * instead of testing a flag.
     */
    private String insertAdAfterSplash;
    private String insertAdAfterExit;
    private String adBannerInnerGameRule;
    private int loadGameMinTime;
    private String nativeAdSearchPage;
    private String nativeAdGameExitDialog;
    private String nativeAdExit;
    private String payAction;
    private String insertAdAfterReward;
    /**
     * These booleans read false when a config never sets them.
     */
    private boolean adMyFlag;
    private int adPlate;
    private boolean adInsertScreen;
    //vip 屏蔽开关
    private boolean showVip;
    private int showVipGameTime;
    private int showVipGap;
    private boolean userCenterOpen;
    private int appInsertNoGameDelay;
    private int appInsertNoGameLoopDuration;
    private boolean foundInsertScrollBtm;
    private int homeInsertNoGame;
    private int appInsertNoGame;
    private String customActivation;
    /**
     * A string, unlike the boolean switches above, so its values are text that callers compare.
     */
    private String highEcpmAdSwitch;

    /**
     * An int rather than a boolean, so it can carry more than two states; it is 0 when unset.
     */
    private int xianWanSwitch;

    public boolean isShowVip() {
        return showVip;
    }

    public void setShowVip(boolean showVip) {
        this.showVip = showVip;
    }

    public int getShowVipGameTime() {
        return showVipGameTime;
    }

    public void setShowVipGameTime(int showVipGameTime) {
        this.showVipGameTime = showVipGameTime;
    }

    public int getShowVipGap() {
        return showVipGap;
    }

    public void setShowVipGap(int showVipGap) {
        this.showVipGap = showVipGap;
    }

    public boolean isUserCenterOpen() {
        return userCenterOpen;
    }

    public void setUserCenterOpen(boolean userCenterOpen) {
        this.userCenterOpen = userCenterOpen;
    }

    public int getAppInsertNoGameDelay() {
        return appInsertNoGameDelay;
    }

    public void setAppInsertNoGameDelay(int appInsertNoGameDelay) {
        this.appInsertNoGameDelay = appInsertNoGameDelay;
    }

    public int getAppInsertNoGameLoopDuration() {
        return appInsertNoGameLoopDuration;
    }

    public void setAppInsertNoGameLoopDuration(int appInsertNoGameLoopDuration) {
        this.appInsertNoGameLoopDuration = appInsertNoGameLoopDuration;
    }

    public int getHomeInsertNoGame() {
        return homeInsertNoGame;
    }

    public void setHomeInsertNoGame(int homeInsertNoGame) {
        this.homeInsertNoGame = homeInsertNoGame;
    }

    public boolean isFoundInsertScrollBtm() {
        return foundInsertScrollBtm;
    }

    public void setFoundInsertScrollBtm(boolean foundInsertScrollBtm) {
        this.foundInsertScrollBtm = foundInsertScrollBtm;
    }

    public int getAppInsertNoGame() {
        return appInsertNoGame;
    }

    public void setAppInsertNoGame(int appInsertNoGame) {
        this.appInsertNoGame = appInsertNoGame;
    }

    public int getLoadGameMinTime() {
        return loadGameMinTime;
    }

    public void setLoadGameMinTime(int loadGameMinTime) {
        this.loadGameMinTime = loadGameMinTime;
    }

    public boolean isAdInsertScreen() {
        return adInsertScreen;
    }

    public void setAdInsertScreen(boolean adInsertScreen) {
        this.adInsertScreen = adInsertScreen;
    }

    public boolean isAdMyFlag() {
        return adMyFlag;
    }

    public void setAdMyFlag(boolean adMyFlag) {
        this.adMyFlag = adMyFlag;
    }

    public int getAdPlate() {
        return adPlate;
    }

    public void setAdPlate(int adPlate) {
        this.adPlate = adPlate;
    }

    public String getInsertAdAfterReward() {
        return insertAdAfterReward;
    }

    public void setInsertAdAfterReward(String insertAdAfterReward) {
        this.insertAdAfterReward = insertAdAfterReward;
    }

    public String getAdKeyBehaviorRule() {
        return adKeyBehaviorRule;
    }

    public void setAdKeyBehaviorRule(String adKeyBehaviorRule) {
        this.adKeyBehaviorRule = adKeyBehaviorRule;
    }

    public String getCustomActivation() {
        return customActivation;
    }

    public void setCustomActivation(String customActivation) {
        this.customActivation = customActivation;
    }

    public String getPayAction() {
        return payAction;
    }

    public void setPayAction(String payAction) {
        this.payAction = payAction;
    }

    public String getNativeAdExit() {
        return nativeAdExit;
    }

    public void setNativeAdExit(String nativeAdExit) {
        this.nativeAdExit = nativeAdExit;
    }

    public int getSecSplashTime() {
        return secSplashTime;
    }

    public void setSecSplashTime(int secSplashTime) {
        this.secSplashTime = secSplashTime;
    }

    public String getInsertAdAfterSplash() {
        return insertAdAfterSplash;
    }

    public void setInsertAdAfterSplash(String insertAdAfterSplash) {
        this.insertAdAfterSplash = insertAdAfterSplash;
    }

    public String getInsertAdAfterExit() {
        return insertAdAfterExit;
    }

    public void setInsertAdAfterExit(String insertAdAfterExit) {
        this.insertAdAfterExit = insertAdAfterExit;
    }

    public String getAdBannerInnerGameRule() {
        return adBannerInnerGameRule;
    }

    public void setAdBannerInnerGameRule(String adBannerInnerGameRule) {
        this.adBannerInnerGameRule = adBannerInnerGameRule;
    }

    public String getNativeAdSearchPage() {
        return nativeAdSearchPage;
    }

    public void setNativeAdSearchPage(String nativeAdSearchPage) {
        this.nativeAdSearchPage = nativeAdSearchPage;
    }

    public String getNativeAdGameExitDialog() {
        return nativeAdGameExitDialog;
    }

    public void setNativeAdGameExitDialog(String nativeAdGameExitDialog) {
        this.nativeAdGameExitDialog = nativeAdGameExitDialog;
    }

    public int getXianWanSwitch() {
        return xianWanSwitch;
    }

    public void setXianWanSwitch(int xianWanSwitch) {
        this.xianWanSwitch = xianWanSwitch;
    }

    public String getHighEcpmAdSwitch() {
        return highEcpmAdSwitch;
    }

    public void setHighEcpmAdSwitch(String highEcpmAdSwitch) {
        this.highEcpmAdSwitch = highEcpmAdSwitch;
    }

    /**
     * A non-static inner class, so constructing one needs an enclosing NormalConfig instance. Its
     * fields are package-private and can be reached directly from this package as well as through
     * the accessors.
     */
    public class AdKeyBehaviorRule {
        // 示例: {"countAd":2,"avgEcpm":11.1,"limitEcpmAdType":0,"limitEcpm":11.2}
        float avgEcpm;
        /**
         * sumLtv does not appear in the sample above, and when left unset it holds 0.
         */
        float sumLtv;
        int countAd;
        int limitEcpmAdType;
        float limitEcpm;

        public float getSumLtv() {
            return sumLtv;
        }

        public void setSumLtv(float sumLtv) {
            this.sumLtv = sumLtv;
        }

        public int getCountAd() {
            return countAd;
        }

        public void setCountAd(int countAd) {
            this.countAd = countAd;
        }

        public float getAvgEcpm() {
            return avgEcpm;
        }

        public void setAvgEcpm(float avgEcpm) {
            this.avgEcpm = avgEcpm;
        }

        public int getLimitEcpmAdType() {
            return limitEcpmAdType;
        }

        public void setLimitEcpmAdType(int limitEcpmAdType) {
            this.limitEcpmAdType = limitEcpmAdType;
        }

        public float getLimitEcpm() {
            return limitEcpm;
        }

        public void setLimitEcpm(float limitEcpm) {
            this.limitEcpm = limitEcpm;
        }
    }
}
