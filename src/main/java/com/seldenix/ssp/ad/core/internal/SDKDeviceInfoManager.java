package com.seldenix.ssp.ad.core.internal;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.seldenix.ssp.ad.api.SAAllianceAdInitParams;
import com.seldenix.ssp.ad.bean.InitConfigInfo;
import com.seldenix.ssp.ad.core.log.SDKLogStage;
import com.seldenix.ssp.ad.core.log.b;
import com.seldenix.ssp.ad.t.a_2;
import com.seldenix.ssp.ad.utils.e;
import com.seldenix.ssp.ad.utils.jni_interface;
import com.seldenix.ssp.ad.v.c;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Singleton holding device and app values for ad requests. All fields start null and stay null
 * until init runs, and a few are refreshed later on pool threads.
 */
public class SDKDeviceInfoManager {

    private static final String TAG = "SDKDeviceInfoManager";
    private static SDKDeviceInfoManager instance;
    private String ua;
    private String cookieId;
    private String factoryName;
    private String brand;
    private String model;
    private String platform;
    private String os;
    private String osv;
    private String carrier;
    private String resolution;
    private String bootMark;
    private String updateMark;
    private String birthTime;
    String appList;
    private String installList;
    private String language;
    private String disk;
    private String memory;
    private String timeZone;
    private String densityDpi;
    private String density;
    private String PPI;
    private String orientation;
    private String deviceType;
    private String appVersion;
    private String gid;
    private String systemStartupTime;
    private String osUpdateTime;
    private String installTime;
    private String secondsfromgmt;
    private String countrycode;
    private String fulllanguage;
    private String startuptime;
    private String devicename;
    private String appstoreversion;
    private String cgid;
    private String apppackage;
    private String isnew;
    private String onetime;
    private String itime;
    private String hwmodel;
    private String sysid;
    private String aaid;
    private String hmsversion;
    private int[] resolutionResult;
    private DisplayMetrics displayMetrics;
    private String userId;
    private String hmsAGVerCode;
    private String hmsCoverVer;
    private boolean enablePersonalizedMode;
    private boolean enableUnderageMode;
    private InitConfigInfo initConfigInfo;

    /**
     * Lazy creation with no locking. The first caller creates the single instance that later calls
     * share.
     */
    public static SDKDeviceInfoManager getInstance() {
        if (instance == null) {
            instance = new SDKDeviceInfoManager();
        }
        return instance;
    }

    public SDKGetDeviceInfoUtil getDeviceInfoUtil() {
        return deviceInfoUtil;
    }

    private SDKDeviceInfoManager() {
    }

    private SDKGetDeviceInfoUtil deviceInfoUtil;

