/*
 * Adapts an RxJava subscriber to a SubscriberOnNextListener, showing a progress dialog during the
 * request and hiding it on the result, on completion or on error. Dialog actions are sent as
 * messages to a ProgressDialogHandler, so they run in order on that handler's thread whatever
 * thread delivers the Rx events. Errors go to the listener first and then, if enabled, become a
 * toast chosen by exception type. Cancelling the dialog unsubscribes.
 */
package com.raldador.youzi.http.subscribers;

import android.content.Context;

import com.raldador.youzi.R;
import com.raldador.youzi.http.api.ApiException;
import com.raldador.youzi.http.progress.ProgressCancelListener;
import com.raldador.youzi.http.progress.ProgressDialogHandler;
import com.raldador.youzi.util.Util;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;

import rx.Subscriber;

public class ProgressSubscriber<T> extends Subscriber<T> implements ProgressCancelListener {
    private SubscriberOnNextListener mSubscriberOnNextListener;
    private Context context;
    private ProgressDialogHandler mProgressDialogHandler;

    private boolean needShowErrorMsg;//默认网络请么有错误是否需要显示提醒
    //是否需要弹框（默认为true）
    private boolean needShowDialog;

    /**
     * Defaults: the dialog and error toasts are shown and the dialog is cancelable.
     */
    public ProgressSubscriber(Context context, SubscriberOnNextListener<T> mSubscriberOnNextListener) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
        this.needShowDialog = true;
        this.needShowErrorMsg = true;
        mProgressDialogHandler = new ProgressDialogHandler(context, this, true);
    }

    /**
     * Lets the caller turn off the dialog or the error toasts; the dialog stays cancelable.
     */
    public ProgressSubscriber(Context context, SubscriberOnNextListener<T> mSubscriberOnNextListener, boolean needShowDialog, boolean needShowErrorMsg) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
        this.needShowDialog = needShowDialog;
        this.needShowErrorMsg = needShowErrorMsg;
        mProgressDialogHandler = new ProgressDialogHandler(context, this, true);
    }

    public ProgressSubscriber(Context context, SubscriberOnNextListener<T> mSubscriberOnNextListener, boolean needShowDialog, boolean needShowErrorMsg, boolean cancleable) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
        this.needShowDialog = needShowDialog;
        this.needShowErrorMsg = needShowErrorMsg;
        mProgressDialogHandler = new ProgressDialogHandler(context, this, cancleable);
    }

    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
        }
    }


    @Override
    public void onStart() {
        // onStart runs when subscribed, before any item, so the show message is queued ahead of
        // any dismiss.
        if (needShowDialog)
            showProgressDialog();
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        Util.d("ProgressSubscriber", "onError: " + e.getMessage());
        // 取消掉弹出框
        dismissProgressDialog();
        if (mSubscriberOnNextListener != null)
            mSubscriberOnNextListener.onError(e);
        if (needShowErrorMsg) {
            // Both timeout types share one message, ApiException shows its own text, and every
            // other error shows the generic unavailable string.
            if (e instanceof ConnectTimeoutException) {
                Util.toast(R.string.net_time_out);
            } else if (e instanceof SocketTimeoutException) {
                Util.toast(R.string.net_time_out);
            } else if (e instanceof ConnectException) {
                Util.toast(R.string.net_exception);
            } else if (e instanceof ApiException) {
                Util.toast(e.getMessage());
            } else {
                Util.toast(R.string.net_unAvailable);
            }
        }
    }

    @Override
    public void onNext(T t) {
        // Dismissing here and again in onCompleted is harmless, because the handler ignores a
        // dismiss when it holds no fragment.
        dismissProgressDialog();
        if (mSubscriberOnNextListener != null)
            mSubscriberOnNextListener.onNext(t);
    }

    @Override
    public void onCancelProgress() {
        // Called when the user cancels the dialog; unsubscribing detaches this subscriber from the
        // running request.
        if (!isUnsubscribed()) {
            unsubscribe();
        }
    }

}
