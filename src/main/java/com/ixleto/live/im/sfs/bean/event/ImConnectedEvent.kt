package com.ixleto.live.im.sfs.bean.event

/**
 * 聊天连接成功
 */
data class ImConnectedEvent(
    val type: Int?
)
