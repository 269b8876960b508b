package com.raldador.sdsg.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raldador.sdsg.BR;
import com.raldador.sdsg.EmptyViewModel;
import com.raldador.sdsg.R;
import com.raldador.sdsg.view.WaterCupView;

/**
 * Data binding of R.layout.sdsg_fragment_tab1 (variable viewModel: EmptyViewModel), written by hand as the data binding
 * compiler would generate it; DataBinderMapperImpl creates it for the layout's root tag.
 */
public class SdsgFragmentTab1Binding extends ViewDataBinding {
    @NonNull
    public final EditText editMax;

    @NonNull
    public final EditText editSingle;

    @NonNull
    public final LottieAnimationView lav;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final WaterCupView waterView;

    @Nullable
    private EmptyViewModel mViewModel;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SdsgFragmentTab1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.editMax = root.findViewById(R.id.editMax);
        this.editSingle = root.findViewById(R.id.editSingle);
        this.lav = root.findViewById(R.id.lav);
        this.tvRecord = root.findViewById(R.id.tvRecord);
        this.waterView = root.findViewById(R.id.waterView);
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
