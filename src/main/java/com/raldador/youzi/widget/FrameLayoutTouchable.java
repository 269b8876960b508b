/*
 * A FrameLayout that intercepts every gesture at the container level. The events go to its own
 * onTouchEvent and listeners instead of its children. The shorter constructors delegate to the
 * three-argument form.
 */
package com.raldador.youzi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class FrameLayoutTouchable extends FrameLayout {
    public FrameLayoutTouchable(Context context) {
        this(context, null);
    }

    public FrameLayoutTouchable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameLayoutTouchable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Intercepts every touch event so that child views never receive them
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
