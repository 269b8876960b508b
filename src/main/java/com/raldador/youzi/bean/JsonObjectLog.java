/*
 * Builds the JSON payload attached to log events. Device, app and channel fields are gathered once
 * into a shared instance, and getInstance hands out a fresh object for each event with time,
 * identifiers and location added and per-event keys cleared. Channel, sub-channel and version code
 * are not read from the package at construction. initChannel, initSubChannel and initVersionCode
 * store them in the default MMKV store, and the constructor reads them back from there. Those init
 * methods must therefore run before the first getInstance; otherwise the shared instance keeps
 * "default" and "-1" for the rest of the process. The oaid and umid helpers also cache their
 * values in MMKV.
 */
package com.raldador.youzi.bean;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.bytedance.hume.readapk.HumeSDK;
import com.raldador.commercialization.adn.PhoneData;
import com.raldador.youzi.MyApplication;
import com.raldador.youzi.util.NetUtil;
import com.raldador.youzi.util.Util;
import com.kwai.monitor.payload.TurboHelper;
import com.meituan.android.walle.WalleChannelReader;
import com.tencent.mmkv.MMKV;
import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.umeng.commonsdk.UMConfigure;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device and app fields for log events, kept in one shared JSON object. The constructor fills the
 * fixed values once, and getInstance returns a copy of them with the per-event values refreshed.
 */
public class JsonObjectLog extends JSONObject {
    /**
     * Built lazily by the first getInstance and never rebuilt, so every value the constructor
     * reads, including network state and display size, reflects the moment of that first call.
     */
    private static volatile JsonObjectLog shared;
    /**
     * Fallback channel string used when the channel reader returns nothing. initChannel replaces
     * it with the last segment of the package name plus the same suffix, and initSubChannel uses
     * whatever value it holds at that moment.
     */
    public static String defaultChannel = "wcjnr_gro_tou_00_62";

