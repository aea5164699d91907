/*
 * Asks the service from getLiveService2 for one wheel's info and returns it untyped.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.net.NetworkServices

suspend fun getLuckyWheelInfo(wheelId: Long): Any {
    val service = NetworkServices.getLiveService2()
    return service.getLuckyWheelInfo(wheelId)
}
