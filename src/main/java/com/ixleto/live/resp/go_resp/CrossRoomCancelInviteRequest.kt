/*
 * Holds two required, non-null Long ids as an immutable data class that compares by value.
 */
package com.ixleto.live.resp.go_resp

data class CrossRoomCancelInviteRequest(
    val invitedUserId: Long,
    val inviterLiveId: Long
)
