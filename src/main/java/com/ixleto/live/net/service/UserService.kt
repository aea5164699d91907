/*
 * Declares the Retrofit HTTP endpoints the app calls for user accounts. These cover sign-in and
 * registration checks, profile edits, likes, follows, fans and blacklist, backpack items and
 * decorations, VIP, tasks, rankings, coin ledgers, invites and app configuration. Retrofit builds
 * the implementation from this interface at runtime. Each method is a suspend function that makes
 * one request and returns the payload wrapped in ApiResponse. Data goes out either as query
 * parameters, where a null argument drops that key from the URL, or as an @Body object encoded by
 * the Retrofit instance's converter. The interface keeps no state of its own.
 */
package com.ixleto.live.net.service

import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.common.resp.ConfigPostResp
import com.ixleto.live.common.resp.ConfigPreResp
import com.ixleto.live.common.resp.UserAccountVo
import com.ixleto.live.common.resp.UserResp
import com.ixleto.live.common.resp.VersionResp
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.im.sfs.bean.pusher.UserState
import com.ixleto.live.resp.back_resp.AgencyMemberIndicatorResp
import com.ixleto.live.resp.back_resp.BackpackDetailsResp
import com.ixleto.live.resp.back_resp.BackpackNumberDetailsResp
import com.ixleto.live.resp.back_resp.BackpackReceivesResp
import com.ixleto.live.resp.back_resp.BeansDetailTypeResp
import com.ixleto.live.resp.back_resp.CallPriceResp
import com.ixleto.live.resp.back_resp.CoinBeansResp
import com.ixleto.live.resp.back_resp.CustomerMessageUnreadResp
import com.ixleto.live.resp.back_resp.DiamondResp
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.IpCountryResp
import com.ixleto.live.resp.back_resp.IsRegisteredResp
import com.ixleto.live.resp.back_resp.ListResultUserInviteGuestResp
import com.ixleto.live.resp.back_resp.ListResultUserInviteRewardResp
import com.ixleto.live.resp.back_resp.RandomNameResp
import com.ixleto.live.resp.back_resp.Rank
import com.ixleto.live.resp.back_resp.RichCharmBean
import com.ixleto.live.resp.back_resp.ThirdBindResp
import com.ixleto.live.resp.back_resp.UploadUrlResp
import com.ixleto.live.resp.back_resp.UseConsumableResp
import com.ixleto.live.resp.back_resp.UserBackpackBarrageNumberResp
import com.ixleto.live.resp.back_resp.UserBackpackConsumableResp
import com.ixleto.live.resp.back_resp.UserBackpackDecorationResp
import com.ixleto.live.resp.back_resp.UserBackpackGiftResp
import com.ixleto.live.resp.back_resp.UserBackpackNewAllResp
import com.ixleto.live.resp.back_resp.UserBackpackNumberResp
import com.ixleto.live.resp.back_resp.UserBackpackResp
import com.ixleto.live.resp.back_resp.UserBackpackToolListResp
import com.ixleto.live.resp.back_resp.UserBadgeWallResp
import com.ixleto.live.resp.back_resp.UserConsumableGiveVo
import com.ixleto.live.resp.back_resp.UserConsumableRewardV2Resp
import com.ixleto.live.resp.back_resp.UserContributionRank
import com.ixleto.live.resp.back_resp.UserCoverResp
import com.ixleto.live.resp.back_resp.UserCustomerServiceResp
import com.ixleto.live.resp.back_resp.UserFreeGiftResp
import com.ixleto.live.resp.back_resp.UserInviteHostListResp
import com.ixleto.live.resp.back_resp.UserInviteResp
import com.ixleto.live.resp.back_resp.UserInviterCodeResp
import com.ixleto.live.resp.back_resp.UserLikesVo
import com.ixleto.live.resp.back_resp.UserMedalAllResp
import com.ixleto.live.resp.back_resp.UserPartyBackgroundListResp
import com.ixleto.live.resp.back_resp.UserRichCharmConfigsResp
import com.ixleto.live.resp.back_resp.UserRoomThemeListResp
import com.ixleto.live.resp.back_resp.UserScorePartyGameResp
import com.ixleto.live.resp.back_resp.UserTaskListResp
import com.ixleto.live.resp.back_resp.UserTaskListV2Resp
import com.ixleto.live.resp.back_resp.UserTaskReceiveRewardResp
import com.ixleto.live.resp.back_resp.UserTrafficSourceResp
import com.ixleto.live.resp.back_resp.UserVipCenterResp
import com.ixleto.live.resp.back_resp.UserVipDetailResp
import com.ixleto.live.resp.back_resp.VerifyResp
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.base.ListRespCursor
import com.ixleto.live.resp.bean.AnchorTaskWrapperBean
import com.ixleto.live.resp.bean.UserRankVo
import com.ixleto.live.resp.bean.UserSuperHostTaskResp
import com.ixleto.live.resp.go_resp.AppealBean
import com.ixleto.live.resp.go_resp.BackPackRedRequest
import com.ixleto.live.resp.go_resp.BuyBackgroundRequest
import com.ixleto.live.resp.go_resp.ChatPriceBean
import com.ixleto.live.resp.go_resp.ComplaintBean
import com.ixleto.live.resp.go_resp.FcmNoticeTokenBean
import com.ixleto.live.resp.go_resp.FeedbackBean
import com.ixleto.live.resp.go_resp.InfoModifyBean
import com.ixleto.live.resp.go_resp.JoinInviteAgencyBean
import com.ixleto.live.resp.go_resp.LoginPhoneBean
import com.ixleto.live.resp.go_resp.ModifyPasswordBean
import com.ixleto.live.resp.go_resp.NullBean
import com.ixleto.live.resp.go_resp.OtherUserIdBean
import com.ixleto.live.resp.go_resp.QuickLoginBean
import com.ixleto.live.resp.go_resp.QuickModifyBean
import com.ixleto.live.resp.go_resp.RemarkBean
import com.ixleto.live.resp.go_resp.SettingModifyBean
import com.ixleto.live.resp.go_resp.SubmitRoomCoverBean
import com.ixleto.live.resp.go_resp.TaskActiveReceiveRequest
import com.ixleto.live.resp.go_resp.TaskMicRequest
import com.ixleto.live.resp.go_resp.TaskReceiveRequest
import com.ixleto.live.resp.go_resp.ThirdBindBean
import com.ixleto.live.resp.go_resp.UpLoadBackgroundRequest
import com.ixleto.live.resp.go_resp.UpLoadImageBean
import com.ixleto.live.resp.go_resp.UpdateTargetDescriptionRequest
import com.ixleto.live.resp.go_resp.UploadDeviceBean
import com.ixleto.live.resp.go_resp.UploadPhotoBean
import com.ixleto.live.resp.go_resp.UseConsumableRequest
import com.ixleto.live.resp.go_resp.UseDressUpBean
import com.ixleto.live.resp.go_resp.UseNumberRequest
import com.ixleto.live.resp.go_resp.UserBadgeUseOrUnuseRequest
import com.ixleto.live.resp.go_resp.UserConsumableGiveRequest
import com.ixleto.live.resp.go_resp.UserIdRequest
import com.ixleto.live.resp.go_resp.UserLoadRoomCoverBean
import com.ixleto.live.resp.go_resp.UserPartyBackgroundSaveRequest
import com.ixleto.live.resp.go_resp.UserPartyBackgroundUseRequest
import com.ixleto.live.resp.go_resp.UserRankAnonymousBean
import com.ixleto.live.resp.go_resp.UserRoomThemeUseRequest
import com.ixleto.live.resp.go_resp.UserVipColorRequest
import com.ixleto.live.resp.go_resp.VerifyBean
import com.ixleto.live.resp.go_resp.VipBuyRequest
import com.ixleto.live.resp.go_resp.VipInstallRequest

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Holds only annotated abstract methods, and an instance comes from Retrofit.create. Paths without
 * a leading slash are appended to that Retrofit instance's base URL. Paths that start with a slash
 * replace the base URL's path.
 */
