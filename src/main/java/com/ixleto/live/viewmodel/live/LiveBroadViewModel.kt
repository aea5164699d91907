/*
 * Backs a live-broadcast screen. getLoadMore fetches the next live user into resultLiveData,
 * optionally after a delay. matchStart starts a match, and on success shows a popup whose callback
 * navigates to the match activity. Room entry is handed to requestUserLiveStream, with
 * broadLiveData exposed through getLiveData.
 */
package com.ixleto.live.viewmodel.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.go_resp.MatchStartBean
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.listeners.BaseViewModelListener
import com.ixleto.live.viewmodel.listeners.requestUserLiveStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveBroadViewModel : BaseViewModel(), BaseViewModelListener {
    val resultLiveData: MutableLiveData<Any> = MutableLiveData()
    val broadLiveData: MutableLiveData<Any?> = MutableLiveData()
    /**
     * Satisfies BaseViewModelListener by handing out broadLiveData, which stays apart from
     * resultLiveData; in this class only getLoadMore fills resultLiveData.
     */
    override fun getLiveData(): MutableLiveData<Any?> {
        return broadLiveData
    }

    override fun onRoomEntered(model: BaseViewModel, roomId: Long) {
        requestUserLiveStream(this, model, roomId)
    }

    /**
     * The wait runs inside viewModelScope, so it suspends rather than blocks and is dropped if the
     * ViewModel is cleared; a null lastId goes to the service unchanged.
     */
    fun getLoadMore(lastId: Long?, delayTime: Long?) {
        viewModelScope.launch {
            // Optionally wait before loading the next page
            if (delayTime != null) {
                delay(delayTime)
            }
            request(this@LiveBroadViewModel, {
                NetworkServices.getHomeService2().getNextLiveUser(1, lastId)
            }, resultLiveData)
        }
    }

    fun matchStart(type: Int) {
        // The second lambda runs only on success; the popup callback builds the route with the
        // same value 5 for both page and lastPage, plus the id read from it.
        request(this, {
            NetworkServices.getHomeService2().startMatch(MatchStartBean(type, 5))
        }, {
            GlobalPopupManager.showCompletePopupDefault(null) {
                val builder = Router2.builder("/live/StartMatchActivity")
                builder.putInt(5, "page")
                builder.putInt(5, "lastPage")
                builder.putLong(it.id, "id")
                builder.navigate(null)
            }
        })
    }
}
