package com.ixleto.live.resp.go_resp

/*入场限制*/
data class JoinConditionRequest(
    val condition: Long,
    val roomId: String,
    val price: Int? = 0,
)
