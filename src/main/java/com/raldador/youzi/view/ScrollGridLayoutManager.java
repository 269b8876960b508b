package com.raldador.youzi.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid whose vertical scrolling can be switched off, for lists laid inside a scrolling page.
 */
public class ScrollGridLayoutManager extends GridLayoutManager {
    private final boolean canScroll;

    public ScrollGridLayoutManager(Context context, int spanCount, boolean canScroll) {
        super(context, spanCount);
        this.canScroll = canScroll;
    }

    @Override
    public boolean canScrollVertically() {
        return canScroll && super.canScrollVertically();
    }
}
