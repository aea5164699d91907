package com.ixleto.live.manager

import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.manager.withRetry
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.UploadDeviceBean

/**
 * Retries forever until upload succeeds, so this suspends until success or cancellation.
 */
suspend fun uploadAdJustDevice(deviceId: String, adjustId: String) {
    // 数据一直重试到成功
    withRetry(
        times = Int.MAX_VALUE,
        delayMillis = { attempt ->
            if (attempt <= 1) 0L else 1_000L
        }
    ) {
        // The bean is rebuilt on every attempt, so the ad id is read fresh each time.
        val uploadDeviceBean = UploadDeviceBean(
            uniqueId = deviceId,
            adid = adjustId,
            gpsAdid = AppConfig.googleAdId,
            appType = 0,
            variantType = 3,
            platformType = 0,
        )
        NetworkServices.getUserService2().uploadDeviceInfo(uploadDeviceBean)
    }
}
