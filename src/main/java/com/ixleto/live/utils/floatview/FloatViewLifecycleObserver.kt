package com.ixleto.live.utils.floatview

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the activity a float view is shown on: when the activity is destroyed while its float
 * view is still up, the view goes with the window and never reports its dismiss, so [onDismiss]
 * is run here instead and the queue moves on.
 */
class FloatViewLifecycleObserver(private val onDismiss: (() -> Unit)?) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        onDismiss?.invoke()
    }
}
