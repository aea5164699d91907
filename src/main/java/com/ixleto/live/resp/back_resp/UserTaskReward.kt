/*
 * Describes one granted task reward with display text, plain text and an optional icon URL.
 */
package com.ixleto.live.resp.back_resp

data class UserTaskReward(
    val displayText: String,
    val icon: String? = null,
    val text: String
)
