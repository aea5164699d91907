/*
 * Carries only a live identifier; as a data class it compares by value.
 */
package com.ixleto.live.resp.go_resp

data class PartyPkEndBean(
    val liveId: Long
)
