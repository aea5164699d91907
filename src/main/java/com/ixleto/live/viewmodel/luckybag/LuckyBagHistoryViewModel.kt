/*
 * Loads paged lucky bag history lists and single lucky bag details through the chat service,
 * publishing each result as a ResultState in LiveData. The refresh listener callbacks choose the
 * received or sent list from the page field and post into listData, while getLuckyBagDetail posts
 * into detailData.
 */
package com.ixleto.live.viewmodel.luckybag

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagDetailResp
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.base.withResultList
import com.ixleto.live.widget.refresh.RefreshListener

class LuckyBagHistoryViewModel : BaseViewModel(), RefreshListener {

    // Selects the list to load: 0 loads the received list, anything else the sent list
    var page = 0
    val listData: MutableLiveData<ResultState<ListResp<Any>>> = MutableLiveData()
    val detailData: MutableLiveData<ResultState<LuckyBagDetailResp>> = MutableLiveData()

    override fun onLoadMore(page: Int) {
        request(
            {
                // The parameter page shadows the field, so this.page picks the list while the
                // parameter is the page number sent to the server: this.page 1 with parameter 5
                // loads sent page 5.
                if (this.page != 0) {
                    NetworkServices.getChatService2().getSentLuckyBags(page).withResultList()
                } else {
                    NetworkServices.getChatService2().getReceivedLuckyBags(page).withResultList()
                }
            },
            listData
        )
    }

    override fun onRefresh() {
        request(
            {
                if (page != 0) {
                    // Refresh always requests page 0 and posts into the same listData as load
                    // more.
                    NetworkServices.getChatService2().getSentLuckyBags(0).withResultList()
                } else {
                    NetworkServices.getChatService2().getReceivedLuckyBags(0).withResultList()
                }
            },
            listData
        )
    }


    fun getLuckyBagDetail(publicMsgId: Long) {
        request(
            {
                NetworkServices.getChatService2().getLuckyBagDetail(publicMsgId)
            },
            detailData
        )
    }


}
