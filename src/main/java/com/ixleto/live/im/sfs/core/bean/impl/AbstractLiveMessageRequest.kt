/*
 * Abstract live request base that forwards message ID, command, parameter object and optional room
 * unchanged to MessageRequest, giving the room by position as fourth argument.
 */
package com.ixleto.live.im.sfs.core.bean.impl

import com.ixleto.live.im.sfs.core.bean.MessageRequest
import com.smartfoxserver.v2.entities.data.ISFSObject
import sfs2x.client.entities.Room
import sfsutil.toSFSObject

/**
 * 消息请求抽象
 * @param msgId 消息ID
 * @param command 请求方法
 * @param room 房间
 */
abstract class AbstractLiveMessageRequest constructor(
    msgId: String,
    command: String,
    params: ISFSObject,
    room: Room? = null,
) : MessageRequest(
    msgId = msgId,
    command = command,
    params = params,
    room
) {
    /**
     * Converts any other params with toSFSObject, then delegates; an ISFSObject argument resolves
     * to the primary constructor, so no conversion runs.
     */
    constructor(
        msgId: String,
        command: String,
        params: Any,
        room: Room? = null,
    ) : this(msgId, command, params.toSFSObject(), room)
}
