/*
 * Carries one Boolean fill flag; two instances are equal when their flags match.
 */
package com.ixleto.live.resp.event

data class CoHostFillSeatsEvent(val fill: Boolean)
