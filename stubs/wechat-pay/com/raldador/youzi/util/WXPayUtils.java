/*
 * Stand-in for the WeChat Pay flow: youzi's WXPayUtils hands the order to the WeChat OpenSDK
 * (PayReq) and WeChat answers through the wxapi result activity as an EventBus PayResultEvent.
 * No payment service runs here, so every payment answers unpaid (-2, cancelled); only test code may
 * set `paid` (package-private) to get the paid answer (0).
 */
package com.raldador.youzi.util;

import android.app.Activity;

import com.raldador.sdsg.wxapi.PayResultEvent;

import org.greenrobot.eventbus.EventBus;

public class WXPayUtils {
    static boolean paid;

    public WXPayUtils(Activity activity) {
    }

    public void startWXPay(String payText) {
        EventBus.getDefault().post(new PayResultEvent(paid ? 0 : -2));
    }
}
