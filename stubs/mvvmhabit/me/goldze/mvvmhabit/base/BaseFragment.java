/*
 * Stand-in for MVVMHabit's me.goldze.mvvmhabit.base.BaseFragment (not served by any registry),
 * written from its callers: inflates the layout's data binding in onCreateView; in onViewCreated
 * creates the view model, binds it to the layout variable initVariableId(), then calls initData()
 * and initViewObservable(). Java on purpose: Kotlin subclasses override initContentView with
 * LayoutInflater as well as LayoutInflater?.
 */
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel<?>> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private ProgressDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModelId = initVariableId();
        viewModel = initViewModel();
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.loading.observe(getViewLifecycleOwner(), show -> dialog = toggleDialog(requireContext(), dialog, show));
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }

    /** The layout id. */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** The BR id of the layout variable that receives the view model. */
    public abstract int initVariableId();

    public abstract VM initViewModel();

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** The loading dialog behind BaseViewModel.showDialog()/dismissDialog(). */
    static ProgressDialog toggleDialog(Context context, ProgressDialog dialog, Boolean show) {
        if (Boolean.TRUE.equals(show)) {
            if (dialog == null) {
                dialog = new ProgressDialog(context);
                dialog.setMessage("请稍后...");
            }
            dialog.show();
        } else if (dialog != null) {
            dialog.dismiss();
        }
        return dialog;
    }
}
