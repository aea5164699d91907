/*
 * Singleton callback that takes an AppException; one instance is shared and it keeps no per-call
 * state.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.AppException

private object CallPriceError : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        // Errors are ignored.
    }
}
