package com.ixleto.live.resp.go_resp.luckywheel

// 幸运转盘: 发起活动
data class LuckyWheelCreateRequest(
    val roomId: String,
    val entranceFeeType: Int,
    val entranceFee: Int
)
