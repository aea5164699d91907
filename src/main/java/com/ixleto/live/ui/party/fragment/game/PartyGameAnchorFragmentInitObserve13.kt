/*
 * Stateless observer of the seat lock request. It passes parseState a success handler that toasts
 * the lock or unlock result and an error handler that toasts a failure.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.im.sfs.bean.live.LiveSiteLockMessage

internal object PartyGameAnchorFragmentInitObserve13 : (ResultState<LiveSiteLockMessage>) -> Unit {
    override fun invoke(it: ResultState<LiveSiteLockMessage>) {
        it.parseState(
            PartyGameAnchorFragmentInitObserve13_1,
            PartyGameAnchorFragmentInitObserve13_2
        )
    }
}
