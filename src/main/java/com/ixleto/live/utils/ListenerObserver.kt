/*
 * Ties a listener's registration in an AbstractLifecycleListenerDispatcher to one LifecycleOwner:
 * added to that owner's lifecycle, it undoes the registration on destroy, acting only once.
 */
package com.ixleto.live.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Removes [listener] from [dispatcher] when [owner] is destroyed, then stops observing it.
 */
internal class ListenerObserver<T>(
    private val dispatcher: AbstractLifecycleListenerDispatcher<T>,
    private val listener: T,
    private val owner: LifecycleOwner,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispatcher.remove(listener)
            // Detaches via the stored owner, not source.
            owner.lifecycle.removeObserver(this)
        }
    }
}
