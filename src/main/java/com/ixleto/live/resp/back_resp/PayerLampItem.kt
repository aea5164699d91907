/*
 * Parcelable state of a lamp round: its contributors, its rewards, progress counted against total,
 * a numeric status, and a lottery time that may be null.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PayerLampItem(
    val contributions: List<PayerLampContribution>,
    val lotteryTime: String? = null,
    val progress: Long,
    val rewards: List<PayerLampReward>,
    val status: Long,
    val total: Long
) : Parcelable
