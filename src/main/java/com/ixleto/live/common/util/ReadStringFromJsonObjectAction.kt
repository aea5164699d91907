/*
 * When the handler has no field name, this reads a string token into the handler or skips any
 * other value, then throws NullPointerException.
 */
package com.ixleto.live.common.util

import com.squareup.moshi.JsonReader

/**
 * Action for reading string value from JSON object.
 */
class ReadStringFromJsonObjectAction : (CallCancelHandler) -> Unit {
    override fun invoke(handler: CallCancelHandler) {
        if (handler.name == null) {
            if (handler.token == JsonReader.Token.STRING) {
                // The reader is consumed only when no string is cached yet, and readNext is set
                // only on that read.
                if (handler.stringValue == null) {
                    handler.stringValue = handler.reader.nextString()
                    handler.readNext = true
                }
            } else {
                handler.skipValue()
            }
            throw NullPointerException()
        }
    }
}
