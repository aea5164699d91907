/*
 * Sends a LuckyWheelOpenRequest built from the wheel key and the multi flag, and returns the
 * untyped response.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.luckywheel.LuckyWheelOpenRequest

suspend fun openLuckyWheel(wheelKey: String, isMulti: Boolean): Any {
    val service = NetworkServices.getLiveService2()
    return service.openLuckyWheel(LuckyWheelOpenRequest(wheelKey, isMulti))
}
