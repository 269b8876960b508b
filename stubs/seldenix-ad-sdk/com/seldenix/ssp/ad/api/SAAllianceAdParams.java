/*
 * Stand-in for the seldenix ad SDK's ad request parameters (not served): the setters the GroMore
 * custom network calls.
 */
package com.seldenix.ssp.ad.api;

public class SAAllianceAdParams {
    int imageAcceptedWidth;
    int imageAcceptedHeight;
    String posId;
    boolean mute;

    public void setImageAcceptedWidth(int width) {
        imageAcceptedWidth = width;
    }

    public void setImageAcceptedHeight(int height) {
        imageAcceptedHeight = height;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
