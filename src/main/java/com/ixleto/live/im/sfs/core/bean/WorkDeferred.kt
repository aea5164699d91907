package com.ixleto.live.im.sfs.core.bean

import kotlinx.coroutines.CompletableDeferred

/**
 * 任务延迟
 * @param message 消息请求
 * @param deferred 任务实例
 */
class WorkDeferred(
    val message: MessageRequest,
    val deferred: CompletableDeferred<ReceiptMessage>,
)
