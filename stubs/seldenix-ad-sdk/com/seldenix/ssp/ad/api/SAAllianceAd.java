/*
 * Stand-in for the seldenix ad SDK's ad loader (not served). No ad service is rebuilt: once the
 * SDK's init has finished (SDKManager.addTaskWhenInitFinish), a request for a position id
 * "fills" with one plain local ad.
 */
package com.seldenix.ssp.ad.api;

import android.app.Activity;
import android.text.TextUtils;

import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAd;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener;
import com.seldenix.ssp.ad.api.nativead.SANativeFeedAdLoadListener;
import com.seldenix.ssp.ad.core.internal.SDKManager;

import java.util.Collections;

public class SAAllianceAd {
    private final Activity activity;

    SAAllianceAd(Activity activity) {
        this.activity = activity;
    }

    /** The second argument (passed null by the caller) is not used here. */
    public void loadSAExpressFeedAd(SAAllianceAdParams params, Object unused, SAExpressFeedAdLoadListener listener) {
        if (TextUtils.isEmpty(params.posId)) {
            listener.onError(-1, "posId is empty");
            return;
        }
        SDKManager.getInstance().addTaskWhenInitFinish(() -> {
            listener.onExpressFeedAdLoad(Collections.singletonList(new SAExpressFeedAd(activity, params.posId)));
            listener.onResourceLoad();
        });
    }

    public void loadSANativeFeedAd(SAAllianceAdParams params, SANativeFeedAdLoadListener listener) {
        if (TextUtils.isEmpty(params.posId)) {
            listener.onError(-1, "posId is empty");
            return;
        }
        SDKManager.getInstance().addTaskWhenInitFinish(() -> {
            listener.onNativeFeedAdLoad(new SAAllianceNativeFeedAdData());
            listener.onResourceLoad();
        });
    }

    public void reportBiddingSucceed(boolean win) {
    }
}
