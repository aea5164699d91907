/*
 * Event whose only payload is a required hasGame flag; as a data class, equality compares that
 * flag.
 */
package com.ixleto.live.resp.event

data class GameListEvent(
    val hasGame: Boolean,
)
