/*
 * Groups placement-id sets under named configurations: each of the 13 top-level fields holds a
 * PosIdBean, and each PosIdBean holds 17 String slots named by where an ad appears. A caller picks
 * one top-level field through its getter, then reads one slot from the returned bean. No method
 * selects a field by name, so adding a configuration means adding a field with its getter and
 * setter. Nothing is validated, defaulted or copied, so an unset configuration or slot reads as
 * null. Neither class is Serializable.
 */
package com.raldador.youzi.bean;

/**
 * Accessors keep the field names unchanged after get and set, so bean-based tools see properties
 * such as gromore_oc with the underscore intact.
 */
public class AdFuseIds {


    /**
     * Each of these stays null until set. A chained read such as getGromore_oc().getSplashAd()
     * throws NullPointerException unless the outer bean is checked first.
     */
    private PosIdBean gromore_baijing;
    private PosIdBean gromore_mmwan;
    private PosIdBean topon_youzi;
    private PosIdBean topon_oc;
    private PosIdBean topon_mmwan;
    private PosIdBean lemon_youzi;
    private PosIdBean lemon_oc;
    private PosIdBean gromore_oc;
    private PosIdBean gromore_new211xyx;
    private PosIdBean gromore_newfruit;
    private PosIdBean gromore_mhcy;
    private PosIdBean gromore_hzyc;
    private PosIdBean gromore_neworange;

    public PosIdBean getGromore_baijing() {
        return gromore_baijing;
    }

    public void setGromore_baijing(PosIdBean gromore_baijing) {
        this.gromore_baijing = gromore_baijing;
    }

    public PosIdBean getGromore_mmwan() {
        return gromore_mmwan;
    }

    public void setGromore_mmwan(PosIdBean gromore_mmwan) {
        this.gromore_mmwan = gromore_mmwan;
    }

    public PosIdBean getTopon_youzi() {
        return topon_youzi;
    }

    public void setTopon_youzi(PosIdBean topon_youzi) {
        this.topon_youzi = topon_youzi;
    }

    public PosIdBean getTopon_oc() {
        return topon_oc;
    }

    public void setTopon_oc(PosIdBean topon_oc) {
        this.topon_oc = topon_oc;
    }

    public PosIdBean getTopon_mmwan() {
        return topon_mmwan;
    }

    public void setTopon_mmwan(PosIdBean topon_mmwan) {
        this.topon_mmwan = topon_mmwan;
    }

    public PosIdBean getLemon_youzi() {
        return lemon_youzi;
    }

    public void setLemon_youzi(PosIdBean lemon_youzi) {
        this.lemon_youzi = lemon_youzi;
    }

    public PosIdBean getLemon_oc() {
        return lemon_oc;
    }

    public void setLemon_oc(PosIdBean lemon_oc) {
        this.lemon_oc = lemon_oc;
    }

    public PosIdBean getGromore_oc() {
        return gromore_oc;
    }

    public void setGromore_oc(PosIdBean gromore_oc) {
        this.gromore_oc = gromore_oc;
    }

    public PosIdBean getGromore_new211xyx() {
        return gromore_new211xyx;
    }

    public void setGromore_new211xyx(PosIdBean gromore_new211xyx) {
        this.gromore_new211xyx = gromore_new211xyx;
    }

    public PosIdBean getGromore_newfruit() {
        return gromore_newfruit;
    }

    public void setGromore_newfruit(PosIdBean gromore_newfruit) {
        this.gromore_newfruit = gromore_newfruit;
    }

    public PosIdBean getGromore_mhcy() {
        return gromore_mhcy;
    }

    public void setGromore_mhcy(PosIdBean gromore_mhcy) {
        this.gromore_mhcy = gromore_mhcy;
    }
    public PosIdBean getGromore_hzyc() {
        return gromore_hzyc;
    }

    public void setGromore_hzyc(PosIdBean gromore_hzyc) {
        this.gromore_hzyc = gromore_hzyc;
    }

    public PosIdBean getGromore_neworange() {
        return gromore_neworange;
    }

    public void setGromore_neworange(PosIdBean gromore_neworange) {
        this.gromore_neworange = gromore_neworange;
    }

    /**
     * Static nested, so one PosIdBean can be built on its own and assigned to several top-level
     * fields. If the same instance is shared, a later setter call on it is visible through every
     * field that holds it.
     */
    public static class PosIdBean {

