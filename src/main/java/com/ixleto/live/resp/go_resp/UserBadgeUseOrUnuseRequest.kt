/*
 * Immutable value that pairs a badge id with an Int slot.
 */
package com.ixleto.live.resp.go_resp

data class UserBadgeUseOrUnuseRequest(
    val badgeId: Long,
    val slot: Int
)
