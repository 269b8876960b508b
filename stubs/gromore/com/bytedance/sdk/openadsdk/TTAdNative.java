/*
 * Stand-in for GroMore's (not served) ad loader. A feed request goes to the first custom network
 * of the config that has a feed class, once that network's init has succeeded: the host creates
 * the adapter by class name, loads the code id, settles a bidding network's bid (the only bidder
 * wins at its price) and hands the ads on.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    private final Activity activity;

    TTAdNative(Activity activity) {
        this.activity = activity;
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        for (int i = 0; i < TTAdSdk.networks.size(); i++) {
            JSONObject network = TTAdSdk.networks.get(i);
            if (!network.has("nativeClass") || !TTAdSdk.initLoaders.get(i).isInitSuccess()) {
                continue;
            }
            MediationCustomNativeLoader loader;
            try {
                loader = (MediationCustomNativeLoader) Class.forName(network.getString("nativeClass")).newInstance();
            } catch (Exception e) {
                listener.onError(-1, String.valueOf(e));
                return;
            }
            loader.expressRender = network.optBoolean("express", true);
            loader.biddingType = network.optInt("biddingType", 0);
            loader.host = new MediationCustomNativeLoader.HostCallback() {
                @Override
                public void onLoad(List<? extends MediationCustomNativeAd> ads) {
                    List<TTFeedAd> feedAds = new ArrayList<>();
                    for (MediationCustomNativeAd ad : ads) {
                        feedAds.add(new TTFeedAd(ad));
                    }
                    if (loader.biddingType == 1 && !ads.isEmpty()) {
                        loader.receiveBidResult(true, ads.get(0).getBiddingPrice(), 0, null);
                    }
                    listener.onFeedAdLoad(feedAds);
                }

                @Override
                public void onFail(int code, String message) {
                    listener.onError(code, message);
                }
            };
            loader.load(activity, slot, new MediationCustomServiceConfig(slot.getCodeId()));
            return;
        }
        listener.onError(-1, "no ad network ready for " + slot.getCodeId());
    }
}
