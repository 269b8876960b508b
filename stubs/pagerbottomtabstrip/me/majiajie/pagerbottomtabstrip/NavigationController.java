/*
 * Stand-in for me.majiajie.pagerbottomtabstrip.NavigationController (PagerBottomTabStrip, not served
 * by any registry): the handle PageNavigationView's builder returns; it tells its listeners about
 * tab taps.
 */
package me.majiajie.pagerbottomtabstrip;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {
    private final PageNavigationView view;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();

    NavigationController(PageNavigationView view) {
        this.view = view;
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    /** A tap on the tab at index. */
    void onTap(int index) {
        int old = view.selected;
        if (index == old) {
            for (OnTabItemSelectedListener l : listeners) l.onRepeat(index);
            return;
        }
        view.select(index);
        for (OnTabItemSelectedListener l : listeners) l.onSelected(index, old);
    }
}
