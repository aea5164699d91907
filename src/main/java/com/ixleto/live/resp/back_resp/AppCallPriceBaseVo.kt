/*
 * Parcelable call price record whose fields default to zero or false when absent.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppCallPriceBaseVo(
    val beans: Long = 0,
    val level: Long = 0,
    val price: Long = 0,
    val setting: Boolean = false
) : Parcelable
