/*
 * Builds vertical, full-width plate sections and provides static helpers that decide visibility
 * and send tracking events. Each data-carrying constructor stores its Plate, List<Plate> or
 * PlateVideo in the shared field and then calls the matching createLayout overload. Subclasses
 * override that overload to build their views; the defaults here do nothing. Subclasses also
 * implement exposureJudgeExtractData to map a plate id to the ids they count as exposed. Each
 * report helper fills a JsonObjectLog with an event name and ids, then passes it to
 * HttpMethods.getInstance(2).uploadLog, skipping the upload when a required id is empty.
 */
package com.raldador.youzi.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.raldador.youzi.MyApplication;
import com.raldador.youzi.bean.JsonObjectLog;
import com.raldador.youzi.bean.Plate;
import com.raldador.youzi.bean.PlateVideo;
import com.raldador.youzi.http.HttpMethods;
import com.raldador.youzi.util.Util;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public abstract class GLLayout_Baase extends LinearLayout {
    /**
     * These fields are visible to subclasses in the package. The data constructors set one before
     * createLayout runs, and the refresh methods replace it.
     */
    Plate plate;
    List<Plate> plateList;
    PlateVideo plateVideo;

    /**
     * Only swaps the stored reference and rebuilds no views, so the layout made by createLayout
     * keeps showing the old data; later readers such as the exposure code see the new value.
     */
    public void refreshPlate(Plate plate1) {
        plate = plate1;
    }

    public void refreshPlateList(List<Plate> plateList1) {
        plateList = plateList1;
    }

    public void refreshPlateVideo(PlateVideo plateVideo1) {
        plateVideo = plateVideo1;
    }

    /**
     * The one- and two-argument forms only call super. They set no orientation or layout params
     * and never call createLayout, so a subclass created this way builds nothing.
     */
    public GLLayout_Baase(Context context) {
        super(context);
    }

    public GLLayout_Baase(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the other data-free constructors, this one configures the layout and calls the
     * data-free createLayout.
     */
    public GLLayout_Baase(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
        LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(param);

        // createLayout runs inside the superclass constructor, before subclass field initializers.
        // A subclass field with an initializer would overwrite what createLayout assigned to it,
        // while a field without one keeps it.
        createLayout(context);
    }

    public GLLayout_Baase(Context context, Plate plate) {
        this(context, null, plate);
    }

    public GLLayout_Baase(Context context, @Nullable AttributeSet attrs, Plate plate) {
        this(context, attrs, 0, plate);
    }

    public GLLayout_Baase(Context context, @Nullable AttributeSet attrs, int defStyleAttr, Plate plate) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
        LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(param);

        // Stored before createLayout, so overrides can read the field during construction; the
        // List and PlateVideo forms below follow the same order.
        this.plate = plate;
        createLayout(context, plate);
    }

    public GLLayout_Baase(Context context, List<Plate> plateList) {
        this(context, null, plateList);
    }

    public GLLayout_Baase(Context context, @Nullable AttributeSet attrs, List<Plate> plateList) {
        this(context, attrs, 0, plateList);
    }

    public GLLayout_Baase(Context context, @Nullable AttributeSet attrs, int defStyleAttr, List<Plate> plateList) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
        LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(param);

        this.plateList = plateList;
        createLayout(context, plateList);
    }

    public GLLayout_Baase(Context context, PlateVideo plateVideo) {
        this(context, null, plateVideo);
    }

    public GLLayout_Baase(Context context, @Nullable AttributeSet attrs, PlateVideo plateVideo) {
        this(context, attrs, 0, plateVideo);
    }

    public GLLayout_Baase(Context context, @Nullable AttributeSet attrs, int defStyleAttr, PlateVideo plateVideo) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
        LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(param);

        this.plateVideo = plateVideo;
        createLayout(context, plateVideo);
    }

    /**
     * Default no-op hooks: a subclass overrides only the overload that matches the constructor it
     * uses.
     */
    void createLayout(Context context) {

    }

    void createLayout(Context context, List<Plate> list) {

    }

    void createLayout(Context context, Plate plate) {

    }

    void createLayout(Context context, PlateVideo plateVideo) {

    }

    /* 判断view在屏幕上的可见部分是否达到给定比例 */
    public static boolean isVisibleLocal(View view, float visiblePercent) {
        boolean localVisibleFlag = false;
        if (view == null) {
            return false;
        } else {
            Rect rect = new Rect();
            localVisibleFlag = view.getLocalVisibleRect(rect);
            // A zero ratio means any visible part counts, so the result of getLocalVisibleRect
            // alone decides.
            if (visiblePercent == 0) {
                return view.getLocalVisibleRect(rect);
            } else {
                // Each edge of the visible rect, in the view's own coordinates, must pass the
                // ratio line on its axis. For a 200×100 view at 0.3 this means top < 140, bottom >
                // 60, left < 70 and right > 30, so a view showing only its lower 50 px (top 150)
                // fails.
                return localVisibleFlag && rect.top < view.getHeight()*(1-visiblePercent)
                        && rect.bottom > view.getHeight()*visiblePercent
                        && rect.left < view.getWidth()*(1-visiblePercent)
                        && rect.right > view.getWidth()*visiblePercent;
            }
        }
    }

    /**
     * Returns a map from plate id to the ids of items counted as exposed, or null when the
     * subclass records nothing.
     */
    public abstract HashMap<Long, List<Integer>> exposureJudgeExtractData();

    public static void exposureReport(Context context, String event, String ids){
        Util.d("exposureReport", "上报：exposureReport: " + event + "   ids: " + ids);
        // Only the empty string stops the report; a null ids passes, because "".equals(null) is
        // false.
        if("".equals(ids)){
            Util.d("exposureReport", "上报：exposureReport: ids equals null , return!");
            return;
        }
        JsonObjectLog jsonObjectLog = JsonObjectLog.getInstance(context);
        try {
            jsonObjectLog.put("ev", event);
            jsonObjectLog.put("ids", ids);
        } catch (JSONException e) {
            // A JSON failure is only printed, and the upload below still runs with whatever fields
            // were set.
            e.printStackTrace();
        }
        HttpMethods.getInstance(2).uploadLog(jsonObjectLog);
    }

    public static void exposureReport(Context context, String event, String ids, String fl){
        Util.d("exposureReport", "上报：exposureReport: " + event + "   ids: " + ids);
        if("".equals(ids)){
            Util.d("exposureReport", "上报：exposureReport: ids equals null , return!");
            return;
        }
        JsonObjectLog jsonObjectLog = JsonObjectLog.getInstance(context);
        try {
            jsonObjectLog.put("ev", event);
            jsonObjectLog.put("ids", ids);
            // The fl argument is sent under the key gid, not fl.
            jsonObjectLog.put("gid", fl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpMethods.getInstance(2).uploadLog(jsonObjectLog);
    }

    /**
     * The keys sent depend on event: expo sends pid and gid, exco sends pid and fl, and exgo sends
     * pid, gid and the game's first-run time as fl. Any other event sends only ev.
     */
    public static void operationReport(Context context, String event, String pid, String id) {
        Util.d("exposureReport", "上报：exposureReport: " + event + "   pid: " + pid + "   gid: " + id);
        // expo and exco need a non-empty pid, and exgo needs a non-empty id; no other event is
        // filtered here.
        if (("expo".equals(event) || "exco".equals(event)) && ("".equals(pid) || pid == null)) {
            Util.d("exposureReport", "expo/exco上报: pid equals null , return!");
            return;
        }
        if ("exgo".equals(event) && ("".equals(id) || id == null)) {
            Util.d("exposureReport", "exgo上报: gid equals null , return!");
            return;
        }
        JsonObjectLog jsonObjectLog = JsonObjectLog.getInstance(context);
        try {
            jsonObjectLog.put("ev", event);
            if ("expo".equals(event)) {
                jsonObjectLog.put("pid", pid);
                jsonObjectLog.put("gid", id);
            } else if ("exco".equals(event)) {
                jsonObjectLog.put("pid", pid);
                jsonObjectLog.put("fl", id);
            } else if ("exgo".equals(event)) {
                jsonObjectLog.put("pid", pid);
                jsonObjectLog.put("gid", id);
                // For exgo, id must parse as an int, e.g. "42" gives getGameFirstRunTime(42); the
                // catch below covers only JSONException.
                jsonObjectLog.put("fl", MyApplication.getGameFirstRunTime(Integer.parseInt(id)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpMethods.getInstance(2).uploadLog(jsonObjectLog);
    }

    /**
     * Unlike the four-argument form, this one sends pid, gid and vid (taken from fl) for every
     * event, and fl always holds the first-run time of gid.
     */
    public static void operationReport(Context context, String event, String pid, String gid, String fl) {
        Util.d("exposureReport", "上报：exposureReport: " + event + "   pid: " + pid + "   gid: " + gid + "   vid: " + fl);
        // Each event checks only its own id: expo needs pid, exgo needs gid and exvo needs fl.
        if ("expo".equals(event) && ("".equals(pid) || pid == null)) {
            Util.d("exposureReport", "expo上报: pid equals null , return!");
            return;
        }
        if ("exgo".equals(event) && ("".equals(gid) || gid == null)) {
            Util.d("exposureReport", "exgo上报: gid equals null , return!");
            return;
        }
        if ("exvo".equals(event) && ("".equals(fl) || fl == null)) {
            Util.d("exposureReport", "exgo上报: vid equals null , return!");
            return;
        }
        JsonObjectLog jsonObjectLog = JsonObjectLog.getInstance(context);
        try {
            jsonObjectLog.put("ev", event);
            jsonObjectLog.put("pid", pid);
            jsonObjectLog.put("gid", gid);
            jsonObjectLog.put("vid", fl);
            // Runs for every event, even expo and exvo; a null or non-numeric gid throws
            // NumberFormatException, and fl is then left unset.
            jsonObjectLog.put("fl", MyApplication.getGameFirstRunTime(Integer.parseInt(gid)));
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        HttpMethods.getInstance(2).uploadLog(jsonObjectLog);
    }

    /**
     * Sends without any empty-id guard. Numbers are converted to strings, e.g. gid 42 becomes
     * "42", and videoid goes out under tid.
     */
    public static void jumpGameReport(Context context, String plateid, int gid, int videoid) {
        JsonObjectLog jsonObjectLog = JsonObjectLog.getInstance(context);
        try {
            jsonObjectLog.put("ev", "jump");
            jsonObjectLog.put("pid", plateid);//板块ID
            jsonObjectLog.put("gid", String.valueOf(gid));//游戏id
            jsonObjectLog.put("tid", String.valueOf(videoid));
            jsonObjectLog.put("fl", MyApplication.getGameFirstRunTime(gid));//游戏首次运行时间
            // frid comes from MyApplication.getGameFrid for the same gid and is sent in string
            // form.
            jsonObjectLog.put("frid", String.valueOf(MyApplication.getGameFrid(gid)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpMethods.getInstance(2).uploadLog(jsonObjectLog);
    }

}
