package com.ixleto.live.resp.back_resp

//事件追踪的数据
data class EventTrackingDataResp(
    val msgIds:Set<String>
)
