/*
 * Lazily builds a failure text that embeds the raw JSON string when invoked.
 */
package com.ixleto.live.common.util

class JsonParseFailureMessage(private val json: String) : Function0<String> {
    override fun invoke(): String = "parse json failure: $json"
}
