/*
 * Backs a paged drawer list of live users. The refresh widget calls onRefresh or onLoadMore, and
 * both send the getLivesPage result into the single dataLiveData that the view observes.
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

class LiveDrawerViewModel : BaseViewModel(), RefreshListener {
    val dataLiveData: MutableLiveData<ResultState<ListResp<DisplayUserBean>>> = MutableLiveData()

    /**
     * The widget's page number is passed through as is, with null as the second argument, the same
     * as on refresh.
     */
    override fun onLoadMore(page: Int) {
        request({
            NetworkServices.getHomeService2().getLivesPage(page, null)
        }, dataLiveData)
    }

    /**
     * Always asks for page 0, so a refresh restarts the list from its first page.
     */
    override fun onRefresh() {
        request({
            NetworkServices.getHomeService2().getLivesPage(0, null)
        }, dataLiveData)
    }
}
