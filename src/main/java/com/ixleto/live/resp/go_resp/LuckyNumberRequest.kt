/*
 * Wraps only a live identifier, which must be supplied on construction.
 */
package com.ixleto.live.resp.go_resp

data class LuckyNumberRequest(
    val liveId: Long,
)
