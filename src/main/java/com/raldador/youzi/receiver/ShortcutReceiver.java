/*
 * Handles a broadcast by showing a short toast and posting a ShortcutAddInfo marked as successful
 * on the default RxBus, for its subscribers to react.
 */
package com.raldador.youzi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.raldador.youzi.bean.ShortcutAddInfo;
import com.raldador.youzi.util.RxBus;

public class ShortcutReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, "已发送到桌面", Toast.LENGTH_SHORT).show();
        ShortcutAddInfo shortcutAddInfo=new ShortcutAddInfo();
        shortcutAddInfo.setAddSuccess(true);
        RxBus.getDefault().post(shortcutAddInfo);
    }
}
