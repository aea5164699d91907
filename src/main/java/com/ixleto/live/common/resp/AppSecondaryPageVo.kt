/*
 * Parcelable pair of integer ids naming a secondary page and its primary page.
 */
package com.ixleto.live.common.resp

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppSecondaryPageVo(
    // 一级页面
    val primaryPage: Int,
    // 二级页面
    val secondaryPage: Int,
) : Parcelable
