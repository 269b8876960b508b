/*
 * Stand-in for com.haibin.calendarview.CalendarView (CalendarView library, not served by any
 * registry), written from its caller: a month view built from plain views (a header with the
 * previous/next month buttons, the week days and a grid of day cells). Days in the scheme map are
 * marked (cell state activated), the chosen day is selected (cell state selected); today starts
 * selected, and a tap on a day selects it and tells the OnCalendarSelectListener.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final Map<String, Calendar> schemes = new HashMap<>();
    private final LinearLayout grid;
    private final TextView title;
    private OnCalendarSelectListener listener;
    private int shownYear, shownMonth; // month 1-12
    private Calendar selected;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        selected = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
        grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = row();
        header.addView(cell("‹", v -> showMonth(-1)));
        title = cell("", null);
        header.addView(title, new LinearLayout.LayoutParams(0, dp(40), 5));
        header.addView(cell("›", v -> showMonth(1)));
        grid.addView(header);
        LinearLayout week = row();
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) week.addView(cell(w, null));
        grid.addView(week);
        addView(grid);
        render();
    }

    public void addSchemeDate(Map<String, Calendar> map) {
        schemes.putAll(map);
        render();
    }

    public void clearSchemeDate() {
        schemes.clear();
        render();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    private void showMonth(int delta) {
        shownMonth += delta;
        if (shownMonth < 1) { shownMonth = 12; shownYear--; }
        if (shownMonth > 12) { shownMonth = 1; shownYear++; }
        render();
    }

    private void render() {
        title.setText(shownYear + "年" + shownMonth + "月");
        grid.removeViews(2, grid.getChildCount() - 2);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < lead + days; i++) {
            if (i % 7 == 0) {
                row = row();
                grid.addView(row);
            }
            if (i < lead) {
                row.addView(cell("", null));
                continue;
            }
            final Calendar d = day(shownYear, shownMonth, i - lead + 1);
            TextView cell = cell(String.valueOf(d.getDay()), v -> {
                selected = d;
                render();
                if (listener != null) listener.onCalendarSelect(d, true);
            });
            cell.setActivated(schemes.containsKey(d.toString()));
            cell.setSelected(d.toString().equals(selected.toString()));
            cell.setBackground(dayBackground());
            row.addView(cell);
        }
        while (row.getChildCount() < 7) {
            row.addView(cell("", null));
        }
    }

    /** Selected: green with white text (dark green when also marked); marked: orange. */
    private static StateListDrawable dayBackground() {
        StateListDrawable d = new StateListDrawable();
        d.addState(new int[]{android.R.attr.state_selected, android.R.attr.state_activated}, new ColorDrawable(0xFF3E8E2A));
        d.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(0xFF72CA50));
        d.addState(new int[]{android.R.attr.state_activated}, new ColorDrawable(0xFFFFC266));
        d.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
        return d;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    private TextView cell(String text, OnClickListener click) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{Color.WHITE, Color.DKGRAY}));
        t.setLayoutParams(new LinearLayout.LayoutParams(0, dp(40), 1));
        t.setOnClickListener(click);
        return t;
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }
}
