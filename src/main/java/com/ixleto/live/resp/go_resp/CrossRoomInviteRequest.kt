/*
 * Carries a required invitedUserId plus a nullable battleDuration and mode; the nullable fields
 * have no defaults, so callers must pass them, even as null.
 */
package com.ixleto.live.resp.go_resp

data class CrossRoomInviteRequest(
    val battleDuration: Long?,
    val invitedUserId: Long,
    val mode: Long?,
)
