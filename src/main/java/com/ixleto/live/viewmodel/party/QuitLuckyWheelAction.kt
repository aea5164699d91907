package com.ixleto.live.viewmodel.party

import com.ixleto.live.common.network.BaseResponse
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.luckywheel.LuckyWheelOperateRequest

/**
 * Leaves the lucky wheel of the given live room; the response goes back to the
 * caller.
 */
class QuitLuckyWheelAction(private val liveId: Long) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> {
        return NetworkServices.getLiveService2()
            .quitLuckyWheel(LuckyWheelOperateRequest(liveId))
    }

}
