/*
 * Pairs an invited user's id with a live id, both required.
 */
package com.ixleto.live.resp.go_resp

data class InviteJoinRequest(
    val inviteUserId: Long,
    val liveId: Long,
)
