/*
 * Stand-in for the TopOn ad SDK's loaded native ad (not served): puts the app's self-rendered
 * view into the container; being attached to a window counts as an impression, a tap on a
 * registered click view as a click, the close view as a close.
 */
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    private final ATNativeMaterial material;
    private final ATAdInfo info;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(ATNativeMaterial material, String placementId) {
        this.material = material;
        this.info = new ATAdInfo(placementId);
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    public void renderAdContainer(ATNativeView container, View selfRenderView) {
        container.removeAllViews();
        container.addView(selfRenderView);
    }

    public void prepare(ATNativeView container, ATNativePrepareInfo prepareInfo) {
        List<View> clickViews = new ArrayList<>(prepareInfo.clickViewList);
        if (prepareInfo instanceof ATNativePrepareExInfo && ((ATNativePrepareExInfo) prepareInfo).creativeClickViewList != null) {
            clickViews.addAll(((ATNativePrepareExInfo) prepareInfo).creativeClickViewList);
        }
        for (View view : clickViews) {
            view.setOnClickListener(v -> eventListener.onAdClicked(container, info));
        }
        if (prepareInfo.closeView != null) {
            prepareInfo.closeView.setOnClickListener(v -> dislikeListener.onAdCloseButtonClick(container, info));
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                eventListener.onAdImpressed(container, info);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
