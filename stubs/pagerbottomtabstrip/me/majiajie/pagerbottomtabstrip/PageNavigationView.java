/*
 * Stand-in for me.majiajie.pagerbottomtabstrip.PageNavigationView (PagerBottomTabStrip, not served by
 * any registry), written from its caller: a bottom bar of equal tabs built from plain views, each an
 * icon over a title, tinted with its checked colour when selected and with the default colour
 * otherwise. The first tab starts selected; a tap selects a tab and tells the NavigationController.
 */
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PageNavigationView extends LinearLayout {
    private final List<int[]> items = new ArrayList<>(); // {icon, checked colour}
    private final List<String> titles = new ArrayList<>();
    private int defaultColor = Color.GRAY;
    int selected;

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public CustomBuilder material() {
        return new CustomBuilder();
    }

    public class CustomBuilder {
        public CustomBuilder addItem(int drawable, String title, int checkedColor) {
            items.add(new int[]{drawable, checkedColor});
            titles.add(title);
            return this;
        }

        public CustomBuilder setDefaultColor(int color) {
            defaultColor = color;
            return this;
        }

        public NavigationController build() {
            NavigationController controller = new NavigationController(PageNavigationView.this);
            removeAllViews();
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < items.size(); i++) {
                LinearLayout tab = new LinearLayout(getContext());
                tab.setOrientation(VERTICAL);
                tab.setGravity(Gravity.CENTER);
                ImageView icon = new ImageView(getContext());
                icon.setImageResource(items.get(i)[0]);
                tab.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
                TextView title = new TextView(getContext());
                title.setText(titles.get(i));
                title.setTextSize(12);
                title.setGravity(Gravity.CENTER);
                tab.addView(title);
                final int index = i;
                tab.setOnClickListener(v -> controller.onTap(index));
                addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            select(0);
            return controller;
        }
    }

    void select(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            int color = i == index ? items.get(i)[1] : defaultColor;
            tab.setSelected(i == index);
            ((ImageView) tab.getChildAt(0)).setImageTintList(ColorStateList.valueOf(color));
            ((TextView) tab.getChildAt(1)).setTextColor(color);
        }
    }
}
