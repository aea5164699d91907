/*
 * Concrete chat request adding no behaviour of its own, handing every argument unchanged to
 * AbstractChatMessageRequest's primary constructor.
 */
package com.ixleto.live.im.sfs.core.bean.impl

import com.smartfoxserver.v2.entities.data.ISFSObject
import sfs2x.client.entities.Room
import sfsutil.toSFSObject

/**
 * 默认请求对象
 * @param msgId 消息ID
 * @param command 请求方法
 * @param room 房间
 */
class DefaultChatMessageRequest(
    msgId: String,
    command: String,
    params: ISFSObject,
    room: Room? = null,
) : AbstractChatMessageRequest(msgId, command, params, room) {
    /**
     * Converts other params with toSFSObject before delegating; an ISFSObject argument resolves to
     * the primary constructor and skips conversion.
     */
    constructor(
        msgId: String,
        command: String,
        params: Any,
        room: Room? = null,
    ) : this(msgId, command, params.toSFSObject(), room)
}
