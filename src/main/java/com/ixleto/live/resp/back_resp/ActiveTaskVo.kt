/*
 * Pairs tasks and weekTasks, each with its own total and value; expiredTime may be null.
 */
package com.ixleto.live.resp.back_resp

data class ActiveTaskVo(
    val expiredTime: String? = null,
    val tasks: List<ActiveTask>,
    val total: Long,
    val value: Long,
    val weekTasks: List<ActiveTask>,
    val weekTotal: Long,
    val weekValue: Long
)
