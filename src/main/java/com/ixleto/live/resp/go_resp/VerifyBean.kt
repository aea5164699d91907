/*
 * Builds a verification request body for login: app and device fields default from AppConfig and
 * android.os.Build whenever the constructor runs, and Moshi writes type, phone and scene as
 * userSmsType, phoneNumber and validate.
 */
package com.ixleto.live.resp.go_resp

import android.os.Build
import com.ixleto.live.common.AppConfig
import com.ixleto.live.resp.go_resp.device.AbstractDeviceBean
import com.squareup.moshi.Json

/**
 * Only type has no default; a null versionName, language2 or deviceId becomes an empty string, and
 * a null versionCode becomes 0.
 */
data class VerifyBean(

    override val appType: Int = 0, // 0安卓 1ios
    override val platformType: Int = 0,
    override val variantType: Int = 3,
    override val appVersion: String = AppConfig.versionName.orEmpty(),
    override val buildVersion: Int = (AppConfig.versionCode ?: 0),
    override val language: String = AppConfig.language2.orEmpty(),
    override val osModel: String = Build.MODEL,
    override val osVersion: String = Build.VERSION.RELEASE,

    val uniqueId: String = AppConfig.deviceId.orEmpty(),

    /**
     * 1: 短信验证码登录
     * 2: 短信验证码注册登录
     * 3: 短信密码登录
     * 4: 邮箱密码登录
     * 5: 电话密码登录
     */
    @Json(name = "userSmsType") val type: Int,
    //国别码(+86)
    val areaCode: String? = null,
    @Json(name = "phoneNumber") val phone: String? = null,
    val gmail: String? = null,
    val remoteIp: String? = null,
    //   4 返回的 code 发送极验二次验证 validate 字段
    //   5 返回的 code 发送极验二次验证 validate 字段
    @Json(name = "validate") val scene: String? = null,
) : AbstractDeviceBean()
