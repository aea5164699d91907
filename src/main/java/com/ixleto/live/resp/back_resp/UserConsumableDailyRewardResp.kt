/*
 * Bundles daily reward entries with a list of UserConsumableGroupReward items.
 */
package com.ixleto.live.resp.back_resp

data class UserConsumableDailyRewardResp(
    val list: List<UserConsumableDailyReward>,
    val rewards: List<UserConsumableGroupReward>
)
