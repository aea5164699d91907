/*
 * When the current field is "userId", stores its number in result. Any other token type is
 * skipped, and result is set to null.
 */
package com.ixleto.live.common.util

import com.squareup.moshi.JsonReader
import kotlin.jvm.internal.Ref

/**
 * Action for reading number value from JSON object.
 */
class ReadNumberFromJsonObjectAction(
    private val result: Ref.ObjectRef<Long?>
) : (CallCancelHandler) -> Unit {

    private val key = "userId"

    override fun invoke(handler: CallCancelHandler) {
        if (handler.name == key) {
            result.element = if (handler.token == JsonReader.Token.NUMBER) {
                // A cached longValue is reused without touching the reader; otherwise the value
                // read is cached and readNext is set.
                handler.longValue ?: handler.reader.nextLong().also {
                    handler.longValue = it
                    handler.readNext = true
                }
            } else {
                handler.skipValue()
                null
            }
        }
    }
}
