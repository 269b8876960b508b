/*
 * Coordinates SDK startup through one shared instance. init stores the caller's parameters and
 * prepares local storage and sensitive-info handling. It then runs device-info collection on a
 * pool thread under SDKConcurrentExecutor with a 1500 ms limit. The onInitFinish runnable fills
 * both of the executor's callback positions; it validates the input, sets initStatus to Finish,
 * notifies the listener and queued tasks on the UI thread, and posts the init-config request only
 * for valid input. The config response fills initConfigInfo, caches the install-list switch per
 * appId, and may download and extract a template archive into a version directory. Work that needs
 * a finished init goes through addTaskWhenInitFinish.
 */
package com.seldenix.ssp.ad.core.internal;

import android.content.Context;
import android.text.TextUtils;

import com.seldenix.ssp.ad.api.SAAllianceAdInitParams;
import com.seldenix.ssp.ad.api.YTAdInitSdkListener;
import com.seldenix.ssp.ad.bean.InitConfigInfo;
import com.seldenix.ssp.ad.core.log.SDKLogStage;
import com.seldenix.ssp.ad.core.log.b;
import com.seldenix.ssp.ad.core.template.g;
import com.seldenix.ssp.ad.t.a_2;
import com.seldenix.ssp.ad.u.c;
import com.seldenix.ssp.ad.u.c$2;
import com.seldenix.ssp.ad.u.d;
import com.seldenix.ssp.ad.utils.e;
import com.raldador.templatesdk.ad.api.RenderSDK;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import okhttp3.Request;
import okhttp3.RequestBody;

public class SDKManager {
    /**
     * onInitFinish moves this from None to Finish, and isValidInit moves it to Error when the
     * context or appId is missing. addTaskWhenInitFinish queues work until it reads Finish.
     */
    public enum InitStatus {
        None,   // 初始化前
        Finish, // 初始化完成
        Error   // 初始化失败
    }

    private static final String version = "4.2.1";
    // 标签
    private static final String TAG = "SDKManager";

    /**
     * parseSDKInitConfig falls back to this list when the response's getA() list passes the
     * utils.g.a test. The anonymous ArrayList subclass fills it in an instance initializer, and
     * the list stays public and mutable.
     */
    public static final List<String> defaultRequestAppList = new ArrayList<String>() {{
        add("com.sankuai.meituan");
        add("com.xunmeng.pinduoduo");
        add("com.sankuai.meituan.takeoutnew");
        add("com.jingdong.app.mall");
        add("com.smile.gifmaker");
        add("com.kuaishou.nebula");
        add("com.eg.android.AlipayGphone");
        add("com.ss.android.ugc.aweme.lite");
        add("com.ss.android.ugc.aweme");  // 抖音
        add("com.taobao.taobao");
        add("com.jd.jrapp");
        add("com.baidu.searchbox"); // 百度 APP
        add("com.xingin.xhs");  // 小红书
        add("ctrip.android.view");  // 携程
    }};

    public static volatile boolean preGetInstallList = false;

    // 存储sdk初始化信息
    private YTAdInitSdkListener initSdkListener;
    private SAAllianceAdInitParams initParams;
    private String appId;
    /**
     * Each init call sets this to a fresh random UUID. getBasicInfo sends it as "lgid", next to
     * initTime as "ltime".
     */
    private String lgid;
    private long initTime;
    private InitStatus initStatus = InitStatus.None;
    /**
     * This is set only after a valid init finishes. From then on, isValidInit rejects any later
     * init call at its first check.
     */
    private boolean didInit = false;
    private boolean isBeginLoadAd = false;
    private boolean enableWeChatMiniProgram;
    /**
     * Access is guarded by this instance's monitor. addTaskWhenInitFinish adds to the list while
     * the status is not Finish, and callTasksWhenInitFinish drains it.
     */
    private final List<Runnable> tasksWhenInitFinish = new ArrayList<>();
    private InitConfigInfo initConfigInfo;

    private SDKManager() {
    }

    private static final SDKManager instance = new SDKManager();

    public static SDKManager getInstance() {
        return instance;
    }

