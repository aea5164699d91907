/*
 * Wraps the wheel id in a LuckyWheelOperateRequest, passes it to joinLuckyWheel and returns the
 * untyped result.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.luckywheel.LuckyWheelOperateRequest

suspend fun joinLuckyWheel(wheelId: Long): Any {
    val service = NetworkServices.getLiveService2()
    return service.joinLuckyWheel(LuckyWheelOperateRequest(wheelId))
}
