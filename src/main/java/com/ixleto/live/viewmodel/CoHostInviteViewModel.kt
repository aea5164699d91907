/*
 * Drives a co-host invitation picker for the live room held in liveId. It fetches a paged list of
 * online friends into friendsData and the room's audience into roomData, and it sends invitations
 * whose outcome lands in inviteResult. liveId has to be set before any call, because every request
 * sends it. searchRoom stores the keyword and refreshes both lists from the first page, and
 * reloadRoomData later reuses that stored keyword.
 */
package com.ixleto.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.ListCostFriendsListResp
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.go_resp.LiveCohostSiteRequest
import com.ixleto.live.translation.R
import com.ixleto.live.ui.live.bean.CoHostInviteBean
import toast.ToastUtils

class CoHostInviteViewModel : BaseViewModel() {

    var pageNum = 0
    val pageSize = 20
    var hasMore = false
    var initialLoad = true

    var keyword: String? = null

    val friendsData = MutableLiveData<ResultState<ListResp<ListCostFriendsListResp>>>()

    val roomData = MutableLiveData<ResultState<List<ListCostFriendsListResp>>>()

    val inviteResult = MutableLiveData<ResultState<CoHostInviteBean>>()

    /** The room the invitations are for. */
    var liveId = 0L

    fun reloadRoomData() {
        pageNum = 0
        request({
            NetworkServices.getLiveService2().getCohostRoomAudience(liveId, keyword)
        }, roomData)
    }

    /**
     * Uses its own keyword and pageNum arguments rather than the stored properties, and it never
     * updates the pageNum property, so callers that page forward must track the page themselves.
     */
    fun getFriendsData(keyword: String?, pageNum: Int) {
        request({
            NetworkServices.getLiveService2().getOnlineInviteFriends(
                pageNum,
                pageSize,
                liveId,
                keyword
            )
        }, friendsData)
    }

    fun cohostSiteInvite(cohostSite: Int, inviteTargetUserId: Long) {
        request({
            NetworkServices.getLiveService2().inviteCohost(
                LiveCohostSiteRequest(liveId, inviteTargetUserId, cohostSite)
            )
        }, {
            // The published bean is built from the arguments, not from the response; for example,
            // inviting user 42 to site 3 yields CoHostInviteBean(42, 3).
            inviteResult.value =
                ResultState.onAppSuccess(CoHostInviteBean(inviteTargetUserId, cohostSite))
            ToastUtils.show(R.string.invitation_successful)
        }, {
            // Failures are silently ignored
        })
    }

    fun searchRoom(keyword: String?) {
        this.keyword = keyword
        pageNum = 0
        getFriendsData(keyword, pageNum)
        request({
            NetworkServices.getLiveService2().getCohostRoomAudience(liveId, keyword)
        }, roomData)
    }
}
