/*
 * Pairs a numeric otherUserId with a roomId that is held as a string.
 */
package com.ixleto.live.resp.go_resp

data class FollowRoomRequest(val otherUserId: Long, val roomId: String)
