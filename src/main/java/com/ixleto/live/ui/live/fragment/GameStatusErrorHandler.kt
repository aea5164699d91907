/*
 * Failure callback that ObserveGameStatus hands to parseState; it discards every AppException.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.AppException
import kotlin.jvm.internal.Lambda

object GameStatusErrorHandler : Lambda<Unit>(1), (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Errors are ignored here.
    }
}
