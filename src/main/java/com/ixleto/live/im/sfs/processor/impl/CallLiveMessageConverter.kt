package com.ixleto.live.im.sfs.processor.impl

import com.ixleto.live.common.util.ObjectMapUtils
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.smartfoxserver.v2.entities.data.SFSObject
import com.smartfoxserver.v2.protocol.serialization.DefaultSFSDataSerializer

/**
 * 将 SFSObject 转换为直播消息
 */
private object CallLiveMessageConverter : (SFSObject) -> Any? {
    /**
     * Builds a SendLiveMessage from the flattened object, as DataArgument.getData does; the result
     * may be null.
     */
    override fun invoke(it: SFSObject): Any? {
        val map = HashMap<String, Any?>()
        DefaultSFSDataSerializer.getInstance().flattenObject(map, it)
        return ObjectMapUtils.createInstance(map, SendLiveMessage::class)
    }
}
