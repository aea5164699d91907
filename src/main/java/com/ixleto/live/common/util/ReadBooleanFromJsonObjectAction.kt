/*
 * When the handler has no field name, this reads a boolean token into the handler or skips any
 * other value, then throws NullPointerException.
 */
package com.ixleto.live.common.util

import com.squareup.moshi.JsonReader

/**
 * Action for reading boolean value from JSON object.
 */
class ReadBooleanFromJsonObjectAction : (CallCancelHandler) -> Unit {
    override fun invoke(handler: CallCancelHandler) {
        if (handler.name == null) {
            if (handler.token == JsonReader.Token.BOOLEAN) {
                // The reader is consumed only when no boolean is cached yet, and readNext is set
                // only on that read.
                if (handler.booleanValue == null) {
                    handler.booleanValue = handler.reader.nextBoolean()
                    handler.readNext = true
                }
            } else {
                handler.skipValue()
            }
            throw NullPointerException()
        }
    }
}
