/*
 * Describes the user's client device and app build as a Parcelable record; only the IP country,
 * latitude and longitude are optional and default to null.
 */
package com.ixleto.live.common.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDeviceVo(
    /**
     * app类型
     */
    val appType: Long,
    /**
     * app版本
     */
    val appVersion: String,
    /**
     * 构建版本
     */
    val buildVersion: Long,
    /**
     * IP地址
     */
    val ipAddress: String,
    /**
     * 国家
     */
    val ipCountry: String? = null,
    /**
     * 纬度
     */
    val ipLatitude: Double? = null,
    /**
     * 经度
     */
    val ipLongitude: Double? = null,
    /**
     * 操作系统模型
     */
    val osModel: String,
    /**
     * 操作系统版本
     */
    val osVersion: String,
    /**
     * 平台类型（安卓、ios等）
     */
    val platformType: Int,
    /**
     * 设备唯一ID
     */
    val uniqueId: String,
    /**
     * 渠道类型（谷歌、华为等）
     */
    val variantType: Int
) : Parcelable
