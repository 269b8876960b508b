/*
 * Stand-in for the seldenix ad SDK's SDKApplicationUtils (not served): holds the application and
 * tells the listener, when the app leaves the foreground, when it last came to it.
 */
package com.seldenix.ssp.ad.core.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class SDKApplicationUtils {
    private static final SDKApplicationUtils instance = new SDKApplicationUtils();
    private Application application;

    public interface ApplicationCycleListener {
        void onApplicationExit(long resumeStartTime);
    }

    public static SDKApplicationUtils getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        application = (Application) context.getApplicationContext();
    }

    public Application getApplication() {
        return application;
    }

    public void registerApplicationCycle(ApplicationCycleListener listener) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            int started;
            long resumeStartTime;

            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0) {
                    resumeStartTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--started == 0) {
                    listener.onApplicationExit(resumeStartTime);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
