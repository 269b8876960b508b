/*
 * Stand-in for GroMore's (ByteDance mediation SDK, not served) dislike callback.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationDislikeCallback {
    void onSelected(int position, String value);
}
