/*
 * Event pairing a required tabIndex with a listIndex that must be passed but may be null.
 */
package com.ixleto.live.resp.event

data class MainRouterEvent(
    val tabIndex: Int,
    val listIndex: Int?
)
