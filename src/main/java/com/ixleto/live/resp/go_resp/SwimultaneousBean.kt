/*
 * Pairs a required Long callId with a required Boolean open value.
 */
package com.ixleto.live.resp.go_resp

data class SwimultaneousBean(
    val callId: Long,
    val open: Boolean
)
