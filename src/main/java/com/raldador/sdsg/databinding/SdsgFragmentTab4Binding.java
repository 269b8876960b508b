package com.raldador.sdsg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldador.sdsg.BR;
import com.raldador.sdsg.R;
import com.raldador.sdsg.ui.tabmain.fragment.Tab4ViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Data binding of R.layout.sdsg_fragment_tab4 (variable viewModel: Tab4ViewModel), written by hand as the data binding
 * compiler would generate it; DataBinderMapperImpl creates it for the layout's root tag.
 */
public class SdsgFragmentTab4Binding extends ViewDataBinding {
    @NonNull
    public final TextView tvAdSwitch;

    @NonNull
    public final TextView tvFeedBack;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvUserPolicy;

    @NonNull
    public final TextView tvVersionName;

    @Nullable
    private Tab4ViewModel mViewModel;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SdsgFragmentTab4Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tvAdSwitch = root.findViewById(R.id.tvAdSwitch);
        this.tvFeedBack = root.findViewById(R.id.tvFeedBack);
        this.tvLogin = root.findViewById(R.id.tvLogin);
        this.tvPrivacyPolicy = root.findViewById(R.id.tvPrivacyPolicy);
        this.tvUserPolicy = root.findViewById(R.id.tvUserPolicy);
        this.tvVersionName = root.findViewById(R.id.tvVersionName);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable Tab4ViewModel viewModel) {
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
            setViewModel((Tab4ViewModel) variable);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tab4ViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // binding:onClickCommand="@{viewModel.xxxClickCommand}" on each row
            ViewAdapter.onClickCommand(tvLogin, viewModel == null ? null : viewModel.loginOnClickCommand);
            ViewAdapter.onClickCommand(tvUserPolicy, viewModel == null ? null : viewModel.userPolicyClickCommand);
            ViewAdapter.onClickCommand(tvPrivacyPolicy, viewModel == null ? null : viewModel.privacyPolicyClickCommand);
            ViewAdapter.onClickCommand(tvVersionName, viewModel == null ? null : viewModel.versionNameClickCommand);
            ViewAdapter.onClickCommand(tvFeedBack, viewModel == null ? null : viewModel.feedBackClickCommand);
            ViewAdapter.onClickCommand(tvAdSwitch, viewModel == null ? null : viewModel.adSwitchClickCommand);
        }
    }
}
