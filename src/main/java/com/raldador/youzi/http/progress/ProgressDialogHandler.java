/*
 * Shows and dismisses one progress dialog fragment in response to SHOW and DISMISS messages, so
 * callers on any thread can queue dialog work that runs on this handler's thread. Both actions do
 * nothing unless the context is an AppCompatActivity that is not finishing, restricted or
 * destroyed. The fragment is created lazily on show and given the cancel listener and cancelable
 * flag. It is dropped on dismiss, so the next show builds a new one.
 */
package com.raldador.youzi.http.progress;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.raldador.youzi.R;
import com.raldador.youzi.activity.MyDialogFragment;

public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private Context context;
    private ProgressCancelListener mProgressCancelListener;
    private MyDialogFragment mDialogFragment;
    private boolean cancelable;

    public ProgressDialogHandler(Context context, ProgressCancelListener progressCancelListener,
                                 boolean cancelable) {
        // The no-argument Handler constructor binds to the Looper of the constructing thread, so
        // this object must be created on a thread that has one.
        super();
        this.context = context;
        this.mProgressCancelListener = progressCancelListener;
        this.cancelable = cancelable;
    }

    private void showProgressDialog() {
        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = ((AppCompatActivity) context);
            if (activity.isFinishing() || activity.isRestricted() || activity.isDestroyed()) {
                return;
            }
            if (mDialogFragment == null) {
                mDialogFragment = MyDialogFragment.newInstance(R.layout.my_progress_dialog);
                mDialogFragment.setCancelable(cancelable);
                mDialogFragment.setProgressCancelListener(mProgressCancelListener);
            }
            mDialogFragment.showAllowingStateLoss(((AppCompatActivity) context).getSupportFragmentManager(), "dialog");
        }
    }

    private void dismissProgressDialog() {
        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = ((AppCompatActivity) context);
            if (activity.isFinishing() || activity.isRestricted() || activity.isDestroyed()) {
                return;
            }
            if (mDialogFragment != null) {
                mDialogFragment.dismissAllowingStateLoss();
                // Clearing the reference makes a repeated dismiss a no-op.
                mDialogFragment = null;
            }

        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Message codes other than the two constants are ignored.
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                showProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }

}