    public void init(SAAllianceAdInitParams initParams, Context context, Runnable callback) {
        // Must come first, since nearly every step below reads from deviceInfoUtil, as do the
        // later app-list methods.
        deviceInfoUtil = new SDKGetDeviceInfoUtil(context);

        // 先初始化同步的数据
        Map<String, Boolean> asyncInitParamsCheck = new HashMap<>();
        // Each of these four keys remains if its value is still empty after the synchronous step.
        // If anything throws before the filtering below, all four remain, so the callback waits
        // for the async pass.
        asyncInitParamsCheck.put("ua", false);
        asyncInitParamsCheck.put("bootMark", false);
        asyncInitParamsCheck.put("installTime", false);
        asyncInitParamsCheck.put("gid", false);
        try {
            SDKSensitiveInfoManager.getInstance().init(initParams);
            // Reads the key "applist_context", which getAppListIfNeeded refreshes, so a list from
            // an earlier fetch is available right away.
            installList = com.seldenix.ssp.ad.v.c.c(a_2.a().a.b("applist_context"));
            userId = initParams.getUserId();

            // Same key that asyncGetBasicInfo passes a freshly fetched user agent under. Empty on
            // the first run until that job has finished once.
            ua = c.c(a_2.a().a.b("ua"));
            cookieId = deviceInfoUtil.getCookieId();
            factoryName = deviceInfoUtil.getFactoryName();
            brand = deviceInfoUtil.getBrand();
            model = deviceInfoUtil.getModel();
            platform = String.valueOf(2);//android
            os = "Android";
            osv = deviceInfoUtil.getOSVersion();
            carrier = deviceInfoUtil.getCarrierNew();
            resolutionResult = deviceInfoUtil.getResolution();
            // For example, {1080, 2340} gives "1080*2340".
            resolution = resolutionResult[0] + "*" + resolutionResult[1];
            bootMark = c.c(a_2.a().a.b("bootMark"));
            if (!getDeviceInfoUtil().isEmulatorByBuildInfo()) {
                // Skipped when the build info looks like an emulator, so updateMark then stays
                // null and is sent as null.
                updateMark = jni_interface.GetUpdate();
            }
            birthTime = deviceInfoUtil.reloadtime(SystemClock.elapsedRealtime());
            language = deviceInfoUtil.getLanguage();
            disk = deviceInfoUtil.getDiskSize();
            memory = deviceInfoUtil.getMemorySize();
            timeZone = deviceInfoUtil.getTimeZone();
            displayMetrics = deviceInfoUtil.getScreenMetrics();
            densityDpi = displayMetrics.densityDpi + "";
            density = displayMetrics.density + "";
            PPI = displayMetrics.xdpi + "";
            orientation = deviceInfoUtil.getOrientation() + "";
            deviceType = deviceInfoUtil.getDeviceType();
            appVersion = deviceInfoUtil.getAppVersion();
            gid = c.c(a_2.a().a.b("gid"));
            // Wall-clock boot time. For example, now = 1,700,000,000,000 ms with 3,600,000 ms
            // since boot gives a boot one hour earlier. startuptime below repeats the calculation,
            // so the two can differ by a few milliseconds.
            systemStartupTime = deviceInfoUtil.reloadtime(System.currentTimeMillis() - SystemClock.elapsedRealtime());
            osUpdateTime = deviceInfoUtil.reloadtime(Build.TIME);
            installTime = a_2.a().a.b("appInstallTime");
            // Raw offset excludes daylight saving. For example, UTC+8 gives 28,800,000 ms / 1000 =
            // "28800".
            secondsfromgmt = TimeZone.getDefault().getRawOffset() / 1000 + "";
            countrycode = deviceInfoUtil.getCountryCode();
            fulllanguage = deviceInfoUtil.getSystemFullLanguage();
            startuptime = deviceInfoUtil.reloadtime(System.currentTimeMillis() - SystemClock.elapsedRealtime());
            devicename = deviceInfoUtil.getDeviceName();
            hmsversion = deviceInfoUtil.getHuaweiVersion();
            appstoreversion = deviceInfoUtil.getAppStoreVersion();
            cgid = "0";
            apppackage = deviceInfoUtil.getAppPackageName();
            hwmodel = Build.HARDWARE;
            itime = System.currentTimeMillis() + "";
            isnew = deviceInfoUtil.isNewUser() + "";
            onetime = deviceInfoUtil.getOneTime();
            sysid = "0";
            aaid = deviceInfoUtil.getAAIDFromAliCloud();
            hmsAGVerCode = deviceInfoUtil.getHmsAGVerCode();
            hmsCoverVer = deviceInfoUtil.getHmsCoreVer();
            enablePersonalizedMode = initParams.isEnablePersonalized();
            enableUnderageMode = initParams.isEnableUnderageMode();
            // 过滤出无需异步找过的数据
            if (!TextUtils.isEmpty(ua)) {
                asyncInitParamsCheck.remove("ua");
            }
            if (!TextUtils.isEmpty(bootMark)) {
                asyncInitParamsCheck.remove("bootMark");
            }
            if (!TextUtils.isEmpty(installTime)) {
                asyncInitParamsCheck.remove("installTime");
            }
            if (!TextUtils.isEmpty(gid)) {
                asyncInitParamsCheck.remove("gid");
            }
        } catch (Exception exception) {
            e.a(TAG, "get params error...", exception);
            // 记录日志到日志上报里
            b.a().a(com.seldenix.ssp.ad.core.log.a_2.b(exception, "004", "SDKDeviceInfoManager_001"));
        }
        // Captured once here, so the lambda sees a fixed size. The map itself is only logged
        // afterwards.
        int asyncTaskSize = asyncInitParamsCheck.size();
        // If all four values were found already, the callback runs now. The async refresh still
        // runs, but it must not call the callback a second time.
        if (asyncTaskSize == 0) {
            callback.run();
        }
        asyncGetBasicInfo(initParams, () -> {
                    e.a((Object) TAG, "async finish: " + asyncInitParamsCheck);
                    if (asyncTaskSize != 0) {
                        callback.run();
                    }
                }
        );

    }

