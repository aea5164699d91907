/*
 * Carries a consumable type and the other user's id.
 */
package com.ixleto.live.resp.go_resp

data class UserConsumableGiveRequest(
    val consumableType: Int,
    val otherUserId: Long
)
