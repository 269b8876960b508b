/*
 * Stand-in for the seldenix ad SDK's express feed interaction listener (not served).
 */
package com.seldenix.ssp.ad.api.expressfeed;

import android.view.View;

public interface SAExpressFeedAdInteractionListener {
    void onAdClick();

    void onAdShow();

    void onAdClose();

    void onRenderFail(int code, String message);

    void onRenderSuccess(View view);
}
