/*
 * Groups required liveDetailId, siteId and soundLevel, with soundLevel kept as String.
 */
package com.ixleto.live.resp.go_resp

data class TaskMicRequest(
        val liveDetailId: String, val siteId: Long, val soundLevel: String
)