        /**
         * Field names start with a capital letter while accessors follow JavaBeans naming.
         * Accessor-based tools therefore see the property splashAd, and field-based tools see
         * SplashAd. Renaming either a field or an accessor can change which key a serializer reads
         * or writes.
         */
        private String SplashAd;
        private String FirstSplashAd;
        private String RewardAd;
        private String InsetADAfterSplash;
        private String InsertAdGamaLoadSuccess;
        private String InsetAdGameCheckPoint;
        private String InsetAdAfterGameReward;
        private String NativeAdForumSquare;
        private String NativeAdChatRoom;
        private String NativeAdGameLoading;
        private String NativeAdFindPage;
        /**
         * NativeAdDialogBottom and BannerAdDialogBottom are separate slots with no fallback
         * between them, so a caller must read the one it needs.
         */
        private String NativeAdDialogBottom;
        private String BannerAdDialogBottom;
        /**
         * Four slots have an independent H-suffixed twin: RewardAd, InsertAdGamaLoadSuccess,
         * InsetAdGameCheckPoint and InsetAdAfterGameReward. No code copies or falls back between a
         * slot and its twin.
         */
        private String RewardAdH;
        private String InsertAdGamaLoadSuccessH;
        private String InsetAdGameCheckPointH;
        private String InsetAdAfterGameRewardH;

        public String getRewardAdH() {
            return RewardAdH;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so the bare
         * name on the left side refers to the field.
         */
        public void setRewardAdH(String rewardAdH) {
            RewardAdH = rewardAdH;
        }

        /**
         * FirstSplashAd and SplashAd are independent, and nothing here falls back from one to the
         * other when one is null.
         */
        public String getFirstSplashAd() {
            return FirstSplashAd;
        }

        public void setFirstSplashAd(String firstSplashAd) {
            FirstSplashAd = firstSplashAd;
        }

        public String getSplashAd() {
            return SplashAd;
        }

        /**
         * The parameter shadows the field here, so without the this prefix the parameter would be
         * assigned to itself and the field left unchanged.
         */
        public void setSplashAd(String SplashAd) {
            this.SplashAd = SplashAd;
        }

        public String getRewardAd() {
            return RewardAd;
        }

        public void setRewardAd(String RewardAd) {
            this.RewardAd = RewardAd;
        }

        public String getInsetADAfterSplash() {
            return InsetADAfterSplash;
        }

        public void setInsetADAfterSplash(String InsetADAfterSplash) {
            this.InsetADAfterSplash = InsetADAfterSplash;
        }

        public String getInsertAdGamaLoadSuccess() {
            return InsertAdGamaLoadSuccess;
        }

        public void setInsertAdGamaLoadSuccess(String InsertAdGamaLoadSuccess) {
            this.InsertAdGamaLoadSuccess = InsertAdGamaLoadSuccess;
        }

        public String getInsertAdGamaLoadSuccessH() {
            return InsertAdGamaLoadSuccessH;
        }

        public void setInsertAdGamaLoadSuccessH(String insertAdGamaLoadSuccessH) {
            InsertAdGamaLoadSuccessH = insertAdGamaLoadSuccessH;
        }

        public String getInsetAdGameCheckPoint() {
            return InsetAdGameCheckPoint;
        }

        public void setInsetAdGameCheckPoint(String InsetAdGameCheckPoint) {
            this.InsetAdGameCheckPoint = InsetAdGameCheckPoint;
        }

        public String getInsetAdGameCheckPointH() {
            return InsetAdGameCheckPointH;
        }

        public void setInsetAdGameCheckPointH(String insetAdGameCheckPointH) {
            InsetAdGameCheckPointH = insetAdGameCheckPointH;
        }

        public String getInsetAdAfterGameReward() {
            return InsetAdAfterGameReward;
        }

        public void setInsetAdAfterGameReward(String InsetAdAfterGameReward) {
            this.InsetAdAfterGameReward = InsetAdAfterGameReward;
        }

        public String getInsetAdAfterGameRewardH() {
            return InsetAdAfterGameRewardH;
        }

        public void setInsetAdAfterGameRewardH(String insetAdAfterGameRewardH) {
            InsetAdAfterGameRewardH = insetAdAfterGameRewardH;
        }

        public String getNativeAdForumSquare() {
            return NativeAdForumSquare;
        }

        public void setNativeAdForumSquare(String NativeAdForumSquare) {
            this.NativeAdForumSquare = NativeAdForumSquare;
        }

        public String getNativeAdChatRoom() {
            return NativeAdChatRoom;
        }

        public void setNativeAdChatRoom(String NativeAdChatRoom) {
            this.NativeAdChatRoom = NativeAdChatRoom;
        }

        public String getNativeAdGameLoading() {
            return NativeAdGameLoading;
        }

        public void setNativeAdGameLoading(String NativeAdGameLoading) {
            this.NativeAdGameLoading = NativeAdGameLoading;
        }

        public String getNativeAdFindPage() {
            return NativeAdFindPage;
        }

        public void setNativeAdFindPage(String NativeAdFindPage) {
            this.NativeAdFindPage = NativeAdFindPage;
        }

        public String getBannerAdDialogBottom() {
            return BannerAdDialogBottom;
        }

        public void setBannerAdDialogBottom(String BannerAdDialogBottom) {
            this.BannerAdDialogBottom = BannerAdDialogBottom;
        }
        public String getNativeAdDialogBottom() {
            return NativeAdDialogBottom;
        }

        public void setNativeAdDialogBottom(String NativeAdDialogBottom) {
            this.NativeAdDialogBottom = NativeAdDialogBottom;
        }
    }
}
