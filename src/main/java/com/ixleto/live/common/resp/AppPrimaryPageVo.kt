/*
 * Parcelable primary page id with its secondary page ids and an optional main secondary page.
 */
package com.ixleto.live.common.resp

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppPrimaryPageVo(
    // 一级页面
    val primaryPage: Int,
    // 二级页面列表
    val secondaryPages: List<Int>,
    // 二级主页面
    val secondaryMainPage: Int? = null
) : Parcelable
