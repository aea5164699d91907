package com.ixleto.live.common.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Ties work to a lifecycle owner's end, e.g. closing a dialog that belongs to a fragment when the
 * fragment is destroyed.
 */
object LifecycleUtils {

    /** Runs [onDestroy] once, when [owner] reaches ON_DESTROY. */
    @JvmStatic
    fun observeLifecycle(owner: LifecycleOwner, onDestroy: () -> Unit) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                onDestroy()
            }
        })
    }
}
