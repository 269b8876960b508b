/*
 * Stand-in for the seldenix ad SDK's native feed load listener (not served).
 */
package com.seldenix.ssp.ad.api.nativead;

import com.seldenix.ssp.ad.api.SAAllianceNativeFeedAdData;

public interface SANativeFeedAdLoadListener {
    void onNativeFeedAdLoad(SAAllianceNativeFeedAdData data);

    void onError(int code, String message);

    void onResourceLoad();
}
