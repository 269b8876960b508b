package com.raldador.youzi.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.raldador.youzi.databinding.MyAlertDialogBinding;

/**
 * The app's dialog (layout my_alert_dialog): a title, a message or a custom view, and up to two
 * buttons. A button runs its listener, if any, and closes the dialog.
 */
public class MyAlertDialog extends AlertDialog {

    protected MyAlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private boolean cancelable = true;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;
        private View customView;
        private int gravity = Gravity.CENTER;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setCustomView(View view) {
            customView = view;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public MyAlertDialog build() {
            MyAlertDialog dialog = new MyAlertDialog(context);
            MyAlertDialogBinding binding = MyAlertDialogBinding.inflate(LayoutInflater.from(context));
            showText(binding.title, title);
            showText(binding.message, message);
            if (customView != null) {
                binding.contentLayout.addView(customView);
            }
            showButton(dialog, binding.btYes, positiveText, positiveListener);
            showButton(dialog, binding.btNo, negativeText, negativeListener);
            binding.btLayout.setVisibility(positiveText == null && negativeText == null ? View.GONE : View.VISIBLE);
            dialog.setView(binding.getRoot());
            dialog.setCancelable(cancelable);
            dialog.getWindow().setGravity(gravity);
            return dialog;
        }

        private static void showText(TextView view, String text) {
            view.setText(text);
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }

        private static void showButton(MyAlertDialog dialog, TextView button, String text, View.OnClickListener listener) {
            button.setVisibility(text == null ? View.GONE : View.VISIBLE);
            button.setText(text);
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            });
        }
    }
}
