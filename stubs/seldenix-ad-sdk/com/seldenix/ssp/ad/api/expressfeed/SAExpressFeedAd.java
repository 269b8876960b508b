/*
 * Stand-in for the seldenix ad SDK's express feed ad (not served). render() makes the plain local
 * ad view: its title on a coloured placeholder; being attached to a window counts as shown, a
 * tap as a click, its "×" as a close.
 */
package com.seldenix.ssp.ad.api.expressfeed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SAExpressFeedAd {
    private final Context context;
    private final String posId;
    private SAExpressFeedAdInteractionListener listener;

    public SAExpressFeedAd(Context context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    public String getECPM() {
        return "100";
    }

    public void setExpressFeedAdInteractionListener(SAExpressFeedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        FrameLayout ad = new FrameLayout(context);
        TextView title = new TextView(context);
        title.setText("广告 " + posId);
        title.setTextColor(Color.BLACK);
        title.setBackgroundColor(Color.rgb(255, 204, 128));
        title.setGravity(Gravity.CENTER);
        title.setMinHeight(240);
        ad.addView(title, new FrameLayout.LayoutParams(-1, -2));
        TextView close = new TextView(context);
        close.setText("×");
        close.setPadding(24, 8, 24, 8);
        ad.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.END));
        title.setOnClickListener(v -> listener.onAdClick());
        close.setOnClickListener(v -> listener.onAdClose());
        ad.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onAdShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        listener.onRenderSuccess(ad);
    }
}
