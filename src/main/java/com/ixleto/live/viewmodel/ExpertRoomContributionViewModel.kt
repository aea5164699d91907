package com.ixleto.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices

class ExpertRoomContributionViewModel : BaseViewModel() {

    val rankData = MutableLiveData<RankResponse?>()

    /**
     * Passes roomKey first, then page and pageSize, to getExpertRanks; the result lands in
     * rankData, which is nullable.
     */
    fun getExpertRoomRank(page: Int, pageSize: Int, roomKey: String) {
        request({ NetworkServices.getLiveService2().getExpertRanks(roomKey, page, pageSize) }, rankData)
    }

}
