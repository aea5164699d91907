package com.ixleto.live.viewmodel.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.manager.withRetry
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.ListWithBannerBean
import com.ixleto.live.resp.base.withResultList
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.widget.refresh.RefreshListener
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class HomeGameListViewModel : BaseViewModel(), RefreshListener {

    val partyGameData = MutableLiveData<Any>()
    val gamePageData = MutableLiveData<Any>()
    val bannerListData = MutableLiveData<ListWithBannerBean>()
    val partyRoomData = MutableLiveData<Any>()

    private var currentPage: Int = 0
    /**
     * Passed to loadGameList with every page request; nothing in this class assigns it.
     */
    private var lastPage: Int? = null

    fun loadGamePage(nextPage: Int) {
        // Banners are fetched only with the first page, so paging further never reloads or
        // replaces bannerListData.
        if (nextPage == 0) {
            request(this, {
                NetworkServices.getHomeService2().getBanners(8)
            }, { resp ->
                bannerListData.value = ListWithBannerBean(
                    resp.banner
                )
            })
        }
        request(this, {
            // The async block is awaited at once, so the game list load runs sequentially inside
            // this request.
            coroutineScope {
                val data = async {
                    loadGameList(
                        nextPage,
                        14,
                        NetworkServices.getHomeService2(),
                        lastPage
                    )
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
            // Keeps requesting party games, waiting 5 seconds between attempts
            withRetry(
                Int.MAX_VALUE,
                { _ -> 5000L }
            ) {
                request(
                    this@HomeGameListViewModel,
                    {NetworkServices.getLiveService2().getPartyGames()},
                    partyGameData
                )

            }
        }

    }

    fun loadPartyRoom(){
        request(
            this@HomeGameListViewModel,
            {NetworkServices.getLiveService2().getPartyRoom()},
            partyRoomData
        )
    }

    override fun onRefresh() {

    }

    override fun onLoadMore(currentPage: Int) {

    }

}
