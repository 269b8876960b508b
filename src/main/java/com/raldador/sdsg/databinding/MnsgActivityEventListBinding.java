package com.raldador.sdsg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldador.sdsg.BR;
import com.raldador.sdsg.R;
import com.raldador.sdsg.ui.tabmain.activity.EventListViewModel;

/**
 * Data binding of R.layout.mnsg_activity_event_list (variable viewModel: EventListViewModel), written by hand as the data binding
 * compiler would generate it; DataBinderMapperImpl creates it for the layout's root tag.
 */
public class MnsgActivityEventListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvBack;

    @Nullable
    private EventListViewModel mViewModel;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public MnsgActivityEventListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.llEmpty = root.findViewById(R.id.llEmpty);
        this.rv = root.findViewById(R.id.rv);
        this.tvBack = root.findViewById(R.id.tvBack);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable EventListViewModel viewModel) {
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
            setViewModel((EventListViewModel) variable);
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
