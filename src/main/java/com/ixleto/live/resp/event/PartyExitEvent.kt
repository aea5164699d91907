/*
 * Event carrying one required isExit flag with no default value.
 */
package com.ixleto.live.resp.event

data class PartyExitEvent(
    val isExit: Boolean
)
