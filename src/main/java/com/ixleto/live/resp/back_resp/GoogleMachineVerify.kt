/*
 * Immutable result requiring challengeTs and success; hostname may be null.
 */
package com.ixleto.live.resp.back_resp

data class GoogleMachineVerify(
    val challengeTs: Long,
    val hostname: String? = null,
    val success: Boolean,
)
