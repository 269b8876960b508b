package com.raldador.youzi.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The press-zoom text button of the app's own layouts; it behaves as the ad layer's ZoomButton.
 */
public class ZoomButton extends com.raldador.commercialization.widget.ZoomButton {
    public ZoomButton(Context context) {
        super(context);
    }

    public ZoomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
