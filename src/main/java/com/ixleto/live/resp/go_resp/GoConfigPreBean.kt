/*
 * Builds a snapshot of app and device environment values, with every constructor default read from
 * AppConfig, Build, Settings or the utilcode helpers at the moment an instance is created without
 * that argument. The class only overrides properties declared by AbstractConfigEnvBean. The
 * tablet, simulator, root and mock-location checks run inside runCatching, so a thrown exception
 * becomes the value 2 instead of failing construction. networkName becomes null on failure.
 * Because uuid and timezone use string templates, a null source value becomes the text "null", not
 * an empty string.
 */
package com.ixleto.live.resp.go_resp

import android.os.Build
import android.provider.Settings
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.ixleto.live.common.AppConfig
import com.ixleto.live.resp.go_resp.device.AbstractConfigEnvBean

/**
 * Device flags (tablet, simulator, useRoot, mockLocation) use 1 = yes, 0 = no, 2 = check failed.
 */
data class GoConfigPreBean(
    override val platformType: Int = 0,
    override val appType: Int = 0,
    override val variantType: Int = 3,
    override val appVersion: String = AppConfig.versionName.orEmpty(),
    override val buildVersion: Int = (AppConfig.versionCode ?: 0),
    override val osModel: String = Build.MODEL,
    override val osVersion: String = Build.VERSION.RELEASE,
    override val language: String = AppConfig.language2.orEmpty(),
    override val uniqueId: String? = AppConfig.uniqueId,
    override val uuid: String = "${AppConfig.uuid}",
    override val gaid: String? = AppConfig.googleAdId,
    override val deviceId: String = AppConfig.deviceId.orEmpty(),
    override val widevineId: String? = AppConfig.cachedUuid,
    override val tablet: Int = runCatching { if (DeviceUtils.isTablet()) 1 else 0 }.getOrDefault(2),
    override val simulator: Int = runCatching { if (DeviceUtils.isEmulator()) 1 else 0 }.getOrDefault(2),
    override val useVpn: Int = AppConfig.isNetworkConnected(),
    override val vpnAddress: String? = AppConfig.vpnIpAddress,
    override val useRoot: Int = runCatching { if (AppUtils.isAppRoot()) 1 else 0 }.getOrDefault(2),
    override val useDebug: Int = if (AppUtils.isAppDebug()) 1 else 0,
    override val mockLocation: Int = runCatching {
        // This reads ALLOW_MOCK_LOCATION through the application's content resolver, with 0 as the
        // default when the setting is absent. Any nonzero value maps to 1, and a thrown read maps
        // to 2.
        if (Settings.Secure.getInt(
                com.ixleto.live.common.AppConfig.mApplication.contentResolver,
                Settings.Secure.ALLOW_MOCK_LOCATION,
                0
            ) != 0
        ) 1 else 0
    }.getOrDefault(2),
    override val timezone: String = "${AppConfig.timeZoneId}",
    override val languageCountry: String = AppConfig.country2,
    override val mcc: String? = AppConfig.mcc,
    override val mnc: String? = AppConfig.mnc,
    override val networkName: String? = runCatching { NetworkUtils.getNetworkOperatorName() }.getOrNull()
) : AbstractConfigEnvBean()
