/*
 * Describes the app and device for a config request. Each default is read from AppConfig or
 * android.os.Build when the object is built, so a no-argument call captures the current state.
 */
package com.ixleto.live.resp.go_resp

import com.ixleto.live.common.AppConfig
import com.ixleto.live.resp.go_resp.device.AbstractConfigBean

/**
 * Only configVersion is mutable and not an override of AbstractConfigBean; it defaults to -1 and
 * also accepts null.
 */
data class GoConfigPostBean(override val platformType: Int = 0,
	override val appType: Int = 0,
	override val variantType: Int = 3,
	override val appVersion: String = AppConfig.versionName.orEmpty(),
	override val buildVersion: Int = (AppConfig.versionCode ?: 0),
	override val osModel: String = android.os.Build.MODEL,
	override val osVersion: String = android.os.Build.VERSION.RELEASE,
	override val language: String = AppConfig.language2.orEmpty(),
	override val uniqueId: String? = AppConfig.uniqueId,
	override val uuid: String = "${AppConfig.uuid}",
	override val gaid: String? = AppConfig.googleAdId,
	override val deviceId: String = AppConfig.deviceId.orEmpty(),
	override val widevineId: String? = AppConfig.cachedUuid,
	var configVersion: Int? = -1) : AbstractConfigBean()
