package com.ixleto.live.im.sfs.core.bean

/**
 * 请求&回执顺序结构
 * */
data class MessageResponse<R : MessageRequest>(
    val message: R,
    val receipt: ReceiptMessage
)
