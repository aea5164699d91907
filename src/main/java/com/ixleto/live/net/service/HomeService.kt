/*
 * Declares the Retrofit suspend endpoints behind home feeds: live, game, chat party, follow, hot
 * and newcomer lists, room lookups, banners, regions, honor ranks and a match flow. Most list
 * calls page by pageNumber and return a ListResp of DisplayUserBean, while the next-style calls
 * return a single DisplayUserBean. Retrofit omits a nullable query parameter when it is null,
 * which lets one method serve both filtered and unfiltered queries.
 */
package com.ixleto.live.net.service

import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.resp.back_resp.BannerBean
import com.ixleto.live.resp.back_resp.BannerListResp
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.GameListResp
import com.ixleto.live.resp.back_resp.HonorRankResp
import com.ixleto.live.resp.back_resp.LiveShowMessageResp
import com.ixleto.live.resp.back_resp.MatchHeartbeatResp
import com.ixleto.live.resp.back_resp.MatchMessageResp
import com.ixleto.live.resp.back_resp.MatchStartResp
import com.ixleto.live.resp.back_resp.MatchUserResp
import com.ixleto.live.resp.back_resp.RegionDataResp
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.go_resp.EndMatchBean
import com.ixleto.live.resp.go_resp.MatchIdBean
import com.ixleto.live.resp.go_resp.MatchStartBean
import com.ixleto.live.resp.go_resp.UserIdsBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeService {
    /**
     * The Kotlin parameter is named type but is sent as the pageNumber query; a null currentUserId
     * is left out of the URL.
     */
    @GET("lives/next")
    suspend fun getNextLiveUser(
        @Query("pageNumber") type: Int,
        @Query("currentUserId") currentUserId: Long?
    ): ApiResponse<DisplayUserBean>

    @GET("lives/recommend")
    suspend fun getRecommendLiveUsers(): ApiResponse<List<DisplayUserBean>>

    @GET("chat-party/sidebar/page")
    suspend fun getChatPartySidebar(
        @Query("pageNumber") pageNumber: Int
    ): ApiResponse<ListResp<DisplayUserBean>>

    /**
     * The match calls post bodies: MatchStartBean to start, MatchIdBean for heartbeats and
     * EndMatchBean to end.
     */
    @POST("match/start")
    suspend fun startMatch(
        @Body matchStartBean: MatchStartBean
    ): ApiResponse<MatchStartResp>

    /**
     * Unlike match/animation further down, this returns a plain list of strings with no paging.
     */
    @GET("match/procedural-animation")
    suspend fun getMatchAnimations(): ApiResponse<List<String>>

    /**
     * A null pageSize is omitted from the query string.
     */
    @GET("room/joined")
    suspend fun getJoinedRooms(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int?
    ): ApiResponse<ListResp<DisplayUserBean>>

    /**
     * Null language or country filters are omitted, so with all three values null the request
     * carries no query parameters at all.
     */
    @GET("game/next")
    suspend fun getNextGameUser(
        @Query("currentUserId") currentUserId: Long?,
        @Query("filterLanguage") filterLanguage: String?,
        @Query("filterCountry") filterCountry: String?
    ): ApiResponse<DisplayUserBean>

    @GET("lives/live")
    suspend fun getLiveRoomUser(
        @Query("pageNumber") pageNumber: Int,
        @Query("currentUserId") currentUserId: Long?
    ): ApiResponse<DisplayUserBean>

    @GET("lives/show-message")
    suspend fun getLiveShowMessage(): ApiResponse<LiveShowMessageResp>

    @GET("game/end-recommend")
    suspend fun getEndGameRecommends(): ApiResponse<List<DisplayUserBean>>

    /**
     * Looks up users by a list of ids, which travel in the UserIdsBean body rather than in the
     * query string.
     */
    @POST("display-user/users")
    suspend fun getUsersByIds(
        @Body bean: UserIdsBean
    ): ApiResponse<List<DisplayUserBean>>

    @GET("recommends/recommend")
    suspend fun getRecommendUsers(
        @Query("currentUserId") currentUserId: Long?
    ): ApiResponse<List<DisplayUserBean>>

    @GET("hots/page")
    suspend fun getHotUsers(
        @Query("pageNumber") pageNumber: Int
    ): ApiResponse<ListResp<DisplayUserBean>>

    @GET("game/v2/recommend")
    suspend fun getGameV2Recommends(): ApiResponse<GameListResp>

    /**
     * banner/banners returns one BannerListResp wrapper, whereas banner/list below returns a plain
     * List<BannerBean>; both take channelType.
     */
    @GET("banner/banners")
    suspend fun getBanners(
        @Query("channelType") channelType: Int
    ): ApiResponse<BannerListResp>

    /**
     * Sends the id of the current match and returns a MatchHeartbeatResp.
     */
    @POST("match/heartbeat")
    suspend fun sendMatchHeartbeat(
        @Body matchIdBean: MatchIdBean
    ): ApiResponse<MatchHeartbeatResp>

    @GET("follow/page")
    suspend fun getFollowUsers(
        @Query("pageNumber") pageNumber: Int
    ): ApiResponse<ListResp<DisplayUserBean>>

    @GET("chat-party/end-recommend")
    suspend fun getChatPartyEndRecommends(): ApiResponse<List<DisplayUserBean>>

    @GET("newcomers/page")
    suspend fun getNewcomers(
        @Query("pageNumber") pageNumber: Int
    ): ApiResponse<ListResp<DisplayUserBean>>

    /**
     * All four filters are optional, and each one passed as null is dropped from the query, so the
     * same call covers filtered and unfiltered pages.
     */
    @GET("chat-party/page")
    suspend fun getChatPartyPage(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int?,
        @Query("filterRegion") filterRegion: Int?,
        @Query("filterLanguage") filterLanguage: String?,
        @Query("filterCountry") filterCountry: String?
    ): ApiResponse<ListResp<DisplayUserBean>>

    @POST("match/end")
    suspend fun endMatch(
        @Body endMatchBean: EndMatchBean
    ): ApiResponse<Any>

    /**
     * Both region resources decode to RegionDataResp; this one uses the live-region path.
     */
    @GET("resource/live-region")
    suspend fun getLiveRegions(): ApiResponse<RegionDataResp>

    /**
     * Joined and followed rooms share the same paging parameters, including the optional pageSize.
     */
    @GET("room/followed")
    suspend fun getFollowedRooms(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int?
    ): ApiResponse<ListResp<DisplayUserBean>>

    @GET("match/message")
    suspend fun getMatchMessage(): ApiResponse<MatchMessageResp>

    /**
     * This uses the same filter pair as game/next, so null handling matches.
     */
    @GET("chat-party/next")
    suspend fun getNextChatPartyUser(
        @Query("currentUserId") currentUserId: Long?,
        @Query("filterLanguage") filterLanguage: String?,
        @Query("filterCountry") filterCountry: String?
    ): ApiResponse<DisplayUserBean>

    @GET("single-top/list")
    suspend fun getSingleTopUsers(): ApiResponse<List<DisplayUserBean>>

    @GET("follow/recommend")
    suspend fun getFollowRecommends(): ApiResponse<List<DisplayUserBean>>

    @GET("room/recommend")
    suspend fun getRoomRecommends(): ApiResponse<List<DisplayUserBean>>

    @GET("room/recently")
    suspend fun getRecentRooms(): ApiResponse<List<DisplayUserBean>>

    @GET("resource/region")
    suspend fun getRegions(): ApiResponse<RegionDataResp>

    /**
     * Looking up a single room number still yields a list of users.
     */
    @GET("room/info/number")
    suspend fun getRoomByNumber(
        @Query("roomNumber") roomNumber: Long
    ): ApiResponse<List<DisplayUserBean>>

    @GET("match/animation")
    suspend fun getMatchAnimationPage(
        @Query("pageNumber") pageNumber: Int
    ): ApiResponse<ListResp<DisplayUserBean>>

    @GET("banner/list")
    suspend fun getBannerList(
        @Query("channelType") channelType: Int
    ): ApiResponse<List<BannerBean>>

    /**
     * This shares the lives/page path with getLive; this variant sends filterRegion, while getLive
     * sends pageSize and filterLanguage.
     */
    @GET("lives/page")
    suspend fun getLivesPage(
        @Query("pageNumber") pageNumber: Int,
        @Query("filterRegion") filterRegion: Int?
    ): ApiResponse<ListResp<DisplayUserBean>>

    /**
     * The default live list (no region); pageSize and the language filter may be left null.
     */
    @GET("lives/page")
    suspend fun getLive(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int?,
        @Query("filterLanguage") filterLanguage: String?
    ): ApiResponse<ListResp<DisplayUserBean>>

    /**
     * Like chat-party/page, but with filterGameType in place of filterRegion; null values are left
     * out.
     */
    @GET("game/page")
    suspend fun getGamePage(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int?,
        @Query("filterLanguage") filterLanguage: String?,
        @Query("filterCountry") filterCountry: String?,
        @Query("filterGameType") filterGameType: Int?
    ): ApiResponse<ListResp<DisplayUserBean>>

    @GET("honor-ranks")
    suspend fun getHonorRanks(): ApiResponse<List<HonorRankResp>>

    /**
     * A parameterless GET that returns a MatchUserResp from the match/join/party path.
     */
    @GET("match/join/party")
    suspend fun joinPartyMatch(): ApiResponse<MatchUserResp>
}
