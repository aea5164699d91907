/*
 * When invoked, lazily supplies a fixed JSON failure text that reports null.
 */
package com.ixleto.live.common.util

class JsonArrayNullFailureMessage : Function0<String> {
    override fun invoke(): String = "parse json failure: null"
}
