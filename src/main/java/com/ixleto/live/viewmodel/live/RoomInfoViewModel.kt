/*
 * Supplies a room's fan list, filtered by keyword, to a refreshable list through the live service,
 * posting every page into followersData.
 */
package com.ixleto.live.viewmodel.live

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.widget.refresh.RefreshListener

class RoomInfoViewModel : BaseViewModel(), RefreshListener {

    val pageSize = 20

    var roomId = 0L

    val followersData = MutableLiveData<ResultState<ListResp<UserBasicVo>>>()

    var keyword: String = ""


    /**
     * Passes the given page straight through with the current roomId and keyword, so both must be
     * set before loading.
     */
    override fun onLoadMore(page: Int) {
        request({
            NetworkServices.getLiveService2()
                .getFans(roomId, page, pageSize, keyword)
        }, followersData)
    }

    /**
     * Refresh always asks for page 0 and posts into the same followersData as load-more.
     */
    override fun onRefresh() {
        request({
            NetworkServices.getLiveService2()
                .getFans(roomId, 0, pageSize, keyword)
        }, followersData)
    }
}
