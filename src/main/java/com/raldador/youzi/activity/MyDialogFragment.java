/*
 * Wraps an AlertDialog in a DialogFragment, building either a text dialog from setters or a
 * transparent dialog around a layout passed to newInstance. The setters only fill fields, and
 * onCreateDialog reads them when the dialog is built, so they must be called before the fragment
 * is shown. A cancelable dialog forwards cancellation to a ProgressCancelListener.
 * showAllowingStateLoss adds the fragment through a transaction that may commit after the host has
 * saved its state.
 */
package com.raldador.youzi.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raldador.youzi.http.progress.ProgressCancelListener;
import com.raldador.youzi.widget.MyAlertDialog;

import java.lang.reflect.Field;

/**
 * 自定义 DialogFragment
 */
public class MyDialogFragment extends DialogFragment {

    /**
     * -1 means no custom layout; any other id from the arguments selects viewDialog.
     */
    private int layoutId = -1;
    private int gravity = Gravity.CENTER;
    private boolean isSetCustomView;
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    /**
     * Mirrors the value given to super so that onCreateDialog and viewDialog can read it.
     */
    private boolean cancelable;
    /**
     * Invoked when a cancelable dialog is cancelled, letting the caller stop the work the dialog
     * stands for.
     */
    private ProgressCancelListener mProgressCancelListener;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public static MyDialogFragment newInstance(int layoutId) {
        MyDialogFragment fragment = new MyDialogFragment();
        Bundle args = new Bundle();
        // The layout id travels in the arguments Bundle, which the fragment keeps across
        // recreation, while the setters' values live only in fields.
        args.putInt("layoutId", layoutId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setCancelable(boolean cancelable) {
        // Calling super keeps DialogFragment's own cancel handling in step with the local flag
        // used when building the dialog.
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    public void setProgressCancelListener(ProgressCancelListener progressCancelListener) {
        this.mProgressCancelListener = progressCancelListener;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveListener(String positiveText, View.OnClickListener positiveListener) {
        this.positiveText = positiveText;
        this.positiveListener = positiveListener;
    }

    public void setNegativeListener(String negativeText, View.OnClickListener negativeListener) {
        this.negativeText = negativeText;
        this.negativeListener = negativeListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            layoutId = bundle.getInt("layoutId", -1);
            isSetCustomView = layoutId != -1;
        }

        AlertDialog alertDialog;
        if (!isSetCustomView) {
            alertDialog = normalDialog();
        } else {
            alertDialog = viewDialog();
        }
        // Only cancelable dialogs get a cancel listener, and it does nothing when no
        // ProgressCancelListener was set.
        if (cancelable) {
            alertDialog.setOnCancelListener(dialogInterface -> {
                if (mProgressCancelListener != null) {
                    mProgressCancelListener.onCancelProgress();
                }
            });
        }
        return alertDialog;
    }

    private MyAlertDialog normalDialog() {
        MyAlertDialog.Builder builder = new MyAlertDialog
                .Builder(getActivity())
                .setGravity(gravity)
                .setTitle(title)
                .setMessage(message);
        // A button is added only when its listener was set; text without a listener adds no
        // button.
        if (positiveListener != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeListener != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder.build();
    }

    private AlertDialog viewDialog() {
        AlertDialog alertDialog
                = new AlertDialog
                .Builder(getActivity())
                .setCancelable(cancelable)
                .setView(View.inflate(getActivity(), layoutId, null))
                .create();
        Window dialogWindow = alertDialog.getWindow();
        // Transparent background and zero dim let the inflated layout draw its own shape, without
        // the default frame or darkened backdrop.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setDimAmount(0f);
        return alertDialog;
    }

    /**
     * 使用 FragmentTransaction 来代替 DialogFragment.show()，以允许状态丢失的方式提交
     */
    @SuppressLint("CommitTransaction")
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            // DialogFragment.show() sets these two private flags itself, so they are set here by
            // reflection to match what show() leaves. A failed lookup is only logged, and the
            // fragment is still added.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        // Unlike commit(), this does not throw when the host has already saved its state; the
        // added dialog may then be missing after restore.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
