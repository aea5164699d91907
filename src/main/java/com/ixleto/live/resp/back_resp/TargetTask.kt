/*
 * Plain data describing one target task's progress, reward, texts and upload counters.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.resp.bean.TextWrapper

/**
 * Only explain and total lack defaults; progressType, targetText, uploadCurrent and status can be
 * reassigned.
 */
data class TargetTask(
    var progressType: Long? = 0,
    val explain: Any?,
    val total: Long,
    val current: Int? = 0,
    val rewardCoinType: Int? = 0,
    val rewardValue: Int? = 0,
    val rewardText: TextWrapper? = null,
    var targetText: String? = null,
    val endTime: String? = null,
    var uploadCurrent: Int? = 0,
    val uploadLimit: Int? = 0,
    var status: Int? = 0
)
