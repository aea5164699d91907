package com.ixleto.live.viewmodel.party

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo

class PartyViewModel : BaseViewModel() {
    val loadingState = MutableLiveData<Any>()
    val errorState = MutableLiveData<Any>()

    val resultState = MutableLiveData<CurrentBackground>()

    val roomEvent = MutableLiveData<Any>()

    fun postRoomInfo(info: LiveRoomInfo) {
        // 使用 roomId 或者 userId 对应的字符串
        val roomId = info.roomId ?: info.userId.toString()
        // Assigning value requires the main thread; a background caller would need postValue
        // instead.
        resultState.value = CurrentBackground(info, roomId)
    }


    companion object {
        const val DEFAULT_TYPE = 0
    }

}
