/*
 * Forwards to FloatViewManager.tryNext from a coroutine scope, adding no logic.
 */
package com.ixleto.live.utils.floatview

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.tryNext() {
    FloatViewManager.tryNext()
}
