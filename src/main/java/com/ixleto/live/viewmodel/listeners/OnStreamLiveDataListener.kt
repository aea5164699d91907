package com.ixleto.live.viewmodel.listeners

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.go_resp.UserIdsBean

interface OnStreamLiveDataListener {

    val liveData: MutableLiveData<DisplayUserBean>

    /**
     * Asks for a single id, but the reply is a list; only its first entry is used.
     */
    fun getUserLiveStream(viewModel: BaseViewModel, userId: Long) {
        viewModel.request({
            NetworkServices.getHomeService2().getUsersByIds(UserIdsBean(userId))
        }, {
            // An empty reply leaves liveData unchanged, so observers keep the last user they
            // received.
            it?.firstOrNull()?.let {
                liveData.value = it
            }
        })
    }
}

/**
 * The same request as getUserLiveStream, for a view model that entered a room: the room's user
 * goes to the listener's live data. Without a view model to run it on, nothing is asked.
 */
fun requestUserLiveStream(listener: BaseViewModelListener, viewModel: BaseViewModel?, roomId: Long) {
    viewModel?.request({
        NetworkServices.getHomeService2().getUsersByIds(UserIdsBean(roomId))
    }, {
        it?.firstOrNull()?.let { user -> listener.liveData.value = user }
    })
}
