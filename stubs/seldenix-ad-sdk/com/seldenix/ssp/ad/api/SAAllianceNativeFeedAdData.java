/*
 * Stand-in for the seldenix ad SDK's native feed ad data (not served): the plain local ad's price.
 */
package com.seldenix.ssp.ad.api;

public class SAAllianceNativeFeedAdData {
    public String getECPM() {
        return "100";
    }
}
