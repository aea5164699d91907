/*
 * Tears down the gift animation proxy when its lifecycle owner is destroyed. It does this by
 * emptying the container's views and the recycled queue; every other lifecycle event is ignored.
 */
package com.ixleto.live.ui.party.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class GiftGivingAnimationProxyObserver(private val proxy: GiftGivingAnimator) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                proxy.container?.removeAllViews()
                proxy.recycledQueue.clear()
            }

            else -> {
            }
        }
    }

}
