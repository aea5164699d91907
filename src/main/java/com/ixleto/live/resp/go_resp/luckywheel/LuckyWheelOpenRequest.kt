package com.ixleto.live.resp.go_resp.luckywheel

// 幸运转盘: 开启活动
data class LuckyWheelOpenRequest(
    val roomId: String,
    val open: Boolean
)
