/*
 * Binds a Google account to the user: googleBind wraps both tokens in a ThirdBindBean and lets
 * request post the call's ResultState to googleBindResult.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.state.ResultState
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.ThirdBindBean
import com.ixleto.live.viewmodel.login.LoginViewModel

class TaskModel : LoginViewModel() {
    /**
     * Observers read the outcome of each bind call here.
     */
    val googleBindResult = MutableLiveData<ResultState<Any>>()

    fun googleBind(accessToken: String, tokenId: String) {
        val googleBindReq = ThirdBindBean(accessToken, tokenId, 1L)
        request(
            {
                NetworkServices.getUserService2().bindThirdParty(googleBindReq)
            },
            googleBindResult
        )
    }
}
