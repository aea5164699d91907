/*
 * Pages through diamond or game-coin detail records for a refreshable list and loads detail
 * categories by type. Refresh and load-more both go through coinDiamond, which sends the lastId
 * cursor from the previous page and posts the list or the error to data. The refreshing flag
 * chooses which service is called.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.resp.back_resp.BeansDetailTypeResp
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.widget.refresh.RefreshListener

class DiamondViewModel : BaseViewModel(), RefreshListener {
    var page: Int = 0
    var lastId: Long? = null
    var refreshing = false
    val data: MutableLiveData<ResultState<*>> = MutableLiveData()
    val pageSize = 20
    val categories = MutableLiveData<ResultState<List<BeansDetailTypeResp>>>()

    fun coinDiamond(refresh: Int) {
        request(
            {
                // 0 clears the cursor so the list starts over; onRefresh passes 0.
                if (refresh == 0) {
                    lastId = null
                }
                if (refreshing) {
                    NetworkServices.userService2.getGameCoinDetails(lastId, pageSize, page)
                } else {
                    NetworkServices.userService2.getDiamondDetails(lastId, pageSize, page)
                }
            },
            {
                lastId = it?.lastId
                // A null response posts an empty list, and its null lastId restarts the cursor.
                data.postValue(ResultState.onAppSuccess(it?.list.orEmpty()))
            },
            {
                data.postValue(ResultState.onAppError<Any>(it))
            }
        )
    }

    fun queryCategory(type: Int){
        request({
            NetworkServices.userService2.getBeansDetailTypes(type)
        },categories)
    }

    override fun onLoadMore(page: Int) {
        coinDiamond(page)
    }

    override fun onRefresh() {
        coinDiamond(0)
    }

}
