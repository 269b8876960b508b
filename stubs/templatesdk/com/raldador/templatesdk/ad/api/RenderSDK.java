/*
 * Stand-in for the seldenix ad SDK's template renderer RenderSDK (renamed into
 * com.raldador.templatesdk, not served): keeps the settings SDKManager makes. The stand-in ads
 * draw their own plain views, so nothing is rendered from templates.
 */
package com.raldador.templatesdk.ad.api;

import android.app.Application;

public class RenderSDK {
    static Application application;
    static int showTimeUpdateTimeInterval;
    static int renderTheme;
    static boolean debug;

    public static void setSdk(Application app) {
        application = app;
    }

    public static void setShowTimeUpdateTimeInterval(int interval) {
        showTimeUpdateTimeInterval = interval;
    }

    public static void setRenderTheme(int theme) {
        renderTheme = theme;
    }

    public static void setDebug(boolean enable) {
        debug = enable;
    }
}
