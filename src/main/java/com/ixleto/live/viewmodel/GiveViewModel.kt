package com.ixleto.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.widget.refresh.RefreshListener

open class GiveViewModel : BaseViewModel(), RefreshListener {

    var userId: String? = null

    val giveData = MutableLiveData<ResultState<ListResp<UserBasicVo>>>()

    private val pageSize = 20

    /**
     * Static helper so Java callers and both listener methods share one request path; it reads
     * userId (the search text) at call time, and a null one searches with empty text.
     */
    companion object {
        @JvmStatic
        fun loadFollowers(model: GiveViewModel, page: Int) {
            model.request({ NetworkServices.getUserService2().searchFollowers(model.userId.orEmpty(), page, model.pageSize) }, model.giveData)
        }
    }

    /**
     * Final so subclasses cannot change paging; both paths go through loadFollowers.
     */
    final override fun onLoadMore(page: Int) = loadFollowers(this, page)

    final override fun onRefresh() = loadFollowers(this, 0)

}
