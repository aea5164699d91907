/*
 * Holds one nullable Int that defaults to null, so construction needs no arguments.
 */
package com.ixleto.live.resp.go_resp

data class NullBean(
    val test: Int? = null
)
