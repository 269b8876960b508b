package com.raldador.youzi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldador.youzi.activity.ForegroundAdActivity;
import com.raldador.youzi.activity.SplashActivity;
import com.raldador.youzi.bean.Game;
import com.raldador.youzi.bean.JsonObjectLog;
import com.raldador.youzi.util.Util;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * Starts MMKV, the signing-key library and the channel/version readers before any screen or
 * request runs, and answers the app-wide values (device id, first-run times, city, recent games).
 */
public class MyApplication extends Application {
    private static Context context;
    // Picked once per process; the discover list uses it when no "seed" is stored.
    private final int randomSeed = new Random().nextInt(100000);
    // Activities started and not stopped; 0 means the app is in the background since backgroundTime.
    private int startedActivities;
    private long backgroundTime;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        MMKV.initialize(this);
        loadKeyLibrary();
        // Channel, sub channel and version code must be stored before the first JsonObjectLog
        // and the first request, or "default" and "-1" stick in logs and headers.
        JsonObjectLog.initChannel(this);
        JsonObjectLog.initSubChannel(this);
        JsonObjectLog.initVersionCode(this);
        getDID();
        registerActivityLifecycleCallbacks(new HotSplashCallbacks());
    }

    /**
     * Hot start: back in the foreground after MMKV secSplashTime seconds (the ad config's, 60 when
     * none is stored), the splash ad shows over the screen the user returns to.
     */
    private class HotSplashCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            if (startedActivities++ == 0 && backgroundTime > 0
                    && System.currentTimeMillis() - backgroundTime >= MMKV.defaultMMKV().decodeInt("secSplashTime", 60) * 1000L
                    && !(activity instanceof ForegroundAdActivity) && !(activity instanceof SplashActivity)) {
                activity.startActivity(new Intent(activity, ForegroundAdActivity.class));
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--startedActivities == 0) {
                backgroundTime = System.currentTimeMillis();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** The library behind commercialization Util.stringFromJNI: the request-signing key. */
    private static void loadKeyLibrary() {
        try {
            System.loadLibrary("native-key");
        } catch (UnsatisfiedLinkError e) {
            // A JVM that runs several copies of the app side by side (Robolectric's sandboxes, one
            // class loader each) opens a library file for one class loader only: load a copy.
            String name = System.mapLibraryName("native-key");
            for (String dir : System.getProperty("java.library.path", "").split(File.pathSeparator)) {
                File lib = new File(dir, name);
                if (lib.isFile()) {
                    try {
                        File copy = File.createTempFile("native-key", ".so");
                        copy.deleteOnExit();
                        Files.copy(lib.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        System.load(copy.getAbsolutePath());
                        return;
                    } catch (IOException io) {
                        throw new UnsatisfiedLinkError(io.toString());
                    }
                }
            }
            throw e;
        }
    }

    public static Context getContext() {
        return context;
    }

    /** The device id: made once (32 hex characters) and kept in MMKV "did". */
    public static String getDID() {
        String did = MMKV.defaultMMKV().decodeString("did", "");
        if (TextUtils.isEmpty(did)) {
            did = UUID.randomUUID().toString().replace("-", "");
            MMKV.defaultMMKV().encode("did", did);
        }
        return did;
    }

    public static String getFirstRunTime() {
        return dateOf(MMKV.defaultMMKV().decodeLong("firstRunTime", 0));
    }

    /** The server's first-run time of this device (ms), as the login answers it. */
    public static void setFirstRunTime(long firstRunTime) {
        MMKV.defaultMMKV().encode("firstRunTime", firstRunTime);
    }

    public static String getAppSepfl() {
        return dateOf(MMKV.defaultMMKV().decodeLong("appsepfl", 0));
    }

    public static void setAppSepfl(long appSepfl) {
        MMKV.defaultMMKV().encode("appsepfl", appSepfl);
    }

    public static String getCurrentCity() {
        return MMKV.defaultMMKV().decodeString("city", "");
    }

    /** The first time this game was started, "" if never. */
    public static String getGameFirstRunTime(int gid) {
        return dateOf(MMKV.defaultMMKV().decodeLong(gid + "_firstRun", 0));
    }

    /** The game's frid, -10 when none is stored. */
    public static int getGameFrid(int gid) {
        return MMKV.defaultMMKV().decodeInt(gid + "_frid", -10);
    }

    private static String dateOf(long timeMillis) {
        return timeMillis != 0 ? Util.getDateFromTimeMillis(timeMillis) : "";
    }

    public int getRandomSeed() {
        return randomSeed;
    }

    /** Recently played games, latest first (kept by Util.startGame in MMKV "gameListRecentPlay"). */
    public List<Game> getGameListRecentPlay() {
        List<Game> games = new Gson().fromJson(MMKV.defaultMMKV().decodeString("gameListRecentPlay", "[]"),
                new TypeToken<List<Game>>() {
                }.getType());
        return games == null ? new ArrayList<>() : games;
    }
}
