/*
 * Loads pages of users who can be invited into a room and sends invitations to them, exposing each
 * outcome through LiveData. The RefreshListener callbacks drive paging: a refresh asks for page 0,
 * and load-more asks for the page it is given. Both are filtered by roomId and keyword, which
 * callers set beforehand.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.resp.back_resp.LiveInviteJoinUserResp
import com.ixleto.live.resp.base.ListResp
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.InviteJoinRequest
import com.ixleto.live.widget.refresh.RefreshListener

open class RoomInvitationModel : BaseViewModel(), RefreshListener {

    var roomId: Long = 0
    var keyword: String? = null
    val inviteUsers = MutableLiveData<ResultState<ListResp<LiveInviteJoinUserResp>>>()
    val pageSize = 20
    val inviteJoinResult = MutableLiveData<ResultState<Int>>()

    /**
     * Every page goes to the same inviteUsers LiveData, and nothing here marks whether a result
     * came from a refresh or a load-more.
     */
    private fun loadInviteUsers(model: RoomInvitationModel, page: Int) {
        model.request({
            NetworkServices.getLiveService2().getInviteUsers(model.roomId, model.keyword, page, model.pageSize)
        }, model.inviteUsers)
    }

    fun inviteJoin(position: Int, uid: Long) {
        request(
            {
                NetworkServices.getLiveService2()
                    .inviteJoin(inviteJoinRequest = InviteJoinRequest(uid, roomId))
            },
            onSuccess = {
                inviteJoinResult.value = ResultState.onAppSuccess(position)
            },
            onError = {
                inviteJoinResult.value = ResultState.onAppError(it)
            })
    }

    override fun onLoadMore(page: Int) {
        loadInviteUsers(this, page)
    }

    override fun onRefresh() {
        loadInviteUsers(this, 0)
    }
}
