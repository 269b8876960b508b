/*
 * Stand-in for GroMore's (not served) mediation config. The local config stands for the GroMore
 * dashboard: {"custom":[{"appId":..., "initClass":..., "nativeClass":..., "express":true,
 * "biddingType":1}]} names each custom network's classes, which the host loads by class name.
 */
package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

public class MediationConfig {
    public final JSONObject customLocalConfig;

    MediationConfig(JSONObject customLocalConfig) {
        this.customLocalConfig = customLocalConfig;
    }

    public static class Builder {
        private JSONObject config = new JSONObject();

        public Builder setCustomLocalConfig(JSONObject config) {
            this.config = config;
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig(config);
        }
    }
}
