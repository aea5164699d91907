/*
 * Provides process-wide coroutine scopes for the default, IO and main dispatchers, each built
 * lazily on first access from its own SupervisorJob, its dispatcher and the shared scopeGuard
 * element. The clear functions cancel a scope's children but leave its job active, so the same
 * scope can keep launching afterwards.
 */
package com.ixleto.live.common.manager

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

object CoroutineScopeManager {
    private val scopeGuard = CoroutineErrorHandler(0)
    @JvmField
    val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
    @JvmField
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    @JvmField
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Single lock shared by the three lazy delegates below, so their first initializations are
     * serialized against one another, not only per property.
     */
    private val scopeHolder = Any()

    @JvmStatic
    val defaultScope2: CoroutineScope by lazy(scopeHolder) {
        CoroutineScope(SupervisorJob() + defaultDispatcher + scopeGuard)
    }

    @JvmStatic
    val ioScope2: CoroutineScope by lazy(scopeHolder) {
        CoroutineScope(SupervisorJob() + ioDispatcher + scopeGuard)
    }

    @JvmStatic
    val mainScope2: CoroutineScope by lazy(scopeHolder) {
        CoroutineScope(SupervisorJob() + mainDispatcher + scopeGuard)
    }

    /** Cancels the work running in the default scope; the scope stays usable. */
    @JvmStatic
    fun clearDefaultScope() = defaultScope2.coroutineContext.cancelChildren()

    /** Cancels the work running in the IO scope; the scope stays usable. */
    @JvmStatic
    fun clearIoScope() = ioScope2.coroutineContext.cancelChildren()
}
