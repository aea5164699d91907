/*
 * Holds a non-null Long match id and a non-null Int end code; neither has a default.
 */
package com.ixleto.live.resp.go_resp

data class EndMatchBean(
    val matchId: Long,
    val endType: Int,
)
