package com.ixleto.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.ExpertRoomUserContributionRankResp

class ExpertRoomContributionViewModel : BaseViewModel() {

    val rankData = MutableLiveData<ResultState<ExpertRoomUserContributionRankResp>>()

    /**
     * Passes roomKey first, then page and pageSize, to getExpertRanks; the result state lands in
     * rankData.
     */
    fun getExpertRoomRank(page: Int, pageSize: Int, roomKey: String) {
        request({ NetworkServices.getLiveService2().getExpertRanks(roomKey, page, pageSize) }, rankData)
    }

}
