/*
 * Loads a party room's member summary and a page of its members through the live service,
 * publishing each result into its own LiveData, and can kick a member, reporting either the kicked
 * user or the error through kickResult.
 */
package com.ixleto.live.viewmodel.live

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.back_resp.PartyMemberResp

class RoomInfoMemberViewModel: BaseViewModel() {

    /**
     * Sent unchanged as pageNumber; nothing here advances or resets it, so callers set it before
     * each loadMembersPage call.
     */
    var page = 0L
    val pageSize = 20L

    val summaryData = MutableLiveData<ResultState<PartyMemberResp>>()
    val membersData = MutableLiveData<ResultState<ListResp<UserBasicVo>>>()

    /**
     * 被踢出用户回调
     */
    val kickResult = MutableLiveData<ResultState<UserBasicVo>>()

    fun loadMembersSummary(roomId: String) {
        request({
            NetworkServices.getLiveService2().getPartyMemberSummary(roomId)
        }, summaryData)
    }

    fun loadMembersPage(roomId: String) {
        request({
            NetworkServices.getLiveService2().getPartyMembersPage(roomId, pageNumber = page, pageSize = pageSize)
        }, membersData)
    }

    /**
     * 踢人出派对
     */
    fun kickMembers(user: UserBasicVo, roomId: String) {
        // Uses success and error callbacks instead of a LiveData target, so observers receive the
        // kicked user object itself rather than the response.
        request({
            NetworkServices.getLiveService2().kickPartyMember(roomId, user.userId)
        }, {
            kickResult.value = ResultState.onAppSuccess(user)
        }, {
            kickResult.value = ResultState.onAppError(it)
        })
    }


}
