/*
 * Event stamped by default with its creation time in milliseconds, so separately created instances
 * usually compare unequal.
 */
package com.ixleto.live.resp.event

data class RechargeTodayEvent(val timestamp: Long = System.currentTimeMillis())
