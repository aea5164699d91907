/*
 * Subclasses supply only handle; process forwards its arguments, waits for handle to finish, then
 * yields Unit, and order is 0.
 */
package com.ixleto.live.im.sfs.processor

import com.ixleto.live.im.sfs.core.bean.DataArgument

/**
 * 默认处理：调用 [handle]，不返回具体结果
 */
abstract class AbstractMessageProcessor : MessageProcessor {
    override suspend fun process(type: Int, command: String, argument: DataArgument): Any? {
        handle(type, command, argument)
        return Unit
    }

    abstract suspend fun handle(type: Int, command: String, argument: DataArgument)

    override fun order() = 0
}
