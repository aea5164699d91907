/*
 * Parcelable wrapper holding one required amount with no default value.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BackpackAccountExt(
    val amount: Long
) : Parcelable
