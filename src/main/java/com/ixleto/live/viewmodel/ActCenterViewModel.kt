/*
 * Loads the activity center. getActCenter calls the activity service's getCenter through
 * requestLoading and passes actCenterResult as the LiveData that receives the ActCenterResp state.
 * Each call starts a new request.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.ActCenterResp
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.NetworkServices

class ActCenterViewModel : BaseViewModel() {

    val actCenterResult = MutableLiveData<ResultState<ActCenterResp>>()
    fun getActCenter() {
        requestLoading({
            NetworkServices.getActService().getCenter()
        }, actCenterResult)
    }
}
