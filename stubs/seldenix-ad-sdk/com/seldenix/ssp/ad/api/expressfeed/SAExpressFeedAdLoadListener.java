/*
 * Stand-in for the seldenix ad SDK's express feed load listener (not served).
 */
package com.seldenix.ssp.ad.api.expressfeed;

import java.util.List;

public interface SAExpressFeedAdLoadListener {
    void onExpressFeedAdLoad(List<SAExpressFeedAd> list);

    void onError(int code, String message);

    void onResourceLoad();
}
