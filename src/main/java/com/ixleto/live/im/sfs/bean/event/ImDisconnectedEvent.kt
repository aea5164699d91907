package com.ixleto.live.im.sfs.bean.event

/**
 * 聊天断开连接
 */
data class ImDisconnectedEvent(val type: Int?)
