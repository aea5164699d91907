/*
 * Pairs a reward-receipt response with an active value and a daily-task flag.
 */
package com.ixleto.live.resp.bean

import com.ixleto.live.resp.back_resp.UserTaskReceiveRewardResp

data class UserTaskActiveReceiveRewardBean(
    val activeValue: Long,
    val dailyTask: Boolean,
    val data: UserTaskReceiveRewardResp
)
