/*
 * Converts a failure into ResultState.onAppError and passes it to the list-state callback, which
 * has the same type RechargeActivitySuccess reports through.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.state.ResultState

private class RechargeActivityError(private val onSuccess: (ResultState<List<*>?>) -> Unit) :
    Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        onSuccess(ResultState.onAppError(it))
    }
}
