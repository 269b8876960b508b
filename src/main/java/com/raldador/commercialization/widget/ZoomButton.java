package com.raldador.commercialization.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A text button that shrinks a little while it is pressed and springs back when it is let go.
 */
public class ZoomButton extends Button {
    private static final float PRESSED_SCALE = 0.9f;

    public ZoomButton(Context context) {
        this(context, null);
    }

    public ZoomButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public ZoomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        float scale = pressed ? PRESSED_SCALE : 1f;
        animate().scaleX(scale).scaleY(scale).setDuration(100).start();
    }
}
