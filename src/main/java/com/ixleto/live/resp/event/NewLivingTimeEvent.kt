/*
 * Event carrying one isStartLive flag that defaults to false when the caller omits it.
 */
package com.ixleto.live.resp.event

data class NewLivingTimeEvent(val isStartLive: Boolean = false)