    /**
     * 初始化游推广告SDK.
     *
     * @param appId    应用ID
     * @param context  上下文
     * @param initParams  sdk功能配置参数
     * @param initSdkListener   初始化回调
     */
    public void init(String appId, Context context, SAAllianceAdInitParams initParams, YTAdInitSdkListener initSdkListener) {
        // initParams must be non-null, because it is dereferenced here, before isValidInit checks
        // appId and context.
        this.initParams = initParams;
        SDKNetworkInfo.setDebug(initParams.isEnableDebugMode());
        this.enableWeChatMiniProgram = initParams.isEnableWeChatMiniProgram();
        this.initSdkListener = initSdkListener;
        // 打印sdk 版本信息
        e.b(TAG, "You Tui ADN SDK VERSION: " + version);
        e.b(TAG, "init sdk start: " + appId);
        this.appId = appId;
        // Each call replaces lgid and initTime, so getBasicInfo always reflects the latest init
        // attempt.
        this.lgid = UUID.randomUUID().toString();
        this.initTime = System.currentTimeMillis();
        // Every costTime reported from onInitFinish is measured from this moment.
        long beginTime = System.currentTimeMillis();

        // The context must be stored first, because RenderSDK.setSdk at the end of init reads the
        // application back from SDKApplicationUtils.
        SDKApplicationUtils.getInstance().setContext(context);

        registerApplicationCycle();

        SDKThreadDispatcher.getInstance().runOnUiThread(() -> {
            // 注入崩溃处理
            SDKCrashHandler.getInstance().init();
        });

        // 初始化本地存储
        a_2 storage = a_2.a();
        // These a_2 calls run on the caller's thread before any asynchronous work starts. As a
        // result, a_2.a().a has been given the context before parseSDKInitConfig and
        // handleCrashMessageIfNeeded use it.
        storage.a.a(context, "yt_ad_sdk_sp");
        storage.a(context, "adalliancesdk", "cookieid");
        storage.a(context, "saveddata", "appid");
        storage.a(context, "configuration", "ANDROID_ID");
        SDKSensitiveInfoManager.getInstance().init(initParams);

        // 构建异步job
        SDKConcurrentExecutor.Job job = runnable -> {
            // 在线程池中执行
            SDKThreadDispatcher.getInstance().getPool().execute(() -> {
                // This runs on a pool thread. The runnable passed into the job is run only from
                // the completion callback of SDKDeviceInfoManager.init.
                g.a().b();
                // 获取设备信息
                SDKDeviceInfoManager.getInstance().init(initParams, context, () -> runnable.run());
            });
        };

        List<SDKConcurrentExecutor.Job> jobs = new ArrayList<>();
        jobs.add(job);
        // 完成或超时后都执行同一个收尾任务
        Runnable onInitFinish = () -> {
            // Invalid input that set Error stops here. A repeated init makes isValidInit return
            // false without setting Error. With Finish left over from the earlier init, it
            // continues: it notifies and reports finish again but skips the validInit block.
            boolean validInit = isValidInit(appId, context);
            if (!validInit && initStatus == InitStatus.Error) {
                return;
            }
            initStatus = InitStatus.Finish;
            callInitFinish();
            // 记录sdk初始化log
            long costTime = System.currentTimeMillis() - beginTime;
            e.b(TAG, "init sdk success, cost: " + costTime);
            com.seldenix.ssp.ad.core.log.a_2 initLog = new com.seldenix.ssp.ad.core.log.a_2(
                    SDKLogStage.YTAdSDKInitStage,
                    null,
                    null,
                    SDKSensitiveInfoManager.getInstance().getLogCustomInfo(),
                    null
            );
            b.a().a(initLog);
            // 验证业务传进来的参数
            if (validInit) {
                // didInit is set before the success reporting, so any later init call is caught by
                // isValidInit's first check.
                didInit = true;
                // 记录成功信息
                SDKNetworkInfo.sdkInitSuccess(this.appId, initParams);

                com.seldenix.ssp.ad.core.log.a_2 successLog = new com.seldenix.ssp.ad.core.log.a_2(
                        SDKLogStage.YTAdSDKInitSuccessStage,
                        null,
                        null,
                        SDKSensitiveInfoManager.getInstance().getLogCustomInfo(),
                        null
                );
                successLog.a(costTime);
                // The config request is sent only after a valid init. Until a response is stored,
                // getDpLimit returns null.
                requestInitConfig();
                b.a().a(successLog);

                // 记录初始化检测到的历史未回流信息
                com.seldenix.ssp.ad.v.a_2 helper = new com.seldenix.ssp.ad.v.a_2(context);
                // Each stored value from helper.a() is looked up with helper.a(int), and values
                // with no info are skipped. helper.b() runs only when the list was non-empty.
                List<Integer> notReturnTimeList = helper.a();
                if (notReturnTimeList != null && !notReturnTimeList.isEmpty()) {
                    for (Integer notReturnTimeValue : notReturnTimeList) {
                        int notReturnTime = notReturnTimeValue;
                        com.seldenix.ssp.ad.v.a_2.a_3 notReturnInfo = helper.a(notReturnTime);
                        if (notReturnInfo != null) {
                            com.seldenix.ssp.ad.core.log.a_2 notReturnLog = new com.seldenix.ssp.ad.core.log.a_2(
                                    SDKLogStage.YTAdAdDeeplinkNotReturnAppStage,
                                    notReturnInfo.a,
                                    notReturnInfo.c,
                                    notReturnInfo.d,
                                    notReturnInfo.b
                            );
                            // The same value is passed twice, once multiplied by 1000 as a long
                            // and once as the raw int. For example, 5 becomes 5000L and then 5.
                            notReturnLog.a(notReturnTime * 1000L);
                            notReturnLog.a(notReturnTime);
                            b.a().a(notReturnLog);
                        }
                    }
                    helper.b();
                }
            }
        };
        // 异步执行，初始化SDKInitConfig
        new SDKConcurrentExecutor(jobs, onInitFinish, 1500L, onInitFinish).execute();

        // 设置渲染SDK配置参数
        RenderSDK.setSdk(SDKApplicationUtils.getInstance().getApplication());
        RenderSDK.setShowTimeUpdateTimeInterval(100);
        RenderSDK.setRenderTheme(2);
        RenderSDK.setDebug(initParams.isEnableDebugMode());
    }

