package com.ixleto.live.resp.go_resp

/**
 * All fields default to null, so an empty request can be built.
 */
data class TaskReceiveRequest(
        val taskIds: List<Long>? = null, val receiveUserReward: Boolean? = null,
        val isGoal: Boolean? = null
)
