/*
 * Game extension settings where platform is the only non-nullable field; all the others, such as
 * currencyIcon and appId, accept null.
 */
package com.ixleto.live.resp.bean

data class YomiGameExtBean(
    val currencyIcon: String?,
    val hasAllWindow: Int?,
    val appId: Long?,
    val platform: String,
    val transparentTop: Boolean?,
    val transparentBottom: Boolean?,
    val hasHalfWindow: Int?,
    val horizontal: Int?,
)
