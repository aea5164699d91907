/*
 * Reads the account and gameAccount entries from a JSON object payload. Null or non-object input
 * does nothing.
 */
package com.ixleto.live.im.sfs.processor.impl.system

import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal fun extAccountMessageProcessorHandle2(data: JsonElement?) {
    data?.let { safeData ->
        if (safeData is JsonObject) {
            // Either entry is null when it is missing.
            val account: JsonElement? = safeData["account"]
            val gameAccount: JsonElement? = safeData["gameAccount"]
        }
    }
}
