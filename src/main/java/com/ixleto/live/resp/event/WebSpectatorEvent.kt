/*
 * Immutable event carrying a close flag plus an optional child router and anchor id; every field
 * has a default.
 */
package com.ixleto.live.resp.event

data class WebSpectatorEvent(
    val isNeedClose: Boolean = false,
    val childRouter: String? = null,
    val anchorId: Long? = null
)
