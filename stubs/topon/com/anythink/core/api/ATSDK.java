/*
 * Stand-in for the TopOn (AnyThink) ad SDK's entry point (not served). No ad network is rebuilt:
 * after init, a request for a placement id fills with one plain local ad.
 */
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    private static boolean init;

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void init(Context context, String appId, String appKey) {
        init = appId != null && !appId.isEmpty();
    }

    /** Stand-in side: whether a request can fill (the SDK is initialised and the id is set). */
    public static AdError checkFill(String placementId) {
        if (!init) {
            return new AdError("-1", "sdk not initialised");
        }
        return placementId == null || placementId.isEmpty() ? new AdError("-2", "placement id is empty") : null;
    }
}
