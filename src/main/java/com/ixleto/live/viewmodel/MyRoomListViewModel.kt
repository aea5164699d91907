/*
 * Loads party rooms for a screen, optionally narrowed to one room, and posts the ResultState to
 * partyRooms.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.PartyRoomsResp
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices

class MyRoomListViewModel : BaseViewModel() {
    val partyRooms = MutableLiveData<ResultState<PartyRoomsResp>>()

    fun loadPartyRooms(filterRoomId: Long) {
        this.request(
            {
                // -1 means no filter: loadPartyRooms(-1) queries with null, while
                // loadPartyRooms(42) queries with 42.
                val queryRoomId = if (filterRoomId == -1L) null else filterRoomId
                NetworkServices.liveService.getPartyRooms(queryRoomId)
            },
            partyRooms
        )
    }
}
