package com.ixleto.live.resp.back_resp

/**
 * Combines a decoration backpack, consumables and numbers; any of the three may be null.
 */
data class UserBackpackMergeResp(
    val backpack: UserBackpackResp?,
    val consumables: List<UserBackpackConsumableResp>?,
    val numbers: List<UserBackpackNumberResp>?
)
