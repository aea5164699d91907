/*
 * Wraps a single non-null Long id in an immutable data class.
 */
package com.ixleto.live.resp.go_resp

data class CrossRoomIdRequest(
    val id: Long
)
