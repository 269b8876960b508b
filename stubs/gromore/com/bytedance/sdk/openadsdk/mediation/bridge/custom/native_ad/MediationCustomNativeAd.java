/*
 * Stand-in for GroMore's (not served) base class of one custom-network feed ad. The adapter sets
 * its price and kind and calls the call* methods; the host hears them through its render
 * listener.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public class MediationCustomNativeAd {
    private double biddingPrice;
    private boolean expressAd;
    /** Host side: set by the host before render. */
    public MediationExpressRenderListener hostListener;

    public final void setBiddingPrice(double price) {
        biddingPrice = price;
    }

    /** Host side: the price the adapter set. */
    public double getBiddingPrice() {
        return biddingPrice;
    }

    public final void setExpressAd(boolean express) {
        expressAd = express;
    }

    public void render() {
    }

    public View getExpressView() {
        return null;
    }

    public final void callRenderSuccess(float width, float height) {
        hostListener.onRenderSuccess(getExpressView(), width, height, expressAd);
    }

    public final void callRenderFail(View view, int code, String message) {
        hostListener.onRenderFail(view, message, code);
    }

    public final void callAdClick() {
        hostListener.onAdClick();
    }

    public final void callAdShow() {
        hostListener.onAdShow();
    }
}
