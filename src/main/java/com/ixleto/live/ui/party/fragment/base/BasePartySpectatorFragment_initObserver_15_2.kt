/*
 * Error handler for the lottery request, declared as an object so one instance serves every call.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.AppException

internal object BasePartySpectatorFragment_initObserver_15_2 : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        // Errors are ignored.
    }
}
