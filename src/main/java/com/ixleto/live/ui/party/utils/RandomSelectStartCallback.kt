/*
 * A callback that ignores its Long argument and does nothing.
 */
package com.ixleto.live.ui.party.utils

object RandomSelectStartCallback : (Long) -> Unit {
    override fun invoke(value: Long) {
        // do nothing
    }

}
