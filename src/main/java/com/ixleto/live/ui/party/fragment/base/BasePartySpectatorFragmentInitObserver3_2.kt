/*
 * Stateless singleton error handler that forwards the AppException and the literal tag "it" to
 * ErrorHandler2.showErrorMessage.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.network.AppException

internal object BasePartySpectatorFragmentInitObserver3_2 : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ErrorHandler2.showErrorMessage(it, "it")
    }
}
