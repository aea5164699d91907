/*
 * Declares Retrofit suspend endpoints for game groups, game activation, game ranks and weekly star
 * rankings, each wrapped in ApiResponse.
 */
package com.ixleto.live.net.service

import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.resp.back_resp.ActSelfRanksVo
import com.ixleto.live.resp.back_resp.GameGroupVoResp
import com.ixleto.live.resp.back_resp.GameRankResp
import com.ixleto.live.resp.back_resp.WeekStarResp
import com.ixleto.live.resp.go_resp.GameActiveBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GameService {
    @GET("weekly-star/rank")
    suspend fun getWeekStarRank(): ApiResponse<WeekStarResp>

    /**
     * This is the only read call with a parameter; fromType goes out as a Long query value.
     */
    @GET("list")
    suspend fun getGameGroups(
        @Query("fromType") fromType: Long
    ): ApiResponse<List<GameGroupVoResp>>

    /**
     * Activation posts a GameActiveBean body, and the response payload is left untyped.
     */
    @POST("list/active")
    suspend fun activeGame(
        @Body gameActiveBean: GameActiveBean
    ): ApiResponse<Any>

    @GET("list/rank")
    suspend fun getGameRanks(): ApiResponse<List<GameRankResp>>

    /**
     * This differs from weekly-star/rank by its plural path and its ActSelfRanksVo result.
     */
    @GET("weekly-star/ranks")
    suspend fun getWeekStarRanks(): ApiResponse<ActSelfRanksVo>
}
