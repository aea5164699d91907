/*
 * Immutable event whose only payload is the required agree flag, so two instances are equal
 * exactly when their flags match.
 */
package com.ixleto.live.resp.event

data class DmaEvent(
    val agree: Boolean
)
