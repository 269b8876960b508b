/*
 * Initializes the SSP SDK for GroMore on a background thread, using the app id from the mediation
 * config with debug mode on. It then signals success, and it reports the SDK's version string when
 * asked.
 */
package com.raldador.commercialization.adn.gromore.adx;

import android.content.Context;
import android.util.Log;

import com.seldenix.ssp.ad.api.SAAllianceAdInitParams;
import com.seldenix.ssp.ad.api.SAAllianceAdSdk;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TestSDKInit extends MediationCustomInitLoader {
    private final Executor executor = Executors.newSingleThreadExecutor();

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extra) {
        System.out.println("youtui adx sdk init");
        Log.e("GroMoreDemo", "initializeADN");

        // callInitSuccess runs only after SDK init returns, and on the worker thread rather than
        // the main thread; if init throws, success is never reported.
        executor.execute(() -> {
            SAAllianceAdInitParams params = new SAAllianceAdInitParams.Builder().setDebug(true).build();
            SAAllianceAdSdk.init(config.getAppId(), context, params);

            callInitSuccess();
            Log.e("GroMoreDemo", "callInitSuccess");
        });
    }

    @Override
    public String getNetworkSdkVersion() {
        return SAAllianceAdSdk.getYouTuiADNSDKVersion();
    }
}
