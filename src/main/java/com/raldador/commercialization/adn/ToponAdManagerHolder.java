/*
 * Initialises the TopOn SDK once per process through static state, and notifies one listener that
 * init has run, whether it registers before or after init.
 */
package com.raldador.commercialization.adn;

import android.app.Application;

import com.anythink.core.api.ATSDK;

public class ToponAdManagerHolder {
    private static boolean sInit;
    private static boolean initSuccess;
    private static ToponConfigListener configListener;

    public static void init(Application context, String appId, String appKey) {
        doInit(context, appId, appKey);
    }

    //接入TopOn广告sdk，初始化sdk
    private static void doInit(Application context, String appId, String appKey) {
        // sInit turns repeat calls into no-ops; a listener registered beforehand is notified once
        // and then dropped.
        if (!sInit) {
            ATSDK.setNetworkLogDebug(true);
            ATSDK.init(context, appId, appKey);
            initSuccess = true;
            if (configListener != null) {
                configListener.configSuccess();
                configListener = null;
            }
            sInit = true;
        }

    }

    /**
     * Only one listener is kept, and a new registration replaces a pending one. If init has
     * already run, the listener fires at once and is cleared.
     */
    public static void registerConfigCallback(ToponConfigListener listener) {
        configListener = listener;
        if (initSuccess && listener != null) {
            listener.configSuccess();
            configListener = null;
        }
    }

    public interface ToponConfigListener {
        void configSuccess();
    }
}
