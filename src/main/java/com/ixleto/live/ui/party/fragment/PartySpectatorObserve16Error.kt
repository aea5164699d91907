/*
 * Failure branch for the Observe16 request: it receives the AppException and takes no action.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.common.network.AppException

object PartySpectatorObserve16Error : Function1<AppException, Unit> {

    override fun invoke(it: AppException) {
        // Failures are ignored here.
    }
}
