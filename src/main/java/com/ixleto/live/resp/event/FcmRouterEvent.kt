/*
 * Event holding three nullable strings, router, router2 and content; any of them may be null.
 */
package com.ixleto.live.resp.event

data class FcmRouterEvent(
    val router: String?,
    val router2: String?,
    val content: String?
)
