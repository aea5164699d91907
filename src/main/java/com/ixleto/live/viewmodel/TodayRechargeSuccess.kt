/*
 * Wraps a received list in ResultState.onAppSuccess before passing it to the list-state callback.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.state.ResultState

private class TodayRechargeSuccess(private val onSuccess: (ResultState<List<*>?>) -> Unit) :
    Function1<List<*>, Unit> {
    override fun invoke(resp: List<*>) {
        onSuccess(ResultState.onAppSuccess(resp))
    }
}
