/*
 * Stand-in for the seldenix ad SDK's SDKThreadDispatcher (not served): the main thread and a pool.
 */
package com.seldenix.ssp.ad.core.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SDKThreadDispatcher {
    private static final SDKThreadDispatcher instance = new SDKThreadDispatcher();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static SDKThreadDispatcher getInstance() {
        return instance;
    }

    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public Executor getPool() {
        return pool;
    }
}
