/*
 * Holds a required key with perfect and type codes, plus optional keyDown, value and url.
 */
package com.ixleto.live.resp.bean

data class InfoUserBean(
    val perfect: Int,
    val type: Int,
    val key: String,
    val keyDown: String? = null,
    val value: String? = null,
    val url: String? = null
)
