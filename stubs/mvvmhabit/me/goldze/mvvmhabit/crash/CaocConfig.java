/*
 * Stand-in for MVVMHabit's crash configuration me.goldze.mvvmhabit.crash.CaocConfig (not served by
 * any registry), written from its caller: apply() installs an uncaught-exception handler that logs
 * the crash (with details when showErrorDetails) and, when enabled and the last crash is at least
 * minTimeBetweenCrashesMs old, starts restartActivity in a new task (when showRestartButton) before
 * handing the crash to the previous handler. The restart starts from the resumed BaseActivity, so
 * nothing is started while the app is in the background (BACKGROUND_MODE_SILENT). No error screen.
 */
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class CaocConfig {
    public static final int BACKGROUND_MODE_SILENT = 0;

    private int backgroundMode = BACKGROUND_MODE_SILENT; // the only mode: nothing shows in the background
    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private boolean trackActivities = false; // activities are always tracked through BaseActivity
    private int minTimeBetweenCrashesMs = 3000;
    private Class<? extends Activity> restartActivityClass;

    private static Thread.UncaughtExceptionHandler previous;
    private static boolean installed;
    private static CaocConfig current;
    private static long lastCrash;
    private static Activity foreground;

    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int mode) { config.backgroundMode = mode; return this; }

        public Builder enabled(boolean enabled) { config.enabled = enabled; return this; }

        public Builder showErrorDetails(boolean show) { config.showErrorDetails = show; return this; }

        public Builder showRestartButton(boolean show) { config.showRestartButton = show; return this; }

        public Builder trackActivities(boolean track) { config.trackActivities = track; return this; }

        public Builder minTimeBetweenCrashesMs(int ms) { config.minTimeBetweenCrashesMs = ms; return this; }

        public Builder restartActivity(Class<? extends Activity> activity) { config.restartActivityClass = activity; return this; }

        public void apply() {
            current = config;
            if (!installed) {
                installed = true;
                previous = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler(CaocConfig::onCrash);
            }
        }
    }

    /** The resumed activity (set by BaseActivity), the context a restart starts from. */
    public static void setForeground(Activity activity, boolean resumed) {
        if (resumed) {
            foreground = activity;
        } else if (foreground == activity) {
            foreground = null;
        }
    }

    private static void onCrash(Thread thread, Throwable e) {
        CaocConfig config = current;
        long now = System.currentTimeMillis();
        if (config != null && config.enabled) {
            Log.e("CaocConfig", config.showErrorDetails ? Log.getStackTraceString(e) : String.valueOf(e));
            if (now - lastCrash >= config.minTimeBetweenCrashesMs && config.showRestartButton
                    && config.restartActivityClass != null && foreground != null) {
                Intent intent = new Intent(foreground, config.restartActivityClass)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                foreground.startActivity(intent);
            }
        }
        lastCrash = now;
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
