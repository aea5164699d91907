/*
 * Error branch for the Observe3 request: it receives the AppException and drops it.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.common.network.AppException

object PartySpectatorObserve3Error : Function1<AppException, Unit> {

    override fun invoke(it: AppException) {
        // Failures are ignored here.
    }
}
