package com.ixleto.live.resp.go_resp.luckywheel

// 幸运转盘: 准备活动
data class LuckyWheelOperateRequest(
    val lotteryId: Long
)
