/*
 * Game coin balance, split into a spendable part and a frozen part.
 */
package com.ixleto.live.common.resp

/**
 * 游戏账户
 */
data class UserGameAccountExtBean(val gameCoin: Long, val frozenGameCoin: Long) {
    /**
     * Computed on each read, so 100 plus 20 frozen gives 120.
     */
    val userGameCoins: Long
        get() = gameCoin + frozenGameCoin
}
