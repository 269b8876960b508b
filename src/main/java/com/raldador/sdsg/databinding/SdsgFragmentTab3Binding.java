package com.raldador.sdsg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.raldador.sdsg.BR;
import com.raldador.sdsg.R;
import com.raldador.sdsg.ui.tabmain.fragment.Tab3ViewModel;

/**
 * Data binding of R.layout.sdsg_fragment_tab3 (variable viewModel: Tab3ViewModel), written by hand as the data binding
 * compiler would generate it; DataBinderMapperImpl creates it for the layout's root tag.
 */
public class SdsgFragmentTab3Binding extends ViewDataBinding {
    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final TextView ivAdd;

    @NonNull
    public final TextView ivHistory;

    @NonNull
    public final TextView ivStartRecord;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView rv;

    @Nullable
    private Tab3ViewModel mViewModel;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SdsgFragmentTab3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.calendarView = root.findViewById(R.id.calendarView);
        this.ivAdd = root.findViewById(R.id.ivAdd);
        this.ivHistory = root.findViewById(R.id.ivHistory);
        this.ivStartRecord = root.findViewById(R.id.ivStartRecord);
        this.llEmpty = root.findViewById(R.id.llEmpty);
        this.rv = root.findViewById(R.id.rv);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable Tab3ViewModel viewModel) {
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
            setViewModel((Tab3ViewModel) variable);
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
