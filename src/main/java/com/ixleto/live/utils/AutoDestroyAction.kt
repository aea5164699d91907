package com.ixleto.live.utils

import androidx.lifecycle.Lifecycle
import androidx.savedstate.a_2

class AutoDestroyAction(private val lifecycle: Lifecycle, private val observer: a_2) : () -> Unit {
    override fun invoke() {
        // Removes the observer from the lifecycle when invoked; repeated calls only repeat the
        // removal.
        lifecycle.removeObserver(observer)
    }
}
