/*
 * Static helpers that share the default MMKV store. They provide logging that runs only while the
 * "openLog" flag is true, request signing built from a native secret, sorted parameters and an MD5
 * digest, device and date helpers, and three ad report methods. The reports read per-game values
 * saved under "<gid>_firstRun" and "<gid>_frid", fill a JsonObjectLog and hand it to HttpMethods
 * for upload.
 */
package com.raldador.commercialization.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.raldador.commercialization.bean.JsonObjectLog;
import com.raldador.commercialization.http.HttpMethods;
import com.tencent.mmkv.MMKV;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class Util {
    private final static String TAG="applog";
    /**
     * Logs under the class name of the tag object, so callers pass this. Messages longer than 1995
     * characters are split: 4000 characters print as 1995, 1995 and 10. A String tag selects the
     * d(String, Object) overload instead, but e and i lack that overload and would print "String".
     */
    public static void d(Object tag,Object msg) {
        if (MMKV.defaultMMKV().decodeBool("openLog",false)){
            String s=msg.toString();
            while (s.length() > 1995) {
                Log.d(Util.TAG,tag.getClass().getSimpleName()+" -->: "+s.substring(0,1995));
                s = s.substring(1995);
            }
            Log.d(Util.TAG,tag.getClass().getSimpleName()+" -->: "+s);
        }
    }

    public static void e(Object tag,Object msg) {
        if (MMKV.defaultMMKV().decodeBool("openLog",false)){
            String s=msg.toString();
            while (s.length() > 1995) {
                Log.e(Util.TAG,tag.getClass().getSimpleName()+" -->: "+s.substring(0,1995));
                s = s.substring(1995);
            }
            Log.e(Util.TAG,tag.getClass().getSimpleName()+" -->: "+s);
        }
    }

    public static void i(Object tag,Object msg) {
        if (MMKV.defaultMMKV().decodeBool("openLog",false)){
            String s=msg.toString();
            while (s.length() > 1995) {
                Log.i(Util.TAG,tag.getClass().getSimpleName()+" -->: "+s.substring(0,1995));
                s = s.substring(1995);
            }
            Log.i(Util.TAG,tag.getClass().getSimpleName()+" -->: "+s);
        }
    }

    /**
     * Chunk size shrinks as the tag grows: tag "Net" gives 2001 - 3 = 1998 characters per line.
     * This chunking expects a tag shorter than 2001 characters.
     */
    public static void d(String tag,Object msg){
        if (MMKV.defaultMMKV().decodeBool("openLog",false)){
            String s=msg.toString();
            int maxLogSize = 2001-tag.length();
            if (s.length() > maxLogSize){
                Log.d(tag, " -->: "+s.substring(0,maxLogSize));
                s=s.substring(maxLogSize);
                while (s.length() > maxLogSize) {
                    Log.d(tag, " -->: "+s.substring(0,maxLogSize));
                    s = s.substring(maxLogSize);
                }
                Log.d(tag, " -->: "+s);
            }else {
                Log.d( tag," -->: "+s);
            }
        }
    }

    /**
     * The signature is built from the native key, then each non-empty entry's key and value in
     * ascending key order with no separators, then Base64 with whitespace stripped, then uppercase
     * MD5. For {b:"2", a:"1", c:""} the text is key + "a1b2". Any Exception, such as a null map or
     * a null key, returns "".
     */
    public static String getSign(Map<String, String> mapWebParam){
        try{
            StringBuilder sb = new StringBuilder();
            String key = stringFromJNI();

            sb.append(key);
            List<Map.Entry<String, String>> list = new ArrayList<Map.Entry<String, String>>(mapWebParam.entrySet());
            // String.compareTo is case-sensitive, so uppercase keys sort before lowercase ones,
            // e.g. "Z" before "a".
            Collections.sort(list, (o1, o2) -> (o1.getKey()).compareTo(o2.getKey()));
            for (Map.Entry<String, String> mapping:list){
                if (null == mapping.getValue() || mapping.getValue().equals("")){
                    continue;
                }
                sb.append(mapping.getKey()).append(mapping.getValue());
            }

            String base64String = android.util.Base64.encodeToString(sb.toString().getBytes(), Base64.DEFAULT);

            // Base64.DEFAULT inserts line breaks and a trailing newline, and this strips them so
            // the digest covers only the encoded characters. The class also lists '*', which
            // Base64 never emits.
            base64String = base64String.replaceAll("[\\s*\t\n\r]", "");
            return getStringMD5(base64String);
        }catch (Exception e){
            return "";
        }
    }

    /***
     * md5摘要，大写十六进制
     */
    public static String getStringMD5(String str) {
        // Null or empty input returns an empty string rather than the digest of zero bytes.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(str.getBytes());

            byte[] byteArray = messageDigest.digest();

            StringBuilder md5StrBuff = new StringBuilder();

            for (byte b : byteArray) {
                // Masking with 0xFF maps a negative byte to 0..255, and single-digit results get a
                // leading zero so each byte gives two characters: 0x0A becomes "0a", then "0A".
                // The full result is 32 characters.
                if (Integer.toHexString(0xFF & b).length() == 1){
                    md5StrBuff.append("0").append(Integer.toHexString(0xFF & b));
                } else {
                    md5StrBuff.append(Integer.toHexString(0xFF & b));
                }
            }
            return md5StrBuff.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Supplies the secret prefix for getSign. If its native library is not loaded, the
     * UnsatisfiedLinkError is an Error, not an Exception, and passes through getSign's catch.
     */
    public static native String stringFromJNI();

    public static String getDeviceId(Context context) {
        try {
            // From Q (API 29) onward, and whenever READ_PHONE_STATE is not granted, the method
            // returns an empty string without touching TelephonyManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return "";
            }
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            TelephonyManager telephonyManager=(TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephonyManager.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getDateFromTimeMillis(long timeMillis){
        Date date = new Date(timeMillis);
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe. It
        // uses the device's default time zone, so the same millis print different clock times in
        // different zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    public static String getGameFirstRunTime(int gid){
        // A stored 0 means no first run was recorded; gid 42 reads the key "42_firstRun".
        long cacheLong=MMKV.defaultMMKV().decodeLong(gid+"_firstRun",0);
        if (cacheLong!=0){
            return Util.getDateFromTimeMillis(cacheLong);
        }
        return "";
    }

    public static int getGameFrid(int gid){
        // Returns -10 when no value has been saved for this game.
        return MMKV.defaultMMKV().decodeInt(gid+"_frid",-10);
    }

    /**
     * Adds gid, first-run time and frid only when gid is above 0. The upload still runs if a put
     * throws JSONException, carrying whatever fields were already set.
     */
    public static void adEventReport(Context context, String tag, String ada, int gid, String sceneId, String adid) {
        JsonObjectLog jo=JsonObjectLog.getInstance(context);
        try {
            jo.put("ev",Configs.EV_TYPE_AD);
            jo.put("adid",adid);
            jo.put("adt",tag);
            jo.put("ada",ada);
            jo.put("sceneId",sceneId);
            if (gid>0){
                jo.put("gid",gid);
                jo.put("fl",Util.getGameFirstRunTime(gid));
                jo.put("frid",String.valueOf(Util.getGameFrid(gid)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpMethods.getInstance(2).uploadLog(jo);
    }

    public static void adInfoReport(Context context, String tag, String ada, int gid, String adInfo, String sceneId, String adid) {
        JsonObjectLog jo=JsonObjectLog.getInstance(context);
        try {
            jo.put("ev",Configs.EV_TYPE_AD);
            jo.put("adid",adid);
            jo.put("adt",tag);
            jo.put("ada",ada);
            jo.put("sceneId",sceneId);
            if (gid>0){
                jo.put("gid",gid);
                jo.put("fl",Util.getGameFirstRunTime(gid));
                jo.put("frid",String.valueOf(Util.getGameFrid(gid)));
            }
            // adinfo is added only when non-empty; adErrorReport does the same with adError.
            if (!TextUtils.isEmpty(adInfo)){
                jo.put("adinfo",adInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpMethods.getInstance(2).uploadLog(jo);
    }

    public static void adErrorReport(Context context, String tag, String ada, int gid, String adError, String sceneId, String adid) {
        JsonObjectLog jo=JsonObjectLog.getInstance(context);
        try {
            jo.put("ev",Configs.EV_TYPE_AD);
            jo.put("adid",adid);
            jo.put("adt",tag);
            jo.put("ada",ada);
            jo.put("sceneId",sceneId);
            if (gid>0){
                jo.put("gid",gid);
                jo.put("fl",Util.getGameFirstRunTime(gid));
                jo.put("frid",String.valueOf(Util.getGameFrid(gid)));
            }
            if (!TextUtils.isEmpty(adError)){
                jo.put("adError",adError);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpMethods.getInstance(2).uploadLog(jo);
    }
}
