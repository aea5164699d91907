/*
 * Loads one user's medal summary from the user service and exposes the request's result state to
 * observers through honorData.
 */
package com.ixleto.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.UserMedalAllResp

class HonorViewModel : BaseViewModel() {

    /**
     * Every call to getHonor posts its loading, success or error state into this LiveData.
     */
    val honorData = MutableLiveData<ResultState<UserMedalAllResp>>()

    /**
     * The medals of this userId (level, game and activity medals) replace honorData.
     */
    fun getHonor(userId: Long) {
        request({ NetworkServices.getUserService2().getMedals(userId) }, honorData)
    }

}
