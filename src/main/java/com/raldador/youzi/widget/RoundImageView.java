package com.raldador.youzi.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rounded-corner image of the app's own layouts; it behaves as the ad layer's RoundImageView.
 */
public class RoundImageView extends com.raldador.commercialization.widget.RoundImageView {
    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
