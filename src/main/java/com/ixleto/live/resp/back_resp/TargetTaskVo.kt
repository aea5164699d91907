/*
 * Wraps a single optional TargetTask, which is null unless supplied.
 */
package com.ixleto.live.resp.back_resp

data class TargetTaskVo(
    val task: TargetTask? = null
)
