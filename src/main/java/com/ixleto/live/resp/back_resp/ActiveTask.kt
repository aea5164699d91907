/*
 * Immutable task record with three icon strings, a reward list, texts, status and value.
 */
package com.ixleto.live.resp.back_resp

data class ActiveTask(
    val completedIcon: String,
    val processingIcon: String,
    val receivedIcon: String,
    val rewards: List<UserReward>,
    val rewardText: String,
    val rewardTitle: String,
    val status: Long,
    val value: Long
)
