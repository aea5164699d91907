/*
 * Holds one task's progress, reward and upload-count values; as a data class, equality and copy
 * use every constructor field.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.resp.bean.TextWrapper

/**
 * Omitted nullable Int fields start at 0, not null; only four fields are var.
 */
data class UserTask(
    var progressType: Long,
    val explain: Any?,
    val name: String,
    val photoUrl: String,
    val rewardAmount: Long,
    val rewardExplainType: Long,
    val rewardIconUrl: String,
    val rewards: List<UserProgressReward>,
    val total: Long,
    val value: Long,
    val current: Int? = 0,
    val rewardCoinType: Int? = 0,
    val rewardValue: Int? = 0,
    val rewardText: TextWrapper? = null,
    var targetText: String? = null,
    val endTime: String? = null,
    var uploadCurrent: Int? = 0,
    val uploadLimit: Int? = 0,
    var status: Int? = 0,
)
