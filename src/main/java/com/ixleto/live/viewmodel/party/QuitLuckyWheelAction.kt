package com.ixleto.live.viewmodel.party

import com.ixleto.live.common.network.BaseResponse
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.luckywheel.LuckyWheelOperateRequest
import com.ixleto.live.common.network.BaseResponse

/**
 * Leaves the lucky wheel of the given live room; the typed LuckyWheelResult response goes back to
 * the caller.
 */
class QuitLuckyWheelAction(private val liveId: Long) : suspend () -> BaseResponse<LuckyWheelResult> {
    override suspend fun invoke(): BaseResponse<LuckyWheelResult> {
        return NetworkServices.getLiveService2()
            .quitLuckyWheel(LuckyWheelOperateRequest(liveId))
    }

}
