/*
 * Fetches VIP center data through the user service and hands vipCenterState to requestLoading, so
 * the outcome reaches whoever observes it.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.UserVipCenterResp
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.NetworkServices

class VipCenterViewModel : BaseViewModel() {

    val vipCenterState = MutableLiveData<ResultState<UserVipCenterResp>>()

    fun getVipCenter() {
        requestLoading({
            NetworkServices.userService.getVipCenter()
        }, vipCenterState)
    }

}
