/*
 * Lifecycle observer that detaches a global layout listener from a RelativeLayout's view tree when
 * its owner is destroyed.
 */
package com.ixleto.live.common.ext

import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Removes the layout listener from the view once the owner is destroyed.
 */
class VisibilityLiveDataObserver(
    layout: RelativeLayout,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) :
    DefaultLifecycleObserver {
    private val view: View = layout

    override fun onDestroy(owner: LifecycleOwner) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        // Removing itself after cleanup stops the lifecycle from keeping this observer, and with
        // it the view and listener.
        owner.lifecycle.removeObserver(this)
    }
}
