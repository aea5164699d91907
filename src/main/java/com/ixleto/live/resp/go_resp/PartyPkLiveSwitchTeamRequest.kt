/*
 * Groups live, team type and user identifiers, all three typed as Long.
 */
package com.ixleto.live.resp.go_resp

data class PartyPkLiveSwitchTeamRequest(
    val liveId: Long,
    val teamType: Long,
    val userId: Long,
)
