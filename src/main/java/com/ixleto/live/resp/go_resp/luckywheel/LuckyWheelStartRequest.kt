package com.ixleto.live.resp.go_resp.luckywheel

// 幸运转盘: 开启转盘
data class LuckyWheelStartRequest(
    val lotteryId: Long
)
