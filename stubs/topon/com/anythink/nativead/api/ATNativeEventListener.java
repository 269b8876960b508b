/*
 * Stand-in for the TopOn ad SDK's native event listener (not served).
 */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeEventListener {
    void onAdImpressed(ATNativeView view, ATAdInfo info);

    void onAdClicked(ATNativeView view, ATAdInfo info);
}
