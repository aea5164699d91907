/*
 * Loads the home live list page by page into listLiveData, and a live-show message into
 * livesShowMessageLiveData. A first page, from onRefresh or onLoadMore(0), fetches the list and
 * two banner channels (10 and 1001) concurrently. In mode 31 it first fetches the region list to
 * pick a region. It then splices the region data and banner rows into the list and posts the
 * channel 10 notification over EventBus. Later pages fetch the list alone with the region held
 * from the last first page.
 */
package com.ixleto.live.viewmodel.live

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.ListWithBannerBean
import com.ixleto.live.resp.back_resp.LiveShowMessageResp
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.base.withResultList
import com.ixleto.live.resp.event.BannerPromptEvent
import com.ixleto.live.widget.refresh.RefreshListener
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class HomeLiveViewModel : BaseViewModel(), RefreshListener {

    /**
     * Items are typed Any because a first page mixes live entries with the region response and
     * ListWithBannerBean rows; both onLoadMore and onRefresh publish here.
     */
    val listLiveData = MutableLiveData<ResultState<ListResp<Any>>>()
    val livesShowMessageLiveData = MutableLiveData<ResultState<LiveShowMessageResp>>()

    // 31 loads the regional list, any other mode the default list
    internal var mode: Int = 32
    /**
     * Cleared only on a mode-31 first page; while true, that page adopts the server's default
     * region instead of keeping the current one.
     */
    internal var firstLoad: Boolean = true

    /** Page of the last list request; 0 is the first page. */
    var page = 0
        private set
    /**
     * Set only on mode-31 first pages and stays null otherwise; the other mode never sends it.
     */
    private var region: Int? = null

    companion object {
        /**
         * Takes the model so both loaders share one mode switch; outside mode 31, getLive gets a
         * fixed 30 and null, so region has no effect.
         */
        suspend fun requestList(page: Int, model: HomeLiveViewModel, region: Int?) =
            if (model.mode == 31) {
                NetworkServices.getHomeService2().getLivesPage(page, region)
            } else {
                NetworkServices.getHomeService2().getLive(page, 30, null)
            }
    }

    /** The prompt banners of the live list (channel 10), posted as on a first page. */
    override fun queryBannerList() {
        request({ NetworkServices.getHomeService2().getBanners(10) }, {
            EventBus.getDefault().post(BannerPromptEvent(it?.notification))
        })
    }

    /**
     * The response goes to livesShowMessageLiveData through request, separately from the list.
     */
    fun livesShowMessage() {
        request({
            NetworkServices.getHomeService2().getLiveShowMessage()
        }, livesShowMessageLiveData)
    }

    override fun onLoadMore(page: Int) {
        this.page = page
        // Snapshot taken before the coroutine starts; later pages request with it, and a first
        // page after the first load writes it back unchanged.
        val region = region
        val model = this@HomeLiveViewModel
        request({
            if (page == 0) {
                coroutineScope {
                    // Awaited before the async calls start, because the list request below reads
                    // model.region and needs it already chosen.
                    val deferredRegionCounts =
                        if (model.mode == 31) NetworkServices.getHomeService2().getLiveRegions() else null

                    deferredRegionCounts?.let {
                        val resp = it.result?.regions?.firstOrNull { itt -> itt.region == it.result?.default }
                        // On the first load the region becomes the entry whose region equals the
                        // response's default, or null if none matches; e.g. default 5 with regions
                        // [3, 5] gives 5.
                        model.region = if (model.firstLoad) resp?.region else region
                        model.firstLoad = false
                    }

                    // The three requests run concurrently; if one throws, coroutineScope cancels
                    // the others and the exception leaves the block.
                    val data = async {
                        requestList(page, model, model.region)
                    }

                    val bannerDef = async {
                        NetworkServices.getHomeService2().getBanners(10)
                    }

                    val bannerData2 = async {
                        NetworkServices.getHomeService2().getBanners(1001)
                    }

                    val liveData = data.await()
                    val bannerData = bannerDef.await()
                    val banner2Data = bannerData2.await()

                    // The prompt depends only on channel 10 succeeding, not on the list result.
                    if (bannerData.isSuccess()) {
                        EventBus.getDefault().post(BannerPromptEvent(bannerData.result?.notification))
                    }

                    // Example: 10 lives in mode 31 gives 11 items with the regions first; the
                    // channel 1001 row goes in at min(4, 11) = 4; the channel 10 row then goes in
                    // at 0. The result is banner, regions, three lives, banner, seven lives. With
                    // 2 lives, min(4, 2) puts the 1001 row at the end.
                    val list = liveData.result?.list?.let { l ->
                        val list = l.toMutableList<Any>()

                        if (model.mode == 31) {
                            deferredRegionCounts?.result?.let { r ->
                                list.add(0, r)
                            }
                        }
                        if (!banner2Data.result?.banner.isNullOrEmpty()) {
                            list.add(minOf(4, list.size), ListWithBannerBean(banner2Data.result?.banner ?: emptyList()))
                        }
                        if (!bannerData.result?.banner.isNullOrEmpty()) {
                            list.add(0, ListWithBannerBean(bannerData.result?.banner ?: emptyList()))
                        }
                        list
                    } ?: emptyList()
                    // The assembled list is used only when channel 10 returned banners; otherwise
                    // the plain page goes out without the region entry or the channel 1001 row.
                    if (CollectionUtils.isEmpty(bannerData.result?.banner)) {
                        liveData.withResultList(liveData.result?.list)
                    } else {
                        liveData.withResultList(list)
                    }
                }
            } else {
                // Later pages carry no banners or region data, only the raw list.
                val data = requestList(page, model, region)
                data.withResultList(data.result?.list)
            }
        }, listLiveData)
    }

    override fun onRefresh() {
        // Resetting page first means a refresh always takes the first-page assembly, re-fetching
        // regions and both banner channels.
        page = 0
        val page = page
        val region = region
        val model = this@HomeLiveViewModel
        request({
            if (page == 0) {
                coroutineScope {
                    val deferredRegionCounts =
                        if (model.mode == 31) NetworkServices.getHomeService2().getLiveRegions() else null
                    deferredRegionCounts?.let {
                        val resp = it.result?.regions?.firstOrNull { itt -> itt.region == it.result?.default }
                        model.region = if (model.firstLoad) resp?.region else region
                        model.firstLoad = false
                    }
                    val data = async {
                        requestList(page, model, model.region)
                    }

                    val bannerDef = async {
                        NetworkServices.getHomeService2().getBanners(10)
                    }
                    val bannerData2 = async {
                        NetworkServices.getHomeService2().getBanners(1001)
                    }

                    val liveData = data.await()
                    val bannerData = bannerDef.await()
                    val banner2Data = bannerData2.await()

                    if (bannerData.isSuccess()) {
                        EventBus.getDefault().post(BannerPromptEvent(bannerData.result?.notification))
                    }

                    var list = liveData.result?.list?.let { l ->
                        val list = l.toMutableList<Any>()

                        if (model.mode == 31) {
                            deferredRegionCounts?.result?.let { r ->
                                list.add(0, r)
                            }
                        }
                        if (!banner2Data.result?.banner.isNullOrEmpty()) {
                            list.add(minOf(4, list.size), ListWithBannerBean(banner2Data.result?.banner ?: emptyList()))
                        }
                        if (!bannerData.result?.banner.isNullOrEmpty()) {
                            list.add(0, ListWithBannerBean(bannerData.result?.banner ?: emptyList()))
                        }
                        list
                    } ?: emptyList()

                    if (CollectionUtils.isEmpty(bannerData.result?.banner)) {
                        liveData.withResultList(liveData.result?.list)
                    } else {
                        liveData.withResultList(list)
                    }
                }
            } else {
                val data = requestList(page, model, region)
                data.withResultList(data.result?.list)
            }
        }, listLiveData)
    }
}
