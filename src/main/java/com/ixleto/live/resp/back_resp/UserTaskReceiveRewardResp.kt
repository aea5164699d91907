/*
 * Carries the result of claiming a task reward: optional backpack details, an explanation, and the
 * granted rewards.
 */
package com.ixleto.live.resp.back_resp

data class UserTaskReceiveRewardResp(
    val backpackId: Long? = null,
    val backpackType: Long? = null,
    val explain: String? = null,
    val rewards: List<UserTaskReward>,
)
