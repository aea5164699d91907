package com.ixleto.live.viewmodel.backpack

import com.ixleto.live.resp.back_resp.UserConsumableGiveVo
import com.ixleto.live.resp.back_resp.UserBackpackConsumableResp
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.UseConsumableResp
import com.ixleto.live.resp.go_resp.BackPackRedRequest
import com.ixleto.live.resp.go_resp.UseConsumableRequest
import com.ixleto.live.resp.go_resp.UserConsumableGiveRequest

/**
 * 背包-道具
 */
class BackPackToolViewModel : BaseViewModel() {

    @JvmField val consumableList = MutableLiveData<ResultState<List<UserBackpackConsumableResp>>>()
    fun getConsumableList() {
        request({ NetworkServices.serverGoRepository.getConsumableList() }, consumableList)
    }

    val useConsumableResult = MutableLiveData<ResultState<UseConsumableResp>>()
    fun useConsumable(
        backpackId: Long,
        giveUser: Long?,
        onSuccess: (UseConsumableResp) -> Unit
    ) {
        requestLoading({
            // Only backpackId and giveUser (as otherUserId) are sent; every other field of the
            // request is null.
            NetworkServices.serverGoRepository.useConsumable(UseConsumableRequest(null, backpackId, null, null, null, giveUser))
        }, { resp ->
            // A success without data reaches neither the callback nor useConsumableResult.
            resp ?: return@requestLoading
            // The caller's callback runs before useConsumableResult is updated, so its side
            // effects finish before any observer of the LiveData reacts.
            onSuccess.invoke(resp)
            useConsumableResult.value = ResultState.onAppSuccess(resp)
        }, {
            // On failure, onSuccess is never called, so callers that rely only on the callback
            // get no error signal.
            useConsumableResult.value = ResultState.onAppError(it)
        })
    }

    val putBackpackResult = MutableLiveData<ResultState<Any>>()
    fun putBackpackNew(relation: Long?) {
        request({ NetworkServices.serverGoRepository.updateBackpackNewFlag(BackPackRedRequest(3, null)) }, putBackpackResult)
    }

    val giveToolResult = MutableLiveData<ResultState<UserConsumableGiveVo>>()
    fun giveTool(toolId: Int, userId: Long) {
        request({ NetworkServices.serverGoRepository.giveConsumable(UserConsumableGiveRequest(toolId, userId)) }, giveToolResult)
    }

}
