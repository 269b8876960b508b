/*
 * Stand-in for the TopOn ad SDK's native close listener (not served).
 */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeDislikeListener {
    void onAdCloseButtonClick(ATNativeView view, ATAdInfo info);
}
