package com.ixleto.live.common.util

import com.squareup.moshi.JsonReader

/**
 * One name/value pair of a JSON object being read by [JsonUtils.readJsonObject]: the reader stands
 * at the value. A reader action that takes the value sets [readNext] (and keeps what it read, so a
 * second action reuses it); values no action took are skipped by readJsonObject.
 */
class CallCancelHandler(val reader: JsonReader, val token: JsonReader.Token, val name: String) {
    var readNext = false
    var stringValue: String? = null
    var longValue: Long? = null
    var booleanValue: Boolean? = null

    fun skipValue() {
        if (!readNext) {
            reader.skipValue()
            readNext = true
        }
    }

    fun hasName(key: String): Boolean = name == key

    fun hasPrimitivePeek(): Boolean = hasPrimitiveValue()

    fun hasPrimitiveValue(): Boolean =
        token == JsonReader.Token.STRING || token == JsonReader.Token.NUMBER || token == JsonReader.Token.BOOLEAN

    fun hasNullValue(): Boolean = token == JsonReader.Token.NULL

    /** The value as a Long, or null when it is no number (the value is then skipped). */
    fun nextLongOrNull(): Long? {
        if (token != JsonReader.Token.NUMBER) {
            skipValue()
            return null
        }
        return longValue ?: if (readNext) stringValue?.toLongOrNull() else reader.nextLong().also {
            longValue = it
            readNext = true
        }
    }

    /** The value in text form, e.g. 42 becomes "42". */
    fun nextString(): String? = when (token) {
        JsonReader.Token.NUMBER -> longValue?.toString() ?: stringValue ?: reader.nextString().also {
            stringValue = it
            readNext = true
        }
        JsonReader.Token.BOOLEAN -> (booleanValue ?: reader.nextBoolean().also {
            booleanValue = it
            readNext = true
        }).toString()
        else -> stringValue ?: reader.nextString().also {
            stringValue = it
            readNext = true
        }
    }

    fun <T> nextNull(): T? {
        if (!readNext) {
            reader.nextNull<T>()
            readNext = true
        }
        return null
    }
}
