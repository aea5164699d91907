/*
 * Holds a coin balance, gained coins, and a withdraw permission flag.
 */
package com.ixleto.live.resp.bean

data class MyBeansBannerBean(
    val coin: Long,
    val gainCoin: Long,
    val allowWithdraw: Boolean,
)
