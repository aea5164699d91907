/*
 * Pairs a required room identifier with a password that may be null.
 */
package com.ixleto.live.resp.go_resp

data class LivePasswordRequest(
    val password: String?,
    val roomId: String
)
