package com.ixleto.live.im.sfs.core.bean

/**
 * 消息与其回执的提取结果
 * */
data class ExtractMessageResponse<M : AbstractMessage>(
    val message: M,
    val receipt: ReceiptMessage,
    val ext: String? = null
)
