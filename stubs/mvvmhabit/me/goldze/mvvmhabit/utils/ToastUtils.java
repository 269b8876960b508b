/*
 * Stand-in for MVVMHabit's me.goldze.mvvmhabit.utils.ToastUtils (not served by any registry): the
 * style setters the code calls (background and message colour, gravity with offsets). The code
 * shows no toast through this class.
 */
package me.goldze.mvvmhabit.utils;

public class ToastUtils {
    private static int backgroundColor = -1;
    private static int messageColor = -1;
    private static int gravity = -1, xOffset, yOffset;

    public static void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public static void setMessageColor(int color) {
        messageColor = color;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }
}
