/*
 * Stand-in for the contrarywind Android-PickerView WheelView (com.contrarywind.view.WheelView),
 * which no registry serves. The layouts dialog_city_select and dialog_custom_time declare it and
 * widget.SelectorDialog picks its values with it: an adapter of items, the current item, and a
 * listener told of each item the user picks. It shows the current item between its neighbours; a
 * tap above the middle picks the previous item, a tap below it the next.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private int currentItem;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    /** Shows the item at index; as with a scroll made by code, the listener is not told. */
    public void setCurrentItem(int index) {
        currentItem = index;
        invalidate();
    }

    /** The item shown, within the adapter's range. */
    public int getCurrentItem() {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        return Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = getCurrentItem() + (event.getY() < getHeight() / 2f ? -1 : 1);
            if (adapter != null && index >= 0 && index < adapter.getItemsCount()) {
                currentItem = index;
                invalidate();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(index);
                }
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        float row = getHeight() / 3f;
        paint.setTextSize(row * 0.7f);
        for (int i = -1; i <= 1; i++) {
            int index = getCurrentItem() + i;
            if (index >= 0 && index < adapter.getItemsCount()) {
                paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
                canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, row * (i + 1.75f), paint);
            }
        }
    }
}
