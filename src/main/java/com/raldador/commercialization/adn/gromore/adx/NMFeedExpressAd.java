/*
 * Wraps one express feed ad from the SSP SDK so the GroMore mediation layer can show it as a
 * custom native ad. The constructor can report the ad's eCPM as the bidding price, marks the ad as
 * express, and installs a listener that forwards clicks, exposures, closes and render results to
 * the base class. render() only asks the SDK ad to render. The view arrives later in
 * onRenderSuccess, where it is stored for getExpressView, which returns null until that callback
 * has delivered a non-null view.
 */
package com.raldador.commercialization.adn.gromore.adx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.seldenix.ssp.ad.api.SAAllianceAd;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAd;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdInteractionListener;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationDislikeCallback;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class NMFeedExpressAd extends MediationCustomNativeAd {

    private Context mContext;
    private final Executor executor = Executors.newSingleThreadExecutor();
    private NMFeedExpressAd mFeedExpressAD = null;
    private SAExpressFeedAd mExpressFeedAd;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View feedView;
    private View mExpressView;
    IMediationDislikeCallback mDislikeCallback;

    public NMFeedExpressAd(Context context, SAExpressFeedAd expressFeedAd, SAAllianceAd ad, TestFeedAd loader, SAExpressFeedAd expressAd, int biddingType) {
        mExpressFeedAd = expressFeedAd;
        mContext = context;
        mFeedExpressAD = this;

        // In bidding mode the ad's eCPM is reported as the bidding price
        if (biddingType == 1) {
            // Only bidding type 1 sets a price; a negative eCPM is raised to zero, so "-3.5"
            // becomes a bid of 0 while "12.0" stays 12.0.
            double value = 0;
            value = Double.parseDouble(expressAd.getECPM());

            if (value < 0) {
                value = 0;
            }

            System.out.println("youtui adx feed ad ecpm:" + value);

            setBiddingPrice(value);
        }

        // Declares the ad as express, so mediation takes its ready-made view from getExpressView.
        setExpressAd(true);

        mExpressFeedAd.setExpressFeedAdInteractionListener(new SAExpressFeedAdInteractionListener() {
            @Override
            public void onAdClick() {
                System.out.println("youtui adx feed ad onADClicked");
                callAdClick();
            }

            @Override
            public void onAdShow() {
                System.out.println("youtui adx feed ad onADExposed");
                callAdShow();
            }

            @Override
            public void onAdClose() {
                // The dislike callback is notified only if one has been assigned; it gets -1 and a
                // fixed reason string because the close event carries no reason.
                if (mDislikeCallback != null) {
                    mDislikeCallback.onSelected(-1, "ks信息流模板dislike接口无关闭原因");
                }
            }

            @Override
            public void onRenderFail(int i, String s) {
            }

            @Override
            public void onRenderSuccess(View view) {
                // A null view is reported as render failure code 111; otherwise success is
                // reported with -1 and -2 as the size arguments.
                feedView = view;
                if (mExpressFeedAd != null) {
                    mExpressView = feedView;
                    if (mExpressView != null) {
                        callRenderSuccess(-1, -2);
                    } else {
                        callRenderFail(null, 111, "render fail");
                    }
                } else {
                    callRenderFail(null, 111, "render fail");
                }
            }
        });
    }

    @Override
    public void render() {
        // The base render runs first; the SDK render result comes back asynchronously through the
        // listener set in the constructor.
        super.render();

        mExpressFeedAd.render();

        System.out.println("youtui adx feed ad render");
    }

    @Override

    public View getExpressView() {
        return mExpressView;
    }
}
