/*
 * Lucky wheel outcome: winner and loser id lists, plus entry fee type and amount.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class LuckyWheelResultPayloadBean(

    //赢家列表
    val winner: List<Long>,

    val losers: List<Long>,

    //入场条件类型
    val entranceFeeType: Int,

    val amount: Int,
)
