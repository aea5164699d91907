/*
 * Pairs an image resource id and text with an optional type.
 */
package com.ixleto.live.resp.bean

data class DiamondSelectBean(
    val imgRes: Int,
    val content: String,
    val type: Int? = null
)
