/*
 * Holds the ad slot ids and related ad settings for one configuration, and carries them across
 * Android Parcel boundaries. Setters and getters fill and read the fields one at a time.
 * writeToParcel flattens them into a Parcel, and CREATOR (through the Parcel constructor) or
 * readFromParcel rebuilds them by reading back in the same fixed order. The nested AdPop holds
 * nine integer settings and is written inside its parent as a nested Parcelable. A Parcel stores
 * values by position, so a field added to one of these three methods must be added at the same
 * position in the other two.
 */
package com.raldador.commercialization.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each String field keeps whatever was set or read, null included. Nothing is checked or
 * defaulted, so a getter returns null until its setter or a parcel read fills it.
 */
public class AdId implements Parcelable {

    /**
     * These three fields are declared first but parceled last among the strings, after
     * topOnAppKey, so declaration order does not match wire order.
     */
    private String nativeAdFindPage2;
    private String rewardAdChatRoomPic;
    private String nativeAdSearchPage2;

    /**
     * Written as an int right after the clicked byte, so it is the second value in the parcel.
     */
    private int adPlate;
    private String adAppId;
    private String growthStaffId;
    private String firstSplashAd;
    private String splashAd;
    private String rewardAd;
    private String rewardAdHor;
    private String insertAdAfterSplash;
    private String insertAdGamaLoadSuccess;
    private String insertAdGamaLoadSuccessHor;
    private String insertAdGameCheckPoint;
    private String insertAdGameCheckPointHor;
    private String insertAdAfterGameReward;
    private String insertAdAfterGameRewardHor;
    private String nativeAdForumSquare;
    private String nativeAdChatRoom;
    private String nativeAdGameLoading;
    private String nativeAdFindPage;
    private String nativeAdDialogBottom;
    private String nativeAdGameExitDialog;
    private String nativeAdSearchPage;
    private String bannerAdGameRunning;

    /**
     * Both fullScreenVideoInsertion fields are parceled between bannerAdGameRunning and
     * topOnAppKey, and they are left out of toString.
     */
    private String fullScreenVideoInsertion;
    private String fullScreenVideoInsertionHor;
    private String topOnAppKey;
    /**
     * Nested settings object and may be null. writeParcelable records a null marker in that case,
     * and readParcelable then gives null back.
     */
    private AdPop adPop;


    public String getNativeAdFindPage2() {
        return nativeAdFindPage2;
    }

    public void setNativeAdFindPage2(String nativeAdFindPage2) {
        this.nativeAdFindPage2 = nativeAdFindPage2;
    }

    public String getRewardAdChatRoomPic() {
        return rewardAdChatRoomPic;
    }

    public void setRewardAdChatRoomPic(String rewardAdChatRoomPic) {
        this.rewardAdChatRoomPic = rewardAdChatRoomPic;
    }

    public String getNativeAdSearchPage2() {
        return nativeAdSearchPage2;
    }

    public void setNativeAdSearchPage2(String nativeAdSearchPage2) {
        this.nativeAdSearchPage2 = nativeAdSearchPage2;
    }

    public String getTopOnAppKey() {
        return topOnAppKey;
    }

    public void setTopOnAppKey(String topOnAppKey) {
        this.topOnAppKey = topOnAppKey;
    }

    /**
     * Declared here but parceled first, as one byte: true is written as 1 and false as 0, and any
     * nonzero byte reads back as true.
     */
    private boolean clicked;

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public int getAdPlate() {
        return adPlate;
    }

