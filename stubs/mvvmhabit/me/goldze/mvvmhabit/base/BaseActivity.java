/*
 * Stand-in for MVVMHabit's me.goldze.mvvmhabit.base.BaseActivity (not served by any registry),
 * written from its callers: creates the layout's data binding and the view model, binds the view
 * model to the layout variable initVariableId(), then calls initData() and initViewObservable().
 */
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.crash.CaocConfig;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel<?>> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
        viewModel.loading.observe(this, show -> dialog = BaseFragment.toggleDialog(this, dialog, show));
        initData();
        initViewObservable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CaocConfig.setForeground(this, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CaocConfig.setForeground(this, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }

    /** The layout id. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The BR id of the layout variable that receives the view model. */
    public abstract int initVariableId();

    public abstract VM initViewModel();

    public void initData() {
    }

    public void initViewObservable() {
    }
}
