/*
 * Lifecycle observer that unregisters the given global-layout listener from the view's
 * ViewTreeObserver when its owner reaches ON_DESTROY, so the listener does not stay attached after
 * the owner is gone. It ignores all other events.
 */
package com.ixleto.live.common.util

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class SoftKeyBoardHelperSetListener1(
    private val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
