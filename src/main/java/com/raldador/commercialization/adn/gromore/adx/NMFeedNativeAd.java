/*
 * Wraps a native feed ad whose view is built elsewhere and handed in through setView, exposing it
 * to GroMore as an express ad. The constructor can report the eCPM as the bidding price, as the
 * express wrapper does. render() succeeds only if setView supplied a non-null view beforehand;
 * otherwise it reports failure code 111.
 */
package com.raldador.commercialization.adn.gromore.adx;

import android.content.Context;
import android.view.View;

import com.seldenix.ssp.ad.api.SAAllianceAd;
import com.seldenix.ssp.ad.api.SAAllianceNativeFeedAdData;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationDislikeCallback;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

public class NMFeedNativeAd extends MediationCustomNativeAd {
    private Context mContext;
    NMFeedNativeAd nmFeedNativeAdAD;
    private View feedView;
    IMediationDislikeCallback mDislikeCallback;
    private View mExpressView;

    public NMFeedNativeAd(Context context, SAAllianceAd ad, TestFeedAd loader, SAAllianceNativeFeedAdData feedAdData, int biddingType) {
        mContext = context;
        nmFeedNativeAdAD = this;

        if (biddingType == 1) {
            double value = 0;
            value = Double.parseDouble(feedAdData.getECPM());

            if (value < 0) {
                value = 0;
            }

            System.out.println("youtui adx feed ad ecpm:" + value);

            setBiddingPrice(value);
        }

        setExpressAd(true);
    }

    /**
     * Must be called before render, which reads this view once to decide success or failure.
     */
    public void setView(View view) {
        feedView = view;
    }

    @Override
    public void render() {

        super.render();

        System.out.println("youtui adx native feed ad render");

        // The view is copied at render time, so a later setView has no effect on getExpressView
        // until render runs again.
        mExpressView = feedView;

        if (mExpressView != null) {
            callRenderSuccess(-1, -2);
        } else {
            callRenderFail(null, 111, "render fail");
        }
    }

    @Override
    public View getExpressView() {
        return mExpressView;
    }
}
