/*
 * Holds state for a message screen: a follow request whose result goes to followResult, single-top
 * users fetched into singleTopUsers, and a minute timer that posts Unit to onlineStatus. The timer
 * runs in viewModelScope, so it ends when the view model is cleared, and each call to
 * launchGreetMessage starts another loop.
 */
package com.ixleto.live.viewmodel.message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.go_resp.OtherUserIdBean
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MainMessageViewModel : BaseViewModel() {

    val onlineStatus = MutableLiveData<Unit>()

    val followState = MutableLiveData<Unit>()

    val followResult = MutableLiveData<ResultState<Any>>()

    /** The single-top users shown above the conversations. */
    val singleTopUsers = MutableLiveData<ResultState<List<DisplayUserBean>>>()

    fun addFollower(userId: Long) {
        requestLoading({
            val bean = OtherUserIdBean(userId)
            NetworkServices.getUserService2().follow(bean)
        }, followResult)
    }

    fun launchGreetMessage() {
        viewModelScope.launch {
            // Emit once a minute while the scope is active
            while (isActive) {
                // The first emission comes a full minute after launch, not at once.
                delay(TimeUnit.MINUTES.toMillis(1))
                // Assigning value directly works here because viewModelScope runs on the main
                // dispatcher.
                onlineStatus.value = Unit
            }
        }
    }

    fun singleTop() {
        request({
            NetworkServices.getHomeService2().getSingleTopUsers()
        }, singleTopUsers)
    }
}
