/*
 * Declares Retrofit suspend GET calls for an activity center, its new-flag state and scrolling
 * room ranks, each result wrapped in ApiResponse.
 */
package com.ixleto.live.net.service

import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.resp.back_resp.ActCenterNewFlagResp
import com.ixleto.live.resp.back_resp.ActCenterResp
import com.ixleto.live.resp.back_resp.ActScrollRankRoomVo
import retrofit2.http.GET
import retrofit2.http.Query

interface ActService {
    @GET("center")
    suspend fun getCenter(): ApiResponse<ActCenterResp>

    /**
     * This is the only call here that takes a parameter, sent as the userId query.
     */
    @GET("activities/scroll/room")
    suspend fun getScrollRankRooms(
        @Query("userId") userId: Long
    ): ApiResponse<List<ActScrollRankRoomVo>>

    @GET("center/new-flag")
    suspend fun getCenterNewFlag(): ApiResponse<ActCenterNewFlagResp>
}
