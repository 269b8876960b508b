package com.raldador.sdsg.data;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseModel;

/**
 * The one model the sdsg view models share. The app keeps its data on the device, so login() is a
 * demo: it answers after a short delay without calling any server.
 */
public class DemoRepository extends BaseModel {
    private static volatile DemoRepository INSTANCE;

    public static DemoRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (DemoRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DemoRepository();
                }
            }
        }
        return INSTANCE;
    }

    public Observable<Object> login() {
        return Observable.just(new Object()).delay(1, TimeUnit.SECONDS);
    }
}
