package com.raldador.youzi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.raldador.youzi.R;
import com.raldador.youzi.activity.AboutUsActivity;
import com.raldador.youzi.activity.FeedbackActivity;
import com.raldador.youzi.activity.WebComActivity;
import com.raldador.youzi.util.Util;

/**
 * com.raldador.youzi.action.StartActivity from the sdsg "mine" tab: actNum 0 user agreement,
 * 1 privacy policy, 2 version (about us), 3 feedback.
 */
public class StartActivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent start;
        switch (intent.getIntExtra("actNum", -1)) {
            case 0:
                start = new Intent(context, WebComActivity.class);
                start.putExtra(WebComActivity.PageUrl, Util.getUserPolicyURL(context));
                start.putExtra(WebComActivity.PageTitle, context.getString(R.string.user_agreement));
                break;
            case 1:
                start = new Intent(context, WebComActivity.class);
                start.putExtra(WebComActivity.PageUrl, Util.getPrivacyPolicyURL(context));
                start.putExtra(WebComActivity.PageTitle, context.getString(R.string.privacy_policy));
                break;
            case 2:
                start = new Intent(context, AboutUsActivity.class);
                break;
            case 3:
                start = new Intent(context, FeedbackActivity.class);
                start.putExtra("tagPage", 1);
                start.putExtra("gid", -1);
                break;
            default:
                return;
        }
        start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(start);
    }
}
