/*
 * Parcelable call-state record; only callAsset and callAssetCount must be given, the other fields
 * default to null.
 */
package com.ixleto.live.common.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserCallVo(
    val calling: Int? = null,
    val callType: Int? = null,
    val lastCallTime: String? = null,
    val callAsset: Boolean,
    val callAssetCount: Int
) : Parcelable
