/*
 * Immutable device description that overrides AbstractDeviceBean's properties, with defaults read
 * at construction from Android Build info and AppConfig. Only timezone is declared here rather
 * than inherited.
 */
package com.ixleto.live.resp.go_resp

import android.os.Build
import com.ixleto.live.common.AppConfig
import com.ixleto.live.resp.go_resp.device.AbstractDeviceBean

data class QuickLoginBean(
    override val platformType: Int = 0,
    override val appType: Int = 0,
    override val variantType: Int = 3,
    override val appVersion: String = AppConfig.versionName.orEmpty(),
    override val buildVersion: Int = (AppConfig.versionCode ?: 0),
    override val osModel: String = Build.MODEL,
    override val osVersion: String = Build.VERSION.RELEASE,
    override val language: String = AppConfig.language2.orEmpty(),
    val timezone: String = AppConfig.timeZoneId.toString()
) : AbstractDeviceBean()
