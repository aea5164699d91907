package com.ixleto.live.resp.event

/**
 * 游戏数量更新事件
 */
data class GameDotUpdateEvent(val count: Int)
