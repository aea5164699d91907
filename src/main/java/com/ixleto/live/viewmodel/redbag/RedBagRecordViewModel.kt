/*
 * Loads paged red packet records for a refreshable list. The type field chooses which of two
 * service calls runs, and each call sends the current cursor and a fixed page size of 20. Refresh
 * and load more both hand their call to the shared request helper with listData, so observers get
 * the same result type from either path.
 */
package com.ixleto.live.viewmodel.redbag

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.redbag.RedBagRecordResp
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.widget.refresh.RefreshListener

class RedBagRecordViewModel : BaseViewModel(), RefreshListener {

    // 1 loads the sent history, any other value the received records
    var type = 1
    var cursor: String = ""

    val pageSize = 20

    val listData = MutableLiveData<ResultState<ListResp<RedBagRecordResp>>>()

    override fun onLoadMore(page: Int) {
        request(
            {
                if (type == 1) {
                    NetworkServices.getLiveService2().getRedPacketSendHistory(cursor, page, pageSize)
                } else {
                    NetworkServices.getLiveService2().getReceivedRedPackets(cursor, page, pageSize)
                }
            },
            listData
        )
    }

    /**
     * Refresh always asks for page 0 with the current cursor and type, so it restarts the list at
     * its first page.
     */
    override fun onRefresh() {
        request(
            {
                if (type == 1) {
                    NetworkServices.getLiveService2().getRedPacketSendHistory(cursor, 0, pageSize)
                } else {
                    NetworkServices.getLiveService2().getReceivedRedPackets(cursor, 0, pageSize)
                }
            },
            listData
        )
    }

}
