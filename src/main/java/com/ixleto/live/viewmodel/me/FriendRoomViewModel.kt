package com.ixleto.live.viewmodel.me

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.base.withResultList
import com.ixleto.live.widget.refresh.RefreshListener

class FriendRoomViewModel : BaseViewModel(), RefreshListener {
    val roomPageState = MutableLiveData<ResultState<ListResp<*>>>()
    val partyRoomState = MutableLiveData<ResultState<Any?>>()

    var roomType: String = "follower" // follower/nearby/joined

    fun getPartyRoom() {
        request({ NetworkServices.liveService2.getPartyRoom() }, state = partyRoomState)
    }

    fun getRoomPage(index: Int) {
        // An unrecognised roomType matches no branch, so no request is made and roomPageState
        // keeps its last value.
        when (roomType) {
            "follower" -> request(
                { NetworkServices.homeService2.getFollowedRooms(index, null).withResultList() },
                roomPageState
            )
            "nearby" -> request( {NetworkServices.homeService2.getRecentRooms()}, success = {roomPageState.value = ResultState.onAppSuccess(ListResp(list = it)) }, error ={roomPageState.value = ResultState.onAppError(it)} )
            "joined" -> request( { NetworkServices.homeService2.getJoinedRooms(index, null).withResultList() }, roomPageState)
        }
    }

    override fun onLoadMore(pageIndex: Int) {
        getRoomPage(pageIndex)
    }

    override fun onRefresh() {
        // Refresh always reloads from page index 0.
        getRoomPage(0)
    }

}
