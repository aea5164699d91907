/*
 * Handles the reply for one candidate room. A usable room becomes a new spectator slot in the
 * proxy's adapter, and anything else moves the proxy to its next page. In every branch,
 * proxy.roomCallback receives either the room or null.
 */
package com.ixleto.live.ui.party.utils

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.DisplayUserBean

class AutoGetRoomProxyStateCallback(private val proxy: AutoGetRoomProxy) : (ResultState<DisplayUserBean>) -> Unit {
    override fun invoke(resultState: ResultState<DisplayUserBean>) {
        parseState(resultState, {
            val callback = proxy.roomCallback
            val userId = it.base.userId
            val roomId = proxy.roomId
            // A room whose user id equals proxy.roomId is skipped and not added as a slot.
            if (roomId != null && userId == roomId) {
                proxy.loadNextPage()
                callback(null)
            } else {
                val liveType = it.liveType
                if (liveType != null) {
                    // The paging index is reset once a room with a live type is found, before its
                    // slot is added.
                    proxy.pageIndex = 0
                    val bean = AutoGetRoomProxy.initPartySpectatorBean(
                        liveType,
                        it.base.userId,
                        proxy.editView, it, proxy.listener,
                        null, null, it.roomId,
                    )
                    proxy.adapter.addBean(bean)
                    callback(it)
                } else {
                    proxy.loadNextPage()
                    callback(null)
                }
            }
        }, {
            proxy.loadNextPage()
            proxy.roomCallback(null)
        })
    }
}
