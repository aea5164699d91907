/*
 * Parcelable price settings; all three fields default to zero or false.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserCallPriceBaseVo(
    val minLevel: Long = 0,
    val price: Long = 0,
    val setting: Boolean = false
) : Parcelable
