/*
 * Holds six optional game window and display settings, each nullable, with no defaults.
 */
package com.ixleto.live.resp.bean

data class FyGameExtBean(
    val hasAllWindow: Int?,
    val transparentTop: Boolean?,
    val transparentBottom: Boolean?,
    val hasHalfWindow: Int?,
    val horizontal: Int?,
    val updateMode: Int?
)
