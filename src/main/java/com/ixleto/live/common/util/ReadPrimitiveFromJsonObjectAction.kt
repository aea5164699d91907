/*
 * For the field matching key, turns a string, number or boolean token into text in result, so
 * "userId": 42 yields "42" and true yields "true". Each branch reuses the value the handler
 * already cached and reads from the reader only when none is cached, then caches it and sets
 * readNext. Any other token, such as null, an object or an array, is skipped and leaves result
 * unchanged.
 */
package com.ixleto.live.common.util

import com.squareup.moshi.JsonReader
import kotlin.jvm.internal.Ref

/**
 * Action for reading primitive value from JSON object.
 */
class ReadPrimitiveFromJsonObjectAction(
    private val key: String,
    private val result: Ref.ObjectRef<String>
) : (CallCancelHandler) -> Unit {

    override fun invoke(handler: CallCancelHandler) {
        if (handler.name == key) {
            val reader = handler.reader
            when (handler.token) {
                JsonReader.Token.STRING -> {
                    result.element = handler.stringValue ?: reader.nextString().also {
                        handler.stringValue = it
                        handler.readNext = true
                    }
                }

                JsonReader.Token.NUMBER -> {
                    // The number is read as a long, so the resulting text never has a fractional
                    // part.
                    val value = handler.longValue ?: reader.nextLong().also {
                        handler.longValue = it
                        handler.readNext = true
                    }
                    result.element = value.toString()
                }

                JsonReader.Token.BOOLEAN -> {
                    val value = handler.booleanValue ?: reader.nextBoolean().also {
                        handler.booleanValue = it
                        handler.readNext = true
                    }
                    result.element = value.toString()
                }

                else -> handler.skipValue()
            }
        }
    }
}
