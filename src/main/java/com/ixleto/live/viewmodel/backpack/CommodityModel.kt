/*
 * Fetches shop item lists in pages of 20 into one result LiveData; refresh and load-more send the
 * same request except for the third argument, which is 0 on refresh and the given type on
 * load-more.
 */
package com.ixleto.live.viewmodel.backpack

import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.back_resp.PayerShopResp
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.widget.refresh.RefreshListener

class CommodityModel : BaseViewModel(),RefreshListener {
    val result = MutableLiveData<ResultState<ListResp<PayerShopResp>>>()
    /**
     * Starts at 0 and is sent as it is; neither method here changes it.
     */
    var page = 0
    val pageSize = 20
    override fun onRefresh() {
        request({ NetworkServices.getShopService().getShopItems(0, page, 0, pageSize) }, result)
    }

    override fun onLoadMore(type: Int) {
        request({ NetworkServices.getShopService().getShopItems(0,page,type,pageSize)
        },result)
    }
}
