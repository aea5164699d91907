/*
 * Holds an anchor task's progress; current and the two reward numbers are required, all other
 * fields nullable.
 */
package com.ixleto.live.resp.bean

data class AnchorTaskProgressBean(
    val current: Int,
    val rewardCoinType: Int,
    val rewardValue: Int,
    val rewardText: TextWrapper?,
    val targetText: String?,
    val explain: TextWrapper?,
    val total: Int?,
    val endTime: String?,
    val uploadCurrent: Int?,
    val uploadLimit: Int?,
    val status: Int?,
)