    public void setAdPlate(int adPlate) {
        this.adPlate = adPlate;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public void setAdAppId(String adAppId) {
        this.adAppId = adAppId;
    }

    public String getGrowthStaffId() {
        return growthStaffId;
    }

    public void setGrowthStaffId(String growthStaffId) {
        this.growthStaffId = growthStaffId;
    }

    public String getFirstSplashAd() {
        return firstSplashAd;
    }

    public void setFirstSplashAd(String firstSplashAd) {
        this.firstSplashAd = firstSplashAd;
    }

    public String getSplashAd() {
        return splashAd;
    }

    public void setSplashAd(String splashAd) {
        this.splashAd = splashAd;
    }

    public String getRewardAd() {
        return rewardAd;
    }

    public void setRewardAd(String rewardAd) {
        this.rewardAd = rewardAd;
    }

    public String getRewardAdHor() {
        return rewardAdHor;
    }

    public void setRewardAdHor(String rewardAdHor) {
        this.rewardAdHor = rewardAdHor;
    }

    public String getInsertAdAfterSplash() {
        return insertAdAfterSplash;
    }

    public void setInsertAdAfterSplash(String insertAdAfterSplash) {
        this.insertAdAfterSplash = insertAdAfterSplash;
    }

    public String getInsertAdGamaLoadSuccess() {
        return insertAdGamaLoadSuccess;
    }

    public void setInsertAdGamaLoadSuccess(String insertAdGamaLoadSuccess) {
        this.insertAdGamaLoadSuccess = insertAdGamaLoadSuccess;
    }

    public String getInsertAdGamaLoadSuccessHor() {
        return insertAdGamaLoadSuccessHor;
    }

    public void setInsertAdGamaLoadSuccessHor(String insertAdGamaLoadSuccessHor) {
        this.insertAdGamaLoadSuccessHor = insertAdGamaLoadSuccessHor;
    }

    public String getInsertAdGameCheckPoint() {
        return insertAdGameCheckPoint;
    }

    public void setInsertAdGameCheckPoint(String insertAdGameCheckPoint) {
        this.insertAdGameCheckPoint = insertAdGameCheckPoint;
    }

    public String getInsertAdGameCheckPointHor() {
        return insertAdGameCheckPointHor;
    }

    public void setInsertAdGameCheckPointHor(String insertAdGameCheckPointHor) {
        this.insertAdGameCheckPointHor = insertAdGameCheckPointHor;
    }

    public String getInsertAdAfterGameReward() {
        return insertAdAfterGameReward;
    }

    public void setInsertAdAfterGameReward(String insertAdAfterGameReward) {
        this.insertAdAfterGameReward = insertAdAfterGameReward;
    }

    public String getInsertAdAfterGameRewardHor() {
        return insertAdAfterGameRewardHor;
    }

    public void setInsertAdAfterGameRewardHor(String insertAdAfterGameRewardHor) {
        this.insertAdAfterGameRewardHor = insertAdAfterGameRewardHor;
    }

    public String getNativeAdForumSquare() {
        return nativeAdForumSquare;
    }

    public void setNativeAdForumSquare(String nativeAdForumSquare) {
        this.nativeAdForumSquare = nativeAdForumSquare;
    }

    public String getNativeAdChatRoom() {
        return nativeAdChatRoom;
    }

    public void setNativeAdChatRoom(String nativeAdChatRoom) {
        this.nativeAdChatRoom = nativeAdChatRoom;
    }

    public String getNativeAdGameLoading() {
        return nativeAdGameLoading;
    }

    public void setNativeAdGameLoading(String nativeAdGameLoading) {
        this.nativeAdGameLoading = nativeAdGameLoading;
    }

    public String getNativeAdFindPage() {
        return nativeAdFindPage;
    }

    public void setNativeAdFindPage(String nativeAdFindPage) {
        this.nativeAdFindPage = nativeAdFindPage;
    }

    public String getNativeAdDialogBottom() {
        return nativeAdDialogBottom;
    }

    public void setNativeAdDialogBottom(String nativeAdDialogBottom) {
        this.nativeAdDialogBottom = nativeAdDialogBottom;
    }

    public String getNativeAdGameExitDialog() {
        return nativeAdGameExitDialog;
    }

    public void setNativeAdGameExitDialog(String nativeAdGameExitDialog) {
        this.nativeAdGameExitDialog = nativeAdGameExitDialog;
    }

    public String getNativeAdSearchPage() {
        return nativeAdSearchPage;
    }

    public void setNativeAdSearchPage(String nativeAdSearchPage) {
        this.nativeAdSearchPage = nativeAdSearchPage;
    }

    public String getBannerAdGameRunning() {
        return bannerAdGameRunning;
    }

    public void setBannerAdGameRunning(String bannerAdGameRunning) {
        this.bannerAdGameRunning = bannerAdGameRunning;
    }

    public String getFullScreenVideoInsertion() {
        return fullScreenVideoInsertion;
    }

    public void setFullScreenVideoInsertion(String fullScreenVideoInsertion) {
        this.fullScreenVideoInsertion = fullScreenVideoInsertion;
    }

    public String getFullScreenVideoInsertionHor() {
        return fullScreenVideoInsertionHor;
    }

    public void setFullScreenVideoInsertionHor(String fullScreenVideoInsertionHor) {
        this.fullScreenVideoInsertionHor = fullScreenVideoInsertionHor;
    }

    public AdPop getAdPop() {
        return adPop;
    }

    public void setAdPop(AdPop adPop) {
        this.adPop = adPop;
    }

    @Override
    public String toString() {
        // Builds a brace-wrapped listing with one field per line, starting with clicked and
        // adPlate and followed by the String ids. The two fullScreenVideoInsertion fields and
        // adPop are not included, and a null field prints as the text null.
        return "\n{\n" +
                " clicked=" + clicked +
                ",\n adPlate=" + adPlate +
                ",\n adAppId=" + adAppId +
                ",\n growthStaffId=" + growthStaffId +
                ",\n firstSplashAd=" + firstSplashAd +
                ",\n splashAd=" + splashAd +
                ",\n rewardAd=" + rewardAd +
                ",\n rewardAdHor=" + rewardAdHor +
                ",\n insertAdAfterSplash=" + insertAdAfterSplash +
                ",\n insertAdGamaLoadSuccess=" + insertAdGamaLoadSuccess +
                ",\n insertAdGamaLoadSuccessHor=" + insertAdGamaLoadSuccessHor +
                ",\n insertAdGameCheckPoint=" + insertAdGameCheckPoint +
                ",\n insertAdGameCheckPointHor=" + insertAdGameCheckPointHor +
                ",\n insertAdAfterGameReward=" + insertAdAfterGameReward +
                ",\n insertAdAfterGameRewardHor=" + insertAdAfterGameRewardHor +
                ",\n nativeAdForumSquare=" + nativeAdForumSquare +
                ",\n nativeAdChatRoom=" + nativeAdChatRoom +
                ",\n nativeAdGameLoading=" + nativeAdGameLoading +
                ",\n nativeAdFindPage=" + nativeAdFindPage +
                ",\n nativeAdDialogBottom=" + nativeAdDialogBottom +
                ",\n nativeAdGameExitDialog=" + nativeAdGameExitDialog +
                ",\n nativeAdSearchPage=" + nativeAdSearchPage +
                ",\n bannerAdGameRunning=" + bannerAdGameRunning +
                ",\n topOnAppKey=" + topOnAppKey +
                ",\n nativeAdFindPage2=" + nativeAdFindPage2 +
                ",\n rewardAdChatRoomPic=" + rewardAdChatRoomPic +
                ",\n nativeAdSearchPage2=" + nativeAdSearchPage2 +
                '\n' + '}';
    }

    /**
     * Flattens the record by position: one byte, one int, twenty-seven strings, then adPop. A
     * Parcel keeps no field names, so this order is the format. readFromParcel and the Parcel
     * constructor read it back in the same sequence, and a swapped or extra write here shifts
     * every later value. For example, clicked=true and adPlate=3 put byte 1 and then int 3 at the
     * front.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.clicked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.adPlate);
        dest.writeString(this.adAppId);
        dest.writeString(this.growthStaffId);
        dest.writeString(this.firstSplashAd);
        dest.writeString(this.splashAd);
        dest.writeString(this.rewardAd);
        dest.writeString(this.rewardAdHor);
        dest.writeString(this.insertAdAfterSplash);
        dest.writeString(this.insertAdGamaLoadSuccess);
        dest.writeString(this.insertAdGamaLoadSuccessHor);
        dest.writeString(this.insertAdGameCheckPoint);
        dest.writeString(this.insertAdGameCheckPointHor);
        dest.writeString(this.insertAdAfterGameReward);
        dest.writeString(this.insertAdAfterGameRewardHor);
        dest.writeString(this.nativeAdForumSquare);
        dest.writeString(this.nativeAdChatRoom);
        dest.writeString(this.nativeAdGameLoading);
        dest.writeString(this.nativeAdFindPage);
        dest.writeString(this.nativeAdDialogBottom);
        dest.writeString(this.nativeAdGameExitDialog);
        dest.writeString(this.nativeAdSearchPage);
        dest.writeString(this.bannerAdGameRunning);
        dest.writeString(this.fullScreenVideoInsertion);
        dest.writeString(this.fullScreenVideoInsertionHor);
        dest.writeString(this.topOnAppKey);
        dest.writeString(this.nativeAdFindPage2);
        dest.writeString(this.rewardAdChatRoomPic);
        dest.writeString(this.nativeAdSearchPage2);
        // Passes the flags on to AdPop. writeParcelable also records the class name so the reader
        // can find AdPop's CREATOR.
        dest.writeParcelable(this.adPop, flags);
    }

    /**
     * Refills an existing instance from a Parcel and overwrites every field, adPop included. It
     * mirrors the Parcel constructor line for line, so a change in wire order must be made here,
     * in that constructor and in writeToParcel together. The parcel must be positioned at the
     * start of a record written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.clicked = source.readByte() != 0;
        this.adPlate = source.readInt();
        this.adAppId = source.readString();
        this.growthStaffId = source.readString();
        this.firstSplashAd = source.readString();
        this.splashAd = source.readString();
        this.rewardAd = source.readString();
        this.rewardAdHor = source.readString();
        this.insertAdAfterSplash = source.readString();
        this.insertAdGamaLoadSuccess = source.readString();
        this.insertAdGamaLoadSuccessHor = source.readString();
        this.insertAdGameCheckPoint = source.readString();
        this.insertAdGameCheckPointHor = source.readString();
        this.insertAdAfterGameReward = source.readString();
        this.insertAdAfterGameRewardHor = source.readString();
        this.nativeAdForumSquare = source.readString();
        this.nativeAdChatRoom = source.readString();
        this.nativeAdGameLoading = source.readString();
        this.nativeAdFindPage = source.readString();
        this.nativeAdDialogBottom = source.readString();
        this.nativeAdGameExitDialog = source.readString();
        this.nativeAdSearchPage = source.readString();
        this.bannerAdGameRunning = source.readString();
        this.fullScreenVideoInsertion = source.readString();
        this.fullScreenVideoInsertionHor = source.readString();
        this.topOnAppKey = source.readString();
        this.nativeAdFindPage2 = source.readString();
        this.rewardAdChatRoomPic = source.readString();
        this.nativeAdSearchPage2 = source.readString();
        // AdPop's class loader lets readParcelable resolve the nested class from the name that
        // writeToParcel stored.
        this.adPop= source.readParcelable(AdPop.class.getClassLoader());
    }

    /**
     * Leaves every String and adPop null, adPlate 0 and clicked false until setters run.
     */
    public AdId() {
    }

    /**
     * Used by CREATOR to read the same sequence as readFromParcel into a new instance.
     */
    protected AdId(Parcel in) {
        this.clicked = in.readByte() != 0;
        this.adPlate = in.readInt();
        this.adAppId = in.readString();
        this.growthStaffId = in.readString();
        this.firstSplashAd = in.readString();
        this.splashAd = in.readString();
        this.rewardAd = in.readString();
        this.rewardAdHor = in.readString();
        this.insertAdAfterSplash = in.readString();
        this.insertAdGamaLoadSuccess = in.readString();
        this.insertAdGamaLoadSuccessHor = in.readString();
        this.insertAdGameCheckPoint = in.readString();
        this.insertAdGameCheckPointHor = in.readString();
        this.insertAdAfterGameReward = in.readString();
        this.insertAdAfterGameRewardHor = in.readString();
        this.nativeAdForumSquare = in.readString();
        this.nativeAdChatRoom = in.readString();
        this.nativeAdGameLoading = in.readString();
        this.nativeAdFindPage = in.readString();
        this.nativeAdDialogBottom = in.readString();
        this.nativeAdGameExitDialog = in.readString();
        this.nativeAdSearchPage = in.readString();
        this.bannerAdGameRunning = in.readString();
        this.fullScreenVideoInsertion = in.readString();
        this.fullScreenVideoInsertionHor = in.readString();
        this.topOnAppKey = in.readString();
        this.nativeAdFindPage2 = in.readString();
        this.rewardAdChatRoomPic = in.readString();
        this.nativeAdSearchPage2 = in.readString();
        this.adPop= in.readParcelable(AdPop.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when it unparcels an AdId. createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<AdId> CREATOR = new Creator<AdId>() {
        @Override
        public AdId createFromParcel(Parcel source) {
            return new AdId(source);
        }

        @Override
        public AdId[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel fills when it reads
            // typed arrays.
            return new AdId[size];
        }
    };

    /**
     * Zero, because neither this record nor AdPop writes file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nine int settings, parceled as a nested object of AdId. Its one declared constructor takes a
     * Parcel, so Java adds no no-argument constructor. Instances come from CREATOR and can then be
     * changed through the setters.
     */
    public static class AdPop implements Parcelable {
        private int id;
        private int adt;
        private int countdownSeconds;
        private int intervalSeconds;
        private int maxPop;
        private int max;
        private int min;
        private int popType;
        private int userType;

        /**
         * Reads the nine ints in declaration order, which is the order writeToParcel writes them.
         * The two methods must change together.
         */
        protected AdPop(Parcel in) {
            id = in.readInt();
            adt = in.readInt();
            countdownSeconds = in.readInt();
            intervalSeconds = in.readInt();
            maxPop = in.readInt();
            max = in.readInt();
            min = in.readInt();
            popType = in.readInt();
            userType = in.readInt();
        }

        /**
         * Found by name when AdId reads its adPop field through readParcelable with AdPop's class
         * loader.
         */
        public static final Creator<AdPop> CREATOR = new Creator<AdPop>() {
            @Override
            public AdPop createFromParcel(Parcel in) {
                return new AdPop(in);
            }

            @Override
            public AdPop[] newArray(int size) {
                return new AdPop[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAdt() {
            return adt;
        }

        public void setAdt(int adt) {
            this.adt = adt;
        }

        public int getCountdownSeconds() {
            return countdownSeconds;
        }

        public void setCountdownSeconds(int countdownSeconds) {
            this.countdownSeconds = countdownSeconds;
        }

        public int getIntervalSeconds() {
            return intervalSeconds;
        }

        public void setIntervalSeconds(int intervalSeconds) {
            this.intervalSeconds = intervalSeconds;
        }

        public int getMaxPop() {
            return maxPop;
        }

        public void setMaxPop(int maxPop) {
            this.maxPop = maxPop;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getPopType() {
            return popType;
        }

        public void setPopType(int popType) {
            this.popType = popType;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the nine ints in declaration order with no null markers, since int fields cannot
         * be null. A null AdPop as a whole is handled by the parent's writeParcelable call, not
         * here.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(adt);
            dest.writeInt(countdownSeconds);
            dest.writeInt(intervalSeconds);
            dest.writeInt(maxPop);
            dest.writeInt(max);
            dest.writeInt(min);
            dest.writeInt(popType);
            dest.writeInt(userType);
        }
    }
}
