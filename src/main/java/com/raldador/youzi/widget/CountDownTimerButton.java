/*
 * A ZoomButton that runs a countdown in seconds, reporting each step and the end to a
 * TimeCountFinishedListener while passing clicks to a separate ClickListener. startCountDownTime
 * stores the duration in milliseconds and both listeners. startTimer then schedules a
 * once-per-second Timer task that posts to mHandler, which subtracts one second per message and
 * reports. Detaching from the window stops the timer and drops pending messages.
 */
package com.raldador.youzi.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 按钮倒计时
 *
 */
public class CountDownTimerButton extends ZoomButton implements View.OnClickListener {


    private int duration = 5 * 1000;
    private ClickListener clickListener;//点击监听器
    private TimeCountFinishedListener timeCountFinishedListener;//倒计时监听器
    /**
     * Milliseconds left in the current run; startTimer resets it from duration.
     */
    private int temp_duration;
    private Timer mTimer;
    private TimerTask mTask;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // With a 3-second duration the ticks report steps (1,2), (2,1) and (3,0); the fourth
            // tick drops it to -1000 and reports finished.
            temp_duration = temp_duration - 1000;
            if (temp_duration < 0) {
                stopTimer();
                if (timeCountFinishedListener != null) {
                    timeCountFinishedListener.onTimeCountFinished();
                }
            } else {
                if (timeCountFinishedListener != null) {
                    int passTime = duration - temp_duration;
                    timeCountFinishedListener.onTimeCountStep(passTime / 1000, temp_duration / 1000);
                }
            }
        }
    };


    public CountDownTimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTimerButton(Context context) {
        this(context, null);
    }


    /**
     * 设定的时间(秒为单位)  倒计时结束时的监听  点击事件的监听
     *
     * @param duration
     */
    public void startCountDownTime(int duration, ClickListener clickListener, TimeCountFinishedListener
            timeCountFinishedListener) {
        this.duration = duration * 1000;
        this.clickListener = clickListener;
        this.timeCountFinishedListener = timeCountFinishedListener;
        setOnClickListener(this);
        startTimer();
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    /**
     * 点击监听
     */
    public interface ClickListener {
        void onClick();
    }

    public interface TimeCountFinishedListener {
        void onTimeCountStep(int passTime, int remainTime);

        void onTimeCountFinished();
    }



    /*倒计时部分*/

    public void startTimer() {
        temp_duration = duration;
        // Cancels any earlier run and discards its queued ticks, so a restart does not count down
        // twice.
        stopTimer();
        mHandler.removeMessages(1);
        mTimer = new Timer();
        mTask = new TimerTask() {

            @Override
            public void run() {
                mHandler.sendEmptyMessage(1);
            }
        };
        // Starts with no delay, so the first step is reported immediately.
        mTimer.schedule(mTask, 0, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTimer();
        mHandler.removeMessages(1);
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
}
