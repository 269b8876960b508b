/*
 * Stand-in for the TopOn ad SDK's splash ad (not served): fills (see ATSDK) with one plain local
 * ad that shows in the given container as its title on a coloured placeholder with a "跳过"
 * (skip) button; it is dismissed by skip or after 5 seconds.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            AdError error = ATSDK.checkFill(placementId);
            ready = error == null;
            if (ready) {
                listener.onAdLoaded(false);
            } else {
                listener.onNoAdError(error);
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = new ATAdInfo(placementId);
        FrameLayout ad = new FrameLayout(activity);
        TextView title = new TextView(activity);
        title.setText("开屏广告 " + placementId);
        title.setTextColor(Color.BLACK);
        title.setBackgroundColor(Color.rgb(255, 204, 128));
        title.setGravity(Gravity.CENTER);
        title.setOnClickListener(v -> listener.onAdClick(info));
        ad.addView(title, new FrameLayout.LayoutParams(-1, -1));
        TextView skip = new TextView(activity);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(Color.DKGRAY);
        skip.setPadding(32, 16, 32, 16);
        ad.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.TOP));
        Runnable dismiss = () -> {
            if (ad.getParent() != null) {
                container.removeView(ad);
                listener.onAdDismiss(info);
            }
        };
        skip.setOnClickListener(v -> {
            handler.removeCallbacks(dismiss);
            dismiss.run();
        });
        container.addView(ad, new ViewGroup.LayoutParams(-1, -1));
        ready = false;
        listener.onAdShow(info);
        handler.postDelayed(dismiss, 5000);
    }
}
