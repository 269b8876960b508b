package com.raldador.sdsg;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldador.sdsg.databinding.MnsgActivityEditEventBinding;
import com.raldador.sdsg.databinding.MnsgActivityEventListBinding;
import com.raldador.sdsg.databinding.SdsgActivityTabBarBinding;
import com.raldador.sdsg.databinding.SdsgFragmentTab1Binding;
import com.raldador.sdsg.databinding.SdsgFragmentTab2Binding;
import com.raldador.sdsg.databinding.SdsgFragmentTab3Binding;
import com.raldador.sdsg.databinding.SdsgFragmentTab4Binding;

/**
 * Maps the sdsg data binding layouts (root tag "layout/NAME_0") to their binding classes, as the
 * data binding compiler generates it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String[] TAGS = {"layout/sdsg_activity_tab_bar_0", "layout/sdsg_fragment_tab1_0",
            "layout/sdsg_fragment_tab2_0", "layout/sdsg_fragment_tab3_0", "layout/sdsg_fragment_tab4_0",
            "layout/mnsg_activity_edit_event_0", "layout/mnsg_activity_event_list_0"};
    private static final int[] LAYOUTS = {R.layout.sdsg_activity_tab_bar, R.layout.sdsg_fragment_tab1,
            R.layout.sdsg_fragment_tab2, R.layout.sdsg_fragment_tab3, R.layout.sdsg_fragment_tab4,
            R.layout.mnsg_activity_edit_event, R.layout.mnsg_activity_event_list};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int i = indexOf(layoutId);
        if (i < 0) {
            return null;
        }
        Object tag = view.getTag();
        if (!TAGS[i].equals(tag)) {
            throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + tag);
        }
        switch (i) {
            case 0: return new SdsgActivityTabBarBinding(component, view);
            case 1: return new SdsgFragmentTab1Binding(component, view);
            case 2: return new SdsgFragmentTab2Binding(component, view);
            case 3: return new SdsgFragmentTab3Binding(component, view);
            case 4: return new SdsgFragmentTab4Binding(component, view);
            case 5: return new MnsgActivityEditEventBinding(component, view);
            default: return new MnsgActivityEventListBinding(component, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == BR.viewModel ? "viewModel" : localId == BR._all ? "_all" : null;
    }

    private static int indexOf(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                return i;
            }
        }
        return -1;
    }
}
