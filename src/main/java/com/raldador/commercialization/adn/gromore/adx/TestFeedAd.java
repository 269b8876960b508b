/*
 * Loads feed ads from the SSP SDK for GroMore and hands them back as custom native ads. load()
 * moves work to a single background thread. There it builds request params and creates one SDK ad
 * object from the context. It then loads either a list of express feed ads or one native feed ad,
 * depending on isExpressRender. Each result is wrapped in NMFeedExpressAd or NMFeedNativeAd.
 * Success or failure is posted to the main thread. The SDK ad object created in load is shared
 * state, later used by receiveBidResult. onDestroy shuts the background thread down, so no load
 * can run after it.
 */
package com.raldador.commercialization.adn.gromore.adx;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.seldenix.ssp.ad.api.SAAllianceAd;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.SAAllianceAdSdk;
import com.seldenix.ssp.ad.api.SAAllianceNativeFeedAdData;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAd;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener;
import com.seldenix.ssp.ad.api.nativead.SANativeFeedAdLoadListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TestFeedAd extends MediationCustomNativeLoader {

    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    Context mcontext;
    List<NMFeedExpressAd> adList;
    private boolean loaded = false;
    private SAAllianceAd ad;
    private View feedView;

    private TestFeedAd mFeedAd = null;
    private List<SAExpressFeedAd> mFeedAdList = null;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        mcontext = context;
        mFeedAd = this;

        // All SDK calls run on the single worker thread; every result reaches the mediation layer
        // through handler posts to the main thread.
        executor.execute(() -> {
            // Prepares a Looper for the worker thread if it has none, so code there that needs a
            // Looper, such as a Handler made with the default constructor, does not fail.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            SAAllianceAdParams params = new SAAllianceAdParams();
            params.setImageAcceptedWidth(450);
            params.setImageAcceptedHeight(0);
            params.setPosId(serviceConfig.getADNNetworkSlotId());
            params.setMute(true);
            // The context must be an Activity; any other Context makes this cast throw
            // ClassCastException inside the worker task.
            ad = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) context);

            // Express rendering selects the list-based express loader; otherwise a single native
            // feed ad is requested.
            if (isExpressRender()) {
                ad.loadSAExpressFeedAd(params, null, new SAExpressFeedAdLoadListener() {
                    @Override
                    public void onExpressFeedAdLoad(List<SAExpressFeedAd> list) {
                        // A null or empty list is reported as a load failure.
                        if (list == null || list.isEmpty()) {
                            handler.post(() -> {
                                mFeedAd.callLoadFail(-1, "express feed ad list is empty");
                            });
                            return;
                        }

                        // Each SDK ad is passed twice to its wrapper: once to install listeners
                        // and render, once to read the eCPM.
                        mFeedAdList = list;

                        adList = new ArrayList<NMFeedExpressAd>();
                        for (SAExpressFeedAd expressFeedAd : mFeedAdList) {

                            NMFeedExpressAd nmFeedExpressAd = new NMFeedExpressAd(context, expressFeedAd, ad, mFeedAd, expressFeedAd, getBiddingType());
                            adList.add(nmFeedExpressAd);
                        }

                        // adList is captured after being fully built, so the main thread sees one
                        // wrapper per loaded ad.
                        handler.post(() -> {
                            mFeedAd.callLoadSuccess(adList);
                        });
                    }

                    @Override
                    public void onError(int errorType, String errorMessage) {
                        // SDK error codes and messages are forwarded unchanged.
                        handler.post(() -> {
                            mFeedAd.callLoadFail(errorType, errorMessage);
                        });
                    }

                    @Override
                    public void onResourceLoad() {

                    }
                });
            } else {
                ad.loadSANativeFeedAd(params, new SANativeFeedAdLoadListener() {
                    @Override
                    public void onNativeFeedAdLoad(SAAllianceNativeFeedAdData adData) {
                        // A null native ad is likewise reported as a load failure.
                        if (adData == null) {
                            handler.post(() -> {
                                mFeedAd.callLoadFail(-1, "native feed ad is null");
                            });
                            return;
                        }

                        // A win is reported as soon as a native ad arrives, before any bid result
                        // reaches receiveBidResult.
                        ad.reportBiddingSucceed(true);

                        // The native path always yields a list of exactly one wrapper.
                        NMFeedNativeAd nmFeedNativeAd = new NMFeedNativeAd(context, ad, mFeedAd, adData, getBiddingType());

                        List<NMFeedNativeAd> list = new ArrayList<>();

                        list.add(nmFeedNativeAd);

                        handler.post(() -> {
                            mFeedAd.callLoadSuccess(list);
                        });
                    }

                    @Override
                    public void onError(int errorType, String errorMessage) {
                        handler.post(() -> {
                            mFeedAd.callLoadFail(errorType, errorMessage);
                        });
                    }

                    @Override
                    public void onResourceLoad() {

                    }
                });
            }

        });
    }

    /**
     * Re-posts the current adList. Only the express path assigns it, so it is null if no express
     * load has succeeded.
     */
    public void loadSuccess() {
        handler.post(() -> {
            mFeedAd.callLoadSuccess(adList);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((ExecutorService) executor).shutdown();
    }

    @Override
    public void receiveBidResult(boolean winNotifySuccess, double v, int i, Map<String, Object> extraLossInfo) {
        System.out.println("youtui adx inter ad receive bid result");
        // Needs load's background task to have created ad; before that, ad is null.
        ad.reportBiddingSucceed(winNotifySuccess);
    }
}
