/*
 * Backs a paged followers list for a refreshable view. It requests twenty entries per page from
 * the user service, and both RefreshListener callbacks write into followersData, which observers
 * read.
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

class FollowViewModel : BaseViewModel(), RefreshListener {

    val followersData = MutableLiveData<ResultState<ListResp<UserBasicVo>>>()

    private val pageSize = 20

    override fun onLoadMore(page: Int) {
        // The page number is passed through unchanged from the refresh widget; refresh below
        // always restarts at page 0.
        request({ NetworkServices.getUserService2().getFollowers(page, pageSize) }, followersData)
    }

    override fun onRefresh() {
        request({ NetworkServices.getUserService2().getFollowers(0, pageSize) }, followersData)
    }
}
