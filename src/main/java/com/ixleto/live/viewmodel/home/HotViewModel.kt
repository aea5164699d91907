/*
 * Loads one page of users for a home tab through request() into listLiveData, taking hot users or
 * newcomers depending on mode. For page 0 and on refresh, the user list and the banners are
 * fetched at the same time. A successful banner call posts its notification on EventBus, and the
 * banners are spliced into the users at bannerPosition as one item. Later pages carry only users.
 */
package com.ixleto.live.viewmodel.home

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.ListWithBannerBean
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.base.withResultList
import com.ixleto.live.resp.event.BannerPromptEvent
import com.ixleto.live.widget.refresh.RefreshListener
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class HotViewModel : BaseViewModel(), RefreshListener {
    /**
     * Zero requests hot users; any other value requests newcomers.
     */
    var mode = 0

    /**
     * Index where the banner item is inserted on the first page; a value at or past the list size
     * appends it instead, e.g. with 3 users a position of 5 puts the banner fourth.
     */
    var bannerPosition = 0

    /**
     * Element type is Any because first pages mix user entries with one ListWithBannerBean.
     */
    val listLiveData = MutableLiveData<ResultState<ListResp<Any>>>()

    @SuppressLint("NullSafeMutableLiveData")
    override fun onLoadMore(page: Int) {
        request({
            if (page == 0) {
                // coroutineScope lets both async calls run in parallel and fails the whole block
                // if either one throws.
                coroutineScope {
                    val listDef = async {
                        if (mode == 0) {
                            NetworkServices.getHomeService2().getHotUsers(page)
                        } else {
                            NetworkServices.getHomeService2().getNewcomers(page)
                        }
                    }
                    val bannerDef = async {
                        NetworkServices.getHomeService2().getBanners(0)
                    }
                    // Both results are awaited before anything is built, so the page waits for the
                    // slower call.
                    val list = listDef.await()
                    val banner = bannerDef.await()
                    // The prompt event is posted whenever the banner call succeeds, even when its
                    // notification is null.
                    if (banner.isSuccess()) {
                        val bannerInfo = banner.result?.notification
                        EventBus.getDefault().post(BannerPromptEvent(bannerInfo))
                    }
                    // Copies the users into a mutable Any list so the banner item can be inserted;
                    // if the list result or its list is null, newList is empty.
                    val newList = list.result?.list?.toMutableList<Any>()?.also {
                        val banner = ListWithBannerBean(banner.result?.banner ?: emptyList())
                        if (bannerPosition >= it.size) {
                            it.add(banner)
                        } else {
                            it.add(bannerPosition, banner)
                        }
                    } ?: emptyList<ListWithBannerBean>()
                    // With no banners the plain user list is returned and no banner item appears;
                    // otherwise the spliced list replaces the result list.
                    if (CollectionUtils.isEmpty(banner.result?.banner)) {
                        list.withResultList(list.result?.list)
                    } else {
                        list.withResultList(newList)
                    }
                }
            } else {
                // Later pages skip the banner call entirely.
                val list = if (mode == 0) {
                    NetworkServices.getHomeService2().getHotUsers(page)
                } else {
                    NetworkServices.getHomeService2().getNewcomers(page)
                }
                list.withResultList(list.result?.list)
            }
        }, listLiveData)
    }

    @SuppressLint("NullSafeMutableLiveData")
    override fun onRefresh() {
        // Same as page 0 of onLoadMore: always reloads from page 0 with the banner spliced in.
        request({
            coroutineScope {
                val listDef = async {
                    if (mode == 0) {
                        NetworkServices.getHomeService2().getHotUsers(0)
                    } else {
                        NetworkServices.getHomeService2().getNewcomers(0)
                    }
                }
                val bannerDef = async {
                    NetworkServices.getHomeService2().getBanners(0)
                }
                val list = listDef.await()
                val banner = bannerDef.await()
                if (banner.isSuccess()) {
                    val bannerInfo = banner.result?.notification
                    EventBus.getDefault().post(BannerPromptEvent(bannerInfo))
                }
                val newList = list.result?.list?.toMutableList<Any>()?.also {
                    val banner = ListWithBannerBean(banner.result?.banner ?: emptyList())
                    if (bannerPosition >= it.size) {
                        it.add(banner)
                    } else {
                        it.add(bannerPosition, banner)
                    }
                } ?: emptyList<ListWithBannerBean>()
                // Same rule as onLoadMore: an empty banner list means no banner item is added.
                if (CollectionUtils.isEmpty(banner.result?.banner)) {
                    list.withResultList(list.result?.list)
                } else {
                    list.withResultList(newList)
                }
            }
        }, listLiveData)
    }

    companion object
}