    /**
     * The instance is created once under double-checked locking on the volatile field. Every call
     * copies it, writes time, id and location values on the copy and returns the copy. Returns null
     * if construction throws anything other than JSONException.
     */
    public static JsonObjectLog getInstance(Context context) {
        JsonObjectLog jsonObjectLog = null;
        try {
            if (null == shared) {
                synchronized (JsonObjectLog.class) {
                    if (null == shared) {
                        shared = new JsonObjectLog(context);
                    }
                }
            }
            // The puts below write to the object that copyInto returns; the private no-argument
            // constructor exists to supply its empty target.
            jsonObjectLog = com.raldador.commercialization.bean.JsonObjectLog.copyInto(shared, new JsonObjectLog());
            // getOaid returns only the cached value, so on a device where it has never been
            // fetched this stays empty or "null" for the first events, until the asynchronous
            // callback stores a value.
            jsonObjectLog.put("oaid", getOaid(context));
            jsonObjectLog.put("umid", UMConfigure.getUMIDString(context));
            // logId and dt come from separate currentTimeMillis calls, so they can differ by a
            // millisecond.
            jsonObjectLog.put("logId", String.valueOf(System.currentTimeMillis()));
            jsonObjectLog.put("dt", Util.getDateFromTimeMillis(System.currentTimeMillis()));
            jsonObjectLog.put("gid", "-1");
            // Reads the ip that other code saved in MMKV, or an empty string when nothing has been
            // stored.
            jsonObjectLog.put("ip", MMKV.defaultMMKV().decodeString("ip", ""));
            jsonObjectLog.put("ct", MyApplication.getCurrentCity());
            jsonObjectLog.put("appfl", MyApplication.getFirstRunTime());
            jsonObjectLog.put("appsepfl", MyApplication.getAppSepfl());
            // Keys that other code may add for a single event are removed here, so they don't
            // carry over into this event.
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

    /**
     * Only used as the empty target for copyInto, so it adds no fields.
     */
    private JsonObjectLog() {
    }

    /**
     * 下面是本机的各种信息
     *
     * @param context
     */
    public JsonObjectLog(Context context) {
        // A JSONException stops the remaining puts and leaves later keys absent, and getInstance
        // still keeps this partly filled object as the shared instance.
        try {
            put("did", MyApplication.getDID());
            put("mac", NetUtil.getMacAddress());
            put("imei", Util.getDeviceId(context));
            put("androidId", getAndroidId(context));
            put("UniqueId", PhoneData.getUniquePsuedoID(context));
            put("package", context.getPackageName());
            put("carrier", NetUtil.getCellularOperatorName(context));
            // versionCode is read from MMKV and is "-1" unless initVersionCode has run.
            put("versionCode", getVersionCode());
            put("versionName", getVersionName(context));
            // cid and scid also come from MMKV rather than the package, so they are "default"
            // unless initChannel and initSubChannel stored values first.
            put("cid", getChannel());
            put("scid", getSubChannel());
            put("dw", context.getResources().getDisplayMetrics().widthPixels);
            put("dh", context.getResources().getDisplayMetrics().heightPixels);
            // Brand and model are lower-cased, so a model such as "ABC-X1" is logged as "abc-x1".
            put("pb", Build.BRAND.toLowerCase());
            put("pt", android.os.Build.MODEL.toLowerCase());
            put("st", "android");
            put("sv", Build.VERSION.RELEASE);
            put("nt", NetUtil.getNetworkState(context));
            // The system http.agent property; if it is null, JSONObject.put removes the key
            // instead of storing it.
            put("ua", System.getProperty("http.agent"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化主渠道id并缓存到MMKV
     *
     * @param context
     */
    public static void initChannel(Context context) {
        // Example: package "com.example.demo" splits into three parts and gives defaultChannel
        // "demo_gro_tou_00_62". The length check fails only when the split yields no parts, such
        // as for a name made only of dots, and then the previous default stays.
        String[] names = context.getPackageName().split("\\.");
        if (names.length - 1 >= 0) {
            defaultChannel = names[names.length - 1] + "_gro_tou_00_62";
        }
        try {
            // defaultChannel is passed as the reader's fallback, and the null-or-empty check below
            // applies the same fallback if the reader still returns nothing.
            String tempWalleChannel = WalleChannelReader.getChannel(context.getApplicationContext(), defaultChannel);
            if ((tempWalleChannel == null) || TextUtils.isEmpty(tempWalleChannel)) {
                tempWalleChannel = defaultChannel;
            }
            // The main channel is the text after the last underscore, so "demo_gro_tou_00_62"
            // yields "62". With no underscore the index is -1 and the whole string is kept.
            int index = tempWalleChannel.lastIndexOf("_");
            String catchMain = tempWalleChannel.substring(index+1);
            Util.e(context, "initSubChannel: MMKV save mainChannel=" + catchMain);
            MMKV.defaultMMKV().encode("mainChannel",catchMain);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static String getChannel(){
        // Returns "default" until initChannel has stored a value.
        String mainChannelCatch = MMKV.defaultMMKV().decodeString("mainChannel","default");
        return mainChannelCatch;
    }

    /**
     * 初始化子渠道id并缓存到MMKV
     *
     * @param context
     */
    public static void initSubChannel(Context context) {
        try {
            String tempWalleChannel = WalleChannelReader.getChannel(context.getApplicationContext(), defaultChannel);
            if ((tempWalleChannel == null) || TextUtils.isEmpty(tempWalleChannel)) {
                tempWalleChannel = defaultChannel;
            }
            // Drops the last underscore segment, so "demo_gro_tou_00_62" becomes
            // "demo_gro_tou_00". With no underscore lastIndexOf gives -1 and substring throws. The
            // catch then runs and nothing is stored, so getSubChannel keeps returning "default".
            String subChannel = tempWalleChannel.substring(0,tempWalleChannel.lastIndexOf("_"));
            // Only the first matching marker applies, and that reader's result replaces the
            // prefix; a prefix with none of the markers is stored as it is.
            if(subChannel.contains("tou_00")) {
                subChannel = HumeSDK.getChannel(context);
            }else if(subChannel.contains("ks_00")) {
                subChannel = TurboHelper.getChannel(context);
            }else if(subChannel.contains("tx_00")) {
                subChannel = ChannelReaderUtil.getChannel(context);
            }
            // A null or empty result from the chosen reader falls back to the same underscore
            // prefix computed above.
            if (TextUtils.isEmpty(subChannel)) {
                subChannel = tempWalleChannel.substring(0,tempWalleChannel.lastIndexOf("_"));
            }
            Util.e(context, "initSubChannel: MMKV save subChannel=" + subChannel);
            MMKV.defaultMMKV().encode("subChannel",subChannel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static String getSubChannel(){
        String subChannelCatch = MMKV.defaultMMKV().decodeString("subChannel","default");
        return subChannelCatch;
    }
    /**
     * Stores the integer versionCode as a string so getVersionCode can read it later without a
     * PackageManager call. On NameNotFoundException nothing is stored, and the earlier value or
     * "-1" stays.
     */
    public static void initVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            String versionCode = String.valueOf(packageManager.getPackageInfo(context.getPackageName(), 0).versionCode);
            MMKV.defaultMMKV().encode("versionCode",versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
    public static String getVersionCode(){
        String versionCodeCatch = MMKV.defaultMMKV().decodeString("versionCode","-1");
        return versionCodeCatch;
    }

    /**
     * 获取版本名，格式为 "v" + versionName
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        // Unlike the version code, the name is read from PackageManager on every call rather than
        // cached.
        PackageManager packageManager = context.getPackageManager();
        try {
            return "v" + packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取oaid
     * @param context
     * @return
     */
    public static String getOaid(Context context) {
        // Returns the cached value at once. When the cache is empty or holds the literal "null",
        // the method starts an asynchronous lookup whose callback stores only a non-empty,
        // non-"null" result for later calls. This call itself still returns the empty or "null"
        // value.
        String OaidCatch = MMKV.defaultMMKV().decodeString("oaid","");
        if(TextUtils.isEmpty(OaidCatch)||"null".equals(OaidCatch)) {
            UMConfigure.getOaid(context, s -> {
                if(!TextUtils.isEmpty(s)) {
                    if(!s.equals("null")) MMKV.defaultMMKV().encode("oaid",s);
                }
            });
        }
        return OaidCatch;
    }

    /**
     * 获取umid
     * @param context
     * @return
     */
    public static String getUMID(Context context){
        // Unlike getOaid, this fetches synchronously and stores whatever comes back, including an
        // empty result, which makes the next call fetch again.
        String UMIDCatch = MMKV.defaultMMKV().decodeString("umid","");
        if(TextUtils.isEmpty(UMIDCatch)||"null".equals(UMIDCatch)) {
            String umid = UMConfigure.getUMIDString(context);
            MMKV.defaultMMKV().encode("umid",umid);
            return umid;
        }
        return UMIDCatch;
    }
    public static String getAndroidId(Context context) {

        /* Settings.Secure.ANDROID_ID 获取Android设备ID，获取不到时返回空字符串 */
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null || "".equals(androidId)) {
            return "";
        }
        return androidId;
    }
}
