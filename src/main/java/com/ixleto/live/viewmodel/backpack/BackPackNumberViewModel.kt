/*
 * Fetches the user's backpack numbers and sends a number-use request through serverGoRepository,
 * publishing each outcome as a ResultState in its own LiveData. The two calls share no state and
 * need no order; useNumber goes through requestLoading while the list fetch uses plain request.
 */
package com.ixleto.live.viewmodel.backpack

import com.ixleto.live.resp.back_resp.UserBackpackNumberResp
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.UseNumberRequest

/**
 * 背包-号码
 */
class BackPackNumberViewModel : BaseViewModel() {

    @JvmField val numberList = MutableLiveData<ResultState<List<UserBackpackNumberResp>>>()

    fun getNumberList() {
        request({ NetworkServices.serverGoRepository.getNumberList() }, numberList)
    }

    val useNumberResult = MutableLiveData<ResultState<Any>>()

    fun useNumber(userNumber: Long, useStatus: Long) {
        requestLoading({
            // userNumber and useStatus are passed through unchanged.
            NetworkServices.serverGoRepository.useNumber(UseNumberRequest(userNumber, useStatus))
        }, useNumberResult)
    }

}
