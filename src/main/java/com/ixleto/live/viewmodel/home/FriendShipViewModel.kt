/*
 * Builds the party-chat home feed and publishes it through LiveData. For type 0, a banner request
 * goes to configState on its own. A second coroutine then fetches regions and the party page, and
 * after that fetches a vertical banner and honor ranks in parallel, merging everything into one
 * mixed list. The result callback takes the region object back out into regionState and posts the
 * rest to partyListState. Other types fetch only the party page with game items mixed in.
 * isFirstLoad carries state across calls, so only the first type-0 load uses the server's default
 * region.
 */
package com.ixleto.live.viewmodel.home

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.BannerListResp
import com.ixleto.live.resp.back_resp.HonorRankBean
import com.ixleto.live.resp.back_resp.ListWithBannerBean
import com.ixleto.live.resp.back_resp.PartyRoomBaseResp
import com.ixleto.live.resp.back_resp.RegionDataResp
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.base.withResultList
import com.ixleto.live.resp.bean.FriendTopBean
import com.ixleto.live.utils.CommonUtils2
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class FriendShipViewModel : BaseViewModel() {
    var pageIndex = 0
    val partyListState = MutableLiveData<ResultState<ListResp<Any>>>()
    val configState = MutableLiveData<ResultState<BannerListResp>>()
    val regionState = MutableLiveData<RegionDataResp>()
    val partyRoomState = MutableLiveData<ResultState<PartyRoomBaseResp>>()
    /**
     * Cleared only in the type-0 result callback, before its null check, so an empty result also
     * ends first-load mode; the error callback leaves it true.
     */
    private var isFirstLoad = true
    fun getChatPartyData(type: Int, regionCode: Int?) {
        if (type == 0) {
            request({ NetworkServices.getHomeService2().getBanners(3) }, configState)
            request({
                coroutineScope {
                    // 现获取地区
                    val regionResp = NetworkServices.getHomeService2().getRegions()
                    var needFindDefaultId = regionCode
                    if (isFirstLoad) {
                        // On first load the caller's regionCode is ignored. If no region equals
                        // the server default, the filter becomes null even when a code was passed.
                        needFindDefaultId = regionResp.result?.regions?.firstOrNull { it.region == regionResp.result?.default }?.region
                    }
                    val partyListResp = NetworkServices.getHomeService2().getChatPartyPage(type, null, needFindDefaultId, null, null)
                    val list = partyListResp.result?.list?.toMutableList()

                    val toTopBean = if (list != null && list.isNotEmpty()) {
                        // The top three are split off only when at least four items exist, so one
                        // item always remains below them. For example, five items give a top bean
                        // plus two items, while three items give no top bean and all three stay.
                        if (list.size >= 4) {
                            val top1 = list[0]
                            val top2 = list[1]
                            val top3 = list[2]
                            val topBean = FriendTopBean(top1, top2, top3)
                            repeat(3) { list.removeAt(0) }
                            topBean
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    val listTemp = CommonUtils2.insertGameItems(partyListResp.ext, toTopBean != null, list ?: emptyList())
                    //BANNER
                    val bannerDefSecond = async { NetworkServices.getHomeService2().getBanners(301) }
                    //荣誉排行榜
                    val honorDef = async { NetworkServices.getHomeService2().getHonorRanks() }

                    val verticalBannerResult = bannerDefSecond.await()
                    val honorRankResult = honorDef.await()

                    // The final order is the region result, then the top bean, then the list
                    // items. The indexes below count within listTemp only.
                    val data = mutableListOf<Any>()
                    if (regionResp.result != null) {
                        data.add(regionResp.result!!)
                    }
                    if (toTopBean != null) {
                        data.add(toTopBean)
                    }
                    data.addAll(listTemp.toMutableList().apply {
                        if (!verticalBannerResult.result?.banner.isNullOrEmpty()) {
                            // With a top bean and listTemp [a, b, c], the banner lands after a,
                            // giving [a, banner, b, c]. The honor index of 5 then exceeds the size
                            // of 4, so the honor entry is appended at the end.
                            val index = if (toTopBean != null) 1 else 4;
                            safeInsert(this, index, ListWithBannerBean(verticalBannerResult.result?.banner ?: emptyList()))
                        }

                        if (!honorRankResult.result.isNullOrEmpty()) {
                            val index = if (toTopBean != null) 5 else 8
                            safeInsert(this, index, HonorRankBean(honorRankResult.result ?: emptyList()))
                        }
                    })
                    partyListResp.withResultList(data)
                }
            }, { data ->
                isFirstLoad = false
                // A null result posts nothing, so observers keep their previous state.
                if (data == null) return@request
                val mutableList = data.list.toMutableList()
                // Only the first RegionDataResp is extracted. The list copy then goes out without
                // it.
                val dataIndex = mutableList.indexOfFirst { it is RegionDataResp }
                if (dataIndex != -1) {
                    val data = mutableList.removeAt(dataIndex)
                    if (data is RegionDataResp) {
                        regionState.value = data
                    }
                }
                partyListState.value = ResultState.onAppSuccess(data.copy(list = mutableList))
            }, { exception ->
                partyListState.value = ResultState.onAppError(exception)
            })
        } else {
            // Non-zero types skip region lookup, top items, banners and honor ranks, and use
            // regionCode as given.
            request({
                coroutineScope {
                    val partyListResp = NetworkServices.getHomeService2().getChatPartyPage(type, null, regionCode, null, null)
                    val ext = partyListResp.ext
                    val list = CommonUtils2.insertGameItems(ext, false, partyListResp.result?.list ?: emptyList())
                    partyListResp.withResultList(list)
                }
            }, {
                // Unlike the type-0 path, this callback does not touch isFirstLoad.
                if (it != null) {
                    partyListState.value = ResultState.onAppSuccess(it)
                }
            }, { exception ->
                partyListState.value = ResultState.onAppError(exception)
            })
        }
    }

    fun getPartyRoom() {
        request({ NetworkServices.getLiveService2().getPartyRoom() }, partyRoomState)
    }

    /** Inserts [item] at [index], or at the end when the list is shorter than that. */
    private fun safeInsert(list: MutableList<Any>, index: Int, item: Any) {
        list.add(index.coerceAtMost(list.size), item)
    }
}
