/*
 * Wraps the task list with the current day count and whether a reward can be claimed.
 */
package com.ixleto.live.resp.back_resp

data class UserPartyGameTaskResp(
    val days: Int,
    val canReceive: Boolean,
    val list: List<UserPartyGameTask>
)
