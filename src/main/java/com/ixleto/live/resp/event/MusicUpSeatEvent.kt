/*
 * Event carrying one isUp flag that defaults to false when the caller omits it.
 */
package com.ixleto.live.resp.event

data class MusicUpSeatEvent(val isUp: Boolean = false)
