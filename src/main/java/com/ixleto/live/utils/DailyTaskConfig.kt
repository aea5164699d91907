package com.ixleto.live.utils

import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Whether the user has a new daily task (the task red dot). The main screen polls the server and
 * sets it; screens that show the dot register a listener for as long as they live.
 */
object DailyTaskConfig {
    /** Told each time the flag is set; a listener leaves when its owner is destroyed. */
    @JvmField
    val listeners = CopyOnWriteArrayList<MoreRedListener>()

    /** True while there is a new task. */
    @Volatile
    @JvmStatic
    var hasTask = false
        private set

    /** The same flag as [hasTask], read where it decides whether a red dot is drawn. */
    @JvmStatic
    val enabled: Boolean
        get() = hasTask

    @JvmStatic
    fun setTaskRedShow(show: Boolean?) {
        hasTask = show == true
        listeners.forEach { it.onStateChanged(hasTask) }
    }

    /** Adds [listener] until [owner] is destroyed. */
    @JvmStatic
    fun register(owner: LifecycleOwner, listener: MoreRedListener) {
        listeners.addIfAbsent(listener)
        owner.lifecycle.addObserver(TaskRedObserver(owner, listener))
    }

    @JvmStatic
    fun observe(owner: LifecycleOwner, listener: MoreRedListener) = register(owner, listener)
}
