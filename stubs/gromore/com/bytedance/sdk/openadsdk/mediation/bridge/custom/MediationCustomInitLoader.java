/*
 * Stand-in for GroMore's (not served) base class of a custom network's init adapter. The host
 * creates the subclass named in its config and calls initializeADN; the adapter answers with
 * callInitSuccess.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

public abstract class MediationCustomInitLoader {
    private volatile boolean initSuccess;

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extra);

    public abstract String getNetworkSdkVersion();

    public final void callInitSuccess() {
        initSuccess = true;
    }

    /** Host side: whether the network said its init succeeded. */
    public boolean isInitSuccess() {
        return initSuccess;
    }
}