    private void registerApplicationCycle() {
        // The resumeStartTime value that SDKApplicationUtils passes to the callback is attached to
        // a YTAdApplicationExitStage entry, which is then handed to b.a().a.
        SDKApplicationUtils.getInstance().registerApplicationCycle(resumeStartTime -> {
            com.seldenix.ssp.ad.core.log.a_2 startLog = new com.seldenix.ssp.ad.core.log.a_2(SDKLogStage.YTAdApplicationExitStage, null, null, null, null);
            startLog.a(resumeStartTime);
            b.a().a(startLog);
        });
    }

    /**
     * Returns true only on the first completed init with both inputs present. A repeated init
     * reports true with an empty message to the listener, yet returns false. The appId check runs
     * after the context check, so when both are missing the appId message is the one reported.
     * Whether the message counts as a failure is decided by com.seldenix.ssp.ad.v.e.a. Only that
     * failure path sets Error and builds a YTAdSDKInitFailureStage entry.
     */
    public boolean isValidInit(String appId, Context context) {
        String errorMessage = "";
        if (didInit) {
            String initAppId = getBasicInfo().get("appid");
            errorMessage = "sdk已初始化完成，当前appId为\"" + initAppId + "\", 不可重复初始化。";
            SDKNetworkInfo.sdkInitFail(errorMessage);
            if (initSdkListener != null) {
                initSdkListener.initResult(true, "");
            }
            return false;
        }

        if (context == null) {
            errorMessage = "sdk初始化失败！请检查传入Context是否为空。";
        }
        if (TextUtils.isEmpty(appId)) {
            errorMessage = "sdk初始化失败！请检查传入appId是否为空。";
        }
        if (com.seldenix.ssp.ad.v.e.a(new String[]{errorMessage})) {
            initStatus = InitStatus.Error;
            SDKNetworkInfo.sdkInitFail(errorMessage);
            if (initSdkListener != null) {
                initSdkListener.initResult(false, errorMessage);
            }
            com.seldenix.ssp.ad.core.log.a_2 errLog = new com.seldenix.ssp.ad.core.log.a_2(
                    SDKLogStage.YTAdSDKInitFailureStage,
                    null, null, null, null);
            b.a().a(errLog);
            return false;
        }
        return true;
    }

