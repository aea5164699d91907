package com.ixleto.live.viewmodel.live

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.widget.refresh.RefreshListener

class LivePartyGameDrawerViewModel : BaseViewModel(), RefreshListener {
    val dataLiveData: MutableLiveData<Any> = MutableLiveData()

    override fun onLoadMore(page: Int) {
        request(this, {
            // Page size is fixed at 30 for both load-more and refresh.
            NetworkServices.getHomeService2().getPartyGames(page, 30)
        }, dataLiveData)
    }

    override fun onRefresh() {
        request(this, {
            NetworkServices.getHomeService2().getPartyGames(0, 30)
        }, dataLiveData)
    }
}
