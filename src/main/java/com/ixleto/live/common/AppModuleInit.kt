/*
 * Stores two device identifiers in AppConfig, both read through AppConfig.mApplication, which must
 * already be set. Both functions catch their own failures.
 */
package com.ixleto.live.common

import com.tencent.mmkv.MMKV
import java.util.UUID

fun initGoogleAdId() {
    // 获取 GoogleAdId
    try {
        // getAdvertisingIdInfo blocks while it queries Play services, so this function must run
        // off the main thread.
        val advertisingIdInfo = com.google.android.gms.ads.identifier.AdvertisingIdClient
            .getAdvertisingIdInfo(AppConfig.mApplication)
        val googleAdId = advertisingIdInfo.id// 获取Google Advertising ID

        if (googleAdId != null) {
            val mmkv = MMKV.mmkvWithID("app")
            mmkv.encode("GOOGLE_AD_ID", googleAdId)
        }
        // The id is assigned to AppConfig even when null, while MMKV keeps only non-null ids.
        AppConfig.googleAdId = googleAdId
    } catch (e: Exception) {
    }
}

fun initDeviceUuid() {
    val context = AppConfig.mApplication
    val deviceId = try {
        // Widevine 的 UUID
        val wvID = UUID(-1301668207276963122L, -6645017420763422227L)
        val md = android.media.MediaDrm(wvID)
        val wvIDbytes = md.getPropertyByteArray("deviceUniqueId")
        val sb = java.lang.StringBuilder()
        val size = wvIDbytes.size
        for (index in 0 until size) {
            val bs = wvIDbytes[index]
            // Each byte becomes two lowercase hex digits, with negative bytes shown as unsigned,
            // e.g. 10 gives 0a and -1 gives ff.
            sb.append(String.format("%02x", *arrayOf(bs)))
        }
        sb.toString()
    } catch (e: Throwable) {
        null
    }
    AppConfig.cachedUuid = deviceId
}
