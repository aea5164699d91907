/*
 * Tears down a ContributionBarrageAnimator when its lifecycle owner is destroyed: every animator
 * in its list is cancelled, the list is emptied and the container's views are removed.
 */
package com.ixleto.live.ui.party.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class BigBrotherEntersTheArenaProxyObserver(private val animator: ContributionBarrageAnimator) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            for (animator in animator.animators) {
                animator.cancel()
            }
            animator.animators.clear()
            animator.container.removeAllViews()
        }
    }
}
