package com.ixleto.live.viewmodel.backpack

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.base.new
import com.ixleto.live.widget.refresh.RefreshListener

/**
 * Success and failure are both posted to result as a ResultState, so observers must check which
 * one arrived.
 */
class BackpackDetailsFragmentViewModel : BaseViewModel(),RefreshListener {
    val pageSize = 20
    var page = 1
    var categoryId:Int ?= null
    val result = MutableLiveData<ResultState<*>>()

    fun loadDetail(type:Int){
        // The request works on the values as they are when it is started
        val size = pageSize
        val current = page
        val category = categoryId
        request({
            // When the snapshot page is 4, the vanity number endpoint is called instead, with only
            // type and size, so category and page are not sent.
            // Both pages are read as lists of Any, so one request serves both item kinds.
            if (current==4){
                NetworkServices.getUserService2().getVanityNumberDetails(type,size) as ApiResponse<ListResp<Any>>
            }else{
                NetworkServices.getUserService2().getBackpackDetails(type,size,current,category) as ApiResponse<ListResp<Any>>
            }
        }, { respBody ->
            // A success without a body posts nothing.
            respBody ?: return@request
            result.value = ResultState.onAppSuccess(respBody.new(respBody.list))
        }, {
            result.value = ResultState.onAppError<Any>(it)
        })
    }

    override fun onLoadMore(type: Int) {
        loadDetail(type)
    }

    override fun onRefresh() {
        // A refresh always reloads with type 0 at whatever page is current; page is never reset or
        // advanced here.
        loadDetail(0)
    }

}
