/*
 * Supplies room lists for three tabs chosen by roomType, plus the party room, as LiveData results.
 * The refresh widget's callbacks all go through getRoomPage: refresh asks for page 0 and load-more
 * passes the widget's index on. Followed and joined rooms arrive paged and are converted with
 * withResultList, while nearby builds its single page locally.
 */
package com.ixleto.live.viewmodel.me

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.PartyRoomBaseResp
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.base.withResultList
import com.ixleto.live.widget.refresh.RefreshListener

class FriendRoomViewModel : BaseViewModel(), RefreshListener {
    val roomPageState = MutableLiveData<ResultState<ListResp<Any>>>()
    val partyRoomState = MutableLiveData<ResultState<PartyRoomBaseResp>>()

    /**
     * Read on every getRoomPage call; any value other than the three listed makes it do nothing
     * and emit no state.
     */
    var roomType: String = "follower" // follower/nearby/joined

    fun getPartyRoom() {
        request({ NetworkServices.liveService2.getPartyRoom() }, partyRoomState)
    }

    fun getRoomPage(index: Int) {
        when (roomType) {
            "follower" -> request(
                { NetworkServices.homeService2.getFollowedRooms(index, null).withResultList() },
                roomPageState
            )
            // The recent rooms come as one bare list, published as a single page with no more to load.
            "nearby" -> request( {NetworkServices.homeService2.getRecentRooms()}, onSuccess = {
                val rooms: List<Any> = it.orEmpty()
                roomPageState.value = ResultState.onAppSuccess(
                    ListResp(false, rooms, 0, rooms.size.toLong(), rooms.size.toLong(), 1)
                )
            }, onError = {roomPageState.value = ResultState.onAppError(it)} )
            "joined" -> request( { NetworkServices.homeService2.getJoinedRooms(index, null).withResultList() }, roomPageState)
        }
    }

    override fun onLoadMore(pageIndex: Int) {
        getRoomPage(pageIndex)
    }

    override fun onRefresh() {
        getRoomPage(0)
    }

}
