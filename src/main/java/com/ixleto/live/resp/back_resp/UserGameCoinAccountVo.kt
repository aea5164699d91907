package com.ixleto.live.resp.back_resp

/*************************************** 金币相关 ********************************************/

data class UserGameCoinAccountVo(
    val frozenGameCoin: Long,
    val gameCoin: Long
)
