/*
 * Logs out in the super-host upgrade flow by marking this user's upgrade tag in MMKV, then calling
 * the logout service and posting a ResultState success or error into superHostState.
 */
package com.ixleto.live.viewmodel

import account.UserSession
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

class SuperHostUpgradeViewModel : BaseViewModel() {

    val superHostState = MutableLiveData<Any>()

    fun logout() {
        val mmkvHash = MMKV.mmkvWithID("userId")
        // This runs before the network call, so the -1 tag persists even when logout fails or
        // times out.
        mmkvHash.encode("super_host_upgrade_tag" + UserSession.userId2, -1)
        viewModelScope.launch {
            try {
                // A call that takes longer than 500 ms throws a timeout exception, which is caught
                // below and reported as an error with code 500.
                kotlinx.coroutines.withTimeout(500) {
                    val year = NetworkServices.userService.logout()
                    superHostState.value = (ResultState.onAppSuccess(year))
                }
            } catch (e: Exception) {
                superHostState.value =
                    ResultState.onAppError<Any>(AppException(500, e.message.orEmpty()))
            }
        }
    }
}
