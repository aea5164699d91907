/*
 * Carries two nullable ratio strings, defaulting to null, and a non-null todayIncome.
 */
package com.ixleto.live.resp.back_resp

data class AgencyMemberIndicator(
    val callValidRatio: String? = null,
    val callWaitConnectRatio: String? = null,
    val todayIncome: Long
)
