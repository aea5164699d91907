package com.ixleto.live.common.manager

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob

/**
 * Shared dispatchers and an app-wide scope for work not tied to a lifecycle. The scope runs on the
 * main thread, so its jobs may touch views; blocking work switches to [ioDispatcher].
 */
object ScopeManager {

    val mainDispatcher: MainCoroutineDispatcher
        get() = Dispatchers.Main

    /** Same as [mainDispatcher]. */
    val main: MainCoroutineDispatcher
        get() = Dispatchers.Main

    /** CPU work. */
    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.Default

    val ioDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    /** Downloads and other long blocking work; the IO pool. */
    val backgroundDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    /** One failed child does not cancel the others. */
    private val appScope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    @JvmStatic
    fun scope(): CoroutineScope = appScope

    @JvmStatic
    fun getScope(): CoroutineScope = appScope
}