    public void setInitConfigInfo(InitConfigInfo initConfigInfo) {
        this.initConfigInfo = initConfigInfo;
    }

    /**
     * 获取列表
     */
    public String getAppListIfNeeded() {
        // Defaults to 0 when no list has ever been fetched.
        long lastInitTime = a_2.a().a.getLong("applist_context_timestamp", 0L);
        if (SAAllianceAdInitParams.canUseInstallAppList && (!com.seldenix.ssp.ad.utils.c.a(lastInitTime))) {
            try {
                deviceInfoUtil.getSimpleAppListStringAsync(new com.seldenix.ssp.ad.k.c<String>() {
                    @Override
                    public void accept(String appList) {
                        installList = appList;
                        a_2.a().a.a("applist_context", c.b(installList));
                        a_2.a().a.a("applist_context_timestamp", System.currentTimeMillis());
                    }
                });
            } catch (Exception e2) {
                // 记录日志到日志上报里
                b.a().a(com.seldenix.ssp.ad.core.log.a_2.b(e2, "001", "SDKDeviceInfoManager_002"));
            }
        }
        // The fetch is async, so this returns the list held before it, not the one being fetched.
        return installList;
    }

    /**
     * The consumer is called only when a fetch actually starts and completes. When the condition
     * fails or the call throws, it is never called.
     */
    public void getAppListIfNeeded(com.seldenix.ssp.ad.k.c<String> consumer) {
        long lastInitTime = a_2.a().a.getLong("applist_context_timestamp", 0L);
        if (SAAllianceAdInitParams.canUseInstallAppList && (!com.seldenix.ssp.ad.utils.c.a(lastInitTime))) {
            try {
                deviceInfoUtil.getSimpleAppListStringAsync(new com.seldenix.ssp.ad.k.c<String>() {
                    @Override
                    public void accept(String appList) {
                        installList = appList;
                        // The consumer gets the list before it is stored, so it runs even if
                        // storing fails.
                        consumer.accept(installList);
                        a_2.a().a.a("applist_context", c.b(installList));
                        a_2.a().a.a("applist_context_timestamp", System.currentTimeMillis());
                    }
                });
            } catch (Exception e2) {
                // 记录日志到日志上报里
                b.a().a(com.seldenix.ssp.ad.core.log.a_2.b(e2, "001", "SDKDeviceInfoManager_002"));
            }
        }
    }

    private void asyncGetBasicInfo(SAAllianceAdInitParams initParams, Runnable runnable) {
        List<SDKConcurrentExecutor.Job> jobList = new ArrayList<>();
        jobList.add(job -> SDKThreadDispatcher.getInstance().getPool().execute(
                // 放到子线程查询bootMark、安装时间和渠道id
                () -> {
                    // On emulators bootMark is not refreshed and keeps the value read in init.
                    if (!deviceInfoUtil.isEmulatorByBuildInfo()) {
                        bootMark = jni_interface.GetBoot();
                        a_2.a().a.a("bootMark", c.b(bootMark));
                    }
                    installTime = deviceInfoUtil.getAppInstallTime();
                    a_2.a().a.a("appInstallTime", installTime);
                    gid = deviceInfoUtil.getChannelID();
                    a_2.a().a.a("gid", c.b(gid));
                    // Called only after every field in this job is assigned, so the finish
                    // callback sees the new values.
                    job.run();
                }
        ));
        jobList.add(job -> SDKThreadDispatcher.getInstance().getPool().execute(() -> {
            ua = deviceInfoUtil.getUserAgent();
            a_2.a().a.a("ua", c.b(ua));
            job.run();
        }));
        // The same runnable is passed twice together with 1500L. init's asyncTaskSize check
        // ensures its own callback runs once whichever path fires.
        new SDKConcurrentExecutor(jobList, runnable, 1500L, runnable).execute();
    }

