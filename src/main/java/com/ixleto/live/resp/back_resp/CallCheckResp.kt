/*
 * Holds a free flag, a list of Message values and getTime.
 */
package com.ixleto.live.resp.back_resp

data class CallCheckResp(
    val free: Boolean,
    val messages: List<Message>,
    val getTime: Long
)
