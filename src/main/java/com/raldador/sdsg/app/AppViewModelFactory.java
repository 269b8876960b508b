package com.raldador.sdsg.app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.raldador.sdsg.EmptyViewModel;
import com.raldador.sdsg.data.DemoRepository;
import com.raldador.sdsg.ui.tabmain.activity.EditEventViewModel;
import com.raldador.sdsg.ui.tabmain.activity.EventListViewModel;
import com.raldador.sdsg.ui.tabmain.fragment.Tab3ViewModel;
import com.raldador.sdsg.ui.tabmain.fragment.Tab4ViewModel;

/**
 * Builds the sdsg view models, each with the Application and the shared DemoRepository.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private static volatile AppViewModelFactory INSTANCE;
    private final Application application;
    private final DemoRepository repository;

    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null || INSTANCE.application != application) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null || INSTANCE.application != application) {
                    INSTANCE = new AppViewModelFactory(application, DemoRepository.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    private AppViewModelFactory(Application application, DemoRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(EmptyViewModel.class)) {
            return (T) new EmptyViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(EditEventViewModel.class)) {
            return (T) new EditEventViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(EventListViewModel.class)) {
            return (T) new EventListViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(Tab3ViewModel.class)) {
            return (T) new Tab3ViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(Tab4ViewModel.class)) {
            return (T) new Tab4ViewModel(application, repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
