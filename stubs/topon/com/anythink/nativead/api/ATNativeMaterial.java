/*
 * Stand-in for the TopOn ad SDK's native ad material (not served): the plain local ad has a
 * title, a call-to-action text and a coloured placeholder as its media; no icon, image URLs or
 * logo.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

public class ATNativeMaterial {
    private final Context context;
    private final String placementId;

    ATNativeMaterial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public String getTitle() {
        return "广告 " + placementId;
    }

    public View getAdIconView() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public String getCallToActionText() {
        return "查看详情";
    }

    public View getAdMediaView(Object... args) {
        View media = new View(context);
        media.setBackgroundColor(Color.rgb(144, 202, 249));
        return media;
    }

    public String getMainImageUrl() {
        return null;
    }

    public String getAdChoiceIconUrl() {
        return null;
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public String getAdFrom() {
        return null;
    }
}
