/*
 * Draws a circular countdown: an outer ring, a filled inner disc, a centered label and a step arc
 * that shrinks from a full circle as the count falls. startCountDown resets the state and starts a
 * java.util.Timer whose task fires once per second on a background thread. Each tick is passed as
 * a message to MyHandler, which runs on the thread that created the view. The handler decrements
 * the counters and then either animates to the next value or stops the timer and notifies the
 * CountDownListener. Each animation frame updates currentProgress, the sweep angle and the label,
 * then redraws through onDraw.
 */
package com.raldador.youzi.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.raldador.youzi.R;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class CountDownProgressbar extends View {


    /**
     * Remaining count; each handler tick decrements it before it is used as the animation target.
     */
    private int startValue = 3;//从几秒开始
    /**
     * Ticks still to run before completion; startCountDown resets it to 3 whatever startValue is.
     */
    private int duration = 3;

    /**
     * 用于绘图的Paint
     */
    private Paint mPaint;
    private Context mContext;


    /**
     * 可调节的参数有 圆环颜色、 内圆背景色、 最外层背景色，步进色， <br />
     * 步进扇形角度，圆环厚度，内圆直径,内圆上文字大小、文字颜色、是否加粗
     */
    private int backgroundColor;
    private int innerBackGroundColor;
    private int stepColor;
    /**
     * Centre label; once non-empty it stays until an animation frame replaces it.
     */
    private String text;
    private int textColor;
    private float textSize;
    private int circleWidth;
    private boolean textIsBold;
    /**
     * Sweep of the step arc in degrees; 360 draws a full circle.
     */
    private int mangle = 360;//扇形角度
    private int max = 3;//最大值
    private float currentProgress = 3;
    private Timer mTimer;
    private TimerTask mTask;
    private CountDownListener listener;//倒计时完成监听器


    public CountDownProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CountDownProgressbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public CountDownProgressbar(Context context) {
        this(context, null);
    }

    public CountDownProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        mPaint = new Paint();
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.CountDownProgressbar);
        backgroundColor = ta.getColor(R.styleable.CountDownProgressbar_backgroundColorCP, Color.WHITE);
        stepColor = ta.getColor(R.styleable.CountDownProgressbar_stepColor, Color.RED);
        circleWidth = ta.getDimensionPixelOffset(R.styleable.CountDownProgressbar_circleWidthCP, 20);
        text = ta.getString(R.styleable.CountDownProgressbar_textCP);
        innerBackGroundColor = ta.getColor(R.styleable.CountDownProgressbar_innerBackGroundColorCP, Color.WHITE);
        textColor = ta.getColor(R.styleable.CountDownProgressbar_textColorCP, Color.WHITE);
        textSize = ta.getDimensionPixelSize(R.styleable.CountDownProgressbar_textSizeCP, 20);
        textIsBold = ta.getBoolean(R.styleable.CountDownProgressbar_textIsBoldCP, true);
        ta.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 圆心的坐标
        int centre = getWidth() / 2;
        // 半径
        int outRadius = centre - circleWidth / 2;
        // 最外层的底色
        mPaint.setColor(backgroundColor);
        // 空心
        mPaint.setStrokeWidth(circleWidth);
        // outRadius is centre minus half the stroke, so the ring's outer edge touches the view
        // edge. With width 200 and circleWidth 20, centre is 100, outRadius is 90 and the stroke
        // covers radii 80 to 100. centre is also used as y.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true); // 消除锯齿
        canvas.drawCircle(centre, centre, outRadius, mPaint); // 画出圆环


        // 中间圆的底色
        mPaint.setStrokeWidth(0);
        mPaint.setColor(innerBackGroundColor);
        // 半径
        int innerRadius = outRadius - circleWidth / 2;
        // innerRadius is the ring's inner edge, 80 in the same example, so the disc meets the ring
        // without overlapping it.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true); // 消除锯齿
        canvas.drawCircle(centre, centre, innerRadius, mPaint); // 画出圆环

        // 绘制最上方的文字
        mPaint.setStrokeWidth(0);
        // 设置文字内容的颜色和大小
        mPaint.setColor(textColor);
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        if (textIsBold) {
            mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // With no label yet, the progress is shown as a percent string, for example "3.0%".
        if (TextUtils.isEmpty(text)) {
            text = currentProgress + "%";
        }

        Paint.FontMetricsInt fontMetricsInt = mPaint.getFontMetricsInt();
        // top is negative and bottom is positive, so subtracting their halves moves the baseline
        // until the text is centered on centre.
        canvas.drawText(text, centre, centre - fontMetricsInt.top / 2 - fontMetricsInt.bottom / 2, mPaint);


        // 绘制步进弧度
        mPaint.setColor(stepColor);
        mPaint.setStrokeWidth(circleWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        // The bounds reach innerRadius plus half the stroke from the centre, 90 in the example, so
        // the arc follows the outer ring's path and covers it.
        RectF oval = new RectF(centre - innerRadius - circleWidth / 2,//左上角x
                centre - innerRadius - circleWidth / 2,//左上角y
                centre + innerRadius + circleWidth / 2,//右下角x
                centre + innerRadius + circleWidth / 2); // 用于定义的圆弧的形状和大小的界限//右下角y
        // Starts at -90 degrees, the 12 o'clock position, and sweeps clockwise by mangle.
        canvas.drawArc(oval, -90, mangle, false, mPaint); // 根据进度画圆弧

    }

    /*设置倒计时最大时间 并默认状态到最大时间*/
    public void setMax(int max) {
        // Also resets currentProgress, so the next animation starts from a full circle.
        this.max = max;
        this.currentProgress = max;
    }


    /**
     * 设置进度，以属性动画从当前进度过渡到目标进度并刷新界面
     *
     * @param progress 当前进度
     */
    public void setAnimProgress(final int progress) {
        /*属性动画*/
        ValueAnimator anim = ValueAnimator.ofFloat(currentProgress, progress);
        // One second per animation, matching the timer period, so each step ends as the next tick
        // arrives.
        anim.setDuration(1000);
        anim.addUpdateListener(animation -> {
            currentProgress = (float) anim.getAnimatedValue();
            // The angle is the remaining fraction of a full turn; with max 3 and progress 2 it is
            // 240 degrees.
            mangle = (int) (currentProgress * 360 / max);  //为扇形对应的真实角度
            // The label shows the target plus one, so an animation toward 2 reads "3".
            text = "" + (progress + 1);
            invalidate();
        });
        anim.start();
    }


    public void startCountDown(int startValue, CountDownListener listener) {
        this.listener = listener;
        this.startValue = startValue;
        duration = 3;
        setMax(startValue);
        startTimer();
    }

    public void startTimer() {
        mTimer = new Timer();
        mTask = new TimerTask() {

            @Override
            public void run() {
                // Runs on the timer thread, so the view is touched only through mHandler.
                mHandler.sendEmptyMessage(1);
            }
        };
        // No initial delay, so the first tick is handled at once and then once per second.
        mTimer.schedule(mTask, 0, 1000);
    }

    public void stopTimer() {
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public interface CountDownListener {
        void onComplete();

    }

    /**
     * The no-argument Handler constructor binds it to the looper of the thread that builds the
     * view.
     */
    private MyHandler mHandler = new MyHandler(this);

    /**
     * Holds the view only weakly, so queued messages do not keep it reachable; once it is
     * collected, messages are ignored.
     */
    private static class MyHandler extends Handler {
        private WeakReference<CountDownProgressbar> weakReference;

        public MyHandler(CountDownProgressbar button) {
            weakReference = new WeakReference<>(button);
        }

        @Override
        public void handleMessage(Message msg) {
            if (weakReference != null && weakReference.get() != null) {
                // With startValue 3, ticks at about 0, 1 and 2 seconds animate to 2, 1 and 0 with
                // labels "3", "2" and "1". The tick at 3 seconds drops duration to -1, stops the
                // timer and calls onComplete.
                weakReference.get().duration--;
                weakReference.get().startValue--;
                if (weakReference.get().duration < 0) {
                    weakReference.get().stopTimer();
                    if (weakReference.get().listener != null) {
                        weakReference.get().listener.onComplete();
                    }
                } else {
                    weakReference.get().setAnimProgress(weakReference.get().startValue);
                }
            }
        }
    }

}
