/*
 * Holds one daily task: its day count, claim state and game-coin reward.
 */
package com.ixleto.live.resp.back_resp

data class UserPartyGameTask(
    val days: Int,
    val received: Boolean,
    val rewardGameCoin: Long
)
