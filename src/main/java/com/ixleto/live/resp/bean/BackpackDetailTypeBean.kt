/*
 * A required name plus an optional type, null when omitted.
 */
package com.ixleto.live.resp.bean

data class BackpackDetailTypeBean(
    val name: String,
    val type: Int? = null,
)
