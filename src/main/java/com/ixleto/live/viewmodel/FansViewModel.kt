/*
 * Fetches the fans list from the user service twenty entries at a time for a refreshable list.
 * Both the refresh and load-more callbacks post their ResultState into fansData.
 */
package com.ixleto.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.widget.refresh.RefreshListener

class FansViewModel : BaseViewModel(), RefreshListener {

    val fansData = MutableLiveData<ResultState<ListResp<UserBasicVo>>>()

    private val pageSize = 20

    override fun onLoadMore(page: Int) {
        request({ NetworkServices.getUserService2().getFans(page, pageSize) }, fansData)
    }

    override fun onRefresh() {
        // Refresh always asks for page 0, so the first page arrives through the same fansData as
        // later pages.
        request({ NetworkServices.getUserService2().getFans(0, pageSize) }, fansData)
    }
}
