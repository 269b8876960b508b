/*
 * Stand-in for the seldenix ad SDK's device-info reader SDKGetDeviceInfoUtil (not served): plain
 * values from Build, Locale, the resources and the package manager; vendor-specific ids (Huawei,
 * Ali cloud) are empty.
 */
package com.seldenix.ssp.ad.core.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.seldenix.ssp.ad.k.c;
import com.seldenix.ssp.ad.t.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class SDKGetDeviceInfoUtil {
    private final Context context;

    public SDKGetDeviceInfoUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    /** A random id made once and kept in the SDK's storage. */
    public String getCookieId() {
        String id = a_2.a().a.b("cookieid");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            a_2.a().a.a("cookieid", id);
        }
        return id;
    }

    public String getFactoryName() {
        return Build.MANUFACTURER;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getCarrierNew() {
        return "";
    }

    public int[] getResolution() {
        DisplayMetrics metrics = getScreenMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public boolean isEmulatorByBuildInfo() {
        return Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }

    public String reloadtime(long timeMs) {
        return String.valueOf(timeMs / 1000);
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public String getDiskSize() {
        return String.valueOf(context.getFilesDir().getTotalSpace());
    }

    public String getMemorySize() {
        return String.valueOf(Runtime.getRuntime().maxMemory());
    }

    public String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public DisplayMetrics getScreenMetrics() {
        return context.getResources().getDisplayMetrics();
    }

    public int getOrientation() {
        return context.getResources().getConfiguration().orientation;
    }

    public String getDeviceType() {
        return "1";
    }

    public String getAppVersion() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    public String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    public String getSystemFullLanguage() {
        return Locale.getDefault().toString();
    }

    public String getDeviceName() {
        return Build.DEVICE;
    }

    public String getHuaweiVersion() {
        return "";
    }

    public String getAppStoreVersion() {
        return "";
    }

    public String getAppPackageName() {
        return context.getPackageName();
    }

    public boolean isNewUser() {
        PackageInfo info = packageInfo();
        return info != null && info.firstInstallTime == info.lastUpdateTime;
    }

    public String getOneTime() {
        return "";
    }

    public String getAAIDFromAliCloud() {
        return "";
    }

    public String getHmsAGVerCode() {
        return "";
    }

    public String getHmsCoreVer() {
        return "";
    }

    public String getAppInstallTime() {
        PackageInfo info = packageInfo();
        return info == null ? "" : String.valueOf(info.firstInstallTime);
    }

    public String getChannelID() {
        return "";
    }

    public String getUserAgent() {
        String ua = System.getProperty("http.agent");
        return ua == null ? "" : ua;
    }

    /** The installed packages, comma separated, handed to the consumer from a pool thread. */
    public void getSimpleAppListStringAsync(c<String> consumer) {
        SDKThreadDispatcher.getInstance().getPool().execute(() -> {
            List<String> names = new ArrayList<>();
            for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
                names.add(info.packageName);
            }
            consumer.accept(TextUtils.join(",", names));
        });
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
