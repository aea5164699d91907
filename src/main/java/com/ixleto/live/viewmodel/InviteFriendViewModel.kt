/*
 * Drives the invite-friends screen: it fetches the user's inviter code and pages through the users
 * they invited. It implements RefreshListener, so the refresh widget calls onRefresh and
 * onLoadMore. Both list calls write to the same inviteList holder. The observer has to track
 * whether it asked for a refresh or for more rows.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.back_resp.UserInviterCodeResp
import com.ixleto.live.resp.back_resp.ListResultUserInviteGuestResp
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.widget.refresh.RefreshListener

class InviteFriendViewModel : BaseViewModel(), RefreshListener {
    /**
     * Each list request asks for 20 rows.
     */
    private val pageSize = 20

    val inviteList = MutableLiveData<ResultState<ListResp<ListResultUserInviteGuestResp>>>()
    val inviteCode = MutableLiveData<ResultState<UserInviterCodeResp>>()

    fun getInviteCode(){
        request(
            { NetworkServices.getUserService2().getInviterCode() },
            inviteCode
        )
    }

    /**
     * The page number comes from the listener as given, with no checks here.
     */
    override fun onLoadMore(page: Int) {
        request(
            { NetworkServices.getUserService2().getInvitedUserList(page, pageSize) },
            inviteList
        )
    }

    override fun onRefresh() {
        // Refresh asks for page 0, so pages are zero-based.
        request(
            { NetworkServices.getUserService2().getInvitedUserList(0, pageSize) },
            inviteList
        )
    }

}