    public String getAaid() {
        return aaid;
    }

    /**
     * Builds a new map on each call, so callers may add entries, as reportAppList does.
     */
    public Map<String, String> getBasicInfo() {
        return new HashMap<String, String>() {{
            put("sysid", sysid);
            put("cookieid", cookieId);
            put("onetime", onetime);
            put("isnew", isnew);
            put("userId", userId);
            put("hmsCoreVer", hmsCoverVer);
            put("hmsAGVerCode", hmsAGVerCode);
            // Fixed empty idfa with status "0" on this platform.
            put("idfa", "");
            put("idfastatus", "0");
            put("make", factoryName);
            put("brand", brand);
            put("model", model);
            put("platform", platform);
            put("os", os);
            put("osv", osv);
            put("ua", ua);
            put("resolution", resolution);
            put("secondsfromgmt", secondsfromgmt);
            put("hwmodel", hwmodel);
            put("countrycode", countrycode);
            put("language", language);
            put("fulllanguage", fulllanguage);
            put("birthtime", birthTime);
            // Capped at 36 characters. A null bootMark passes through as null.
            put("bootmark", bootMark != null ? (bootMark.length() > 36 ? bootMark.substring(0, 36) : bootMark) : bootMark);
            put("boottime", systemStartupTime);
            put("osupdatetime", osUpdateTime);
            put("startuptime", startuptime);
            put("timezone", timeZone);
            put("updatemark", updateMark);
            put("orientation", orientation);
            put("memory", memory);
            put("disk", disk);
            put("devicetype", deviceType);
            put("devicename", devicename);
            put("density", density);
            put("installTime", installTime);
            put("appstoreversion", appstoreversion);
            put("dpi", densityDpi);
            put("hmsversion", hmsversion);
            put("ppi", PPI);
            put("ver", appVersion);
            put("sdkver", SDKManager.getVersion());
            put("gid", gid);
            put("cgid", cgid);
            put("apppackage", apppackage);

            // Inverted mapping: personalized enabled is sent as "0". Underage uses the direct
            // mapping below.
            put("enablePersonalized", enablePersonalizedMode ? "0" : "1");
            put("enableUnderage", enableUnderageMode ? "1" : "0");
            // Added last, so any key it shares with the entries above overrides them.
            putAll(SDKSensitiveInfoManager.getInstance().getSensitiveInfo());
        }};
    }

    public String getUa() {
        return ua;
    }

