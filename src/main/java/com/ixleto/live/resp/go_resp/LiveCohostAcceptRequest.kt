/*
 * Immutable payload with one Long id; the data class supplies equals and copy.
 */
package com.ixleto.live.resp.go_resp

data class LiveCohostAcceptRequest(
    val id: Long,
)
