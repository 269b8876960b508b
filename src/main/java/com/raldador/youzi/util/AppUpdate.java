/*
 * Asks the server whether a newer version exists. Based on the forced flag and the user's saved
 * ignore choices, it either shows an update dialog or reports that nothing is new. Confirming
 * starts the APK download alongside a simulated progress bar driven by runnables on a main-thread
 * handler. Success runs the bar to its maximum and then installs; failure stops the bar and
 * restores the button. progressbar, btYes and myAlertDialog are set by showUpdateVersionDialog and
 * read by the download methods, so the dialog must be built first.
 */
package com.raldador.youzi.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.raldador.youzi.R;
import com.raldador.youzi.bean.JsonObjectLog;
import com.raldador.youzi.bean.UpdateVersion;
import com.raldador.youzi.http.HttpMethods;
import com.raldador.youzi.http.api.DownloadListener;
import com.raldador.youzi.http.subscribers.ProgressSubscriber;
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener;
import com.raldador.youzi.view.GLLayout_Baase;
import com.raldador.youzi.widget.MyAlertDialog;
import com.raldador.youzi.widget.ZoomButton;
import com.tencent.mmkv.MMKV;

public class AppUpdate {
    /**
     * Notified after the user closes a non-forced dialog and the ignore choice has been saved.
     */
    public interface IgnoreClickListener {
        /**
         * 忽略按钮回调
         */
        void onIgnoreClick();
    }

    /**
     * Notified when the check fails or ends without showing a dialog.
     */
    public interface NoNewVersionListener {
        void onNONewVersion();
    }

    Handler mainHandler;
    ProgressBar progressbar;
    ZoomButton btYes;
    MyAlertDialog myAlertDialog;
    IgnoreClickListener ignoreClickListener;
    NoNewVersionListener noNewVersionListener;
    Context context;

    public AppUpdate(Context context) {
        this.context = context;
    }

