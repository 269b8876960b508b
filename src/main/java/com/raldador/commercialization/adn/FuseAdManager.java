package com.raldador.commercialization.adn;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.raldador.commercialization.R;
import com.raldador.commercialization.bean.AdId;
import com.raldador.commercialization.util.Util;
import com.tencent.mmkv.MMKV;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 聚合广告: every ad of the app goes through here. The ad ids are the AdId saved in MMKV "adId"
 * (from the server's getAdId); its adPlate picks the platform: AD_PLATE_GROMORE for GroMore with
 * the custom network "youtui adx" (adn/gromore/adx), anything else for TopOn. Splash and
 * interstitial ads come from TopOn; the GroMore side carries the custom network's feed ads.
 * Each ad event reaches the listener once: onAdShow(adInfo) for a show, the three-argument
 * onError for a platform's failure, the two-argument one when there is no ad id.
 */
public class FuseAdManager {
    // 广告场景 (sceneId of the ad logs)
    public static final String HotSplashAd = "HotSplashAd";
    public static final String InsertAdGamaLoadSuccess = "InsertAdGamaLoadSuccess";
    public static final String NewGiftMidRewardFlow = "NewGiftMidRewardFlow";
    public static final String NativeAdChatRoom = "NativeAdChatRoom";
    public static final String NativeAdForumSquare = "NativeAdForumSquare";
    public static final String FindGameFlow = "FindGameFlow";

    public static final int AD_PLATE_GROMORE = 2;

    /** Ad ids of the platform in use (null for the other one, and before initAdSDK). */
    public static AdId topOnAdId;
    public static AdId groMoreAdId;

    private static final FuseAdManager instance = new FuseAdManager();

    public static FuseAdManager getInstance() {
        return instance;
    }

    /**
     * Reads the saved ad ids and starts that platform's SDK. False when no ad ids with an app id
     * have been saved yet.
     */
    public boolean initAdSDK(Application application) {
        AdId adId = MMKV.defaultMMKV().decodeParcelable("adId", AdId.class);
        if (adId == null || TextUtils.isEmpty(adId.getAdAppId())) {
            return false;
        }
        boolean groMore = adId.getAdPlate() == AD_PLATE_GROMORE;
        topOnAdId = groMore ? null : adId;
        groMoreAdId = groMore ? adId : null;
        if (!groMore) {
            ToponAdManagerHolder.init(application, adId.getAdAppId(), adId.getTopOnAppKey());
            return true;
        }
        // the custom network as the GroMore dashboard names it: GroMore loads its classes by name
        JSONObject config = new JSONObject();
        try {
            config.put("custom", new JSONArray().put(new JSONObject()
                    .put("appId", adId.getAdAppId())
                    .put("initClass", "com.raldador.commercialization.adn.gromore.adx.TestSDKInit")
                    .put("nativeClass", "com.raldador.commercialization.adn.gromore.adx.TestFeedAd")
                    .put("express", true)
                    .put("biddingType", 1)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TTAdSdk.init(application, new TTAdConfig.Builder().appId(adId.getAdAppId())
                .setMediationConfig(new MediationConfig.Builder().setCustomLocalConfig(config).build())
                .build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Util.d("FuseAdManager", "GroMore init success");
            }

            @Override
            public void fail(int code, String msg) {
                Util.d("FuseAdManager", "GroMore init fail: " + code + " " + msg);
            }
        });
        return true;
    }

    /** 开屏 */
    public void showSplashAD(Activity activity, FrameLayout container, AdListener listener) {
        String posId = topOnAdId == null ? null : topOnAdId.getSplashAd();
        if (TextUtils.isEmpty(posId)) {
            listener.onError("-1", "no splash ad id");
            return;
        }
        ATSplashAd[] splashAd = new ATSplashAd[1];
        splashAd[0] = new ATSplashAd(activity, posId, new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                splashAd[0].show(activity, container);
            }

            @Override
            public void onNoAdError(AdError error) {
                listener.onError("topon " + error, error.getCode(), error.getDesc());
            }

            @Override
            public void onAdShow(ATAdInfo info) {
                listener.onAdShow(info.toString());
            }

            @Override
            public void onAdClick(ATAdInfo info) {
                listener.onAdClick();
            }

            @Override
            public void onAdDismiss(ATAdInfo info) {
                listener.onAdClose();
            }
        });
        splashAd[0].loadAd();
    }

    /** 游戏奖励后插屏 */
    public void showInsetADAfterGameReward(Activity activity, AdListener listener) {
        showInterstitial(activity, topOnAdId == null ? null : topOnAdId.getInsertAdAfterGameReward(), listener);
    }

    /** 游戏加载成功插屏, portrait or landscape */
    public void showInsertADGamaLoadSuccess(Activity activity, AdListener listener, boolean portrait) {
        showInterstitial(activity, topOnAdId == null ? null
                : portrait ? topOnAdId.getInsertAdGamaLoadSuccess() : topOnAdId.getInsertAdGamaLoadSuccessHor(), listener);
    }

    /** 红包弹窗底部信息流 */
    public void showNativeADHonBaoDialogBottom(Activity activity, FrameLayout container, AdListener listener) {
        showNative(activity, topOnAdId == null ? null : topOnAdId.getNativeAdDialogBottom(),
                groMoreAdId == null ? null : groMoreAdId.getNativeAdDialogBottom(), listener);
    }

    /** 游戏推荐页信息流 (the banner slot) */
    public void showNativeADGameRecPage(Activity activity, FrameLayout container, AdListener listener) {
        showNative(activity, topOnAdId == null ? null : topOnAdId.getNativeAdDialogBottom(),
                groMoreAdId == null ? null : groMoreAdId.getNativeAdDialogBottom(), listener);
    }

    /** 论坛广场信息流 (forum rows) */
    public void showNativeADForumSquare(Activity activity, FrameLayout container, AdListener listener) {
        showNative(activity, topOnAdId == null ? null : topOnAdId.getNativeAdForumSquare(),
                groMoreAdId == null ? null : groMoreAdId.getNativeAdForumSquare(), listener);
    }

    /** 聊天室信息流 (chat rows, with OnBindAdListener) */
    public void showNativeADChatRoom(Activity activity, FrameLayout container, AdListener listener) {
        showNative(activity, topOnAdId == null ? null : topOnAdId.getNativeAdChatRoom(),
                groMoreAdId == null ? null : groMoreAdId.getNativeAdChatRoom(), listener);
    }

    private void showInterstitial(Activity activity, String posId, AdListener listener) {
        if (TextUtils.isEmpty(posId)) {
            listener.onError("-1", "no interstitial ad id");
            return;
        }
        ATInterstitial interstitial = new ATInterstitial(activity, posId);
        interstitial.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                listener.insertLoaded();
                interstitial.show(activity);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                listener.onError("topon " + error, error.getCode(), error.getDesc());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                listener.onAdClick();
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                listener.onAdShow(info.toString());
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                listener.onAdClose();
            }
        });
        interstitial.load();
    }

    /** A TopOn self-rendered ad when TopOn has the id, else a GroMore feed ad. */
    private void showNative(Activity activity, String topOnPosId, String groMorePosId, AdListener listener) {
        if (!TextUtils.isEmpty(topOnPosId)) {
            ATNative[] atNative = new ATNative[1];
            atNative[0] = new ATNative(activity, topOnPosId, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    renderTopOnNative(activity, atNative[0].getNativeAd(), listener);
                }

                @Override
                public void onNativeAdLoadFail(AdError error) {
                    listener.onError("topon " + error, error.getCode(), error.getDesc());
                }
            });
            atNative[0].makeAdRequest();
        } else if (!TextUtils.isEmpty(groMorePosId)) {
            TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(new AdSlot.Builder().setCodeId(groMorePosId).build(),
                    new TTAdNative.FeedAdListener() {
                        @Override
                        public void onError(int code, String msg) {
                            listener.onError("gromore " + msg, String.valueOf(code), msg);
                        }

                        @Override
                        public void onFeedAdLoad(List<TTFeedAd> ads) {
                            renderGroMoreFeed(ads.get(0), listener);
                        }
                    });
        } else {
            listener.onError("-1", "no native ad id");
        }
    }

    private void renderTopOnNative(Activity activity, NativeAd nativeAd, AdListener listener) {
        ATNativeView nativeView = new ATNativeView(activity);
        ATNativePrepareExInfo prepareInfo = new ATNativePrepareExInfo();
        View adView = TopOnATNativeAdView.createLayout(activity, R.layout.ads_topon_native, nativeAd.getAdMaterial(), prepareInfo);
        nativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeView view, ATAdInfo info) {
                listener.onAdShow(info.toString());
            }

            @Override
            public void onAdClicked(ATNativeView view, ATAdInfo info) {
                listener.onAdClick();
            }
        });
        nativeAd.setDislikeCallbackListener((view, info) -> listener.onAdClose());
        nativeAd.renderAdContainer(nativeView, adView);
        nativeAd.prepare(nativeView, prepareInfo);
        listener.onLoadSuccess(nativeView);
    }

    private void renderGroMoreFeed(TTFeedAd feedAd, AdListener listener) {
        feedAd.setExpressRenderListener(new MediationExpressRenderListener() {
            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                listener.onLoadSuccess(feedAd.getAdView());
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                listener.onError("gromore " + msg, String.valueOf(code), msg);
            }

            @Override
            public void onAdClick() {
                listener.onAdClick();
            }

            @Override
            public void onAdShow() {
                listener.onAdShow("{\"adplat\":\"gromore\",\"ecpm\":\"" + feedAd.getEcpm() + "\"}");
            }
        });
        feedAd.render();
    }

    public interface AdListener {
        void onLoadSuccess(View view);

        void onAdShow();

        void onAdClose();

        void onAdSkip();

        void onAdClick();

        void onError(String code, String msg);

        /** A show, with the platform's ad info (JSON). */
        default void onAdShow(String adInfo) {
        }

        /** A platform's failure, with its name and error. */
        default void onError(String adErrorInfo, String code, String msg) {
        }

        /** The interstitial has loaded and is about to show. */
        default void insertLoaded() {
        }
    }
}
