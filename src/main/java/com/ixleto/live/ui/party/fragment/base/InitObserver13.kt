/*
 * Passes the state of the backpack red-dot request to parseState. On success, parseState calls a
 * handler bound to this fragment with the Boolean.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import kotlin.jvm.internal.Lambda

internal class InitObserver13(
    private val fragment: BasePartyAnchorFragment<*, *>
) : Lambda<Unit>(1), (ResultState<Boolean>) -> Unit {

    override fun invoke(state: ResultState<Boolean>) {
        parseState(state, InitObserver13Sub(fragment))
    }
}
