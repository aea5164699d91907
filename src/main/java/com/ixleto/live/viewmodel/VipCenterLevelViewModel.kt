/*
 * Buys a VIP level through the user service and reports the outcome on buyState. On success,
 * observers receive the request that was sent, with its ids, rather than any server reply.
 */
package com.ixleto.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.VipBuyRequest

class VipCenterLevelViewModel : BaseViewModel() {

    val buyState = MutableLiveData<ResultState<VipBuyRequest>>()

    fun vipBuy(vipId: Long, levelId: Long?) {
        // levelId may be null and goes first, ahead of vipId, as the constructor takes them.
        VipBuyRequest(levelId, vipId).also { req ->
            requestLoading({
                NetworkServices.userService.buyVip(req)
            }, onSuccess = {
                buyState.value = ResultState.onAppSuccess(req)
            }, onError = {
                buyState.value = ResultState.onAppError(it)
            })
        }
    }


}
