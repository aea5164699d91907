package com.ixleto.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices

class HonorViewModel : BaseViewModel() {

    val honorData = MutableLiveData<List<MedalList?>?>()

    /**
     * The medal list for this userId replaces honorData; observers receive a nullable list.
     */
    fun getHonor(userId: Long) {
        request({ NetworkServices.getUserService2().getMedals(userId) }, honorData)
    }

}
