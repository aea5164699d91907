/*
 * Parcelable badge model whose parcel code the Parcelize plugin generates from its properties.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserBadgeVo(
    val badgeId: Long,
    val description: String,
    val name: String,
    val photoUrl: String
) : Parcelable
