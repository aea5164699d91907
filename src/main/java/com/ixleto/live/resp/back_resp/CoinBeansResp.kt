package com.ixleto.live.resp.back_resp

/**
 * Answer of GET coin/beans: the user's beans from income (gainCoin) and from rewards
 * (sendGainCoin), the agency's two counterparts (both null for a user outside an agency), and
 * whether withdrawing is open to the user.
 */
data class CoinBeansResp(
    val gainCoin: Long = 0,
    val sendGainCoin: Long = 0,
    val agencyGainCoin: Long? = null,
    val agencySendGainCoin: Long? = null,
    val allowWithdraw: Boolean? = null,
)
