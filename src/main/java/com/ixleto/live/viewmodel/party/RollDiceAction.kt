/*
 * Asks the server to roll dice in the given live room and returns the unparsed response to the
 * caller.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.common.network.BaseResponse
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.LiveIdBean

class RollDiceAction(private val liveId: Long) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> {
        return NetworkServices.getLiveService2()
            .rollDice(LiveIdBean(liveId))
    }
}
