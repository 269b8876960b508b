/*
 * Stand-in for GroMore's (not served) SDK entry point. No ad network of its own is rebuilt: at
 * init it loads each custom network of the local config (the dashboard) by class name and calls
 * its initializeADN; feed requests go to those networks (TTAdNative).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    static final List<JSONObject> networks = new ArrayList<>();
    static final List<MediationCustomInitLoader> initLoaders = new ArrayList<>();
    private static final TTAdManager manager = new TTAdManager();

    public static synchronized void init(Context context, TTAdConfig config, InitCallback callback) {
        if (!networks.isEmpty()) {
            callback.success();
            return;
        }
        try {
            JSONArray custom = config.mediationConfig.customLocalConfig.optJSONArray("custom");
            for (int i = 0; custom != null && i < custom.length(); i++) {
                JSONObject network = custom.getJSONObject(i);
                MediationCustomInitLoader loader = (MediationCustomInitLoader) Class.forName(network.getString("initClass")).newInstance();
                networks.add(network);
                initLoaders.add(loader);
                loader.initializeADN(context.getApplicationContext(), new MediationCustomInitConfig(network.optString("appId", config.appId)), new HashMap<>());
            }
        } catch (Exception e) {
            callback.fail(-1, String.valueOf(e));
            return;
        }
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
