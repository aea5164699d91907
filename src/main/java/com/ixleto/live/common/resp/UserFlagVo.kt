/*
 * Holds a user's integer flags plus optional region, labels and role as a Parcelable value that
 * can be passed between Android components.
 */
package com.ixleto.live.common.resp

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserFlagVo(
    val auditStatus: Int,
    val listHidden: Int? = null,
    val official: Int,
    val recharged: Int,
    val safeLevel: Int,
    val safeType: Int,
    var trafficSourceType: Int? = null,
    val verifiedSafe: Int? = null,
    val region: Int? = null,
    val label: List<String>? = null,
    val role: Long? = null,
) : Parcelable
