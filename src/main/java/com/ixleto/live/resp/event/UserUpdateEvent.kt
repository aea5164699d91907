/*
 * Event carrying one required Long userId; as a data class, equality compares that id.
 */
package com.ixleto.live.resp.event

data class UserUpdateEvent(val userId: Long)
