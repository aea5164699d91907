/*
 * A no-argument callback that, when invoked, detaches the given observer from the given lifecycle.
 */
package com.ixleto.live.utils

import androidx.lifecycle.Lifecycle
import androidx.savedstate.AutoDestroyObserver

class AutoDestroyAction(private val lifecycle: Lifecycle, private val observer: AutoDestroyObserver) : () -> Unit {
    override fun invoke() {
        lifecycle.removeObserver(observer)
    }
}
