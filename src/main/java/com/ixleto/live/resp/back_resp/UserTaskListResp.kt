/*
 * Wraps a list of tasks with an optional shared end time that is null when omitted.
 */
package com.ixleto.live.resp.back_resp

data class UserTaskListResp (
    val taskEndTime: String? = null,
    val tasks: List<UserTaskVo>
)
