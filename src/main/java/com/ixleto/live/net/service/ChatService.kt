/*
 * Declares Retrofit suspend endpoints for greet templates, lucky bags and message read state.
 * Request objects marked with Body are serialized as the request body, and list calls page by
 * pageNumber. Calls that return ApiResponse<Any> leave the payload untyped, so callers can rely
 * only on the wrapper.
 */
package com.ixleto.live.net.service

import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.im.sfs.bean.chat.GreetMessage
import com.ixleto.live.resp.back_resp.GreetInfoResp
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagDetailResp
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagMessageResp
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagNewResp
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagReceiveResp
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagSendResp
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.go_resp.MessageReadBean
import com.ixleto.live.resp.go_resp.UploadGreetBean
import com.ixleto.live.resp.go_resp.UserIdBean
import com.ixleto.live.resp.go_resp.luckybag.LuckyBagReceiveBean
import com.ixleto.live.resp.go_resp.luckybag.LuckyBagSendBean
import com.ixleto.live.resp.go_resp.luckybag.LuckyBagSendChatBean
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ChatService {
    @GET("greet/template/list")
    suspend fun getGreetTemplates(): ApiResponse<List<GreetMessage>>

    /**
     * Receiving returns the same LuckyBagDetailResp type as the detail lookup below, so one model
     * covers both.
     */
    @POST("lucky-bag/receive")
    suspend fun receiveLuckyBag(
        @Body request: LuckyBagReceiveBean
    ): ApiResponse<LuckyBagDetailResp>

    @GET("lucky-bag/detail")
    suspend fun getLuckyBagDetail(
        @Query("luckyBagId") luckyBagId: Long
    ): ApiResponse<LuckyBagDetailResp>

    /**
     * Sent and received histories are paged by pageNumber alone and wrapped in ListResp.
     */
    @GET("lucky-bag/list/send")
    suspend fun getSentLuckyBags(
        @Query("pageNumber") pageNumber: Int
    ): ApiResponse<ListResp<LuckyBagSendResp>>

    @GET("lucky-bag/new/receive")
    suspend fun getNewReceivedLuckyBag(): ApiResponse<LuckyBagNewResp>

    @POST("lucky-bag/send")
    suspend fun sendLuckyBag(
        @Body request: LuckyBagSendBean
    ): ApiResponse<Any>

    @POST("lucky-bag/observe")
    suspend fun observeLuckyBag(
        @Body request: UserIdBean
    ): ApiResponse<Any>

    @GET("lucky-bag/new")
    suspend fun getNewLuckyBag(): ApiResponse<LuckyBagNewResp>

    @POST("lucky-bag/send/message")
    suspend fun sendLuckyBagChat(
        @Body request: LuckyBagSendChatBean
    ): ApiResponse<Any>

    /**
     * Creating and updating a greet template share the path and the UploadGreetBean body; only the
     * HTTP method differs, POST here and PUT for the update.
     */
    @POST("greet/template")
    suspend fun uploadGreetTemplate(
        @Body uploadGreetBean: UploadGreetBean
    ): ApiResponse<Any>

    @GET("lucky-bag/list/receive")
    suspend fun getReceivedLuckyBags(
        @Query("pageNumber") pageNumber: Int
    ): ApiResponse<ListResp<LuckyBagReceiveResp>>

    @PUT("message/read")
    suspend fun markMessageRead(
        @Body messageReadBean: MessageReadBean
    ): ApiResponse<Any>

    @GET("greet/info")
    suspend fun getGreetInfo(): ApiResponse<GreetInfoResp>

    @PUT("greet/template")
    suspend fun updateGreetTemplate(
        @Body uploadGreetBean: UploadGreetBean
    ): ApiResponse<Any>

    /**
     * Retrofit drops a query parameter whose value is null, so a null liveId or onlyMessage is
     * left out of the URL, while onlyUncompleted is always sent as true or false.
     */
    @GET("lucky-bag")
    suspend fun getLuckyBags(
        @Query("liveId") liveId: Long?,
        @Query("onlyUncompleted") onlyUncompleted: Boolean,
        @Query("pageNumber") pageNumber: Int,
        @Query("onlyMessage") onlyMessage: Boolean?
    ): ApiResponse<ListResp<LuckyBagMessageResp>>

    /**
     * Deletion names the template by greetTemplateId in the query rather than in a body.
     */
    @DELETE("greet/template")
    suspend fun deleteGreetTemplate(
        @Query("greetTemplateId") greetTemplateId: Int
    ): ApiResponse<Any>
}
