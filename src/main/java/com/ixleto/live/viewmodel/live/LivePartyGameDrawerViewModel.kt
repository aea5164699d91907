/*
 * Backs a paged drawer of game-party users. The refresh widget calls onRefresh or onLoadMore, and
 * both put the getGamePage result into the single dataLiveData that the view observes.
 */
package com.ixleto.live.viewmodel.live

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.widget.refresh.RefreshListener

class LivePartyGameDrawerViewModel : BaseViewModel(), RefreshListener {
    val dataLiveData: MutableLiveData<ResultState<ListResp<DisplayUserBean>>> = MutableLiveData()

    /**
     * Forwards the widget's page number, with 30 and three null arguments, the same as on refresh.
     */
    override fun onLoadMore(page: Int) {
        request({
            NetworkServices.getHomeService2().getGamePage(page, 30, null, null, null)
        }, dataLiveData)
    }

    /**
     * Refresh always requests page 0, so the game list starts over from its first page.
     */
    override fun onRefresh() {
        request({
            NetworkServices.getHomeService2().getGamePage(0, 30, null, null, null)
        }, dataLiveData)
    }
}
