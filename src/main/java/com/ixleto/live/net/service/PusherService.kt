package com.ixleto.live.net.service

import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.resp.back_resp.EventTrackingDataResp
import com.ixleto.live.resp.go_resp.EventTrackingDataBean

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 事件追踪相关的 API
 */
interface PusherService {

    /**
     * 上报用户行为事件
     */
    @POST("event/tracking/upload")
    suspend fun uploadEventTracking(@Body bean: EventTrackingDataBean): ApiResponse<EventTrackingDataResp>
}
