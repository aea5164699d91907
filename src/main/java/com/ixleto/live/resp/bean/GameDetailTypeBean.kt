/*
 * Pairs a required name with an optional type that defaults to null.
 */
package com.ixleto.live.resp.bean

data class GameDetailTypeBean(
    val name: String,
    val type: Int? =null
)
