/*
 * Pairs a reward-receipt response with nullable task ids and a receiveUserReward flag that
 * defaults to null.
 */
package com.ixleto.live.resp.bean

import com.ixleto.live.resp.back_resp.UserTaskReceiveRewardResp

data class UserTaskReceiveRewardBean(
    val taskIds: List<Long>?,
    val data: UserTaskReceiveRewardResp,
    val receiveUserReward: Boolean? = null
) {

}
