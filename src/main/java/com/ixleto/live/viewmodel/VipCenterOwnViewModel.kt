/*
 * Runs two VIP actions, each reporting through its own LiveData. vipInstall sends an install
 * request and passes installState to requestLoading. The companion extension vipBuy buys with no
 * level and sets buyState to the sent request on success, or to the error otherwise.
 */
package com.ixleto.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.VipBuyRequest
import com.ixleto.live.resp.go_resp.VipInstallRequest

class VipCenterOwnViewModel : BaseViewModel() {

    val buyState = MutableLiveData<ResultState<VipBuyRequest>>()

    val installState = MutableLiveData<ResultState<Any>>()

    fun vipInstall(id: Long) {
        requestLoading({
            // The first field is always true here; only the id varies between calls.
            val req = VipInstallRequest(true, id)
            NetworkServices.userService.installVip(req)
        }, installState)
    }

    companion object {
        @JvmStatic
        fun VipCenterOwnViewModel.vipBuy(vipId: Long) {
            // The level is always null here, while the level screen's buy can pass one.
            VipBuyRequest(null, vipId).also { req ->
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
}
