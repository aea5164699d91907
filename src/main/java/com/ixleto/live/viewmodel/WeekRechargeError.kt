/*
 * Converts a failure into ResultState.onAppError for the list-state callback, matching the
 * callback type of WeekRechargeSuccess.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.state.ResultState

private class WeekRechargeError(private val onSuccess: (ResultState<List<*>?>) -> Unit) :
    Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        onSuccess(ResultState.onAppError(it))
    }
}
