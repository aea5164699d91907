package com.ixleto.live.viewmodel.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.manager.withRetry
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.ListWithBannerBean
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.resp.back_resp.PartyRoomBaseResp
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.base.withResultList
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.widget.refresh.RefreshListener
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class HomeGameListViewModel : BaseViewModel(), RefreshListener {

    val partyGameData = MutableLiveData<ResultState<List<PartyGameResp>>>()
    val gamePageData = MutableLiveData<ResultState<ListResp<Any>>>()
    val bannerListData = MutableLiveData<ListWithBannerBean>()
    val partyRoomData = MutableLiveData<ResultState<PartyRoomBaseResp>>()

    var currentPage: Int = 0
    /**
     * Passed as the game type filter with every page request; the tab strip
     * (HomeGameListClickListener) sets it to the chosen game's id.
     */
    var lastPage: Int? = null

    fun loadGamePage(nextPage: Int) {
        // The screen reads currentPage to tell a first page (replace) from a later one (append).
        currentPage = nextPage
        // Banners are fetched only with the first page, so paging further never reloads or
        // replaces bannerListData.
        if (nextPage == 0) {
            request({
                NetworkServices.getHomeService2().getBanners(8)
            }, { resp ->
                bannerListData.value = ListWithBannerBean(
                    resp?.banner ?: emptyList()
                )
            })
        }
        request({
            // The async block is awaited at once, so the game list load runs sequentially inside
            // this request.
            coroutineScope {
                val data = async {
                    NetworkServices.getHomeService2().getGamePage(nextPage, 14, null, null, lastPage)
                }.await()
                // The list handed on is the fetched list with extra game items merged in from
                // data.ext; a null result becomes an empty list before merging.
                data.withResultList(
                    CommonUtils2.insertGameItems(data.ext, false, data.result?.list ?: emptyList())
                )
            }
        }, gamePageData)
    }

    fun loadPartyGame(){
        viewModelScope.launch {
            // Retries with 5 seconds between attempts only when starting the request throws; a
            // failed response reaches partyGameData as an error and is not retried.
            withRetry(
                Int.MAX_VALUE,
                {
                    request(
                        {NetworkServices.getLiveService2().getPartyGames()},
                        partyGameData
                    )
                }
            ) { 5000L }
        }

    }

    fun loadPartyRoom(){
        request(
            {NetworkServices.getLiveService2().getPartyRoom()},
            partyRoomData
        )
    }

    override fun onRefresh() {

    }

    override fun onLoadMore(currentPage: Int) {

    }

}
