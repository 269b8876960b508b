package com.raldador.sdsg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldador.sdsg.BR;
import com.raldador.sdsg.EmptyViewModel;
import com.raldador.sdsg.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Data binding of R.layout.sdsg_activity_tab_bar (variable viewModel: EmptyViewModel), written by hand as the data binding
 * compiler would generate it; DataBinderMapperImpl creates it for the layout's root tag.
 */
public class SdsgActivityTabBarBinding extends ViewDataBinding {
    @NonNull
    public final PageNavigationView pagerBottomTab;

    @Nullable
    private EmptyViewModel mViewModel;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SdsgActivityTabBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.pagerBottomTab = root.findViewById(R.id.pager_bottom_tab);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable EmptyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((EmptyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // the layout binds no expression
    }
}
