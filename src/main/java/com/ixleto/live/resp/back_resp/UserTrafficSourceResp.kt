/*
 * Reports the user's traffic source type, which may be null, and whether the male option was
 * selected.
 */
package com.ixleto.live.resp.back_resp

data class UserTrafficSourceResp(
    val trafficSourceType: Int? = null,
    val selectedMale: Boolean
)
