/*
 * Stand-in for GroMore's (not served) base class of a custom network's feed-ad adapter. The host
 * creates the subclass named in its config, sets the slot's render kind and bidding type, calls
 * load and hears callLoadSuccess / callLoadFail; after a bid it calls receiveBidResult.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.List;
import java.util.Map;

public abstract class MediationCustomNativeLoader {
    /** Host side: how the host hears the load result. */
    public interface HostCallback {
        void onLoad(List<? extends MediationCustomNativeAd> ads);

        void onFail(int code, String message);
    }

    public boolean expressRender = true;
    public int biddingType;
    public HostCallback host;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public boolean isExpressRender() {
        return expressRender;
    }

    public int getBiddingType() {
        return biddingType;
    }

    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
        host.onLoad(ads);
    }

    public final void callLoadFail(int code, String message) {
        host.onFail(code, message);
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void receiveBidResult(boolean win, double winnerPrice, int lossReason, Map<String, Object> extra) {
    }
}
