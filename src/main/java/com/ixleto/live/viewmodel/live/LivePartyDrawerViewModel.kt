/*
 * Backs a paged party sidebar drawer. The refresh widget calls onRefresh or onLoadMore, and both
 * post the getChatPartySidebar result into the one dataLiveData that the view observes.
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

class LivePartyDrawerViewModel : BaseViewModel(), RefreshListener {
    val dataLiveData: MutableLiveData<ResultState<ListResp<DisplayUserBean>>> = MutableLiveData()

    /**
     * Load-more forwards the widget's page number unchanged, so which page comes next is decided
     * by the refresh widget.
     */
    override fun onLoadMore(page: Int) {
        request({
            NetworkServices.getHomeService2().getChatPartySidebar(page)
        }, dataLiveData)
    }

    /**
     * Refresh pins the page to 0, so the sidebar reloads from its first page.
     */
    override fun onRefresh() {
        request({
            NetworkServices.getHomeService2().getChatPartySidebar(0)
        }, dataLiveData)
    }
}
