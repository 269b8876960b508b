/*
 * Stand-in for the seldenix ad SDK's log stages (not served): the stages SDKManager and
 * SDKDeviceInfoManager log.
 */
package com.seldenix.ssp.ad.core.log;

public enum SDKLogStage {
    YTAdSDKInitStage,
    YTAdSDKInitSuccessStage,
    YTAdSDKInitFailureStage,
    YTAdSDKInitRequestConfigStage,
    YTAdSDKInitRequestConfigSuccessStage,
    YTAdSDKInitRequestConfigFailureStage,
    YTAdSDKInitRequestConfigTimeoutStage,
    YTAdSDKInitRequestConfigEmptyStage,
    YTAdSDKErrorStage,
    YTAdSDKReportAppListStage,
    YTAdApplicationExitStage,
    YTAdAdDeeplinkNotReturnAppStage
}
