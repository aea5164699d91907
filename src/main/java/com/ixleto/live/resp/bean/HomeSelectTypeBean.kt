/*
 * Parcelable holder of gameId, rewardType and a Long rewardNum; @Parcelize generates the parceling
 * code.
 */
package com.ixleto.live.resp.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeSelectTypeBean(
    val gameId: Int,
    val rewardType: Int,
    val rewardNum: Long
):Parcelable
