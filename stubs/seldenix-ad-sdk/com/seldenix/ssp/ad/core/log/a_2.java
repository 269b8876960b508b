/*
 * Stand-in for the seldenix ad SDK's log record core.log.a_2 (not served): a stage with its maps
 * and times.
 */
package com.seldenix.ssp.ad.core.log;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    final SDKLogStage stage;
    final Object adInfo;
    final Map<String, String> basic;
    final Map<String, Object> extra;
    final Map<String, Object> error;
    long costTime;
    int seconds;

    public a_2(SDKLogStage stage, Object adInfo, Map<String, String> basic, Map<String, Object> extra, Map<String, Object> error) {
        this.stage = stage;
        this.adInfo = adInfo;
        this.basic = basic;
        this.extra = extra;
        this.error = error;
    }

    /** Time taken (ms). */
    public void a(long costTime) {
        this.costTime = costTime;
    }

    /** Seconds (not-returned time). */
    public void a(int seconds) {
        this.seconds = seconds;
    }

    /** An error record for an exception, with its code and place. */
    public static a_2 b(Exception exception, String code, String where) {
        Map<String, Object> error = new HashMap<>();
        error.put("code", code);
        error.put("where", where);
        error.put("errmsg", Log.getStackTraceString(exception));
        return new a_2(SDKLogStage.YTAdSDKErrorStage, null, null, null, error);
    }

    @Override
    public String toString() {
        return stage + " cost=" + costTime + " extra=" + extra + " error=" + error;
    }
}
