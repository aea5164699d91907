/*
 * Routes a site lock request result: success shows a lock or unlock toast via InitObserve12_1,
 * failure shows an operation failed toast via InitObserve12_2.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.im.sfs.bean.live.LiveSiteLockMessage

class InitObserve12( ) : (ResultState<LiveSiteLockMessage>) -> Unit {
    override fun invoke(state: ResultState<LiveSiteLockMessage>) {
        state.parseState(InitObserve12_1(),InitObserve12_2())
    }
}
