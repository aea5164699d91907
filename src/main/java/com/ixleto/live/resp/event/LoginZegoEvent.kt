/*
 * Event stamped by default with its creation time in milliseconds, so instances made at different
 * moments compare unequal.
 */
package com.ixleto.live.resp.event

data class LoginZegoEvent(val timestamp: Long = System.currentTimeMillis())