    /**
     * Merges getBasicInfo into the params and adds appId again under "b". It serializes the params
     * with Gson, builds the body with d.a applied twice, and posts it through OkHttp on client.a.
     * The result is delivered to the callback through c$2.
     */
    private void requestInitConfig() {
        long requestStartTime = System.currentTimeMillis();
        b.a().a(new com.seldenix.ssp.ad.core.log.a_2(
                SDKLogStage.YTAdSDKInitRequestConfigStage,
                null,
                null,
                null,
                null
        ));
        Map<String, Object> params = new HashMap<>();
        params.putAll(getBasicInfo());
        params.put("b", appId);
        c client = c.a();
        com.seldenix.ssp.ad.k.b<InitConfigInfo> callback = new com.seldenix.ssp.ad.k.b<InitConfigInfo>() {
            @Override
            public void onSuccess(InitConfigInfo response) {
                long costTime = System.currentTimeMillis() - requestStartTime;
                // The response is stored and passed on even when null. A null response therefore
                // clears any earlier config, and getDpLimit then returns null.
                SDKManager.this.initConfigInfo = response;
                SDKDeviceInfoManager.getInstance().setInitConfigInfo(response);
                if (response == null) {
                    e.b(TAG, "request init config failure, response is null");
                    com.seldenix.ssp.ad.core.log.a_2 failureLog = new com.seldenix.ssp.ad.core.log.a_2(
                            SDKLogStage.YTAdSDKInitRequestConfigFailureStage,
                            null,
                            SDKManager.this.getBasicInfo(),
                            null,
                            null);
                    failureLog.a(costTime);
                    b.a().a(failureLog);
                    return;
                }

                // Only a non-null response reaches parsing and template handling, in that order.
                e.b(TAG, "request init config success: " + response.getB() + ", " + response.getA());
                SDKManager.this.parseSDKInitConfig(response, costTime);
                SDKManager.this.configTemplateVersionControl(response);
            }

            @Override
            public void onFailure(int responseCode, String errorMessage) {
                long costTime = System.currentTimeMillis() - requestStartTime;
                e.a(TAG, "request init config failure: " + responseCode + ", " + errorMessage);
                boolean isTimeout = false;

                Map<String, Object> logExtra = new HashMap<>();
                logExtra.put("responseCode", responseCode);
                // Codes 408, 503 and 504 go to the timeout stage. Any other code, including the 0
                // used when the body is null, goes to the failure stage. Both entries carry
                // responseCode in logExtra.
                if (responseCode == 408 || responseCode == 504 || responseCode == 503) {
                    isTimeout = true;
                }
                if (isTimeout) {
                    com.seldenix.ssp.ad.core.log.a_2 timeoutLog = new com.seldenix.ssp.ad.core.log.a_2(
                            SDKLogStage.YTAdSDKInitRequestConfigTimeoutStage,
                            null,
                            SDKManager.this.getBasicInfo(),
                            logExtra,
                            null
                    );
                    timeoutLog.a(costTime);
                    b.a().a(timeoutLog);
                } else {
                    com.seldenix.ssp.ad.core.log.a_2 failureLog = new com.seldenix.ssp.ad.core.log.a_2(
                            SDKLogStage.YTAdSDKInitRequestConfigFailureStage,
                            null,
                            SDKManager.this.getBasicInfo(),
                            logExtra,
                            null
                    );
                    failureLog.a(costTime);
                    b.a().a(failureLog);
                }
            }

        };
        RequestBody body = d.a(d.a(new Gson().toJson(params)));
        if (body == null) {
            // A null body never reaches the network. It is reported synchronously through the same
            // onFailure path with code 0.
            callback.onFailure(0, "request sdk init config failed: jsonData is null");
            return;
        }
        client.a.newCall(new Request.Builder().url("https://ads.example/delivery/request/getad/config").post(body)
                .build()).enqueue(new c$2(client, callback));
    }

