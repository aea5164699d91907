/*
 * Event carrying one required Boolean, held in a field named boolean.
 */
package com.ixleto.live.resp.event

data class StartPartyRouterEvent(
    val boolean: Boolean
)
