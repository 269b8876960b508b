/*
 * Draws a horizontal progress bar: a rounded outline and, inset inside it, a filled rounded bar
 * whose width is proportional to progress over max. Style attributes supply the colors, widths,
 * corner radius and max. setMax and setProgress are synchronized and keep progress within 0 to
 * max. setProgress redraws with postInvalidate, so it can be called from a worker thread. The
 * other setters only store a value that the next draw uses.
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
 * 自定义进度条
 *
 */

public class CustomProgressBar extends View {
    private Paint paint = new Paint();
    private int frameColor;//整体背景框颜色
    private int progressColor;//进度颜色
    /**
     * Defaults to 100 when the attribute is absent.
     */
    private int max;
    private int progress;//进度
    private float frameWidth;//外框的宽度
    private float paddingWidth;//进度距边框的距离
    private float round;//圆角半径


    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取自定义属性
        TypedArray typearray = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar);
        // 获取自定义属性和默认值
        frameColor = typearray.getColor(R.styleable.CustomProgressBar_frameColor, 0xFFFF0000);
        progressColor = typearray.getColor(R.styleable.CustomProgressBar_progressColor, 0xFF00FF00);
        frameWidth = typearray.getDimension(R.styleable.CustomProgressBar_frameWidth, 5);
        paddingWidth = typearray.getDimension(R.styleable.CustomProgressBar_paddingWidth, 0);
        round = typearray.getDimension(R.styleable.CustomProgressBar_round, 5);
        max = typearray.getInteger(R.styleable.CustomProgressBar_max, 100);
        typearray.recycle();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Strokes are centered on their path, so the outline is inset by half its width to stay
        // inside the view. The filled bar is inset by one and a half frame widths plus padding,
        // which leaves half a frame width of gap inside the outline.
        super.onDraw(canvas);
        // 画外边框
        // 外框画笔颜色
        paint.setColor(frameColor);
        // 画笔样式，不填充
        paint.setStyle(Paint.Style.STROKE);
        // 去锯齿
        paint.setAntiAlias(true);
        // 设置画笔宽度
        paint.setStrokeWidth(frameWidth);
        // 矩形左上角横坐标
        float left = frameWidth / 2;
        // 矩形左上角纵坐标
        float top = frameWidth / 2;
        // 矩形右下角横坐标
        float right = getWidth() - frameWidth / 2;
        // 矩形右下角纵坐标
        float bottom = getHeight() - frameWidth / 2;
        // 指定圆角的 x 轴半径
        float rx = round;
        // 指定圆角的 y 轴半径
        float ry = round;
        // 画外边框,参数(矩形左上角横坐标，矩形左上角纵坐标，矩形右下角横坐标，矩形右下角纵坐标,画笔)
        canvas.drawRoundRect(left, top, right, bottom, rx, ry, paint);
        // 画进度条
        // 画笔颜色
        paint.setColor(progressColor);
        // 画笔样式，填充
        paint.setStyle(Paint.Style.FILL);
        // 去锯齿
        paint.setAntiAlias(true);
        // 矩形左上角横坐标
        left = frameWidth * 3 / 2 + paddingWidth;
        // 矩形左上角纵坐标
        top = frameWidth * 3 / 2 + paddingWidth;
        // 矩形右下角横坐标
        if (max > 0) {
            // Scales progress over the inner span. With width 200, frameWidth 4, paddingWidth 2,
            // max 100 and progress 50, left is 8 and right is 50*184/100+8, which is 100.
            right = progress * (getWidth() - 2 * left) / max + left;
        } else {
            // A max of 0 would divide by zero, so the bar is drawn with no width.
            right = left;
        }
        // 矩形右下角纵坐标
        bottom = getHeight() - (frameWidth * 3 / 2 + paddingWidth);
        // 指定圆角的 x 轴半径
        rx = round;
        // 指定圆角的 y 轴半径
        ry = round;
        // 画进度条,参数(矩形左上角横坐标，矩形左上角纵坐标，矩形右下角横坐标，矩形右下角纵坐标,画笔)
        canvas.drawRoundRect(left, top, right, bottom, rx, ry, paint);
    }

    public synchronized int getMax() {
        return max;
    }

    /**
     * 设置进度的最大值
     *
     * @param max
     */
    public synchronized void setMax(int max) {
        // Negative values are rejected; zero is accepted and draws an empty bar.
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
        // Progress is lowered to fit a reduced max, so progress 80 becomes 50 after setMax(50).
        if (progress > max) {
            progress = max;
        }
    }

    public synchronized int getProgress() {
        return progress;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
     *
     * @param progress
     */
    public synchronized void setProgress(int progress) {

        // Out-of-range values are clamped rather than rejected: -5 becomes 0, and 120 becomes 100
        // when max is 100.
        if (progress < 0) {
            progress = 0;
        }
        if (progress > max) {
            progress = max;
        }
        this.progress = progress;
        postInvalidate();

    }

    public int getFrameColor() {
        return frameColor;
    }

    public void setFrameColor(int frameColor) {
        this.frameColor = frameColor;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }


    public float getPaddingWidth() {
        return paddingWidth;
    }

    public void setPaddingWidth(float paddingWidth) {
        this.paddingWidth = paddingWidth;
    }

    public float getRound() {
        return round;
    }

    public void setRound(float round) {
        this.round = round;
    }


}