    private void parseSDKInitConfig(InitConfigInfo response, long costTime) {
        if (response == null) {
            return;
        }
        // 缓存针对本次 AppId 的安装列表获取开关
        a_2.a().a.a("canUseInstallList." + appId, Objects.equals(response.getB(), Integer.valueOf(1)));

        List<String> supportAppList =  null;
        // 缺省值
        if (com.seldenix.ssp.ad.utils.g.a(response.getA())) {
            supportAppList = defaultRequestAppList;
        } else {
            // 支持的app列表
            supportAppList = response.getA();
        }
        Map<String, Object> logExtra = new HashMap<>();
        logExtra.put("pkgGetOpen", response.getB());
        if (com.seldenix.ssp.ad.utils.g.a(supportAppList)) {
            // 记录日志
            com.seldenix.ssp.ad.core.log.a_2 emptyLog = new com.seldenix.ssp.ad.core.log.a_2(
                    SDKLogStage.YTAdSDKInitRequestConfigEmptyStage,
                    null,
                    getBasicInfo(),
                    logExtra,
                    null
            );
            emptyLog.a(costTime);
            b.a().a(emptyLog);
        } else {
            // The list is joined with commas and added as "applist" beside pkgGetOpen.
            logExtra.put("applist", com.seldenix.ssp.ad.v.e.a(supportAppList, ","));
            com.seldenix.ssp.ad.core.log.a_2 successLog = new com.seldenix.ssp.ad.core.log.a_2(
                    SDKLogStage.YTAdSDKInitRequestConfigSuccessStage,
                    null,
                    getBasicInfo(),
                    logExtra,
                    null
            );
            successLog.a(costTime);
            b.a().a(successLog);
        }
    }

