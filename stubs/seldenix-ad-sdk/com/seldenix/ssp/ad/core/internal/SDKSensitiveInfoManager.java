/*
 * Stand-in for the seldenix ad SDK's SDKSensitiveInfoManager (not served). The identifiers it would
 * collect (OAID and the like) are not gathered: plain values.
 */
package com.seldenix.ssp.ad.core.internal;

import com.seldenix.ssp.ad.api.SAAllianceAdInitParams;

import java.util.HashMap;
import java.util.Map;

public class SDKSensitiveInfoManager {
    private static final SDKSensitiveInfoManager instance = new SDKSensitiveInfoManager();
    private String userId = "";

    public static SDKSensitiveInfoManager getInstance() {
        return instance;
    }

    public void init(SAAllianceAdInitParams params) {
        userId = params.getUserId();
    }

    public Map<String, Object> getLogCustomInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("userId", userId);
        return info;
    }

    public void startOAID() {
    }

    public void start() {
    }

    public Map<String, String> getSensitiveInfo() {
        Map<String, String> info = new HashMap<>();
        info.put("oaid", "");
        return info;
    }
}
