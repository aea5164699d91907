package com.ixleto.live.resp.event

/**
 * General EventBus message: code says what happened (e.g. 100102 = the user's data changed and
 * should be fetched again), data carries an optional payload.
 */
data class EventMessage @JvmOverloads constructor(
    val code: Int = 0,
    val data: Any? = null
)
