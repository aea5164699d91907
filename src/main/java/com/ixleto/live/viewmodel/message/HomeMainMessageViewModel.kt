/*
 * Fetches data for a message home screen: greetInfo from the chat service, and the first page of
 * agency member indicators into agencyUsers.
 */
package com.ixleto.live.viewmodel.message

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.AgencyMemberIndicatorResp
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.back_resp.GreetInfoResp
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices

class HomeMainMessageViewModel : BaseViewModel() {

    val greetInfo = MutableLiveData<ResultState<GreetInfoResp>>()
    val agencyUsers = MutableLiveData<ResultState<ListResp<AgencyMemberIndicatorResp>>>()

    private val pageSize = 20

    fun loadGreetInfo() {
        request({
            NetworkServices.getChatService2().getGreetInfo()
        }, greetInfo)
    }

    fun loadAgencyUsers(){
        request({
            // The page is always 0 with twenty entries, and there is no paging state, so repeated
            // calls refetch the same first page rather than advancing.
            NetworkServices.getUserService2().getAgencyMemberIndicators(0,pageSize)
        }, agencyUsers)
    }
}
