/*
 * Stand-in for MVVMHabit's me.goldze.mvvmhabit.utils.RxUtils (not served by any registry): the
 * RxJava 2 transformer that subscribes on the io scheduler and delivers on the main thread.
 */
package me.goldze.mvvmhabit.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
