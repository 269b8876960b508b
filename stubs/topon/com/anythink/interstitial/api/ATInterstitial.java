/*
 * Stand-in for the TopOn ad SDK's interstitial ad (not served): fills (see ATSDK) with one plain
 * local ad that shows as a dialog over the activity, its title on a coloured placeholder with a
 * "关闭" (close) button.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdError error = ATSDK.checkFill(placementId);
            ready = error == null;
            if (ready) {
                listener.onInterstitialAdLoaded();
            } else {
                listener.onInterstitialAdLoadFail(error);
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ATAdInfo info = new ATAdInfo(placementId);
        Dialog dialog = new Dialog(activity);
        LinearLayout ad = new LinearLayout(activity);
        ad.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText("插屏广告 " + placementId);
        title.setTextColor(Color.BLACK);
        title.setBackgroundColor(Color.rgb(255, 204, 128));
        title.setGravity(Gravity.CENTER);
        title.setMinHeight(480);
        title.setOnClickListener(v -> listener.onInterstitialAdClicked(info));
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setGravity(Gravity.CENTER);
        close.setPadding(32, 16, 32, 16);
        close.setOnClickListener(v -> dialog.dismiss());
        ad.addView(title, new LinearLayout.LayoutParams(-1, -2));
        ad.addView(close, new LinearLayout.LayoutParams(-1, -2));
        dialog.setContentView(ad);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(d -> listener.onInterstitialAdClose(info));
        ready = false;
        dialog.show();
        listener.onInterstitialAdShow(info);
    }
}
