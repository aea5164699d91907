/*
 * A rule with a required start and interval, and an end that stays null when absent; @Parcelize
 * makes it Parcelable.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScreenshotStrategyBaseVo(
    val end: Long? = null,
    val interval: Int,
    val start: Long
) : Parcelable
