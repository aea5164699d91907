/*
 * Holds one boolean flag, onlyWait, as an immutable response.
 */
package com.ixleto.live.resp.back_resp

data class LiveShowMessageResp(
    val onlyWait: Boolean
)
