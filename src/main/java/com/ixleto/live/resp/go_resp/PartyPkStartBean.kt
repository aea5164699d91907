/*
 * Immutable single-field value carrying only the live ID as a Long.
 */
package com.ixleto.live.resp.go_resp

data class PartyPkStartBean(
    val liveId: Long
)