interface UserService {

    /**
     * userIds goes out as a single query value, URL-encoded but never split, so any joining of
     * several ids into this one string happens in the caller.
     */
    @GET("info/basic")
    suspend fun getBasicUserInfos(@Query("userIds") userIds: String): ApiResponse<List<UserBasicVo>>

    /**
     * Uses the same single-string userIds convention as getBasicUserInfos, but reads the
     * info/state path and yields a list of UserState.
     */
    @GET("info/state")
    suspend fun getUserStates(@Query("userIds") userIds: String): ApiResponse<List<UserState>>

    /**
     * coverType is always sent. roomId is nullable, and when it is null Retrofit leaves the roomId
     * key out of the URL entirely.
     */
    @GET("room-covers/photo")
    suspend fun getRoomCoverPhoto(@Query("coverType") coverType: Int, @Query("roomId") roomId: String?): ApiResponse<UserCoverResp>

    /**
     * The bean is encoded as the request body by the configured converter, and the reply is
     * decoded into the same UserCoverResp type that the other cover calls return.
     */
    @POST("room-covers/upload")
    suspend fun uploadRoomCover(@Body userLoadRoomCoverBean: UserLoadRoomCoverBean): ApiResponse<UserCoverResp>

    /**
     * Posts to a different room-covers path from uploadRoomCover, with its own SubmitRoomCoverBean
     * type, and still returns UserCoverResp.
     */
    @POST("room-covers/submit")
    suspend fun submitRoomCover(@Body submitRoomCoverBean: SubmitRoomCoverBean): ApiResponse<UserCoverResp>

    /**
     * Shares the UserCoverResp result with the room-cover calls but targets the cover-photos path.
     * getCoverPhoto and submitCoverPhoto use that same path prefix.
     */
    @POST("cover-photos/upload")
    suspend fun uploadCoverPhoto(@Body upLoadImageBean: UpLoadImageBean): ApiResponse<UserCoverResp>

