/*
 * Stand-in for the seldenix ad SDK's obfuscated key/value storage t.a_2 (not served): field a wraps
 * one SharedPreferences file; a(context, oldFile, key) moves a key over from an older file.
 */
package com.seldenix.ssp.ad.t;

import android.content.Context;
import android.content.SharedPreferences;

public class a_2 {
    private static final a_2 instance = new a_2();
    public final Store a = new Store();

    public static a_2 a() {
        return instance;
    }

    /** Copies key from the SharedPreferences file oldSp when the SDK's file has no value yet. */
    public void a(Context context, String oldSp, String key) {
        String old = context.getSharedPreferences(oldSp, Context.MODE_PRIVATE).getString(key, null);
        if (old != null && a.b(key) == null) {
            a.a(key, old);
        }
    }

    public static class Store {
        private SharedPreferences sp;

        /** Opens the SDK's file. */
        public void a(Context context, String spName) {
            sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        }

        public void a(String key, boolean value) {
            sp.edit().putBoolean(key, value).apply();
        }

        public void a(String key, String value) {
            sp.edit().putString(key, value).apply();
        }

        public void a(String key, long value) {
            sp.edit().putLong(key, value).apply();
        }

        public String b(String key, String defaultValue) {
            return sp.getString(key, defaultValue);
        }

        public String b(String key) {
            return sp.getString(key, null);
        }

        public String getString(String key, String defaultValue) {
            return sp.getString(key, defaultValue);
        }

        public long getLong(String key, long defaultValue) {
            return sp.getLong(key, defaultValue);
        }

        /** Removes the key. */
        public void e(String key) {
            sp.edit().remove(key).apply();
        }
    }
}
