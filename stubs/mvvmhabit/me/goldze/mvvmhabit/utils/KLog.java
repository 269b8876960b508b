/*
 * Stand-in for MVVMHabit's logger me.goldze.mvvmhabit.utils.KLog (not served by any registry):
 * init(false) turns its output off; the code calls nothing else.
 */
package me.goldze.mvvmhabit.utils;

public class KLog {
    private static boolean showLog = true;

    public static void init(boolean isShowLog) {
        showLog = isShowLog;
    }
}
