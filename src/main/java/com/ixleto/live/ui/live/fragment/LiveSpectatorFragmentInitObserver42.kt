/*
 * Passes a successful red-bag result, a list plus an optional single entry, to Observer42Sub1,
 * which shows the red-bag list popup; no onError handler is given to parseState.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.redbag.RedBagInfoResp
import kotlin.jvm.internal.Lambda

internal class LiveSpectatorFragmentInitObserver42(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (ResultState<Pair<List<RedBagInfoResp>, RedBagInfoResp?>>) -> Unit {
    override fun invoke(it: ResultState<Pair<List<RedBagInfoResp>, RedBagInfoResp?>>) {
        it.parseState(
            onSuccess = LiveSpectatorFragmentInitObserver42Sub1(fragment)
        )
    }
}
