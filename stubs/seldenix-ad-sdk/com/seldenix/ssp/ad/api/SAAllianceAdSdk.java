/*
 * Stand-in for the seldenix ad SDK's entry point (not served). init hands on to the SDK's own
 * SDKManager (the first-commit internals); the manager creates stand-in ads.
 */
package com.seldenix.ssp.ad.api;

import android.app.Activity;
import android.content.Context;

import com.seldenix.ssp.ad.core.internal.SDKManager;
import com.seldenix.ssp.ad.utils.e;

public class SAAllianceAdSdk {
    private static final SAAllianceAdManager manager = new SAAllianceAdManager();

    public static void init(String appId, Context context, SAAllianceAdInitParams params) {
        SDKManager.getInstance().init(appId, context, params,
                (success, message) -> e.b("SAAllianceAdSdk", "init result: " + success + " " + message));
    }

    public static SAAllianceAdManager getSAAllianceAdManager() {
        return manager;
    }

    public static String getYouTuiADNSDKVersion() {
        return SDKManager.getVersion();
    }

    public static class SAAllianceAdManager {
        public SAAllianceAd createSAAllianceAd(Activity activity) {
            return new SAAllianceAd(activity);
        }
    }
}
