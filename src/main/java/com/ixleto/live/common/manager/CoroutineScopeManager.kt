/*
 * Holds three app-wide coroutine scopes, each built lazily on first use from a DispatcherProvider
 * dispatcher, its own SupervisorJob and the shared scopeGuard element.
 */
package com.ixleto.live.common.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object CoroutineScopeManager {

    /**
     * 创建执行异步操作的的协程作用域。
     */
    val defaultScope: CoroutineScope by lazy {
        // SupervisorJob lets one child fail without cancelling its siblings or the scope, and
        // nothing here cancels the scope.
        CoroutineScope(
            DispatcherProvider.Default + SupervisorJob() + DispatcherProvider.scopeGuard
        )
    }

    /**
     * 创建执行网络或数据库操作的协程作用域。
     */
    val ioScope: CoroutineScope by lazy {
        CoroutineScope(
            DispatcherProvider.IO + SupervisorJob() + DispatcherProvider.scopeGuard
        )
    }

    /**
     * 创建执行 UI 更新操作的协程作用域。
     */
    val mainScope: CoroutineScope by lazy {
        CoroutineScope(
            DispatcherProvider.Main + SupervisorJob() + DispatcherProvider.scopeGuard
        )
    }
}
