package com.ixleto.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.net.ApiService
import com.ixleto.live.widget.refresh.RefreshListener

/**
 * Loads pages of coin-diamond data for a refreshable list. Refresh fetches page 0, load-more
 * fetches the page it is given, and each result is posted to coinDiamondData through request.
 */
class GameBeansViewModel : BaseViewModel(), RefreshListener {

    val coinDiamondData = MutableLiveData<Any?>()
    /**
     * Every request asks for 20 items per page.
     */
    private val page_size = 20

    override fun onRefresh() {
        coinDiamond(0)
    }

    override fun onLoadMore(i: Int) {
        coinDiamond(i)
    }

    fun coinDiamond(p: Int) {
        request(
            { ApiService.gameBeansApi().getCoinDiamond(p, page_size, null) },
            coinDiamondData
        )
    }

}
