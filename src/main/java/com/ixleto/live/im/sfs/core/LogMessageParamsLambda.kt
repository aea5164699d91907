/*
 * Lazily turns an event's parameter map into a one-element array holding a JSON string. The "room"
 * and "params" entries are dropped. SFS objects and arrays are flattened into plain maps and lists
 * through the SmartFox serializer. Every other value is stringified, so a null value becomes
 * "null".
 */
package com.ixleto.live.im.sfs.core

import com.ixleto.live.common.util.JsonUtils
import com.smartfoxserver.v2.entities.data.SFSArray
import com.smartfoxserver.v2.entities.data.SFSObject
import com.smartfoxserver.v2.protocol.serialization.DefaultSFSDataSerializer

class LogMessageParamsLambda(
    private val params: Map<String, Any?>,
) : () -> Array<String?> {
    override fun invoke(): Array<String?> {
        return arrayOf(JsonUtils.toJson<Map<String, Any>>(params.mapNotNull {
            if (it.key == "room" || it.key == "params") null
            else {
                // Flattening gives the JSON nested key/value content for SFS containers rather
                // than their toString text.
                it.key to when (val value = it.value) {
                    is SFSObject -> HashMap<String, Any>().also { map ->
                        DefaultSFSDataSerializer.getInstance().flattenObject(map, value)
                    }

                    is SFSArray -> ArrayList<Any>().also { array ->
                        DefaultSFSDataSerializer.getInstance().flattenArray(array, value)
                    }

                    else -> it.value.toString()
                }
            }
        }.toMap()))
    }
}
