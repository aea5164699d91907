/*
 * Sends an AppealBean to the user service's submitAppeal through requestLoading. appealResult is
 * passed as the LiveData that receives the outcome as a ResultState. It inherits everything else
 * from SetLiveImageViewModel.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.state.ResultState
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.AppealBean

class AccountAppealViewModel : SetLiveImageViewModel() {

    val appealResult = MutableLiveData<ResultState<Any>>()
    fun appeal(bean: AppealBean) {
        requestLoading({
            NetworkServices.getUserService2().submitAppeal(bean)
        }, appealResult)
    }
}
