/*
 * Failure callback that ObserveGameStart hands to parseState; it discards every AppException.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.AppException
import kotlin.jvm.internal.Lambda

object GameStartErrorHandler : Lambda<Unit>(1), (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Errors are ignored here.
    }
}
