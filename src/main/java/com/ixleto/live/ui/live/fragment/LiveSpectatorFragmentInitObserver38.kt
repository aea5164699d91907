/*
 * Routes a result with an untyped payload: success goes to Observer38Sub1, which starts the
 * co-host apply flow, and an AppException goes to Observer38Sub2.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import kotlin.jvm.internal.Lambda

internal class LiveSpectatorFragmentInitObserver38(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (ResultState<Any>) -> Unit {
    override fun invoke(it: ResultState<Any>) {
        it.parseState(
            onSuccess = LiveSpectatorFragmentInitObserver38Sub1(fragment),
            onError = LiveSpectatorFragmentInitObserver38Sub2(fragment)
        )
    }
}
