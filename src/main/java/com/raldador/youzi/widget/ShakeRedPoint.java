package com.raldador.youzi.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A red dot with a short white text in it that shakes each time it comes into view.
 */
public class ShakeRedPoint extends TextView {
    private final ObjectAnimator shake;

    public ShakeRedPoint(Context context) {
        this(context, null);
    }

    public ShakeRedPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFF44336);
        setBackground(dot);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        int min = (int) (16 * getResources().getDisplayMetrics().density);
        setMinWidth(min);
        setMinHeight(min);
        shake = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, -15f, 15f, -15f, 15f, 0f);
        shake.setDuration(600);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (shake == null) {
            return; // called while the super constructor runs
        }
        if (isShown()) {
            shake.start();
        } else {
            shake.cancel();
            setRotation(0f);
        }
    }
}
