/*
 * Pages the followed users into liveList, and keeps recommendations and banners in separate
 * LiveData. refresh and loadMore set mode before calling loadFollowList, which reads it as the
 * page to request. On the first page, recommendations are fetched only when four or fewer follows
 * come back. Otherwise stateLiveData is set to an empty list.
 */
package com.ixleto.live.viewmodel.home

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.BannerListResp
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.base.withResultList
import kotlinx.coroutines.coroutineScope

/**
 * Pages the followed users; mode is the page asked for. With mode 0 (the first page), a short
 * follow list is topped up with recommendations.
 */
class LiveFollowViewModel : BaseViewModel() {

    /**
     * Sent as the page number to getFollowUsers; only refresh and loadMore change it.
     */
    var mode = 0

    val liveList = MutableLiveData<ResultState<ListResp<Any>>>()

    /** The "you may like" recommendations shown under a short follow list. */
    val stateLiveData = MutableLiveData<ResultState<List<Any>>>()

    /**
     * Filled by loadBanner from banner slot 21, independently of the follow list.
     */
    val bannerLiveData = MutableLiveData<ResultState<BannerListResp>>()

    fun loadBanner() {
        request({
            NetworkServices.getHomeService2().getBanners(21)
        }, bannerLiveData)
    }

    /** Loads the first page again. */
    fun refresh() {
        mode = 0
        loadFollowList()
    }

    /** Loads the page after the last one loaded. */
    fun loadMore() {
        // mode is incremented before the request, whether or not that request succeeds.
        mode += 1
        loadFollowList()
    }

    fun loadFollowList() {
        request({
            if (mode == 0) {
                coroutineScope {
                    val followResp = NetworkServices.getHomeService2().getFollowUsers(mode)
                    val followCount = followResp.result?.list?.size ?: 0
                    val dataList = arrayListOf<Any>()
                    // E.g. five follows are returned as they are, and stateLiveData gets an empty
                    // list; four or fewer fall through to the recommendation call.
                    if (followCount > 4) {
                        followResp.result?.list?.also {
                            dataList.addAll(it)
                        }
                        stateLiveData.value = ResultState.onAppSuccess(arrayListOf<Any>())
                        return@coroutineScope followResp.withResultList(dataList)
                    }
                    // 填充主播用户
                    followResp.result?.list?.also {
                        dataList.addAll(it)
                    }
                    // 填充我可能喜欢
                    val recommendResp = NetworkServices.getHomeService2().getFollowRecommends()
                    // If recommendations come back null, stateLiveData keeps its old value and
                    // only the follows are returned.
                    if (recommendResp.result != null) {
                        if (followCount == 0) {
                            // 空列表，就需要加一个空数据占位
                            dataList.add("")
                        }
                        stateLiveData.value = ResultState.onAppSuccess(recommendResp.result as List<Any>)
                    }
                    followResp.withResultList(dataList)
                }
            } else {
                // Later pages return only the follows, without recommendations.
                val followResp = NetworkServices.getHomeService2().getFollowUsers(mode)
                followResp.withResultList(followResp.result?.list)
            }
        }, liveList)
    }
}
