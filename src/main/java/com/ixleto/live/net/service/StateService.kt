package com.ixleto.live.net.service

import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.resp.go_resp.StateUserObserveBean

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Observe 相关的 API
 */
interface StateService {

    /**
     * 上报用户状态观察数据
     */
    @POST("observe")
    suspend fun uploadObserve(@Body bean: StateUserObserveBean): ApiResponse<Any>
}
