/*
 * Carries a Long businessId and an integer businessType as one response.
 */
package com.ixleto.live.resp.back_resp

data class LiveStartGameResp(
    val businessId: Long,
    val businessType: Int,
)
