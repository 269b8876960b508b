package com.raldador.youzi.util;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.raldador.youzi.bean.Account;
import com.raldador.youzi.bean.TaskInfo;
import com.raldador.youzi.http.HttpMethods;
import com.raldador.youzi.http.subscribers.ProgressSubscriber;
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

/**
 * The reward tasks of a screen: fetches the task list and posts it on RxBus (the screens wait for
 * that TaskInfo), reports a task done, and refreshes the coin account.
 */
public class TaskUtil {
    /** The play-game task: its report carries the game's id and the seconds played. */
    public static final int PLAY_GAME = 1;
    private final Context context;

    public TaskUtil(Context context) {
        this.context = context;
    }

    public void getTaskList() {
        getTaskListFromService();
    }

    public void getTaskListFromService() {
        HttpMethods.getInstance(4).getTaskListNew(new ArrayList<>(), false, new ProgressSubscriber<>(context, taskListener(false), false, false));
    }

    /** The type when the list has an open task of that type, else -1. */
    public int getTaskType(TaskInfo taskInfo, int type) {
        if (taskInfo != null && taskInfo.getList() != null) {
            for (TaskInfo.TaskBean task : taskInfo.getList()) {
                if (task != null && task.getTaskType() == type && task.getState() == 0) {
                    return type;
                }
            }
        }
        return -1;
    }

    /** A done task pays its coins, so the account is fetched again after it. */
    public void postTaskComplete(int taskType, int gameId, long seconds) {
        HttpMethods.getInstance(4).postTaskCompleteNew(taskType, gameId, seconds, -1, new ProgressSubscriber<>(context, taskListener(true), false, false));
    }

    /** Refreshes the coin balance (MMKV "account") and tells the panels that show it. */
    public void getAccount() {
        HttpMethods.getInstance(4).getAccount(new ProgressSubscriber<>(context, new SubscriberOnNextListener<Account>() {
            @Override
            public void onNext(Account account) {
                MMKV.defaultMMKV().encode("account", account);
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.raldador.youzi.action.RefreshCurrencyData"));
            }

            @Override
            public void onError(Throwable e) {
            }
        }, false, false));
    }

    private SubscriberOnNextListener<TaskInfo> taskListener(boolean refreshAccount) {
        return new SubscriberOnNextListener<TaskInfo>() {
            @Override
            public void onNext(TaskInfo taskInfo) {
                if (taskInfo != null) {
                    Util.updateCommon(taskInfo.getCommon(), context);
                    RxBus.getDefault().post(taskInfo);
                }
                if (refreshAccount) {
                    getAccount();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
    }
}
