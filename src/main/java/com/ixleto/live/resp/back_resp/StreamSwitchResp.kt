/*
 * Pairs a call id with an open flag, and both fields are required.
 */
package com.ixleto.live.resp.back_resp

data class StreamSwitchResp(
    val callId: Long,
    val open: Boolean,
)
