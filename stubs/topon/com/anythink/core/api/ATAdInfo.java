/*
 * Stand-in for the TopOn ad SDK's ad info (not served): which placement filled, at what price;
 * toString gives it as JSON.
 */
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String toString() {
        return "{\"adplat\":\"topon\",\"placementId\":\"" + placementId + "\",\"ecpm\":\"100\"}";
    }
}
