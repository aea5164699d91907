/*
 * Holds the party screen's LiveData streams. postRoomInfo wraps a room info and its id in a
 * CurrentBackground event on roomEvent.
 */
package com.ixleto.live.viewmodel.party

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.ui.live.bean.LiveInitInfo

class PartyViewModel : BaseViewModel() {
    val loadingState = MutableLiveData<LiveInitInfo>()
    val errorState = MutableLiveData<LiveRoomInfo>()

    val resultState = MutableLiveData<PartyScrollOffset>()

    val roomEvent = MutableLiveData<Any>()

    fun postRoomInfo(info: LiveRoomInfo) {
        // 使用 roomId 或者 userId 对应的字符串
        val roomId = info.roomId ?: info.userId.toString()
        // Assigning value rather than posting means this must run on the main thread, and
        // observers are notified at once.
        roomEvent.value = CurrentBackground(info, roomId)
    }


    companion object {
        const val DEFAULT_TYPE = 0
    }

}
