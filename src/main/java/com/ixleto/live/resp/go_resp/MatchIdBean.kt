/*
 * Carries a single match identifier as an immutable Long value.
 */
package com.ixleto.live.resp.go_resp

data class MatchIdBean(
    val matchId: Long
)
