/*
 * Fetches banners from the home service and party room data from the live service, each into its
 * own LiveData of ResultState. Both loads go through request independently, so they can be called
 * in any order.
 */
package com.ixleto.live.viewmodel.me

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.BannerListResp
import com.ixleto.live.resp.back_resp.PartyRoomBaseResp

class RoomMeViewModel : BaseViewModel() {

    val partyRoom = MutableLiveData<ResultState<PartyRoomBaseResp>>()
    val banner = MutableLiveData<ResultState<BannerListResp>>()

    fun loadBanner() {
        request({
            NetworkServices.getHomeService2().getBanners(20)
        }, banner)
    }

    fun loadPartyRoom() {
        request({
            NetworkServices.getLiveService2().getPartyRoom()
        }, partyRoom)
    }

}
