/*
 * Stand-in for GroMore's (not served) custom network init config: the network's app id from the
 * dashboard (here the local config).
 */
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomInitConfig {
    private final String appId;

    public MediationCustomInitConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
