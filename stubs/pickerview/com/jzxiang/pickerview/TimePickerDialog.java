/*
 * Stand-in for com.jzxiang.pickerview.TimePickerDialog (not served by any registry; the original
 * extends the support-library DialogFragment, which androidx callers cannot use), written from its
 * caller: an androidx DialogFragment with a title and year, month and day wheels (NumberPickers)
 * within the min/max range; its confirm button, in the theme colour, calls back with the chosen
 * day (start of day, local time) in milliseconds.
 */
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Type type = Type.YEAR_MONTH_DAY;
    private int themeColor;
    private OnDateSetListener callBack;
    private long min = Long.MIN_VALUE, max = Long.MAX_VALUE;
    private String title = "";

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setType(Type type) { dialog.type = type; return this; }

        public Builder setThemeColor(int color) { dialog.themeColor = color; return this; }

        public Builder setCallBack(OnDateSetListener listener) { dialog.callBack = listener; return this; }

        public Builder setMinMillseconds(long millis) { dialog.min = millis; return this; }

        public Builder setMaxMillseconds(long millis) { dialog.max = millis; return this; }

        public Builder setTitleStringId(String title) { dialog.title = title; return this; }

        public TimePickerDialog build() { return dialog; }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        NumberPicker year = wheel(year(min), year(max), c.get(Calendar.YEAR));
        NumberPicker month = wheel(1, 12, c.get(Calendar.MONTH) + 1);
        NumberPicker day = wheel(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), c.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener days = (p, o, n) -> {
            Calendar m = Calendar.getInstance();
            m.clear();
            m.set(year.getValue(), month.getValue() - 1, 1);
            day.setMaxValue(m.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        year.setOnValueChangedListener(days);
        month.setOnValueChangedListener(days);
        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.addView(year, new LinearLayout.LayoutParams(0, -2, 1));
        wheels.addView(month, new LinearLayout.LayoutParams(0, -2, 1));
        wheels.addView(day, new LinearLayout.LayoutParams(0, -2, 1));
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> {
                    Calendar chosen = Calendar.getInstance();
                    chosen.clear();
                    chosen.set(year.getValue(), month.getValue() - 1, day.getValue());
                    long millis = Math.max(min, Math.min(max, chosen.getTimeInMillis()));
                    if (callBack != null) callBack.onDateSet(this, millis);
                })
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(Dialog.BUTTON_POSITIVE).setTextColor(themeColor));
        return dialog;
    }

    private NumberPicker wheel(int from, int to, int value) {
        NumberPicker p = new NumberPicker(requireContext());
        p.setMinValue(from);
        p.setMaxValue(to);
        p.setValue(value);
        return p;
    }

    private static int year(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.YEAR);
    }
}
