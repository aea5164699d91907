/*
 * On ON_DESTROY it unregisters the listener from DailyTaskConfig's shared listeners, then removes
 * itself from the owner's lifecycle, so cleanup runs once.
 */
package com.ixleto.live.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class TaskRedObserver(private val owner: LifecycleOwner, private val proxy: MoreRedListener) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            DailyTaskConfig.listeners.remove(proxy)
            owner.lifecycle.removeObserver(this)
        }
    }
}
