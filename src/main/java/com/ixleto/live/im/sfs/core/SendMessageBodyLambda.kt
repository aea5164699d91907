/*
 * Turns a MessageRequest into a one-element array holding a JSON object with msgId, command and
 * params. The SFSObject params are flattened into plain Java maps before Moshi encodes them.
 */
package com.ixleto.live.im.sfs.core

import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.im.sfs.core.bean.MessageRequest
import com.smartfoxserver.v2.entities.data.SFSObject
import com.smartfoxserver.v2.protocol.serialization.DefaultSFSDataSerializer
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class SendMessageBodyLambda(
    private val request: MessageRequest
) : () -> Array<String?> {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(): Array<String?> {
        val map = mutableMapOf<String, Any>()
        map["msgId"] = request.msgId
        map["command"] = request.command
        val params = HashMap<String, Any>()
        // The cast throws ClassCastException if params is not an SFSObject.
        DefaultSFSDataSerializer.getInstance().flattenObject(params, request.params as SFSObject)
        map["params"] = params
        return arrayOf(JsonUtils.moshi.adapter<Map<String, Any>>(typeOf<Map<String, Any>>().javaType).toJson(map))
    }
}
