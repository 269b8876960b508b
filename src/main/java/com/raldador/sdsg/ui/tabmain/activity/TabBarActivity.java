/*
 * Hosts four tab fragments inside R.id.frameLayout and switches between them from the bottom
 * navigation bar or from a posted CheckBookBean event. initData registers with EventBus,
 * initializes the record database and a water sound, styles the system bars and toasts, and
 * installs the crash handler. It then builds the fragment list (showing tab 0) before wiring the
 * bottom bar. Each fragment is added under its list index as a string tag, so a later switch
 * reuses the added instance instead of adding it again. The static activity field points at the
 * latest instance and is cleared on destroy.
 */
package com.raldador.sdsg.ui.tabmain.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.raldador.sdsg.BR;
import com.raldador.sdsg.EmptyViewModel;
import com.raldador.sdsg.R;
import com.raldador.sdsg.app.AppViewModelFactory;
import com.raldador.sdsg.databinding.SdsgActivityTabBarBinding;
import com.raldador.sdsg.entity.CheckBookBean;
import com.raldador.sdsg.ui.tabmain.fragment.TabBar1Fragment;
import com.raldador.sdsg.ui.tabmain.fragment.TabBar2Fragment;
import com.raldador.sdsg.ui.tabmain.fragment.TabBar3Fragment;
import com.raldador.sdsg.ui.tabmain.fragment.TabBar4Fragment;
import com.raldador.sdsg.utils.DBRecordManger;
import com.raldador.sdsg.utils.SoundPoolManager;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TabBarActivity extends BaseActivity<SdsgActivityTabBarBinding, EmptyViewModel> {

    /**
     * The order matches the items in initBottomTab, so a tab index is both the list position and
     * the fragment tag.
     */
    private List<Fragment> mFragments;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.sdsg_activity_tab_bar;
    }



    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    @SuppressLint("NewApi")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    public static String FirstSplashAd = "FirstSplashAdklxz";
    public static String SplashAd  = "SplashAdKlxz";

    /**
     * Any posted CheckBookBean switches the content to index 1, the second tab; it is received
     * only between the register in initData and the unregister in onDestroy.
     */
    @Subscribe
    public void check(CheckBookBean checkBookBean) {
        showTab(1);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        DBRecordManger.INSTANCE.init(TabBarActivity.this);
        SoundPoolManager.INSTANCE.initialize(TabBarActivity.this, R.raw.water);

        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, hence the check; the flags give dark
        // status icons and let content lay out behind the transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏字体的颜色
            View decorView = getWindow().getDecorView();

            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        getWindow().setNavigationBarColor(Color.WHITE);
        ToastUtils.setBackgroundColor(Color.parseColor("#000000"));
        ToastUtils.setMessageColor(Color.parseColor("#ffffff"));
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        KLog.init(false);
        initCrash();

        // Written on every initData, so the stored value is the latest start time in epoch
        // milliseconds, not only the first.
        MMKV.defaultMMKV().encode("firstRunTime", System.currentTimeMillis());
        // mFragments must exist before any showTab call, including calls from the tab listener and
        // from CheckBookBean events, so this precedes initBottomTab.
        initFragment();
        initBottomTab();

    }

    public static TabBarActivity activity;

    /**
     * Crashes restart TabBarActivity with error details and a restart button shown; 2000 ms is the
     * minimum gap between handled crashes.
     */
    private void initCrash() {
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .restartActivity(TabBarActivity.class)
                .apply();
    }

    //region 初始化底部Tab
    private void initBottomTab() {
        // Four items in the same order as mFragments, so the listener's index maps straight to a
        // fragment; selected items use sdsg_main_color and the others jz_textColorVice.
        PageNavigationView.CustomBuilder customBuilder = binding.pagerBottomTab.material()
                .addItem(R.drawable.sdsg_ic_tab1, "喝水", getResources().getColor(R.color.sdsg_main_color))
                .addItem(R.drawable.sdsg_ic_tab2, "记录", getResources().getColor(R.color.sdsg_main_color))
                .addItem(R.drawable.sdsg_ic_tab3, "日历", getResources().getColor(R.color.sdsg_main_color))
                .addItem(R.drawable.sdsg_ic_tab4, "我的", getResources().getColor(R.color.sdsg_main_color))
                .setDefaultColor(ContextCompat.getColor(this, R.color.jz_textColorVice));

        NavigationController navigationController = customBuilder.build();
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                showTab(index);


            }

            @Override
            public void onRepeat(int index) {

            }
        });
    }
    //endregion

    //region 初始化Fragment
    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new TabBar1Fragment());
        mFragments.add(new TabBar2Fragment());
        mFragments.add(new TabBar3Fragment());
        mFragments.add(new TabBar4Fragment());


        // Shows the first fragment on startup, before the bottom bar is built.
        showTab(0);
    }
    //endregion

    //region 切换到指定Tab
    private void showTab(int index) {
        // Hiding is committed as its own transaction, queued ahead of the show/add transaction
        // below.
        hideAllFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // For example, index 2 looks up tag "2": if that fragment was added earlier it is only
        // shown, otherwise the list's instance is added with that tag.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("" + index);
        if (fragment != null) {
            ft.show(fragment);
        } else {
            fragment = mFragments.get(index);
            ft.add(R.id.frameLayout, fragment, "" + index);
        }
        // Unlike commit, this does not throw if the activity state has already been saved, for
        // example when an event arrives late.
        ft.commitAllowingStateLoss();
    }

    private void hideAllFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Tags "0" to "3" are checked; only fragments already in the manager are hidden.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("" + i);
            if (fragment != null) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }
    //endregion

    @Override
    public EmptyViewModel initViewModel() {
        // Assigned whenever initViewModel runs, so it refers to the most recently created
        // instance until that instance is destroyed.
        TabBarActivity.activity =   this;
        // ViewModelProviders.of is scoped to this activity, so the same EmptyViewModel is returned
        // across configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(EmptyViewModel.class);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Clears the static reference only if it still points here, so a newer instance's
        // assignment is kept.
        if (TabBarActivity.activity == this) {
            TabBarActivity.activity = null;
        }
        super.onDestroy();
    }
}
