package com.raldador.sdsg;

import android.app.Application;

import androidx.annotation.NonNull;

import com.raldador.sdsg.data.DemoRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * View model of the screens that keep no state of their own (the tab shell, the water tabs).
 */
public class EmptyViewModel extends BaseViewModel<DemoRepository> {
    public EmptyViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }
}
