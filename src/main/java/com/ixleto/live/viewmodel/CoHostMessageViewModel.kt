/*
 * Lists co-host applications and accepts or rejects single ones by id. Listing uses request to
 * fill the data LiveData, keyed by lastId with a page size of 20. Accept and reject each wrap the
 * id in a LiveCohostAcceptRequest and post that id on operationState, so observers can match the
 * outcome to its entry.
 */
package com.ixleto.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.LiveCohostApplyListResp
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.go_resp.LiveCohostAcceptRequest
import toast.ToastUtils

class CoHostMessageViewModel : BaseViewModel() {
    var page: Int = 0
    /**
     * Cursor passed first to getCohostApplyList; 0 for the first page.
     */
    var lastId = 0L
    val data: MutableLiveData<ResultState<ListResp<LiveCohostApplyListResp>>> = MutableLiveData()
    val pageSize = 20
    val operationState: MutableLiveData<ResultState<Long>> = MutableLiveData()
    companion object{
        // Java callers can use this as a static method; status is forwarded unchanged and the
        // result lands in model.data.
        @JvmStatic
        fun getData(model: CoHostMessageViewModel, status: Int){
            val pageSize = model.pageSize
            model.request({
                NetworkServices.liveService2.getCohostApplyList(model.lastId,status,pageSize)
            },model.data)
        }
    }

    /** Member form of the companion getData, for Kotlin callers. */
    fun getData(status: Int) = getData(this, status)

    fun cohostSiteAccept(rid: Long) {
        request({
            NetworkServices.liveService2.acceptCohost(LiveCohostAcceptRequest(rid))
        },{
            // Success carries the request id, not a server payload.
            operationState.value = ResultState.onAppSuccess(rid)
        },{
            operationState.value = ResultState.onAppSuccess(rid)
            ToastUtils.show(it.errorMsg)
        })
    }

    fun cohostSiteReject(rid: Long) {
        request({
            NetworkServices.liveService2.rejectCohost(LiveCohostAcceptRequest(rid))
        },{
            operationState.value = ResultState.onAppSuccess(rid)
        },{
            operationState.value = ResultState.onAppSuccess(rid)
            ToastUtils.show(it.errorMsg)
        })
    }
}
