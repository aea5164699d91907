package com.ixleto.live.resp.event

/**
 * 手势引导事件
 */
data class GestureGuideEvent(
    val type: GuideEventType,
    val data: Any? = null
)