    /**
     * Paged by pageNumber and pageSize, and both are required Ints. The ListResp wrapper carries
     * one page of UserLikesVo.
     */
    @GET("likes/v2")
    suspend fun getLikes(
        @Query("pageNumber") pageNumber: Int, @Query(
            "pageSize"
        ) pageSize: Int
    ): ApiResponse<ListResp<UserLikesVo>>

    /**
     * The payload type is Any, so nothing typed is decoded from the reply, and only ApiResponse's
     * own fields carry meaning.
     */
    @POST("like")
    suspend fun likeUser(@Body otherUserIdBean: OtherUserIdBean): ApiResponse<Any>

    /**
     * otherId and bitwise are required Longs and always appear in the query. fromType is nullable
     * and is dropped from the URL when null.
     */
    @GET("info/other")
    suspend fun getOtherUserInfo(@Query("otherId") otherId: Long, @Query("bitwise") bitwise: Long, @Query("fromType") fromType: Int?): ApiResponse<InfoOtherResp>

    /**
     * Takes the same page parameters as getFollowers and also returns UserBasicVo pages, but reads
     * the fans path instead of followers.
     */
    @GET("fans")
    suspend fun getFans(@Query("pageNumber") pageNumber: Int, @Query(
        "pageSize"
    ) pageSize: Int): ApiResponse<ListResp<UserBasicVo>>

    /**
     * POST here and PUT in updateRemark hit the same remark path with the same RemarkBean, so the
     * HTTP verb alone selects the server action.
     */
    @POST("remark")
    suspend fun createRemark(@Body remarkBean: RemarkBean): ApiResponse<Any>

    /**
     * Identical to createRemark except for the PUT verb.
     */
    @PUT("remark")
    suspend fun updateRemark(@Body remarkBean: RemarkBean): ApiResponse<Any>

    /**
     * A relative path, so it resolves under the base URL, unlike searchFollowers below.
     */
    @GET("followers")
    suspend fun getFollowers(
        @Query("pageNumber") pageNumber: Int, @Query(
            "pageSize"
        ) pageSize: Int
    ): ApiResponse<ListResp<UserBasicVo>>

