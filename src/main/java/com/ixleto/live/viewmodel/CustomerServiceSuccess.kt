/*
 * Wraps each customer-service response in ResultState.onAppSuccess, so the wrapped callback
 * receives a state object instead of the raw data.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.UserCustomerServiceResp

private class CustomerServiceSuccess(private val onSuccess: (ResultState<UserCustomerServiceResp>) -> Unit) :
    Function1<UserCustomerServiceResp, Unit> {
    override fun invoke(resp: UserCustomerServiceResp) {
        onSuccess(ResultState.onAppSuccess(resp))
    }
}
