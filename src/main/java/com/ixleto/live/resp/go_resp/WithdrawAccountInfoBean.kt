/*
 * Holds a withdrawal account's coin balances, fee breakdown and channel details; channelName and
 * accountNum default to empty strings.
 */
package com.ixleto.live.resp.go_resp

data class WithdrawAccountInfoBean(
    val gainCoin: Int,

    val sendGainCoin: Int,

    val fee: Number,          // 手续费
    val amount: Number,       // 原金额
    val withdrawAmount: Number, // 扣除手续费后剩余金额

    val channelId: Int,
    val channelName: String = "",
    val accountNum: String = "",
    val status: Int,
    val accountInfoId: Int
)
