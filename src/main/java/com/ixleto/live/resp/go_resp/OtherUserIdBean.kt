/*
 * Carries a single other user identifier as an immutable Long value.
 */
package com.ixleto.live.resp.go_resp

data class OtherUserIdBean(
    val otherUserId: Long
)
