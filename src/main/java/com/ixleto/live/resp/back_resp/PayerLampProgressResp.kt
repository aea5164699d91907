/*
 * Carries one lamp type's progress value next to its total.
 */
package com.ixleto.live.resp.back_resp

data class PayerLampProgressResp(
    val lampType: Long,
    val progress: Long,
    val total: Long
)
