/*
 * Stand-in for MVVMHabit's me.goldze.mvvmhabit.base.BaseViewModel (not served by any registry),
 * written from its callers: holds the model, collects RxJava 2 subscriptions (disposed when the
 * view model is cleared) and asks its screen to show or hide the loading dialog.
 */
package me.goldze.mvvmhabit.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {
    protected M model;
    /** true while the loading dialog should show; observed by BaseActivity/BaseFragment. */
    final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    protected void addSubscribe(Disposable disposable) {
        subscriptions.add(disposable);
    }

    public void showDialog() {
        loading.postValue(true);
    }

    public void dismissDialog() {
        loading.postValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        subscriptions.clear();
    }
}