    /**
     * Returns early when the URL or version is empty, when the version path would leave the
     * template root, or when g.a().a(templateVersion) is true. Otherwise it downloads the file and
     * extracts it into <root>/<version>.
     */
    private void configTemplateVersionControl(InitConfigInfo response) {
        if (response == null) {
            return;
        }
        final String templateVersion = response.getTemplateVersion();
        final String templateFileUrl = response.getTemplateFileUrl();
        e.b(TAG, " template version " + templateVersion);
        e.b(TAG, " template Url " + templateFileUrl);
        e.b(TAG, "is download: " + (TextUtils.isEmpty(templateFileUrl) ? " 未下载 " : " 已下载 "));
        if (TextUtils.isEmpty(templateFileUrl) || TextUtils.isEmpty(templateVersion)) {
            return;
        }
        // 版本目录必须位于模板根目录之内
        String templateBaseDir = String.valueOf(g.a().a);
        // Examples: version "3" gives <root>/3 and passes. "../x" canonicalizes outside the root
        // and is rejected. "." resolves to the root itself, which lacks the trailing separator, so
        // it is rejected too.
        if (!isInsideDirectory(templateBaseDir, templateBaseDir + "/" + templateVersion)) {
            e.a(TAG, "invalid template version: " + templateVersion);
            return;
        }
        // 判断版本存在，并且存在相对应的版本
        if (g.a().a(templateVersion)) {
            return;
        }
        // 开始下载
        c.a().a(templateFileUrl, null, new com.seldenix.ssp.ad.k.b<File>() {
            @Override
            public void onSuccess(File file) {
                e.b(TAG, file.getAbsolutePath() + " version " + templateVersion);
                g templateManager = g.a();
                // 存储模板文件的版本
                String savedVersions = a_2.a().a.b("template_versions", "");
                // The newest version goes first: a saved "1.0" plus a new "1.1" stores "1.1,1.0".
                // The version is recorded before extraction, so it stays recorded even if the file
                // type is skipped or extraction throws.
                String newVersions = savedVersions.isEmpty() ? templateVersion : templateVersion + "," + savedVersions;
                a_2.a().a.a("template_versions", newVersions);
                String absolutePath = file.getAbsolutePath();
                String targetDir = templateManager.a + "/" + templateVersion;
                // The extension is everything after the first dot in the whole path, lowercased.
                // For example, "/data/app.cache/t.ZIP" gives "cache/t.zip", which still ends with
                // "zip", because only the suffix is tested.
                String extension = absolutePath.substring(absolutePath.indexOf('.') + 1).toLowerCase();
                // 仅处理压缩包格式的模板文件
                com.seldenix.ssp.ad.q.a_2 extractor;
                if (extension.endsWith("zip") || extension.endsWith("jar") || extension.endsWith("apk") || extension.endsWith("apks")) {
                    extractor = new com.seldenix.ssp.ad.q.b(absolutePath, targetDir);
                } else {
                    extractor = null;
                }
                if (extractor != null) {
                    try {
                        // extractor.a() must return before com.seldenix.ssp.ad.o.d.a(file) runs.
                        // If it throws, that call and the templateManager.b update are both
                        // skipped and the stack trace is printed. templateManager.b is set only
                        // while it is empty, so it keeps the first version extracted.
                        extractor.a();
                        com.seldenix.ssp.ad.o.d.a(file);
                        if (TextUtils.isEmpty(templateManager.b)) {
                            templateManager.b = templateVersion;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(int errorCode, String errorMessage) {
            }
        }, null);
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the comparison. Appending the
     * separator stops a sibling such as "<root>-x" from matching "<root>". An IOException during
     * canonicalization returns false.
     */
    private static boolean isInsideDirectory(String baseDir, String childPath) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(childPath).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException ex) {
            return false;
        }
    }

    public Map<String, String> getBasicInfo() {
        // ltime, lgid and appid are put into the map SDKDeviceInfoManager returns. Before init
        // runs, they are "0", null and null.
        Map<String, String> basicInfo = SDKDeviceInfoManager.getInstance().getBasicInfo();
        basicInfo.put("ltime", String.valueOf(initTime));
        basicInfo.put("lgid", lgid);
        basicInfo.put("appid", appId);
        return basicInfo;
    }

    public String getLgid() {
        return lgid;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isEnableWeChatMiniProgram() {
        return enableWeChatMiniProgram;
    }

    public InitStatus getInitStatus() {
        return initStatus;
    }

    /**
     * initStatus is read under the lock. If it is not Finish, the task is queued and later run on
     * the UI thread. If it is Finish, the task runs at once on the caller's thread, outside the
     * lock. Tasks added after an Error status stay queued, because only onInitFinish drains the
     * list.
     */
    public void addTaskWhenInitFinish(Runnable runnable) {
        InitStatus currentStatus;
        synchronized (this) {
            currentStatus = initStatus;
            if (currentStatus != InitStatus.Finish) {
                tasksWhenInitFinish.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    // 开启广告配置请求
    public void beginLoadAdConfig() {
        // Only the first call does anything. It calls startOAID on the calling thread and
        // schedules SDKSensitiveInfoManager.start on the pool. The flag is never reset.
        if (isBeginLoadAd) {
            return;
        }
        isBeginLoadAd = true;
        SDKSensitiveInfoManager.getInstance().startOAID();
        SDKThreadDispatcher.getInstance().getPool().execute(() -> {
            SDKSensitiveInfoManager.getInstance().start();
        });
    }

    private void callInitFinish() {
        // The listener call is posted to the UI thread. Queued tasks and crash handling then start
        // on the current thread without waiting for that post.
        SDKThreadDispatcher.getInstance().runOnUiThread(() -> {
            if (initSdkListener != null) {
                initSdkListener.initResult(true, "");
            }
        });
        callTasksWhenInitFinish();
        handleCrashMessageIfNeeded();
    }

    private void handleCrashMessageIfNeeded() {
        // Text stored under "yt.ad.sdk.crash" is reported once as "errmsg" and then removed with
        // e(...), so later startups do not report it again.
        String crashMsg = a_2.a().a.getString("yt.ad.sdk.crash", "");
        if (!TextUtils.isEmpty(crashMsg)) {
            e.a(TAG, "crash log detected! \n" + crashMsg);
            Map<String, Object> errorMap = new HashMap<>();
            errorMap.put("errmsg", crashMsg);
            b.a().a(new com.seldenix.ssp.ad.core.log.a_2(
                    SDKLogStage.YTAdSDKErrorStage,
                    null,
                    getBasicInfo(),
                    null,
                    errorMap));
            // 记录后移除
            a_2.a().a.e("yt.ad.sdk.crash");
        }
    }

    private void callTasksWhenInitFinish() {
        List<Runnable> tasks;
        synchronized (this) {
            // The copy and clear happen under the same lock as addTaskWhenInitFinish, and
            // initStatus is already Finish by then. A task added after this point reads Finish and
            // runs directly instead of waiting in a list that will not be drained again.
            tasks = new ArrayList<>(tasksWhenInitFinish);
            tasksWhenInitFinish.clear();
        }
        // The copied tasks run in insertion order on the UI thread, without holding the lock.
        SDKThreadDispatcher.getInstance().runOnUiThread(() -> {
            for (Runnable runnable : tasks) {
                runnable.run();
            }
        });
    }

    public List<String> getDpLimit() {
        // This is null before a config response is stored, and also after a null response.
        if(initConfigInfo == null){
            return null;
        }
        return initConfigInfo.getDpLimit();
    }
    /**
     * The same constant is printed at the start of init.
     */
    public static String getVersion() {
        return version;
    }
}