    public String getCookieId() {
        return cookieId;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getPlatform() {
        return platform;
    }

    public String getOs() {
        return os;
    }

    public String getOsv() {
        return osv;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getResolution() {
        return resolution;
    }

    public String getBootMark() {
        return bootMark;
    }

    public String getUpdateMark() {
        return updateMark;
    }

    public String getBirthTime() {
        return birthTime;
    }

    public String getInstallList() {
        return installList;
    }

    private String intersectionAppList;

    /**
     * set app list命中结果
     */
    public void setIntersectionAppList(String intersectionAppList) {
        this.intersectionAppList = intersectionAppList;
        // Stored under "applist_intersection", which getIntersectionAppList reads back when the
        // in-memory value is empty.
        a_2.a().a.a("applist_intersection", c.b(intersectionAppList));
    }

    /**
     * get app list命中结果
     */
    public String getIntersectionAppList() {
        String preReadPkgNameStr = "";
        // A non-empty in-memory value returns at once, without reporting.
        if (TextUtils.isEmpty(intersectionAppList)) {
            preReadPkgNameStr = c.c(a_2.a().a.b("applist_intersection"));
        } else {
            return intersectionAppList;
        }
        e.b(TAG, "intersectionAppList: " + SDKManager.preGetInstallList + ", intersectionAppList: " + preReadPkgNameStr);
        e.b(TAG, "can use app list: " + SAAllianceAdInitParams.canUseInstallAppList);
        // The flag is set before the fetch so that only one fetch is ever started. That fetch is
        // async, so this call still returns the empty in-memory value.
        if (preReadPkgNameStr.isEmpty() && (!SDKManager.preGetInstallList)) {
            SDKManager.preGetInstallList = true;
            // 提前获取安装列表
            getAppListIfNeeded(new com.seldenix.ssp.ad.k.c<String>() {
                @Override
                public void accept(final String appList) {
                    SDKDeviceInfoManager.this.appList = appList;
                    final List<String> intersectionAppList = new ArrayList<>();
                    for (String pkg : SDKManager.defaultRequestAppList) {
                        // contains is a substring test on the whole list string, not a test on
                        // each entry.
                        if (SDKDeviceInfoManager.this.appList.contains(pkg)) {
                            intersectionAppList.add(pkg);
                        }
                    }
                    // 结果处理
                    if (!intersectionAppList.isEmpty()) {
                        String joinList = joinList(intersectionAppList, ",");
                        SDKDeviceInfoManager.this.setIntersectionAppList(joinList);
                    }

                }
            });
        } else {
            // Caches the stored value (possibly empty) so that later calls can return early.
            intersectionAppList = preReadPkgNameStr;
        }
        reportAppList();
        return intersectionAppList;
    }

    /**
     * For example, ["a","b","c"] with "," gives "a,b,c". An empty list gives "".
     */
    private static String joinList(List<String> appList, String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < appList.size(); i++) {
            sb.append(appList.get(i));
            if (i != appList.size() - 1) {//如果不是最后一个元素，则添加分隔符
                sb.append(s);
            }
        }
        return sb.toString();
    }

    private void reportAppList() {
        long lastInitTime = a_2.a().a.getLong("initsdkdatetime", 0L);
        e.b(TAG, "lastInitTime: " + lastInitTime + ", isToday: " + com.seldenix.ssp.ad.utils.c.a(lastInitTime) + ", initCofigInfo: " + this.initConfigInfo + (this.initConfigInfo != null ? ", b: " + this.initConfigInfo.getB() : ""));
        // A positive timestamp that passes the check skips the report. A value of 0, meaning never
        // reported, always proceeds.
        if (lastInitTime > 0 && com.seldenix.ssp.ad.utils.c.a(lastInitTime)) {
            return;
        }
        String appList = installList;
        e.b(TAG, "reportAppList..." + appList);
        if (TextUtils.isEmpty(appList)) {
            return;
        }

        // Reports only when the config is set and getB() equals Integer 1.
        if (this.initConfigInfo != null && Objects.equals(this.initConfigInfo.getB(), 1)) {
            Map<String, String> params = getBasicInfo();
            params.put("installedapplist", appList);
            com.seldenix.ssp.ad.core.log.a_2 sdkLog = new com.seldenix.ssp.ad.core.log.a_2(SDKLogStage.YTAdSDKReportAppListStage, null, params, null, null);
            b.a().a(sdkLog);
            // Recorded only after a report is sent, so skipped attempts can retry on a later call.
            a_2.a().a.a("initsdkdatetime", System.currentTimeMillis());
        }
    }

    public String getLanguage() {
        return language;
    }

    public String getDisk() {
        return disk;
    }

    public String getMemory() {
        return memory;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getDensityDpi() {
        return densityDpi;
    }

    public String getDensity() {
        return density;
    }

    public String getPPI() {
        return PPI;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getGid() {
        return gid;
    }

    public String getSystemStartupTime() {
        return systemStartupTime;
    }

    public String getOsUpdateTime() {
        return osUpdateTime;
    }

    public String getInstallTime() {
        return installTime;
    }

    public String getSysid() {
        return sysid;
    }

    public String getSecondsfromgmt() {
        return secondsfromgmt;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public String getFulllanguage() {
        return fulllanguage;
    }

    public String getStartuptime() {
        return startuptime;
    }

    public String getDevicename() {
        return devicename;
    }

    public String getAppstoreversion() {
        return appstoreversion;
    }

    public String getHmsversion() {
        return hmsversion;
    }

    public String getCgid() {
        return cgid;
    }

    public String getApppackage() {
        return apppackage;
    }

    public String getHwmodel() {
        return hwmodel;
    }

    public String getIsnew() {
        return isnew;
    }

    public String getItime() {
        return itime;
    }

    public String getOnetime() {
        return onetime;
    }

    public int getScreenWidthPixels() {
        // resolutionResult is set only in init. Before init this dereferences null.
        return resolutionResult[0];
    }

    public int getScreenHeightPixels() {
        return resolutionResult[1];
    }

    //返回displaymetrics的宽高，没有时退回分辨率
    public int getScreenAdWidth() {
        // Uses displayMetrics when present and falls back to the resolution pair, which is also
        // set only in init.
        return displayMetrics != null ? displayMetrics.widthPixels : resolutionResult[0];
    }

    public int getScreenAdHeight() {
        return displayMetrics != null ? displayMetrics.heightPixels : resolutionResult[1];
    }


    public boolean isEnablePersonalizedMode() {
        return enablePersonalizedMode;
    }

    public boolean isEnableUnderageMode() {
        return enableUnderageMode;
    }

    @Override
    public String toString() {
        return "SDKDeviceInfoManager{" +
                "ua='" + ua + '\'' +
                ", cookieId='" + cookieId + '\'' +
                ", factoryName='" + factoryName + '\'' +
                ", brand='" + brand + '\'' +
                ", model='" + model + '\'' +
                ", platform='" + platform + '\'' +
                ", os='" + os + '\'' +
                ", osv='" + osv + '\'' +
                ", carrier='" + carrier + '\'' +
                ", resolution='" + resolution + '\'' +
                ", bootMark='" + bootMark + '\'' +
                ", updateMark='" + updateMark + '\'' +
                ", birthTime='" + birthTime + '\'' +
                ", installList='" + installList + '\'' +
                ", language='" + language + '\'' +
                ", disk='" + disk + '\'' +
                ", memory='" + memory + '\'' +
                ", timeZone='" + timeZone + '\'' +
                ", densityDpi='" + densityDpi + '\'' +
                ", density='" + density + '\'' +
                ", PPI='" + PPI + '\'' +
                ", orientation='" + orientation + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", gid='" + gid + '\'' +
                ", systemStartupTime='" + systemStartupTime + '\'' +
                ", osUpdateTime='" + osUpdateTime + '\'' +
                ", installTime='" + installTime + '\'' +
                ", secondsfromgmt='" + secondsfromgmt + '\'' +
                ", countrycode='" + countrycode + '\'' +
                ", fulllanguage='" + fulllanguage + '\'' +
                ", startuptime='" + startuptime + '\'' +
                ", devicename='" + devicename + '\'' +
                ", appstoreversion='" + appstoreversion + '\'' +
                ", hmsversion='" + hmsversion + '\'' +
                ", cgid='" + cgid + '\'' +
                ", apppackage='" + apppackage + '\'' +
                ", hwmodel='" + hwmodel + '\'' +
                ", isnew='" + isnew + '\'' +
                ", itime='" + itime + '\'' +
                ", onetime='" + onetime + '\'' +
                ", sysid='" + sysid + '\'' +
                ", aaid='" + aaid + '\'' +
                ", resolutionResult=" + Arrays.toString(resolutionResult) +
                ", displayMetrics=" + displayMetrics +
                ", userId='" + userId + '\'' +
                ", hmsAGVerCode='" + hmsAGVerCode + '\'' +
                ", hmsCoverVer='" + hmsCoverVer + '\'' +
                ", deviceInfoUtil=" + deviceInfoUtil +
                '}';
    }
}