    /**
     * The leading slash makes Retrofit resolve this against the host root and discard any path in
     * the base URL, so changing the base URL's path does not move this endpoint. searchText is
     * required and always sent.
     */
    @GET("/user/followers/search")
    suspend fun searchFollowers(
        @Query("searchText") searchText: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ListResp<UserBasicVo>>

    /**
     * Returns a list, so a lookup by number can yield zero, one or several UserBasicVo entries.
     */
    @GET("info/other/number/all")
    suspend fun getOtherUsersByNumber(@Query("userNumber") userNumber: Long): ApiResponse<List<UserBasicVo>>

    /**
     * Unlike follow, this sends DELETE with otherUserId as a query parameter and no body.
     */
    @DELETE("follow")
    suspend fun unfollow(@Query("otherUserId") otherUserId: Long): ApiResponse<Any>

    /**
     * The target user travels in an OtherUserIdBean body here, while unfollow passes the id in the
     * query string.
     */
    @POST("follow")
    suspend fun follow(@Body blockAndFollowerBean: OtherUserIdBean): ApiResponse<Any>

    /**
     * Uses the same OtherUserIdBean body shape as follow, but on the blacklist path.
     */
    @POST("blacklist")
    suspend fun addToBlacklist(@Body blockItBean: OtherUserIdBean): ApiResponse<Any>

    /**
     * A GET on the same blacklist path that the POST above and the DELETE below use. The verb
     * decides whether the call lists, adds or removes.
     */
    @GET("blacklist")
    suspend fun getBlacklist(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ListResp<UserBasicVo>>

    /**
     * Mirrors unfollow: a DELETE with the id in the query, because these DELETE calls carry no
     * body.
     */
    @DELETE("blacklist")
    suspend fun removeFromBlacklist(@Query("otherUserId") otherUserId: Long): ApiResponse<Any>

    // -----------------------------------back------------------------------------------------

    @GET("agency/member/indicators")
    suspend fun getAgencyMemberIndicators(@Query("pageNumber") pageNumber: Int, @Query(
        "pageSize"
    ) pageSize: Int): ApiResponse<ListResp<AgencyMemberIndicatorResp>>

    /**
     * The search counterpart of the agency member indicators listing. It adds a required
     * searchText to the same pageNumber and pageSize parameters.
     */
    @GET("agency/member/indicators/search")
    suspend fun searchAgencyMemberIndicators(
        @Query("searchText") searchText: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ListResp<AgencyMemberIndicatorResp>>

    /**
     * Its only input is uniqueId. No user id is passed in the query.
     */
    @GET("app/ip/country")
    suspend fun getIpCountry(@Query("uniqueId") uniqueId: String): ApiResponse<IpCountryResp>

    /**
     * Takes no arguments, so the request carries no query or body from this method.
     */
    @GET("app/update")
    suspend fun getAppUpdate(): ApiResponse<VersionResp>

    /**
     * Both platformType and buildVersion are required Ints. The result is a plain list of strings
     * with no wrapper beyond ApiResponse.
     */
    @GET("app/animation")
    suspend fun getAnimationList(@Query("platformType") platformType: Int, @Query("buildVersion") buildVersion: Int): ApiResponse<List<String>>

    /**
     * This path is separate from info/modify, which modifyUserInfo uses with InfoModifyBean, and
     * it takes its own QuickModifyBean.
     */
    @POST("info/modify/quick")
    suspend fun quickModifyInfo(@Body quickModifyBean: QuickModifyBean): ApiResponse<Any>

    /**
     * The given nickname is sent as a query value, and the reply is a list of RandomNameResp.
     */
    @GET("three/random/nicknames")
    suspend fun randomNicknames(@Query("nickname") nickname: String): ApiResponse<List<RandomNameResp>>

    /**
     * All four values are required and go into the query string, so the area code and phone number
     * are part of the request URL.
     */
    @GET("phone/registered")
    suspend fun checkPhoneRegistered(
        @Query("appType") appType: Int,
        @Query("areaCode") areaCode: String,
        @Query("phoneNumber") phoneNumber: String,
        @Query("uniqueId") uniqueId: String
    ): ApiResponse<IsRegisteredResp>


    /**
     * The key comes from the annotation, not the Kotlin name: product is sent as appType and email
     * as gmail.
     */
    @GET("gmail/registered")
    suspend fun checkEmailRegistered(
        @Query("appType") product: Int, @Query("gmail") email: String, @Query(
            "uniqueId"
        ) uniqueId: String
    ): ApiResponse<IsRegisteredResp>

    /**
     * Phone and gmail code requests share VerifyBean and VerifyResp. They differ only in path.
     */
    @POST("send-code")
    suspend fun sendPhoneVerify(@Body verifyBean: VerifyBean): ApiResponse<VerifyResp>

    @POST("send-code/gmail")
    suspend fun sendGmailVerify(@Body verifyBean: VerifyBean): ApiResponse<VerifyResp>

    /**
     * The phone and gmail binding calls both take a LoginPhoneBean, so the server picks the fields
     * it reads by path.
     */
    @POST("info/bind/phone")
    suspend fun bindPhone(@Body loginPhoneBean: LoginPhoneBean): ApiResponse<Any>

    @POST("info/bind/gmail")
    suspend fun bindGmail(@Body loginPhoneBean: LoginPhoneBean): ApiResponse<Any>

    /**
     * Each of these login routes POSTs a LoginPhoneBean and returns UserResp. Only the path
     * differs, so the bean fields the caller fills must match the route chosen.
     */
    @POST("login/password")
    suspend fun passwordLogin(@Body loginPwdBean: LoginPhoneBean): ApiResponse<UserResp>

    /**
     * Same body and result types as passwordLogin. Only the login path changes.
     */
    @POST("login/user-number")
    suspend fun userNumberLogin(@Body loginPwdBean: LoginPhoneBean): ApiResponse<UserResp>

    @POST("login/phone")
    suspend fun phoneLogin(@Body loginPhoneBean: LoginPhoneBean): ApiResponse<UserResp>

    @POST("login/gmail")
    suspend fun gmailLogin(@Body loginPhoneBean: LoginPhoneBean): ApiResponse<UserResp>

    /**
     * Reuses LoginPhoneBean rather than a dedicated type for the Google route.
     */
    @POST("login/google")
    suspend fun loginWithGoogle(@Body loginPhoneBean: LoginPhoneBean): ApiResponse<UserResp>

    /**
     * Query keys differ from the parameter names: product goes to platformType, countdown to
     * appType, useType to variantType and phone to userNumber. phone is nullable and is omitted
     * when null, while uniqueId is always sent.
     */
    @GET("user-number/registered")
    suspend fun checkUserPhone(@Query("platformType") product: Int, @Query(
        "appType"
    ) countdown: Int, @Query("variantType") useType: Int, @Query(
        "userNumber"
    ) phone: String?, @Query("uniqueId") uniqueId: String): ApiResponse<IsRegisteredResp>

    /**
     * Takes a ModifyPasswordBean rather than the LoginPhoneBean that the login calls use.
     */
    @POST("info/modify/password")
    suspend fun modifyPassword(@Body modifyPwdBean: ModifyPasswordBean): ApiResponse<Any>

    /**
     * Starts with a slash like searchFollowers, so it resolves against the host root rather than
     * under the base URL's path as the other login routes do.
     */
    @POST("/user/login/device")
    suspend fun loginByDevice(@Body loginPhoneBean: LoginPhoneBean): ApiResponse<UserResp>

    /**
     * Uses PUT with its own QuickLoginBean, unlike the POST-based login routes, but returns the
     * same UserResp.
     */
    @PUT("login/quick")
    suspend fun loginQuick(@Body quickLoginBean: QuickLoginBean): ApiResponse<UserResp>

    /**
     * Takes no arguments and returns the same UserResp type as the login calls.
     */
    @GET("info")
    suspend fun getUserInfo(): ApiResponse<UserResp>

    /**
     * A DELETE with neither a body nor query parameters.
     */
    @DELETE("terminate")
    suspend fun terminateAccount(): ApiResponse<Any>

    /**
     * The general profile edit. Quick edits and call-price edits go through their own info/modify
     * sub-paths.
     */
    @POST("info/modify")
    suspend fun modifyUserInfo(@Body infoModifyBean: InfoModifyBean): ApiResponse<Any>

    @POST("info/modify/call-price")
    suspend fun modifyCallPrice(@Body chatPriceBean: ChatPriceBean): ApiResponse<Any>

    @GET("info/account")
    suspend fun getUserAccount(): ApiResponse<UserAccountVo>

    @GET("info/traffic-source")
    suspend fun getTrafficSource(): ApiResponse<UserTrafficSourceResp>

    @POST("appeal")
    suspend fun submitAppeal(@Body appealBean: AppealBean): ApiResponse<Any>

    @POST("setting/setting/modify")
    suspend fun modifySettings(@Body settingModifyBean: SettingModifyBean): ApiResponse<Any>

    @POST("feedbacks")
    suspend fun submitFeedback(@Body feedbackBean: FeedbackBean): ApiResponse<Any>

    /**
     * All four query values are required: fileName, fileType, length and md5. length is an Int, so
     * it cannot express values beyond Int.MAX_VALUE.
     */
    @GET("app/upload-url")
    suspend fun getUploadUrl(
        @Query("fileName") fileName: String, @Query(
            "fileType"
        ) fileType: Int, @Query("length") length: Int, @Query("md5") md5: String
    ): ApiResponse<UploadUrlResp>

    @POST("complaint")
    suspend fun submitComplaint(@Body complaintBean: ComplaintBean): ApiResponse<Any>

    @POST("push/notice/token")
    suspend fun uploadNoticeToken(@Body bean: FcmNoticeTokenBean): ApiResponse<Any>

    /**
     * userId is an explicit required parameter, so the call can read any user's medals, not only
     * the signed-in user's.
     */
    @GET("medals")
    suspend fun getMedals(@Query("userId") userId: Long): ApiResponse<UserMedalAllResp>

    @POST("adjust/device/info")
    suspend fun uploadDeviceInfo(@Body uploadDeviceBean: UploadDeviceBean): ApiResponse<Any>

    /**
     * Uses PUT on party/background/use. The save, upload and buy calls on party/background use
     * POST.
     */
    @PUT("party/background/use")
    suspend fun usePartyBackground(@Body request: UserPartyBackgroundUseRequest): ApiResponse<Any>

    @GET("badge/wall")
    suspend fun getBadgeWall(@Query("userId") userId: Long): ApiResponse<UserBadgeWallResp>

    /**
     * Using and unusing a badge share UserBadgeUseOrUnuseRequest and differ only in path.
     */
    @PUT("badge/use")
    suspend fun useBadge(@Body request: UserBadgeUseOrUnuseRequest): ApiResponse<Any>

    @PUT("badge/unuse")
    suspend fun unuseBadge(@Body request: UserBadgeUseOrUnuseRequest): ApiResponse<Any>

    /**
     * GET and updateGiftNewFlag's PUT share this path. The GET returns a bare Boolean.
     */
    @GET("backpack/gift/new")
    suspend fun getBackpackGiftNewFlag(): ApiResponse<Boolean>

    /**
     * Both filters are nullable and are dropped when null, so passing two nulls requests the route
     * with no filters at all.
     */
    @GET("backpack/backpack/new")
    suspend fun getBackpackNewFlag(@Query("backpackType") backpackType: Int?, @Query("decorationType") decorationType: Int?): ApiResponse<Boolean>

    @GET("backpack/backpack/new/all")
    suspend fun getAllBackpackNewFlags(): ApiResponse<UserBackpackNewAllResp>

    /**
     * Shares its path with getBackpackNewFlag. Here the selection travels in a BackPackRedRequest
     * body instead of query keys.
     */
    @PUT("backpack/backpack/new")
    suspend fun updateBackpackNewFlag(@Body request: BackPackRedRequest): ApiResponse<Any>

    /**
     * The body is a plain Map<String, String> rather than a bean, so the keys are chosen at each
     * call site and the compiler does not check them.
     */
    @PUT("backpack/gift/new")
    suspend fun updateGiftNewFlag(@Body map: Map<String, String>): ApiResponse<Any>

    @PUT("backpack/use-decoration")
    suspend fun useDecoration(@Body useDressUp: UseDressUpBean): ApiResponse<Any>

    /**
     * A DELETE with no body or query, like terminateAccount, but on the logout path.
     */
    @DELETE("logout")
    suspend fun logout(): ApiResponse<Any>

    /** One page of a user's decorations of one type; a null userId (the signed-in user) is left out. */
    @GET("backpack/decoration/page")
    suspend fun getBackpack(@Query("packageType") packageType: Int, @Query("pageNumber") page: Int, @Query("userId") userId: Long?, @Query("pageSize") pageSize: Int): ApiResponse<List<UserBackpackDecorationResp>>

    /**
     * sourceType is required and always sent.
     */
    @GET("backpack/gifts/v2")
    suspend fun getBackpackGifts(@Query("sourceType") sourceType: Int): ApiResponse<List<UserBackpackGiftResp>>

    @GET("free-gift/info")
    suspend fun getFreeGiftInfo(@Query("giftSourceType") giftSourceType: Int): ApiResponse<UserFreeGiftResp>

    @GET("backpack/decorations/v2")
    suspend fun getBackpackDecorations(): ApiResponse<UserBackpackResp>

    /**
     * roomId, otherUserId and fromType are omitted from the URL when null; an empty roomId is
     * still sent.
     */
    @GET("backpack/decoration/type")
    suspend fun getBackpackByType(@Query("decorationType") decorationType: Long, @Query("available") available: Int, @Query("roomId") roomId: String?, @Query("otherUserId") otherUserId: Long?, @Query("fromType") fromType: Int?): ApiResponse<List<UserBackpackDecorationResp>>

    /**
     * backpackId is nullable and is left out of the query when null. The page parameters are
     * always sent.
     */
    @GET("backpack/receives")
    suspend fun getBackpackReceives(@Query("backpackId") backpackId: Int?, @Query(
        "pageNumber"
    ) pageNumber: Int, @Query("pageSize") pageSize: Int): ApiResponse<ListResp<BackpackReceivesResp>>

    /**
     * roomId is nullable here and is dropped when null, whereas getRoomThemes requires it.
     */
    @GET("party/background")
    suspend fun getPartyBackground(@Query("roomId") roomId: String?): ApiResponse<UserPartyBackgroundListResp>

    @POST("party/background/save")
    suspend fun savePartyBackground(@Body request: UserPartyBackgroundSaveRequest): ApiResponse<Any>

    @POST("party/background/upload")
    suspend fun uploadPartyBackground(@Body request: UpLoadBackgroundRequest): ApiResponse<Any>

    @PUT("room/theme/use")
    suspend fun themeUse(@Body request: UserRoomThemeUseRequest): ApiResponse<Any>

    /**
     * roomId is a non-null String, so it always appears in the query.
     */
    @GET("room/theme")
    suspend fun getRoomThemes(@Query("roomId") roomId: String): ApiResponse<UserRoomThemeListResp>

    @GET("app/config/post")
    suspend fun getPostConfig(@QueryMap map : Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ConfigPostResp>

    /**
     * Follows the same query-map rules as getPostConfig: no wildcard type and no null values.
     */
    @GET("app/config/pre")
    suspend fun getPreConfig(@QueryMap map : Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ConfigPreResp>

    /**
     * Uses PUT, and unlike most PUT calls here it returns a typed UseConsumableResp.
     */
    @PUT("backpack/consumable/use")
    suspend fun useConsumable(@Body request: UseConsumableRequest): ApiResponse<UseConsumableResp>

    @POST("party/background/buy")
    suspend fun buyPartyBackground(@Body request: BuyBackgroundRequest): ApiResponse<Any>

    @GET("backpack/consumable/list")
    suspend fun getConsumableList(): ApiResponse<List<UserBackpackConsumableResp>>

    /**
     * consumableTypes is one string value, so any combining of several types happens before the
     * call.
     */
    @GET("backpack/consumable/list/by/type")
    suspend fun getConsumablesByType(@Query("consumableTypes") consumableTypes: String): ApiResponse<UserBackpackToolListResp>

    @GET("backpack/consumable/barrage/number")
    suspend fun getBarrageConsumableNumber(): ApiResponse<UserBackpackBarrageNumberResp>

    /**
     * Uses PUT and returns a UserConsumableGiveVo describing the result.
     */
    @PUT("backpack/consumable/give")
    suspend fun giveConsumable(@Body request: UserConsumableGiveRequest): ApiResponse<UserConsumableGiveVo>

    @GET("vip/center")
    suspend fun getVipCenter(): ApiResponse<UserVipCenterResp>

    /**
     * pageType is required. taskListV2 below takes no parameters and returns a different type.
     */
    @GET("task/list")
    suspend fun getTaskList(@Query("pageType") pageType: Int): ApiResponse<UserTaskListResp>

    @GET("task/list/v2")
    suspend fun taskListV2(): ApiResponse<UserTaskListV2Resp>

    @GET("task/new")
    suspend fun hasNewTask(): ApiResponse<Boolean>

    @POST("vip/buy")
    suspend fun buyVip(@Body request: VipBuyRequest): ApiResponse<Any>

    /**
     * A POST with a UserIdRequest body that returns a list of UserConsumableRewardV2Resp.
     */
    @POST("backpack/consumable/receive/daily-reward/v2")
    suspend fun receiveDailyConsumableRewardV2(@Body request: UserIdRequest): ApiResponse<List<UserConsumableRewardV2Resp>>

    /**
     * Shares TaskReceiveRequest with receiveSuperHostTargetReward, but only this call decodes a
     * typed UserTaskReceiveRewardResp.
     */
    @POST("task/receive")
    suspend fun receiveTaskReward(@Body request: TaskReceiveRequest): ApiResponse<UserTaskReceiveRewardResp>

    /**
     * Returns the same reward type as receiveTaskReward, but takes a TaskActiveReceiveRequest.
     */
    @POST("task/active/receive")
    suspend fun receiveActiveTaskReward(@Body request: TaskActiveReceiveRequest): ApiResponse<UserTaskReceiveRewardResp>

    @GET("task/super-host/list")
    suspend fun getSuperHostTaskList(): ApiResponse<UserSuperHostTaskResp>

    /**
     * anchorId is nullable and is omitted from the URL when null.
     */
    @GET("task/super-host/target")
    suspend fun getSuperHostTarget(@Query("anchorId") anchorId: Long?): ApiResponse<AnchorTaskWrapperBean>

    /**
     * Same request type as receiveTaskReward, but the payload is left as Any.
     */
    @POST("task/super-host/target/reward")
    suspend fun receiveSuperHostTargetReward(@Body request: TaskReceiveRequest): ApiResponse<Any>

    @PUT("task/super-host/target/text")
    suspend fun updateSuperHostTargetText(@Body request: UpdateTargetDescriptionRequest): ApiResponse<Any>

    @POST("vip/install")
    suspend fun installVip(@Body request: VipInstallRequest): ApiResponse<Any>

    @POST("vip/nickname/color/use")
    suspend fun useVipNicknameColor(@Body request: UserVipColorRequest): ApiResponse<Any>

    /**
     * A parameterless GET on the album pre-check path. It is a separate request from the upload
     * itself.
     */
    @GET("photo/album/upload/pre-check")
    suspend fun checkPhotoAlbumUploadPre(): ApiResponse<Any>

    @POST("photo/album/upload")
    suspend fun uploadPhotoToAlbum(@Body uploadPhotoBean: UploadPhotoBean): ApiResponse<Any>

    /**
     * photoId is an Int sent as a query parameter on a DELETE with no body.
     */
    @DELETE("photo/album/remove")
    suspend fun removePhotoFromAlbum(@Query("photoId") photoId: Int): ApiResponse<Any>

    @GET("cover-photos/photo")
    suspend fun getCoverPhoto(): ApiResponse<UserCoverResp>

    /**
     * The cover-photo counterpart of the album pre-check: a parameterless GET.
     */
    @GET("cover-photos/upload/pre")
    suspend fun checkCoverPhotoUploadPre(): ApiResponse<Any>

    /**
     * Unlike submitRoomCover, the body is a NullBean, so this call's parameters carry no cover
     * details.
     */
    @POST("cover-photos/submit")
    suspend fun submitCoverPhoto(@Body nullBean: NullBean): ApiResponse<UserCoverResp>

    /**
     * POST here and GET in getThirdPartyBindings share the third/party/binding path. The verb
     * decides between binding and listing.
     */
    @POST("third/party/binding")
    suspend fun bindThirdParty(@Body bean: ThirdBindBean): ApiResponse<Any>

    @GET("third/party/binding")
    suspend fun getThirdPartyBindings(): ApiResponse<List<ThirdBindResp>>

    /**
     * Takes no arguments. The ledger entries come from the cursor-based detail calls that follow.
     */
    @GET("coin/beans")
    suspend fun getCoinBeans(): ApiResponse<CoinBeansResp>

    //查询钻石明细
    @GET("coin/diamond/detail/v3")
    suspend fun getDiamondDetails(
        @Query("lastId") lastId: Long?,
        @Query("size") size: Int, @Query("filterType") filterType: Int?
    ): ApiResponse<ListRespCursor<DiamondResp>>

    //查询游戏币明细
    @GET("coin/game/detail/v3")
    suspend fun getGameCoinDetails(
        @Query("lastId") lastId: Long?,
        @Query("size") size: Int, @Query("filterType") filterType: Int?
    ): ApiResponse<ListRespCursor<DiamondResp>>

    //查询明细类型
    @GET("coin/query/category")
    suspend fun getBeansDetailTypes(@Query("type") type: Int): ApiResponse<List<BeansDetailTypeResp>>

    //背包礼物明细数据
    @GET("backpack/details")
    suspend fun getBackpackDetails(
        @Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int, @Query(
            "type"
        ) type: Int, @Query("filterType") filterType: Int?
    ): ApiResponse<ListResp<BackpackDetailsResp>>

    //查询用户背包账号
    @GET("number/list")
    suspend fun getNumberList(): ApiResponse<List<UserBackpackNumberResp>>

    //使用账号
    @PUT("number/use")
    suspend fun useNumber(@Body request: UseNumberRequest): ApiResponse<Any>

    //背包靓号明细
    @GET("backpack/details/vanity-number")
    suspend fun getVanityNumberDetails(
        @Query("pageNumber") pageNumber: Int, @Query(
            "pageSize"
        ) pageSize: Int
    ): ApiResponse<ListResp<BackpackNumberDetailsResp>>

    /***
     * 获取贡献值排行榜
     * @param anchorId 主播 用户 id
     * */
    @GET("contribution/rank")
    suspend fun getContributionRank(
        @Query("anchorId") anchorId: Long, @Query(
            "rankType"
        ) rankType: Int, @Query("last") last: Boolean, @Query("roomId") roomId: String?
    ): ApiResponse<UserContributionRank>

    /***
     * 获取用户的贡献值列表
     * @param userId 用户 Id
     * */
    @GET("contribution/user")
    suspend fun getContributionRankUser(@Query("userId") userId: Long): ApiResponse<List<Rank>>

    /**
     * Takes no arguments and returns the party-game score list.
     */
    @GET("score/party-game/list")
    suspend fun getPartyGameScores(): ApiResponse<List<UserScorePartyGameResp>>

    /**
     * Daily and monthly party-game ranks take the same required partyGameType and differ only in
     * path.
     */
    @GET("rank/party/game/day")
    suspend fun getPartyGameRankDaily(@Query("partyGameType") partyGameType: Int): ApiResponse<UserRankVo>

    @GET("rank/party/game/month")
    suspend fun getPartyGameRankMonthly(@Query("partyGameType") partyGameType: Int): ApiResponse<UserRankVo>

    /**
     * Uses PUT with a UserRankAnonymousBean.
     */
    @PUT("rank/anonymous")
    suspend fun updateRankAnonymous(@Body request: UserRankAnonymousBean): ApiResponse<Any>

    /**
     * Rule versions one and two return different types, RichCharmBean and
     * UserRichCharmConfigsResp, so they cannot be swapped at a call site.
     */
    @GET("richCharm/rule")
    suspend fun getRichCharmRule(): ApiResponse<RichCharmBean>

    @GET("richCharm/v2/rule")
    suspend fun getRichCharmRuleV2(): ApiResponse<UserRichCharmConfigsResp>

    /**
     * The rich, charm and game rank calls from here on take no parameters. Each returns
     * UserRankVo, and they differ only by category and by day or month in the path.
     */
    @GET("rank/rich/day")
    suspend fun getRichRankDaily(): ApiResponse<UserRankVo>

    @GET("rank/rich/month")
    suspend fun getRichRankMonthly(): ApiResponse<UserRankVo>

    @GET("rank/charm/day")
    suspend fun getCharmRankDaily(): ApiResponse<UserRankVo>

    @GET("rank/charm/month")
    suspend fun getCharmRankMonthly(): ApiResponse<UserRankVo>

    @GET("rank/game/month")
    suspend fun getGameRankMonthly(): ApiResponse<UserRankVo>

    @GET("rank/game/day")
    suspend fun getGameRankDaily(): ApiResponse<UserRankVo>

    /**
     * Takes no arguments and returns a CustomerMessageUnreadResp.
     */
    @GET("customer-service/message/unread")
    suspend fun getUnreadCustomerMessageCount(): ApiResponse<CustomerMessageUnreadResp>

    @GET("customer-service/info")
    suspend fun getCustomerServiceInfo(): ApiResponse<UserCustomerServiceResp>

    /**
     * Both page parameters are required Ints.
     */
    @GET("vip/detail")
    suspend fun getVipDetails(@Query("pageNumber") pageNumber: Int, @Query(
        "pageSize"
    ) pageSize: Int): ApiResponse<ListResp<UserVipDetailResp>>

    /**
     * Lists invited users one page at a time.
     */
    @GET("invite/be/list")
    suspend fun getInvitedUserList(@Query("pageNumber") pageNumber: Int, @Query(
        "pageSize"
    ) pageSize: Int): ApiResponse<ListResp<ListResultUserInviteGuestResp>>

    @GET("invite/list")
    suspend fun getInviteHostList(): ApiResponse<List<UserInviteHostListResp>>

    /**
     * rewardType is nullable and is left out of the query when null. pageNumber and pageSize are
     * always sent.
     */
    @GET("invite/be/rewards")
    suspend fun getInvitedRewards(
        @Query("pageNumber") pageNumber: Int, @Query(
            "pageSize"
        ) pageSize: Int, @Query("rewardType") rewardType: Int?
    ): ApiResponse<ListResp<ListResultUserInviteRewardResp>>

    /**
     * POST and getInviteUserBasicInfo's GET share invite/v3. The POST sends a JoinInviteAgencyBean
     * and returns UserInviteResp.
     */
    @POST("invite/v3")
    suspend fun joinInviteAgency(@Body joinInviteAgencyBean: JoinInviteAgencyBean): ApiResponse<UserInviteResp>

    @GET("invite/inviter/code")
    suspend fun getInviterCode(): ApiResponse<UserInviterCodeResp>

    /**
     * The GET on invite/v3 passes inviteCode in the query and returns the matching UserBasicVo.
     */
    @GET("invite/v3")
    suspend fun getInviteUserBasicInfo(@Query("inviteCode") inviteCode: String): ApiResponse<UserBasicVo>

    /**
     * A POST with a TaskMicRequest body whose reply payload is untyped.
     */
    @POST("task/mic-audio/report")
    suspend fun reportMicAudioTask(@Body request: TaskMicRequest): ApiResponse<Any>

    /**
     * Takes no arguments and returns a CallPriceResp.
     */
    @GET("app/call/price")
    suspend fun getCallPrice(): ApiResponse<CallPriceResp>
}
