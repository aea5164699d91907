/*
 * Loads the user's backpack decorations, equips one, and updates a new-item flag through
 * serverGoRepository. Listing and flag results reach observers as ResultState LiveData, while
 * useDressUp instead posts a UseDressUpResp built from its own arguments.
 */
package com.ixleto.live.viewmodel.backpack

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.UserBackpackDecorationResp
import com.ixleto.live.resp.go_resp.BackPackRedRequest
import com.ixleto.live.resp.go_resp.UseDressUpBean
import com.ixleto.live.resp.go_resp.UseDressUpResp

/**
 * 个人背包
 */
class BackPackViewModel : BaseViewModel() {

    val backpackList = MutableLiveData<ResultState<List<UserBackpackDecorationResp>>>()

    fun getBackpackByType(userId: Long, type: String?) {
        // Only userId and type vary; the other arguments are fixed at 0 and null.
        request({ NetworkServices.serverGoRepository.getBackpackByType(userId, 0, type, null, null) }, backpackList)
    }

    val dressUpResult = MutableLiveData<UseDressUpResp>()
    fun useDressUp(userId: Long, relation: Int, t: UserBackpackDecorationResp, index: Int, type: String?) {
        val requestBean = UseDressUpBean(userId, relation, type)
        val result = UseDressUpResp(userId, relation, t, index)
        // The success lambda ignores the response and posts the prebuilt result; no failure
        // handler is given, so dressUpResult changes only on success.
        requestLoading({ NetworkServices.serverGoRepository.useDecoration(requestBean) }, { dressUpResult.value = result })
    }


    val putBackpackResult = MutableLiveData<ResultState<Any>>()
    fun putBackpackNew(relation: Long?) {
        request({ NetworkServices.serverGoRepository.updateBackpackNewFlag(BackPackRedRequest(1, relation)) }, putBackpackResult)
    }

}
