/*
 * Welcome message content paired with the roomId it belongs to.
 */
package com.ixleto.live.resp.back_resp

data class LiveWelcomeResp(
    val content: String,
    val roomId: String
)
