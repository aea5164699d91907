/*
 * An extension request that also keeps its own id, command, params and room; its msgId keys the
 * pending receipt entry.
 */
package com.ixleto.live.im.sfs.core.bean

import com.smartfoxserver.v2.entities.data.ISFSObject
import sfs2x.client.entities.Room
import sfs2x.client.requests.ExtensionRequest

abstract class MessageRequest(
    val msgId: String,
    val command: String,
    val params: ISFSObject,
    val reqRoom: Room? = null
) : ExtensionRequest(command, params, reqRoom)
