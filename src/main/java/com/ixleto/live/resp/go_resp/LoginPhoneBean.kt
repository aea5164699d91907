/*
 * Builds the request body for a phone, email or other login call. Omitted constructor arguments
 * are filled from app config, device checks and stored install data, so each construction reads
 * the device state at that moment. The login fields default to null. The Moshi @Json annotations
 * serialize phone as "phoneNumber" and loginType as "loginPwdType".
 */
package com.ixleto.live.resp.go_resp

import android.os.Build
import android.provider.Settings
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.ixleto.live.common.AppConfig
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.resp.go_resp.device.AbstractConfigEnvBean
import com.tencent.mmkv.MMKV
import com.squareup.moshi.Json

/**
 * Device flags use 1 for true and 0 for false. When a check throws, runCatching returns 2, so 2
 * means unknown. useDebug has no such fallback, and networkName becomes null on failure.
 */
data class LoginPhoneBean(
    override val platformType: Int = 0,
    override val appType: Int = 0,
    override val variantType: Int = 3,
    override val appVersion: String = AppConfig.versionName.orEmpty(),
    override val buildVersion: Int = (AppConfig.versionCode ?: 0),
    override val osModel: String = Build.MODEL,
    override val osVersion: String = Build.VERSION.RELEASE,
    override val language: String = AppConfig.language2.orEmpty(),
    override val uniqueId: String? = AppConfig.uniqueId ?: ConfigManager.postConfig?.uniqueId,
    override val uuid: String = AppConfig.uuid.toString(),
    override val gaid: String? = AppConfig.googleAdId,
    override val deviceId: String = AppConfig.deviceId.orEmpty(),
    override val widevineId: String? = AppConfig.cachedUuid,
    override val tablet: Int = kotlin.runCatching { if (DeviceUtils.isTablet()) 1 else 0 }.getOrDefault(2),
    override val simulator: Int = kotlin.runCatching { if (DeviceUtils.isEmulator()) 1 else 0 }.getOrDefault(2),
    override val useVpn: Int = AppConfig.isNetworkConnected(),
    override val vpnAddress: String? = AppConfig.vpnIpAddress,
    override val useRoot: Int = kotlin.runCatching { if (AppUtils.isAppRoot()) 1 else 0 }.getOrDefault(2),
    override val useDebug: Int = if (AppUtils.isAppDebug()) 1 else 0,
    override val mockLocation: Int = kotlin.runCatching { if (Settings.Secure.getInt(AppConfig.mApplication.contentResolver, Settings.Secure.ALLOW_MOCK_LOCATION, 0) != 0) 1 else 0 }.getOrDefault(2),
    override val timezone: String = AppConfig.timeZoneId.toString(),
    override val languageCountry: String = AppConfig.country2,
    override val mcc: String? = AppConfig.mcc,
    override val mnc: String? = AppConfig.mnc,
    override val networkName: String? = kotlin.runCatching { NetworkUtils.getNetworkOperatorName() }.getOrNull(),
    val areaCode: String? = null,
    @Json(name = "phoneNumber") val phone: String? = null,
    val gmail: String? = null,
    val userNumber: String? = null,
    val verificationCode: String? = null,
    val apiId: String? = null,
    val apiToken: String? = null,
    @Json(name = "loginPwdType") val loginType: Int? = null,
    val loginMethod: Int? = null,
    val email: String? = null,
    val idToken: String? = null,
    val deviceKey: String? = null,
    val captchaType: Int? = null,
    val password: String? = null,
    val appLanguage: String? = null,
    // utm_content from the stored install referrer ("key=value&key=value")
    val inviteCode: String? = MMKV.mmkvWithID("app").decodeString("install_data")?.split("&")?.map {
        // Each "&" segment splits on "=". For example, "utm_source=x&utm_content=abc" becomes
        // {utm_source=x, utm_content=abc}, and inviteCode is "abc". Parts after a second "=" are
        // dropped, so "a=b=c" maps a to b. When a key repeats, toMap keeps the last value. If
        // nothing is stored under install_data, inviteCode is null.
        val split = it.split("=")
        // getOrNull(1) lets a segment with no "=" map to null instead of throwing an index error.
        split[0] to split.getOrNull(1)
    }?.toMap()?.get("utm_content")
) : AbstractConfigEnvBean()
