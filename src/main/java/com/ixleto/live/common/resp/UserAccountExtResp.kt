/*
 * Holds account coin balances; userCoins adds frozenCoin to coin and leaves out gainCoin.
 */
package com.ixleto.live.common.resp

data class UserAccountExtResp(
    val coin: Long,
    val gainCoin: Long,
    val frozenCoin: Long,
    val superCoin: Long? = null,
) {
    /**用戶的鑚石*/
    val userCoins: Long
        get() = coin + frozenCoin
}
