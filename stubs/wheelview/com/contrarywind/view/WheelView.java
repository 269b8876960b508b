/*
 * Stand-in for the contrarywind Android-PickerView WheelView (com.contrarywind.view.WheelView),
 * which no registry serves. The layouts dialog_city_select and dialog_custom_time declare it; the
 * code of this tree calls no member of it beyond the constructors that inflation uses.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
