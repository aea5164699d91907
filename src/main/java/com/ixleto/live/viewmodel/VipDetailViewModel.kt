/*
 * Pages VIP detail records into detailList for a refreshable list. Refresh and load-more share
 * this one LiveData, so observers must decide whether a result replaces the list or extends it.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.back_resp.UserVipDetailResp
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.widget.refresh.RefreshListener

class VipDetailViewModel : BaseViewModel(), RefreshListener {

    /**
     * Every request asks for 20 items, whichever page is requested.
     */
    private val pageSize = 20

    val detailList = MutableLiveData<ResultState<ListResp<UserVipDetailResp>>>()

    override fun onLoadMore(page: Int) {
        request({
            NetworkServices.userService.getVipDetails(page, pageSize)
        }, detailList)
    }

    override fun onRefresh() {
        // Refresh always asks for page 0, so pages count from zero, and load-more receives its
        // page number from the caller.
        request({
            NetworkServices.userService.getVipDetails(0, pageSize)
        }, detailList)
    }

}
