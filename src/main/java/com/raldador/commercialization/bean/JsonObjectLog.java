package com.raldador.commercialization.bean;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.raldador.commercialization.adn.PhoneData;
import com.raldador.commercialization.util.NetUtil;
import com.raldador.commercialization.util.Util;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * A JSONObject used as a log record. Device fields are filled once, when the single shared
 * instance is built. Every getInstance call returns a copy of it with the per-event fields reset.
 */
public class JsonObjectLog  extends JSONObject{
    private static volatile JsonObjectLog shared;

    /**
     * Returns a new copy of the shared object on every call, so one caller's puts stay out of
     * another's record. The context is used only on the first call. If the constructor
     * throws something other than JSONException, it is caught here and null is returned.
     */
    public static JsonObjectLog getInstance(Context context) {
        JsonObjectLog jsonObjectLog = null;
        try {
            if (shared == null) {
                synchronized (JsonObjectLog.class) {
                    // Checking again inside the lock ensures that threads which all passed the
                    // first check still build only one instance. The volatile field makes that
                    // fully built object visible to other threads.
                    if (shared == null) {
                        shared = new JsonObjectLog(context);
                    }
                }
            }
            jsonObjectLog = copyInto(shared, new JsonObjectLog());
            jsonObjectLog.put("oaid", MMKV.defaultMMKV().decodeString("oaid",""));
            jsonObjectLog.put("umid", MMKV.defaultMMKV().decodeString("umid",""));
            // logId is the current time in milliseconds as a string, so two calls in the same
            // millisecond share one logId.
            jsonObjectLog.put("logId",String.valueOf(System.currentTimeMillis()));
            jsonObjectLog.put("dt", Util.getDateFromTimeMillis(System.currentTimeMillis()));
            jsonObjectLog.put("gid", "-1");
            jsonObjectLog.put("ip", MMKV.defaultMMKV().decodeString("ip",""));
            jsonObjectLog.put("ct", MMKV.defaultMMKV().decodeString("city",""));
            jsonObjectLog.put("appfl", getFirstRunTime());
            jsonObjectLog.put("appsepfl", getAppSepfl());

            // These keys are added by callers for a single event; none is left in this record.
            jsonObjectLog.remove("pid");
            jsonObjectLog.remove("vid");
            jsonObjectLog.remove("frid");
            jsonObjectLog.remove("dr");
            jsonObjectLog.remove("adplat");
            jsonObjectLog.remove("adt");
            jsonObjectLog.remove("ada");
            jsonObjectLog.remove("adid");
            jsonObjectLog.remove("ids");
            jsonObjectLog.remove("tid");
            jsonObjectLog.remove("fl");
            jsonObjectLog.remove("adinfo");
            jsonObjectLog.remove("adError");

            jsonObjectLog.remove("sceneId");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObjectLog;
    }

    private JsonObjectLog() {
    }

    /** Puts every key of base into copy, a fresh record; youzi's JsonObjectLog copies through it too. */
    public static <T extends JSONObject> T copyInto(JSONObject base, T copy) throws JSONException {
        Iterator<String> keys = base.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            copy.put(key, base.opt(key));
        }
        return copy;
    }
    /**
     * Runs only when getInstance builds the instance. A JSONException stops at the failing put and
     * leaves the later keys unset.
     */
    public JsonObjectLog(Context context) {
        try {
            put("did",MMKV.defaultMMKV().decodeString("did",""));
            put("mac", NetUtil.getMacAddress());
            put("imei", Util.getDeviceId(context));
            put("androidId", getAndroidId(context));
            put("UniqueId",PhoneData.getUniquePsuedoID(context));
            put("package", context.getPackageName());
            put("carrier", NetUtil.getCellularOperatorName(context));
            put("versionCode",MMKV.defaultMMKV().decodeString("versionCode","-1"));
            put("versionName", getVersionName(context));
            put("cid",MMKV.defaultMMKV().decodeString("mainChannel","default"));
            put("scid",MMKV.defaultMMKV().decodeString("subChannel","default"));
            put("dw", context.getResources().getDisplayMetrics().widthPixels);
            put("dh", context.getResources().getDisplayMetrics().heightPixels);
            put("pb", Build.BRAND.toLowerCase());
            put("pt",Build.MODEL.toLowerCase());
            put("st","android");
            put("sv",Build.VERSION.RELEASE);
            put("nt",NetUtil.getNetworkState(context));
            put("ua",System.getProperty("http.agent"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A stored value of 0, or a missing key, means no first run was recorded, and "" is returned.
     */
    public static String getFirstRunTime(){
       long firstTime= MMKV.defaultMMKV().decodeLong("firstRunTime",0);
       if(firstTime!=0){
         return  Util.getDateFromTimeMillis(firstTime);
       }else{
         return  "";
       }
     }
    public static String getAppSepfl(){
        long firstTime= MMKV.defaultMMKV().decodeLong("appsepfl",0);
        if(firstTime!=0){
            return  Util.getDateFromTimeMillis(firstTime);
        }else{
            return  "";
        }
    }

    public static String getAndroidId(Context context) {

        String androidId = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null id becomes "", so callers never receive null.
        if (androidId == null || "".equals(androidId)) {
                androidId = "";
        }
        return androidId;
    }

    /**
     * Prefixes the version with "v", so "1.2.3" becomes "v1.2.3". Returns "" if the package info
     * cannot be found.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        // 包管理操作管理类
        PackageManager pm = context.getPackageManager();
        // 获取到包的基本信息
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName="v" +packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }


}
