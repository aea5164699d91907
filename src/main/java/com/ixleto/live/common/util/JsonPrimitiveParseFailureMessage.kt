/*
 * Lazily builds a failure text from the reader's string form when invoked.
 */
package com.ixleto.live.common.util

class JsonPrimitiveParseFailureMessage(
    private val reader: com.squareup.moshi.JsonReader,
) : Function0<String> {
    override fun invoke(): String = "parse json failure: $reader"
}
