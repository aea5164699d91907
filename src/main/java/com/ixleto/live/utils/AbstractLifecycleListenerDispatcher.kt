/*
 * Keeps listeners tied to a LifecycleOwner: subclasses store listeners through size, add and
 * remove. observe adds the listener, then registers a ListenerObserver holding this dispatcher,
 * the listener and the owner on that owner's lifecycle.
 */
package com.ixleto.live.utils

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.common.AppConfig

/**
 * Activity / 某个LifecycleOwner销毁自动移除
 */
abstract class AbstractLifecycleListenerDispatcher<T>(private val tag: String) {

    abstract fun size(): Int
    abstract fun add(listener: T)
    abstract fun remove(listener: T)

    /**
     * 将监听器添加到分发器中，并在观察者生命周期结束时自动移除
     */
    fun observe(owner: LifecycleOwner, listener: T): Boolean {
        // A destroyed owner is rejected before add, so nothing is stored for it and false tells
        // the caller the listener was not registered.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return false
        }
        add(listener)
        owner.lifecycle.addObserver(ListenerObserver(this, listener, owner))
        if (AppConfig.isTestMode()) {
            Log.i(
                "LifecycleListenerDispatcher",
                "$tag observe add: ${owner::class.simpleName}, size = ${size()}"
            )
        }
        return true
    }
}
