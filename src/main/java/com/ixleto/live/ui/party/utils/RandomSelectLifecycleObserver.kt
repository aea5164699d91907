/*
 * On ON_DESTROY, cancels and clears the pending hide job, then asks the proxy to cancel its
 * animations and animator set. All other events are ignored.
 */
package com.ixleto.live.ui.party.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class RandomSelectLifecycleObserver : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // 清理资源
            RandomSelectAnimationProxy.hideJob?.cancel()
            RandomSelectAnimationProxy.hideJob = null
            RandomSelectAnimationProxy.cancelAnimations()
            RandomSelectAnimationProxy.cancelAnimatorSet()
        }
    }

}
