/*
 * Stand-in for GroMore's (not served) custom network slot config: the network's slot id for the
 * requested GroMore code id (the stand-in host uses the code id itself).
 */
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomServiceConfig {
    private final String slotId;

    public MediationCustomServiceConfig(String slotId) {
        this.slotId = slotId;
    }

    public String getADNNetworkSlotId() {
        return slotId;
    }
}
