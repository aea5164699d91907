/*
 * Lazily builds a failure text that embeds the value; a null value prints as null.
 */
package com.ixleto.live.common.util

class JsonValueParseFailureMessage(private val value: Any?) : Function0<String> {
    override fun invoke(): String = "parse json failure: $value"
}
