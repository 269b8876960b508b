package com.raldador.youzi.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.raldador.commercialization.util.ServerSetting;
import com.raldador.youzi.MyApplication;
import com.raldador.youzi.activity.MainActivity;
import com.raldador.youzi.bean.CommonDTO;
import com.raldador.youzi.bean.Game;
import com.raldador.youzi.bean.JsonObjectLog;
import com.raldador.youzi.bean.Plate;
import com.raldador.youzi.http.HttpMethods;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The app's helpers: logging (only while MMKV "openLog" is on), toasts, image loading, dates,
 * request signing, game start and the ad reports. The signing and log members are those of
 * commercialization's Util, for youzi's own log server and JsonObjectLog.
 */
public class Util {
    private final static String TAG = "applog";

    public static void d(Object tag, Object msg) {
        log(Log.DEBUG, TAG, tag.getClass().getSimpleName() + " -->: ", msg);
    }

    public static void d(String tag, Object msg) {
        log(Log.DEBUG, tag, " -->: ", msg);
    }

    public static void e(Object tag, Object msg) {
        log(Log.ERROR, TAG, tag.getClass().getSimpleName() + " -->: ", msg);
    }

    // Long messages go out in pieces of at most 1995 characters, so logcat cuts nothing off.
    private static void log(int priority, String tag, String prefix, Object msg) {
        if (MMKV.defaultMMKV().decodeBool("openLog", false)) {
            String s = String.valueOf(msg);
            while (s.length() > 1995) {
                Log.println(priority, tag, prefix + s.substring(0, 1995));
                s = s.substring(1995);
            }
            Log.println(priority, tag, prefix + s);
        }
    }