    /**
     * One lazily created main-Looper handler is used for every post and removeCallbacks, so a
     * posted runnable can later be removed and UI work runs on the main thread.
     */
    private Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Non-null listeners are stored in the fields. Inside the callbacks below, though, the name
     * noNewVersionListener refers to this call's parameter, so a null argument means no such
     * callback for this check.
     */
    public void checkNewVersion(boolean alwaysShowDialog, NoNewVersionListener noNewVersionListener, IgnoreClickListener ignoreClickListener) {
        if (noNewVersionListener != null) {
            this.noNewVersionListener = noNewVersionListener;
        }
        if (ignoreClickListener != null) {
            this.ignoreClickListener = ignoreClickListener;
        }
        String subChannel = JsonObjectLog.getSubChannel();
        // JsonObjectLog.getVersionCode must return a decimal integer string, or parseInt throws
        // before any request is sent.
        int versionCode = Integer.parseInt(JsonObjectLog.getVersionCode());

        HttpMethods.getInstance(1).updateVersion(versionCode, subChannel, new ProgressSubscriber<>(context, new SubscriberOnNextListener<UpdateVersion>() {
            @Override
            public void onNext(UpdateVersion version) {
                // Any successful reply, newer version or not, stores isAppPass as true.
                MMKV.defaultMMKV().encode("isAppPass", true);
                if (version.getVersionCode() != null &&
                        versionCode < version.getVersionCode()) {
                    // Checks run in order: alwaysShowDialog or a forced update always shows the
                    // dialog. Otherwise, an ignored code that differs from the server's shows it.
                    // Otherwise, an ignoreTime that is not today shows it. Example: server 12,
                    // local 10, not forced, ignoreVersionCode 12 with ignoreTime today, so the
                    // listener hears nothing is new; with ignoreTime on an earlier day, the dialog
                    // shows.
                    if (alwaysShowDialog || version.isForcedUpdate()) {
                        //启动主动检查更新 / 有新版本
                        showUpdateVersionDialog(version);
                    } else if (!version.isForcedUpdate() &&
                            MMKV.defaultMMKV().decodeInt("ignoreVersionCode") != version.getVersionCode()) {
                        //非强制更新，忽略的versionCode 不等于 最新versionCode
                        showUpdateVersionDialog(version);
                    } else if (!version.isForcedUpdate() && !Util.isToday(MMKV.defaultMMKV().decodeLong("ignoreTime"))) {
                        // 非强制更新且当前时间非当天忽略检查
                        showUpdateVersionDialog(version);
                    } else {
                        if (noNewVersionListener != null) {
                            noNewVersionListener.onNONewVersion();
                        }
                    }
                } else {
                    Util.d(this,
                            "updateVersion：is latest version");
                    if (noNewVersionListener != null) {
                        noNewVersionListener.onNONewVersion();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Util.d(
                        this,
                        "updateVersion onError: " + e);
                // A failed check is reported to the caller the same way as no new version.
                if (noNewVersionListener != null) {
                    noNewVersionListener.onNONewVersion();
                }
            }
        }, true, true));
    }

    public void showUpdateVersionDialog(UpdateVersion version) {
        Boolean forcedUpdate = version.isForcedUpdate();
        Util.d(this,
                "updateVersion：have new version ,forcedUpdate = " + forcedUpdate);
        //加载布局文件
        View inflate =
                View.inflate(context, R.layout.dialog_update_version, null);
        TextView message = (TextView) inflate.findViewById(R.id.updateMessage);
        message.setMovementMethod(ScrollingMovementMethod.getInstance());
        progressbar = inflate.findViewById(R.id.progressBarUpdate);
        btYes = inflate.findViewById(R.id.btYes);
        View notifyBg = inflate.findViewById(R.id.notifyBg);
        CheckBox notifyCheckBox = inflate.findViewById(R.id.notifyCheckBox);
        Group notifyGroup = inflate.findViewById(R.id.notifyGroup);
        ImageView closeBtn = inflate.findViewById(R.id.closeBtn);

        message.setText(version.getDescription());
        // Only the non-forced branch makes the ignore row and the close button visible; the dialog
        // itself is built non-cancelable in both cases.
        if (!forcedUpdate) {
            notifyGroup.setVisibility(View.VISIBLE);
            closeBtn.setVisibility(View.VISIBLE);
            GLLayout_Baase.exposureReport(context, "exp", Configs.PLATE_ID_Update_Ignore + "," + Configs.PLATE_ID_Update_Not_Force);
        } else {
            GLLayout_Baase.exposureReport(context, "exp", Configs.PLATE_ID_Update_Force);
        }
        myAlertDialog = new MyAlertDialog.Builder(context)
                .setCancelable(false)
                .setCustomView(inflate)
                .build();
        btYes.setOnClickListener(v -> {
            if (!forcedUpdate)
                GLLayout_Baase.operationReport(context, "expo", Configs.PLATE_ID_Update_Not_Force, null);
            else
                GLLayout_Baase.operationReport(context, "expo", Configs.PLATE_ID_Update_Force, null);
            // Starts the simulated progress and the real download; the button stays hidden until
            // the download finishes or fails.
            onApkDownloadStart(version.getUpdateUrl());//开始下载
        });
        // Tapping the row background toggles the checkbox, so the whole row acts as its label.
        notifyBg.setOnClickListener(v -> notifyCheckBox.setChecked(!notifyCheckBox.isChecked()));
        closeBtn.setOnClickListener(v -> {
            myAlertDialog.dismiss();
            GLLayout_Baase.operationReport(context, "expo", Configs.PLATE_ID_Update_Ignore, null);
            // A later non-forced check stays silent only when the server's code equals this saved
            // code and ignoreTime falls on the current day, so both values are needed to suppress
            // the dialog.
            MMKV.defaultMMKV().encode("ignoreVersionCode", version.getVersionCode().intValue());
            if (notifyCheckBox.isChecked()) {
                MMKV.defaultMMKV().encode("ignoreTime", System.currentTimeMillis());
            }
            if (ignoreClickListener != null) {
                ignoreClickListener.onIgnoreClick();
            }
        });
        myAlertDialog.show();
    }

    /**
     * 实现开始下载更新
     */
    public void startDownloadLatestApk(String apkDownLoadUrl) {
        // A null or empty URL only logs and returns, without calling onApkDownloadSuccess or
        // onApkDownloadFail.
        if (TextUtils.isEmpty(apkDownLoadUrl)) {
            Util.d(this,
                    "startDownloadLatestApk: apkDownLoadUrl isEmpty return!");
            return;
        }
        String fileName = "未知应用";
        int index = apkDownLoadUrl.lastIndexOf("/");
        if (index > -1) {
            // substring keeps the leading slash, so the name joins the cache path directly: a URL
            // ending in /app.apk saves to the external cache directory as app.apk.
            fileName = apkDownLoadUrl.substring(index);
        }
        Util.toast("正在下载新版本");
        // Start and progress callbacks are ignored; only finish and fail drive the dialog.
        HttpMethods.getInstance(3).download(apkDownLoadUrl, context.getExternalCacheDir().getAbsolutePath() + fileName, new DownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFinish(String filePath) {
                onApkDownloadSuccess(filePath);
            }

            @Override
            public void onFail(String info) {
                onApkDownloadFail();
            }
        });

    }

    /**
     * Counter advanced by both the slow runnable and the finishing runnable; progressRunnable is
     * kept so it can be removed from the handler.
     */
    int loadingprogress = 0;
    Runnable progressRunnable;

    /**
     * Needs showUpdateVersionDialog to have run first, since it sets progressbar and btYes.
     */
    public void onApkDownloadStart(String apkDownLoadUrl) {
        progressbar.setProgress(0);
        btYes.setVisibility(View.GONE);
        loadingprogress = 0;
        // Every 20 ms the counter grows by 8 up to 4000, by 6 up to 7000, by 2 up to 9000 and by 1
        // up to 10000. That is 500, 500, 1000 and 1000 ticks, about 60 seconds. After that the
        // counter stays put while the runnable keeps reposting itself until removeCallbacks in the
        // success or failure path.
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (loadingprogress >= 0 && loadingprogress < 4000) {
                    loadingprogress += 8;
                } else if (loadingprogress >= 4000 && loadingprogress < 7000) {
                    loadingprogress += 6;
                } else if (loadingprogress >= 7000 && loadingprogress < 9000) {
                    loadingprogress += 2;
                } else if (loadingprogress >= 9000 && loadingprogress < 10000) {
                    loadingprogress += 1;
                }
                progressbar.setProgress(loadingprogress);
                getMainHandler().postDelayed(this, 20);
            }
        };

        getMainHandler().post(progressRunnable);
        startDownloadLatestApk(apkDownLoadUrl);
    }

    public void onApkDownloadSuccess(String file_path) {
        //下载成功安装
        int lastProgressSpeed = (progressbar.getMax() - progressbar.getProgress()) * 20 / 3000;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (loadingprogress < progressbar.getMax()) {
                    loadingprogress += lastProgressSpeed;
                    progressbar.setProgress(loadingprogress);
                    getMainHandler().postDelayed(this, 20);
                } else {
                    getMainHandler().removeCallbacks(progressRunnable);
                    btYes.setVisibility(View.VISIBLE);
                    // The install starts only if the dialog is still showing.
                    if (myAlertDialog != null && myAlertDialog.isShowing())
                        Util.installApk(context, file_path);
                }
            }
        };
        getMainHandler().post(runnable);
    }

    public void onApkDownloadFail() {
        // 下载新版app失败
        getMainHandler().removeCallbacks(progressRunnable);
        // Posted to the main handler so the toast and view change run on the main thread whatever
        // thread reports the failure.
        getMainHandler().post(() -> {
            Util.toast("下载失败，请检查网络并重试");
            btYes.setVisibility(View.VISIBLE);
        });
    }
}
