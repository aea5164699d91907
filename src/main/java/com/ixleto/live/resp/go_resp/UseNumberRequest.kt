/*
 * Immutable pair of a user number and a Long use status.
 */
package com.ixleto.live.resp.go_resp

data class UseNumberRequest(
    val userNumber: Long,
    val useStatus: Long
)
