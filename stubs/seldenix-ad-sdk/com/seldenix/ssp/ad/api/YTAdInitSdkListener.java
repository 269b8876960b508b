/*
 * Stand-in for the seldenix ad SDK's init listener (com.seldenix.ssp.ad.api, not served): the one
 * member SDKManager calls.
 */
package com.seldenix.ssp.ad.api;

public interface YTAdInitSdkListener {
    void initResult(boolean success, String message);
}
