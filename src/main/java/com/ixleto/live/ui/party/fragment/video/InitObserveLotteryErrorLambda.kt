/*
 * Stateless error handler that parseState receives for lamp lottery results.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.common.network.AppException

internal object InitObserveLotteryErrorLambda :
    Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        // Lottery errors are ignored.
    }
}
