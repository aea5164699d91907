package com.ixleto.live.im.sfs.processor.impl

import com.ixleto.live.im.sfs.core.bean.DataArgument

/**
 * 延迟执行的默认处理，与 AbstractMessageProcessor.process 相同
 */
fun NoticeFloatMessageProcessor.defaultProcessCall(
    type: Int,
    data: String,
    argument: DataArgument
): suspend () -> Any? = {
    handle(type, data, argument)
    Unit
}
