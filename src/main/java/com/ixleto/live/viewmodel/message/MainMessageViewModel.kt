package com.ixleto.live.viewmodel.message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.OtherUserIdBean
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MainMessageViewModel : BaseViewModel() {

    val onlineStatus = MutableLiveData<Unit>()

    val followState = MutableLiveData<Unit>()

    val followResult = MutableLiveData<EntityV3<Unit>>()

    fun addFollower(userId: Long) {
        requestLoading({
            val bean = OtherUserIdBean(userId)
            NetworkServices.getUserService2().follow(bean)
        }, followResult)
    }

    fun launchGreetMessage() {
        // Each call starts another independent loop, so calling this twice doubles the emissions.
        // Loops end when viewModelScope is cancelled.
        viewModelScope.launch {
            // Emit once a minute while the scope is active
            while (isActive) {
                // The wait comes before the first emit, so nothing is posted until a full minute
                // has passed.
                delay(TimeUnit.MINUTES.toMillis(1))
                // Setting value directly works because viewModelScope runs on the main dispatcher.
                onlineStatus.value = Unit
            }
        }
    }

    private suspend fun singleTop() {
        NetworkServices.getHomeService2().getSingleTopUsers()
    }
}
