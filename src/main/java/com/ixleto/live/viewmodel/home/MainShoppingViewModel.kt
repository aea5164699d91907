/*
 * Asks the user service for the backpack new-item flag and publishes the Boolean result through
 * backpackLiveData.
 */
package com.ixleto.live.viewmodel.home

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices

class MainShoppingViewModel : BaseViewModel() {
    val backpackLiveData = MutableLiveData<ResultState<Boolean>>()

    fun loadBackpack() {
        request({
            // Both arguments are passed as null.
            NetworkServices.getUserService2().getBackpackNewFlag(null, null)
        }, backpackLiveData)
    }

}
