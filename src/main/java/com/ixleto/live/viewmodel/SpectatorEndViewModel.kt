/*
 * Loads the data for a spectator end screen: each public method makes one network call and
 * publishes the outcome into the matching LiveData field for the UI to observe. Calls use request
 * where the field stores an unwrapped payload (user info, recommendation lists), requestNoCheck
 * where the field keeps the whole ApiResponse, and requestLoading for the follow action. The
 * methods share no state beyond these fields, so they need no particular call order.
 */
package com.ixleto.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.requestNoCheck
import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.net.service.basisInfoUser2
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.go_resp.OtherUserIdBean

class SpectatorEndViewModel : BaseViewModel() {
    val basisInfoUser = MutableLiveData<ResultState<InfoOtherResp>>()
    val followerState = MutableLiveData<ResultState<Any>>()
    val livesRecommend = MutableLiveData<ResultState<List<DisplayUserBean>>>()
    /**
     * Keeps the full ApiResponse rather than an unwrapped payload, as loadMore and gameParty do,
     * which matches the requestNoCheck calls that feed these fields.
     */
    val livesLive = MutableLiveData<ResultState<ApiResponse<DisplayUserBean>>>()
    val partyRecommend = MutableLiveData<ResultState<List<DisplayUserBean>>>()
    val loadMore = MutableLiveData<ResultState<ApiResponse<DisplayUserBean>>>()
    val gamePartyRecommend = MutableLiveData<ResultState<List<DisplayUserBean>>>()
    val gameParty = MutableLiveData<ResultState<ApiResponse<DisplayUserBean>>>()

    fun addFollower(followerId: Long){
        // The follow result goes to followerState, whose payload is typed only as Any.
        requestLoading({
            NetworkServices.userService.follow(OtherUserIdBean(followerId))
        },followerState)
    }

    fun getBasisInfoUser(userId: Long) {
        // Combine the requested info flags into a single mask
        val infoFlags = longArrayOf(2L, 4096L, 8192L)
        // The OR chain starts from 1, so with these flags the mask goes 1|2=3, then 3|4096=4099,
        // then 4099|8192=12291; the 0 fallback applies only if the array is empty.
        var combined: Long? = null
        for (flag in infoFlags) {
            combined = flag or (combined ?: 1L)
        }
        val infoFlag = combined ?: 0L
        request({
            NetworkServices.userService.basisInfoUser2(userId, infoFlag)
        }, basisInfoUser)
    }

    fun getLivesRecommend() {
        request({
            NetworkServices.homeService.getRecommendLiveUsers()
        }, livesRecommend)
    }

    fun getLivesLive(receiveUserId: Long?) {
        requestNoCheck({
            NetworkServices.homeService.getLiveRoomUser(1, receiveUserId)
        }, livesLive)
    }

    fun getPartyRecommend() {
        request({
            NetworkServices.homeService.getChatPartyEndRecommends()
        }, partyRecommend)
    }

    fun getLoadMore() {
        requestNoCheck({
            NetworkServices.homeService.getNextChatPartyUser(null, null, null)
        }, loadMore)
    }

    fun getGamePartyRecommend() {
        request({
            NetworkServices.homeService.getEndGameRecommends()
        }, gamePartyRecommend)
    }

    fun getGameParty() {
        requestNoCheck({
            NetworkServices.homeService.getNextGameUser(null, null, null)
        }, gameParty)
    }
}
