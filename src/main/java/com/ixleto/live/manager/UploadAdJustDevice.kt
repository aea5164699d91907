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
        maxRetries = Int.MAX_VALUE,
        delayProvider = { attempt ->
            if (attempt <= 1) 0L else 1_000L
        }
    ) {
        // The bean is rebuilt on every attempt, so channel is read fresh each time.
        val uploadDeviceBean = UploadDeviceBean(
            deviceId = deviceId,
            idfa = null,
            adId = adjustId,
            channel = AppConfig.channel,
        )
        NetworkServices.getUserService2().uploadDeviceInfo(uploadDeviceBean)
    }
}
