/*
 * Fetches the user's invite rewards for a refreshable list, sending every response into invites as
 * a ResultState so observers see loading, success and error states.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.back_resp.ListResultUserInviteRewardResp
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.widget.refresh.RefreshListener

class InviteRewardViewModel : BaseViewModel(),RefreshListener{
    val invites = MutableLiveData<ResultState<ListResp<ListResultUserInviteRewardResp>>>()
    /**
     * Passed unchanged with every request and not assigned in this class, so any cursor must be
     * set from outside.
     */
    var cursor: Int? = null
    val pageSize = 20
    override fun onRefresh() {
        request({
            // Refresh always asks for page 0, with the same page size and cursor as load-more.
            NetworkServices.getUserService2().getInvitedRewards(0,pageSize,cursor)
        },invites)
    }

    override fun onLoadMore(page: Int) {
        request({
            // The page number comes from the refresh widget's load-more callback.
            NetworkServices.getUserService2().getInvitedRewards(page,pageSize,cursor)
        },invites)
    }

}
