/*
 * Starts matchmaking when invoked. It sends startMatch with a fixed fromType of 1 and page 701. A
 * non-null response is passed to onSuccess and then opens the match screen with the returned id. A
 * null response does nothing, and errors go only to onError.
 */
package com.ixleto.live.utils

import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.MatchStartResp
import com.ixleto.live.resp.go_resp.MatchStartBean
import com.ixleto.live.utils.route.Router2

class StartMatchRequest(
    private val model: BaseViewModel,
    private val onSuccess: ((MatchStartResp) -> Unit)?,
    private val onError: (AppException) -> Unit
) : () -> Unit {
    private val fromType: Int = 1
    override fun invoke() {
        model.request({
            NetworkServices.homeService.startMatch(MatchStartBean(fromType, 701))
        }, { resp ->
            val it = resp ?: return@request
            onSuccess?.invoke(it)
            Router2.builder("/live/StartMatchActivity").apply {
                // The same 701 sent in the request body fills both page and lastPage.
                putInt(701, "page")
                putInt(701, "lastPage")
                putLong(it.id, "id")
            }.navigate(null)
        }, {
            onError.invoke(it)
        })
    }
}
