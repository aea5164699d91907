/*
 * Reward display data; icon and locked default to null when omitted.
 */
package com.ixleto.live.resp.back_resp

data class UserReward(
    val displayText: String,
    val icon: String? = null,
    val text: String,
    val locked: Boolean? = null
)
