package com.ixleto.live.im.sfs.processor.impl

import com.smartfoxserver.v2.entities.data.SFSObject

import io.grpc.alts.internal.d0_2

/**
 * 将 SFSObject 转换为直播消息
 */
private object LiveEventLiveMessageConverter : (SFSObject) -> Any? {
    /**
     * Same delegation as the call converter; the result may be null.
     */
    override fun invoke(it: SFSObject): Any? {
        return d0_2.y(it)
    }
}
