/*
 * Draws a filled circular badge with a centered label, the red-dot hint named in the class
 * comment. The label comes either from free text set by setBubbleText or from a count set by
 * setBubbleNum. Each setter clears the other mode and schedules a redraw with postInvalidate, so
 * it can be called from a worker thread. Colors and text size come from the BubbleTextView style
 * attributes, read once in the constructor.
 */
package com.raldador.youzi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.raldador.youzi.R;

/**
 * 红点提示按钮
 *
 */
public class BubbleTextView extends View {
    String bubbleText;
    int bubbleNum;
    String bubbleStr;
    int bubbleColor;
    int bubbleTextColor;
    float bubbleTextSize;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BubbleTextView);

        bubbleColor = mTypedArray.getColor(R.styleable.BubbleTextView_bubble_color, 0x00FF0000);
        bubbleTextColor = mTypedArray.getColor(R.styleable.BubbleTextView_bubble_textcolor, 0x00FFFFFF);
        bubbleTextSize = mTypedArray.getDimension(R.styleable.BubbleTextView_bubble_textsize, 20f);

        mTypedArray.recycle();
    }


    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Text mode wins whenever bubbleStr is non-null; the count is used only after setBubbleNum
        // has cleared it.
        if (bubbleStr != null) {
            bubbleText = bubbleStr;
        } else {
            if (bubbleNum > 0) {
                if (bubbleNum <= 99) {
                    bubbleText = String.valueOf(bubbleNum);
                } else {
                    bubbleText = "99+";
                }
            } else {
                // A count of zero or less hides the view and returns before anything is painted.
                bubbleText = String.valueOf(bubbleNum);
                setVisibility(INVISIBLE);
                return;
            }
        }

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(bubbleColor);
        paint.setStrokeWidth(8);
        paint.setStyle(Paint.Style.FILL);

        int w = getWidth();
        int h = getHeight();
        // The diameter is the shorter side, so a 60x40 view gets a circle of radius 20 that fits
        // its height.
        int radius = Math.min(w, h);
        float x = w / 2;
        float y = h / 2;
        canvas.drawCircle(x, y, radius / 2, paint);

        Paint textpaint = new Paint();
        textpaint.setAntiAlias(true);
        textpaint.setColor(bubbleTextColor);
        textpaint.setStrokeWidth(8);
        textpaint.setStyle(Paint.Style.FILL);
        textpaint.setTextSize(bubbleTextSize);
        textpaint.setTextAlign(Paint.Align.CENTER);
        // Moves the baseline down by half of ascent minus descent, which centers the glyphs
        // vertically on y.
        float ty = y + (Math.abs(textpaint.ascent()) - textpaint.descent()) / 2;
        canvas.drawText(bubbleText, x, ty, textpaint);
    }


    public int getBubbleNum() {
        return bubbleNum;
    }


    public void setBubbleNum(int bubbleNum) {
        this.bubbleNum = bubbleNum;
        this.bubbleStr = null;
        postInvalidate();
    }


    public void setBubbleText(String s) {
        this.bubbleNum = 0;
        this.bubbleStr = s;
        postInvalidate();
    }
}
