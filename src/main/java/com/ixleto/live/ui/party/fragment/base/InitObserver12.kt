/*
 * Acts as a single shared observer for site lock results. parseState sends a success to a lock or
 * unlock toast and an error to a generic failure toast.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.im.sfs.bean.live.LiveSiteLockMessage
import kotlin.jvm.internal.Lambda

internal object InitObserver12 : Lambda<Unit>(1), (ResultState<LiveSiteLockMessage>) -> Unit {

    override fun invoke(state: ResultState<LiveSiteLockMessage>) {
        parseState(state, InitObserver12Success, InitObserver12Error)
    }
}
