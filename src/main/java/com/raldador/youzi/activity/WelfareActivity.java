package com.raldador.youzi.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.raldador.youzi.bean.TaskInfo;
import com.raldador.youzi.databinding.ActivityWelfareBinding;
import com.raldador.youzi.databinding.ItemDailyTaskBinding;
import com.raldador.youzi.util.RxBus;
import com.raldador.youzi.util.TaskUtil;

import rx.Subscription;

/**
 * 福利: the daily tasks that earn coins (CloseUtil opens it when the coins are too few), one row
 * each with its reward and whether it is done, as TaskUtil's task list arrives on RxBus.
 */
public class WelfareActivity extends BaseActivityForBind {
    ActivityWelfareBinding bind;
    private Subscription mSubscription;

    @Override
    public View getContentRoot() {
        bind = ActivityWelfareBinding.inflate(getLayoutInflater());
        return bind.getRoot();
    }

    @Override
    public void initViewBefore() {
    }

    @Override
    public void initView() {
        mSubscription = RxBus.getDefault().toObservable(TaskInfo.class).subscribe(this::showTasks);
        new TaskUtil(this).getTaskList();
    }

    void showTasks(TaskInfo taskInfo) {
        LinearLayout taskList = (LinearLayout) bind.scrollViewWelfare.getChildAt(0);
        taskList.removeViews(1, taskList.getChildCount() - 1);
        if (taskInfo.getList() == null) {
            return;
        }
        for (TaskInfo.TaskBean task : taskInfo.getList()) {
            ItemDailyTaskBinding item = ItemDailyTaskBinding.inflate(getLayoutInflater(), taskList, true);
            item.taskTitle.setText(task.getName());
            item.getCurrencyCount.setText("+" + task.getCurrency() + "红包币");
            item.customProgressBar.setMax(1);
            item.customProgressBar.setProgress(task.getState() == 0 ? 0 : 1);
            item.doubleText.setText(task.getState() == 0 ? "未完成" : "已完成");
        }
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