    public static void toast(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void toast(int resId) {
        Toast.makeText(MyApplication.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    // Image hosts go to this machine's server like the request base URLs (ServerSetting).
    public static void glideLoadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(ServerSetting.map(url)).into(imageView);
    }

    /** A local file path. */
    public static void loadImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    public static void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /** Article images: a bare path is on the image CDN. */
    public static void loadImageBeauty(Context context, String url, ImageView imageView) {
        if (url != null && !url.startsWith("http")) {
            url = Configs.IMAGE_PREFIX + url;
        }
        glideLoadImage(context, url, imageView);
    }

    public static void setImageCircle(Context context, String url, ImageView imageView) {
        Glide.with(context).load(ServerSetting.map(url)).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Applies the common part of a reply: a maxMessageId above the one read (MMKV "maxMessageId")
     * lights the new-message dot (MMKV "hasNewMessage").
     */
    public static void updateCommon(CommonDTO common, Context context) {
        if (common != null && common.getMaxMessageId() > MMKV.defaultMMKV().decodeLong("maxMessageId", 0L)) {
            MMKV.defaultMMKV().encode("hasNewMessage", true);
        }
    }

    /**
     * Starts a game (from: -1 normal, -2 shortcut): records its first run and puts it first in the
     * recent-play list, tells the recent-play panels, and opens the game page (WebActivity, once
     * the app has one).
     */
    public static void startGame(Context context, int from, Game game) {
        MMKV mmkv = MMKV.defaultMMKV();
        if (mmkv.decodeLong(game.getGameId() + "_firstRun", 0) == 0) {
            mmkv.encode(game.getGameId() + "_firstRun", System.currentTimeMillis());
        }
        List<Game> recent = ((MyApplication) context.getApplicationContext()).getGameListRecentPlay();
        for (int i = recent.size() - 1; i >= 0; i--) {
            if (recent.get(i).getGameId() == game.getGameId()) {
                game.setRecentPlayTime(Math.max(game.getRecentPlayTime(), recent.remove(i).getRecentPlayTime()));
            }
        }
        recent.add(0, game);
        mmkv.encode("gameListRecentPlay", new Gson().toJson(recent));
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(MainActivity.ActionRefreshRecentPlayGameData));
        Intent intent = new Intent().setClassName(context, "com.raldador.youzi.activity.WebActivity")
                .putExtra("game", game).putExtra("from", from).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /** The recent-play games as a plate. */
    public static Plate getRecentPlayPlat(Context context) {
        Plate plate = new Plate();
        plate.setGames(((MyApplication) context.getApplicationContext()).getGameListRecentPlay());
        plate.setIndexNum(plate.getGames().size());
        plate.setName("最近在玩");
        return plate;
    }

    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        return recyclerView != null && recyclerView.computeVerticalScrollExtent()
                + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange();
    }

    /** Time since timeMillis: 刚刚, n分钟前, n小时前, n天前, then the date. */
    public static String getDifferentDate(long timeMillis) {
        long minutes = (System.currentTimeMillis() - timeMillis) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return getDateFromTimeMillis9(timeMillis, "yyyy-MM-dd");
    }

    public static String getDateFromTimeMillis(long timeMillis) {
        return com.raldador.commercialization.util.Util.getDateFromTimeMillis(timeMillis);
    }

    public static String getDateFromTimeMillis1(long timeMillis) {
        return getDateFromTimeMillis9(timeMillis, "yyyy-MM-dd HH:mm");
    }

    public static String getDateFromTimeMillis3(long timeMillis) {
        return getDateFromTimeMillis9(timeMillis, "yyyy-MM-dd");
    }

    public static String getDateFromTimeMillis9(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(timeMillis));
    }

    /** A duration in seconds as text: "2小时5分钟", "5分钟", "30秒". */
    public static String secondToWeek(int second) {
        int hours = second / 3600;
        int minutes = second % 3600 / 60;
        if (hours > 0) {
            return hours + "小时" + minutes + "分钟";
        }
        return minutes > 0 ? minutes + "分钟" : second + "秒";
    }

    /** Age in whole years from a birthday written with year, month and day ("1990-05-20", "19900520"). */
    public static int getAge(String birthday) {
        String digits = birthday == null ? "" : birthday.replaceAll("\\D", "");
        if (digits.length() < 8) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int year = Integer.parseInt(digits.substring(0, 4));
        int monthDay = Integer.parseInt(digits.substring(4, 8));
        int age = now.get(Calendar.YEAR) - year;
        if ((now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH) < monthDay) {
            age--;
        }
        return Math.max(age, 0);
    }

    public static boolean isToday(long timeMillis) {
        return getDateFromTimeMillis3(timeMillis).equals(getDateFromTimeMillis3(System.currentTimeMillis()));
    }

    public static String getDeviceId(Context context) {
        return com.raldador.commercialization.util.Util.getDeviceId(context);
    }

    /** Scales the view up and back, over and over, until the returned set is cancelled. */
    public static AnimatorSet startPropertyScaleAnimatorOnAView(View view, long duration, float scaleX, float scaleY) {
        ObjectAnimator x = ObjectAnimator.ofFloat(view, "scaleX", 1f, scaleX, 1f);
        ObjectAnimator y = ObjectAnimator.ofFloat(view, "scaleY", 1f, scaleY, 1f);
        x.setRepeatCount(ValueAnimator.INFINITE);
        y.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(x, y);
        set.setDuration(duration);
        set.start();
        return set;
    }

    public static void installApk(Context context, String path) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static String getPrivacyPolicyURL(Context context) {
        return ServerSetting.map(Configs.CDN_URL + "privacy_policy.html?app=" + context.getPackageName());
    }

    public static String getUserPolicyURL(Context context) {
        return ServerSetting.map(Configs.CDN_URL + "user_policy.html?app=" + context.getPackageName());
    }

    /** A new empty file at path (its folders made, an old file replaced); null if that fails. */
    public static File createFile(String path) {
        try {
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            if (file.exists()) {
                file.delete();
            }
            return file.createNewFile() ? file : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The request signature, as the commercialization twin makes it (the same key). */
    public static String getSign(Map<String, String> mapWebParam) {
        return com.raldador.commercialization.util.Util.getSign(mapWebParam);
    }

    public static void adEventReport(Context context, String tag, String ada, int gid, String sceneId, String adid) {
        adReport(context, tag, ada, gid, sceneId, adid, null, null);
    }

    public static void adInfoReport(Context context, String tag, String ada, int gid, String adInfo, String sceneId, String adid) {
        adReport(context, tag, ada, gid, sceneId, adid, "adinfo", adInfo);
    }

    public static void adErrorReport(Context context, String tag, String ada, int gid, String adError, String sceneId, String adid) {
        adReport(context, tag, ada, gid, sceneId, adid, "adError", adError);
    }

    // An "ad" event to the log server; game fields only for a positive gid, the extra only when
    // not empty.
    private static void adReport(Context context, String tag, String ada, int gid, String sceneId, String adid,
                                 String extraKey, String extra) {
        JsonObjectLog jo = JsonObjectLog.getInstance(context);
        try {
            jo.put("ev", Configs.EV_TYPE_AD);
            jo.put("adid", adid);
            jo.put("adt", tag);
            jo.put("ada", ada);
            jo.put("sceneId", sceneId);
            if (gid > 0) {
                jo.put("gid", gid);
                jo.put("fl", MyApplication.getGameFirstRunTime(gid));
                jo.put("frid", String.valueOf(MyApplication.getGameFrid(gid)));
            }
            if (extraKey != null && !TextUtils.isEmpty(extra)) {
                jo.put(extraKey, extra);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpMethods.getInstance(2).uploadLog(jo);
    }
}
