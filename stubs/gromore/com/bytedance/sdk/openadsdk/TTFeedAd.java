/*
 * Stand-in for GroMore's (not served) feed ad: one custom-network ad as the app sees it.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

public class TTFeedAd {
    private final MediationCustomNativeAd ad;

    TTFeedAd(MediationCustomNativeAd ad) {
        this.ad = ad;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        ad.hostListener = listener;
    }

    public void render() {
        ad.render();
    }

    public View getAdView() {
        return ad.getExpressView();
    }

    /** The network's bid price. */
    public String getEcpm() {
        return String.valueOf(ad.getBiddingPrice());
    }
}
