package com.ixleto.live.ui.party.fragment.base

/**
 * A pending party operation that can be called off.
 */
fun interface Cancelable {
    fun cancel()
}
