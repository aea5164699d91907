/*
 * Observes the backpack barrage-number result and hands only a successful response to
 * Observer34Sub1, which stores it on the edit view; no onError handler is passed to parseState.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.UserBackpackBarrageNumberResp
import kotlin.jvm.internal.Lambda

internal class LiveSpectatorFragmentInitObserver34(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (ResultState<UserBackpackBarrageNumberResp>) -> Unit {
    override fun invoke(it: ResultState<UserBackpackBarrageNumberResp>) {
        it.parseState(
            onSuccess = LiveSpectatorFragmentInitObserver34Sub1(fragment)
        )
    }
}
