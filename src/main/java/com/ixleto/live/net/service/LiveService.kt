package com.ixleto.live.net.service

import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.BanMessageResp
import com.ixleto.live.resp.back_resp.CallCheckResp
import com.ixleto.live.resp.back_resp.CallConnectResp
import com.ixleto.live.resp.back_resp.CallGameReadyResp
import com.ixleto.live.resp.back_resp.CallLabelRespItem
import com.ixleto.live.resp.back_resp.CallStartResp
import com.ixleto.live.resp.back_resp.CallVo
import com.ixleto.live.resp.back_resp.CrossRoomPkResultResp
import com.ixleto.live.resp.back_resp.ExpertRoomUserContributionRankResp
import com.ixleto.live.resp.back_resp.JoinConditionResp
import com.ixleto.live.resp.back_resp.ListCostFriendsListResp
import com.ixleto.live.resp.back_resp.LiveAdministratorResp
import com.ixleto.live.resp.back_resp.LiveCohostApplyCountResp
import com.ixleto.live.resp.back_resp.LiveCohostApplyListResp
import com.ixleto.live.resp.back_resp.LiveCohostSettingResp
import com.ixleto.live.resp.back_resp.LiveConsumeUserResp
import com.ixleto.live.resp.back_resp.LiveConsumptionUserVo
import com.ixleto.live.resp.back_resp.LiveCrossRoomPkOptionsResp
import com.ixleto.live.resp.back_resp.LiveCrossRoomPkRankResp
import com.ixleto.live.resp.back_resp.LiveEmojiGroupResp
import com.ixleto.live.resp.back_resp.LiveInciteJoinPrepareResp
import com.ixleto.live.resp.back_resp.LiveInviteJoinUserResp
import com.ixleto.live.resp.back_resp.LiveModifyPriceResp
import com.ixleto.live.resp.back_resp.LivePartyPkRankResp
import com.ixleto.live.resp.back_resp.LivePartyPkSettingResp
import com.ixleto.live.resp.back_resp.LivePartyPkThemeResp
import com.ixleto.live.resp.back_resp.LivePasswordResp
import com.ixleto.live.resp.back_resp.LivePkRecommendAnchorResp
import com.ixleto.live.resp.back_resp.LiveRemindResp
import com.ixleto.live.resp.back_resp.LiveResourceConfigResp
import com.ixleto.live.resp.back_resp.LiveRoomBannerResp
import com.ixleto.live.resp.back_resp.LiveRoomKickRecordResp
import com.ixleto.live.resp.back_resp.LiveRoomUserResp
import com.ixleto.live.resp.back_resp.LiveStartGameResp
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp
import com.ixleto.live.resp.back_resp.LiveUserOnlineResp
import com.ixleto.live.resp.back_resp.LiveWelcomeResp
import com.ixleto.live.resp.back_resp.LiveWelcomeSpeechResp
import com.ixleto.live.resp.back_resp.LuckyWheelCheckResp
import com.ixleto.live.resp.back_resp.LuckyWheelInfoResp
import com.ixleto.live.resp.back_resp.LuckyWheelOpenResp
import com.ixleto.live.resp.back_resp.PartyGameCoinExchangePriceResp
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.resp.back_resp.PartyGameSettlementResp
import com.ixleto.live.resp.back_resp.PartyGameValidCodeResp
import com.ixleto.live.resp.back_resp.PartyGamingResp
import com.ixleto.live.resp.back_resp.PartyMemberResp
import com.ixleto.live.resp.back_resp.PartyPkResultResp
import com.ixleto.live.resp.back_resp.PartyRecentlyMemberResp
import com.ixleto.live.resp.back_resp.PartyRoomBaseResp
import com.ixleto.live.resp.back_resp.PartyRoomBeansResp
import com.ixleto.live.resp.back_resp.PartyRoomInfoResp
import com.ixleto.live.resp.back_resp.PartyRoomPriceResp
import com.ixleto.live.resp.back_resp.PartyRoomsResp
import com.ixleto.live.resp.back_resp.PartyThemeResp
import com.ixleto.live.resp.back_resp.RejectSiteResp
import com.ixleto.live.resp.back_resp.RtcTokenResp
import com.ixleto.live.resp.back_resp.ScreenshotStrategyVo
import com.ixleto.live.resp.back_resp.StreamSwitchResp
import com.ixleto.live.resp.back_resp.redbag.RedBagConfigResp
import com.ixleto.live.resp.back_resp.redbag.RedBagInfoResp
import com.ixleto.live.resp.back_resp.redbag.RedBagLuckyResp
import com.ixleto.live.resp.back_resp.redbag.RedBagRecordResp
import com.ixleto.live.resp.back_resp.redbag.RedBagRoomCountResp
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.bean.SendEmojiBean
import com.ixleto.live.resp.bean.UserActionCardItemBean
import com.ixleto.live.resp.bean.ZegoGameEventBean
import com.ixleto.live.resp.bean.live.PrivatePayRecordItem
import com.ixleto.live.resp.bean.live.PrivateRoomPayRequest
import com.ixleto.live.resp.go_resp.AdministratorRequest
import com.ixleto.live.resp.go_resp.CallAnswerBean
import com.ixleto.live.resp.go_resp.CallEndBean
import com.ixleto.live.resp.go_resp.CallIdBean
import com.ixleto.live.resp.go_resp.CallStartBean
import com.ixleto.live.resp.go_resp.ChangeRoomNameRequest
import com.ixleto.live.resp.go_resp.ClearUsersEarnBean
import com.ixleto.live.resp.go_resp.CrossRoomCancelInviteRequest
import com.ixleto.live.resp.go_resp.CrossRoomIdRequest
import com.ixleto.live.resp.go_resp.CrossRoomInviteRequest
import com.ixleto.live.resp.go_resp.CrossRoomModifyRequest
import com.ixleto.live.resp.go_resp.FacesDetectBean
import com.ixleto.live.resp.go_resp.FollowRoomRequest
import com.ixleto.live.resp.go_resp.GameCoinBean
import com.ixleto.live.resp.go_resp.InviteJoinPrepareRequest
import com.ixleto.live.resp.go_resp.InviteJoinRequest
import com.ixleto.live.resp.go_resp.InviteSiteBean
import com.ixleto.live.resp.go_resp.JoinConditionRequest
import com.ixleto.live.resp.go_resp.JoinMemberRequest
import com.ixleto.live.resp.go_resp.LiveCohostAcceptRequest
import com.ixleto.live.resp.go_resp.LiveCohostApplyRequest
import com.ixleto.live.resp.go_resp.LiveCohostCameraResponseRequest
import com.ixleto.live.resp.go_resp.LiveCohostCloseRequest
import com.ixleto.live.resp.go_resp.LiveCohostMicResponseRequest
import com.ixleto.live.resp.go_resp.LiveCohostSetMainRequest
import com.ixleto.live.resp.go_resp.LiveCohostSetMainResponseRequest
import com.ixleto.live.resp.go_resp.LiveCohostSettingRequest
import com.ixleto.live.resp.go_resp.LiveCohostSiteRequest
import com.ixleto.live.resp.go_resp.LiveCohostUserIdRequest
import com.ixleto.live.resp.go_resp.LiveFollowBean
import com.ixleto.live.resp.go_resp.LiveIdBean
import com.ixleto.live.resp.go_resp.LivePasswordRequest
import com.ixleto.live.resp.go_resp.LiveRoomKickUnbanUserRequest
import com.ixleto.live.resp.go_resp.LuckyNumberRequest
import com.ixleto.live.resp.go_resp.PartyPkEndBean
import com.ixleto.live.resp.go_resp.PartyPkLiveSwitchTeamRequest
import com.ixleto.live.resp.go_resp.PartyPkSettingBean
import com.ixleto.live.resp.go_resp.PartyPkStartBean
import com.ixleto.live.resp.go_resp.PartyUpdateThemeRequest
import com.ixleto.live.resp.go_resp.SaveCallLabelBean
import com.ixleto.live.resp.go_resp.ScreenshotLoadBean
import com.ixleto.live.resp.go_resp.SendGiftBean
import com.ixleto.live.resp.go_resp.SendPartyGiftBean
import com.ixleto.live.resp.go_resp.SendWelcomeBean
import com.ixleto.live.resp.go_resp.SwimultaneousBean
import com.ixleto.live.resp.go_resp.UpdateEarningsBean
import com.ixleto.live.resp.go_resp.UpdateMemberRequest
import com.ixleto.live.resp.go_resp.UserIdBean
import com.ixleto.live.resp.go_resp.luckywheel.LuckyWheelCreateRequest
import com.ixleto.live.resp.go_resp.luckywheel.LuckyWheelOpenRequest
import com.ixleto.live.resp.go_resp.luckywheel.LuckyWheelOperateRequest
import com.ixleto.live.resp.go_resp.luckywheel.LuckyWheelStartRequest
import com.ixleto.live.resp.go_resp.redbag.RedBagCreateRequest

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * 直播间相关接口。
 */
interface LiveService {

    /** 直播间用户列表。 */
    @GET("live/room-user")
    suspend fun getLiveRoomUsers(
        @Query("liveId") liveId: Long,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<LiveRoomUserResp>

    /** 获取直播间横幅。 */
    @GET("live/banner")
    suspend fun getLiveBanners(@Query("liveId") liveId: Long): ApiResponse<List<LiveRoomBannerResp>>

    /** 获取直播间消费用户。 */
    @GET("live/consume-user")
    suspend fun getLiveConsumers(@Query("liveId") liveId: Long): ApiResponse<List<LiveConsumptionUserVo>>

    /** 获取直播间消费用户（v2）。 */
    @GET("live/v2/consume-user")
    suspend fun getLiveConsumeUser(@Query("liveId") liveId: Long): ApiResponse<LiveConsumeUserResp>

    /** Live_房间功能设置_查看欢迎语。 */
    @GET("welcome-speech")
    suspend fun getWelcomeSpeech(@Query("roomId") roomId: String): ApiResponse<LiveWelcomeSpeechResp>

    /** Live_房间设置_欢迎语设置_欢迎语设置的保存。 */
    @POST("welcome-speech")
    suspend fun sendWelcomeSpeech(@Body liveWelcomeResp: LiveWelcomeResp): ApiResponse<LiveWelcomeSpeechResp>

    /** 欢迎语加一。 */
    @POST("welcome-speech/plus-one")
    suspend fun plusOneWelcomeSpeech(@Body request: SendWelcomeBean): ApiResponse<Any>

    /** 管理员列表。 */
    @GET("administrator")
    suspend fun getAdministrator(@Query("roomId") roomId: String): ApiResponse<LiveAdministratorResp>

    /** 获取房间踢人记录列表。 */
    @GET("room/kick/record/list")
    suspend fun getKickRecordList(@Query("liveId") liveId: Long): ApiResponse<List<LiveRoomKickRecordResp>>

    /** 解封被踢出的用户。 */
    @POST("room/kick/record/unban")
    suspend fun unbanKickRecord(@Body request: LiveRoomKickUnbanUserRequest): ApiResponse<Any>

    /** 保存管理员。 */
    @POST("administrator/save")
    suspend fun saveAdministrator(@Body administratorRequest: AdministratorRequest): ApiResponse<Any>

    /** 管理员移除。 */
    @DELETE("administrator/remove")
    suspend fun removeAdministrator(
        @Query("userId") userId: Long,
        @Query("roomId") roomId: String
    ): ApiResponse<Any>

    /** 获取直播间内可连麦的观众。 */
    @GET("live/cohost-site/room-audience")
    suspend fun getCohostRoomAudience(
        @Query("liveId") liveId: Long,
        @Query("searchText") searchText: String?
    ): ApiResponse<List<ListCostFriendsListResp>>

    /** 查询粉丝列表。 */
    @GET("fans")
    suspend fun getFans(
        @Query("otherUserId") otherUserId: Long,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("roomId") roomId: String
    ): ApiResponse<ListResp<UserBasicVo>>

    /** 关注房间。 */
    @POST("follow")
    suspend fun followRoom(@Body followRoomRequest: FollowRoomRequest): ApiResponse<Any>

    /** 取消关注房间。 */
    @DELETE("follow")
    suspend fun unfollowRoom(
        @Query("otherUserId") otherUserId: Long,
        @Query("roomId") roomId: String
    ): ApiResponse<Any>

    /** 是否关注房间。 */
    @GET("isFollow")
    suspend fun isFollowing(
        @Query("otherUserId") otherUserId: Long,
        @Query("roomId") roomId: String
    ): ApiResponse<Boolean>

    /** 关注直播间。 */
    @POST("live/follow")
    suspend fun followLive(@Body liveFollowBean: LiveFollowBean): ApiResponse<Any>

    /** 获取上麦邀请的用户。 */
    @GET("live/invite-site/user")
    suspend fun getInviteSiteUsers(@Query("liveId") liveId: Long): ApiResponse<List<UserBasicVo>>

    /** 拒绝上麦邀请。 */
    @POST("live/invite-site/reject")
    suspend fun rejectInviteSite(@Body rejectSiteResp: RejectSiteResp): ApiResponse<Any>

    /** 获取直播间表情分组。 */
    @GET("live/edit/v2/emoji")
    suspend fun getLiveEmojiGroups(): ApiResponse<List<LiveEmojiGroupResp>>

    /** 直播间表情更新。 */
    @POST("live/edit/emoji")
    suspend fun updateLiveEmoji(@Body sendEmojiBEean: SendEmojiBean): ApiResponse<Any>

    /** 获取跨房 PK 贡献榜。 */
    @GET("cross-room-pk/contribution/info")
    suspend fun getCrossRoomPkContributionInfo(@Query("id") pkId: Long): ApiResponse<LiveCrossRoomPkRankResp>

    /** 直播间密码的详情。 */
    @GET("live/edit/password")
    suspend fun getLivePassword(@Query("roomId") roomId: String): ApiResponse<LivePasswordResp>

    /** 直播间密码的保存。 */
    @POST("live/edit/password")
    suspend fun updateLivePassword(@Body livePasswordResp: LivePasswordRequest): ApiResponse<LivePasswordResp>

    /** 直播间密码的删除。 */
    @DELETE("live/edit/password")
    suspend fun deleteLivePassword(@Query("roomId") roomId: String): ApiResponse<Any>

    /** 获取补贴指标。 */
    @GET("subsidies/subsidy")
    suspend fun getSubsidyIndicator(): ApiResponse<LiveSubsidyIndicatorResp>

    /** 获取用户操作卡片。 */
    @GET("party/user/opt-card")
    suspend fun getUserActionCards(
        @Query("liveId") liveId: Long?,
        @Query("userId") userId: Long?
    ): ApiResponse<List<UserActionCardItemBean>>

    /** 最小化后恢复直播。 */
    @POST("live/min-resume")
    suspend fun resumeLive(@Body request: LiveIdBean): ApiResponse<Any>

    /** 清除直播结束状态。 */
    @DELETE("live/end-state")
    suspend fun endLiveState(): ApiResponse<Any>

    /** 获取应用资源配置。 */
    @GET("app/resource")
    suspend fun getAppResource(): ApiResponse<LiveResourceConfigResp>

    /** 获取直播间在线用户。 */
    @GET("live/online-user")
    suspend fun getLiveOnlineUser(@Query("liveId") liveId: Long): ApiResponse<LiveUserOnlineResp>

    /** 直播间禁言。 */
    @POST("live/ban-message")
    suspend fun banMessage(@Body banMessageResp: BanMessageResp): ApiResponse<BanMessageResp>

    /** 获取语音聊天室主题列表。 */
    @GET("party/theme")
    suspend fun getPartyThemes(@Query("roomId") roomId: String?): ApiResponse<List<PartyThemeResp>>

    /** 编辑语音聊天室主题。 */
    @POST("party/edit/type")
    suspend fun updatePartyType(@Body request: PartyUpdateThemeRequest): ApiResponse<Any>

    /** 查看麦位价格。 */
    @GET("party/members/price")
    suspend fun getPartyMemberPrice(@Query("roomId") roomId: String): ApiResponse<PartyRoomPriceResp>

    /** 编辑麦位价格。 */
    @POST("party/members/price")
    suspend fun updatePartyMemberPrice(@Body updateMemberRequest: UpdateMemberRequest): ApiResponse<PartyRoomPriceResp>

    /** 获取语音聊天室列表。 */
    @GET("party/rooms")
    suspend fun getPartyRooms(@Query("otherUserId") otherUserId: Long?): ApiResponse<PartyRoomsResp>

    /** 邀约麦上用户查询。 */
    @GET("invite/user")
    suspend fun getInviteUsers(
        @Query("liveId") liveId: Long,
        @Query("searchText") searchText: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ListResp<LiveInviteJoinUserResp>>

    /** 邀约麦上用户开启邀约。 */
    @POST("invite/join-prepare")
    suspend fun prepareInviteJoin(@Body inviteJoinPrepareRequest: InviteJoinPrepareRequest): ApiResponse<LiveInciteJoinPrepareResp>

    /** 邀约麦上用户发起邀约。 */
    @POST("invite/join")
    suspend fun inviteJoin(@Body inviteJoinRequest: InviteJoinRequest): ApiResponse<Any>

    /** 获取语音聊天室基础信息。 */
    @GET("party/rooms/room")
    suspend fun getPartyRoom(): ApiResponse<PartyRoomBaseResp>

    /** 语音聊天室信息查询。 */
    @GET("party/room/info")
    suspend fun getPartyRoomInfo(@Query("liveId") liveId: Long): ApiResponse<PartyRoomInfoResp>

    /** 修改语音聊天室名称。 */
    @POST("party/room/name")
    suspend fun changePartyRoomName(@Body changeRoomNameRequest: ChangeRoomNameRequest): ApiResponse<Any>

    /** 修改语音聊天室加入条件。 */
    @POST("party/room/join-condition")
    suspend fun updatePartyRoomJoinCondition(@Body joinConditionRequest: JoinConditionRequest): ApiResponse<Any>

    /** 查询语音聊天室加入条件。 */
    @GET("party/room/join-condition")
    suspend fun getPartyRoomJoinCondition(@Query("roomId") roomId: String): ApiResponse<JoinConditionResp>

    /** 语音聊天室成员概要。 */
    @GET("party/members/summary")
    suspend fun getPartyMemberSummary(@Query("roomId") roomId: String): ApiResponse<PartyMemberResp>

    /** 语音聊天室成员分页查询。 */
    @GET("party/members/page")
    suspend fun getPartyMembersPage(
        @Query("roomId") roomId: String,
        @Query("pageNumber") pageNumber: Long,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<ListResp<UserBasicVo>>

    /** 最近成员查询。 */
    @GET("party/members/recently")
    suspend fun getRecentlyPartyMembers(
        @Query("roomId") roomId: String,
        @Query("pageNumber") pageNumber: Long,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<ListResp<PartyRecentlyMemberResp>>

    /** 获取可邀请连麦的在线好友。 */
    @GET("live/cohost-site/online-invite-friends")
    suspend fun getOnlineInviteFriends(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("liveId") liveId: Long,
        @Query("searchText") searchText: String?
    ): ApiResponse<ListResp<ListCostFriendsListResp>>

    /** 加入语音聊天室成员。 */
    @POST("party/members/join")
    suspend fun joinPartyMember(@Body joineMemberRequest: JoinMemberRequest): ApiResponse<Any>

    /** 语音聊天室收益查询。 */
    @GET("party/earnings")
    suspend fun getPartyEarnings(
        @Query("liveId") liveId: Long,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ListResp<PartyRoomBeansResp>>

    /** 语音聊天室收益全部清零。 */
    @POST("party/earnings/clear-all")
    suspend fun clearAllPartyEarnings(@Body request: LiveIdBean): ApiResponse<Any>

    /** 语音聊天室指定用户收益清零。 */
    @POST("party/earnings/clear-users")
    suspend fun clearUsersEarnings(@Body request: ClearUsersEarnBean): ApiResponse<Any>

    /** 语音聊天室收益标记。 */
    @POST("party/earnings/mark")
    suspend fun markPartyEarnings(@Body request: UpdateEarningsBean): ApiResponse<Any>

    /** 语音聊天室踢人。 */
    @DELETE("party/members/kick")
    suspend fun kickPartyMember(
        @Query("roomId") roomId: String,
        @Query("userId") userId: Long
    ): ApiResponse<Any>

    /** 退出语音聊天室成员。 */
    @DELETE("party/members/quit")
    suspend fun quitPartyMember(@Query("roomId") roomId: String): ApiResponse<Any>

    /** 获取派对游戏列表。 */
    @GET("party-game/games")
    suspend fun getPartyGames(): ApiResponse<List<PartyGameResp>>

    /** 获取派对游戏。 */
    @GET("party-game/game")
    suspend fun getPartyGame(@Query("gameId") gameId: Int): ApiResponse<PartyGameResp>

    /** 清除派对游戏结束状态。 */
    @DELETE("party-game/end-state")
    suspend fun endPartyGameState(): ApiResponse<Any>

    /** 开始派对游戏。 */
    @POST("party-game/business/start")
    suspend fun startPartyGameBusiness(@Body liveStartGameResp: LiveStartGameResp): ApiResponse<Any>

    /** 上报游戏事件。 */
    @POST("party-game/business/game/event")
    suspend fun sendPartyGameEvent(@Body bean: ZegoGameEventBean): ApiResponse<Any>

    /** 上报 Zego 游戏事件。 */
    @POST("party-game/business/zego-game/event")
    suspend fun sendZegoGameEvent(@Body bean: ZegoGameEventBean): ApiResponse<Any>

    /** 游戏准备。 */
    @POST("party-game/business/ready")
    suspend fun sendPartyGameReady(@Body callReadyBean: CallGameReadyResp): ApiResponse<Any>

    /** 获取游戏校验码。 */
    @GET("party-game/business/ext")
    suspend fun getPartyGameExt(@Query("gameId") gameId: Int): ApiResponse<PartyGameValidCodeResp>

    /** 修改游戏价格。 */
    @POST("party-game/price")
    suspend fun updatePartyGamePrice(@Body liveModifyPriceResp: LiveModifyPriceResp): ApiResponse<Any>

    /** 获取游戏币兑换价格。 */
    @GET("party-game/coin/price")
    suspend fun getPartyGameCoinPrice(): ApiResponse<PartyGameCoinExchangePriceResp>

    /** 兑换游戏币。 */
    @POST("party-game/coin/exchange")
    suspend fun exchangePartyGameCoin(@Body gameCoinBean: GameCoinBean): ApiResponse<Any>

    /** 清除聊天室游戏结束状态。 */
    @DELETE("party-game/site/end-state")
    suspend fun endPartyGameSiteState(): ApiResponse<Any>

    /** 获取游戏结算结果。 */
    @GET("party-game/settlement-result")
    suspend fun getPartyGameSettlementResult(@Query("liveId") liveId: Long): ApiResponse<List<PartyGameSettlementResp>>

    /** 获取进行中的游戏。 */
    @GET("party-game/gaming")
    suspend fun getPartyGaming(): ApiResponse<PartyGamingResp>

    /** 获取派对 PK 主题。 */
    @GET("party/theme/pk")
    suspend fun getPartyPkTheme(@Query("liveId") liveId: Long): ApiResponse<LivePartyPkThemeResp>

    /** 获取房间贡献排行。 */
    @GET("party/expert/ranks")
    suspend fun getExpertRanks(
        @Query("roomId") roomId: String,
        @Query("rankType") rankType: Int,
        @Query("rankDurationType") rankDurationType: Int
    ): ApiResponse<ExpertRoomUserContributionRankResp>

    /** 获取派对 PK 设置。 */
    @GET("live/party/pk/setting")
    suspend fun getPartyPkSetting(@Query("liveId") liveId: Long): ApiResponse<LivePartyPkSettingResp>

    /** 保存派对 PK 设置。 */
    @POST("live/party/pk/setting")
    suspend fun updatePartyPkSetting(@Body request: PartyPkSettingBean): ApiResponse<Any>

    /** 开始派对 PK。 */
    @POST("live/party/pk/start")
    suspend fun startPartyPk(@Body request: PartyPkStartBean): ApiResponse<Any>

    /** 结束派对 PK。 */
    @POST("live/party/pk/end")
    suspend fun endPartyPk(@Body request: PartyPkEndBean): ApiResponse<Any>

    /** 切换 PK 队伍。 */
    @POST("live/party/pk/switch-team")
    suspend fun switchPartyPkTeam(@Body request: PartyPkLiveSwitchTeamRequest): ApiResponse<Any>

    /** 获取 pk 贡献排名。 */
    @GET("live/party/pk/contribution-rank")
    suspend fun getPartyPkContributionRank(@Query("liveId") liveId: Long): ApiResponse<LivePartyPkRankResp>

    /** 获取 pk 结果。 */
    @GET("live/party/pk/result")
    suspend fun getPartyPkResult(@Query("liveId") liveId: Long): ApiResponse<PartyPkResultResp>

    /** 获取直播提醒。 */
    @GET("live/remind")
    suspend fun getLiveRemind(): ApiResponse<List<LiveRemindResp>>

    /** 邀请上麦。 */
    @POST("live/invite-site")
    suspend fun createInviteSite(@Body inviteSiteBean: InviteSiteBean): ApiResponse<Any>

    /** 发起跨房 PK 邀请。 */
    @POST("cross-room-pk/invite")
    suspend fun inviteCrossRoomPk(@Body request: CrossRoomInviteRequest): ApiResponse<Any>

    /** 跨房 PK 准备。 */
    @POST("cross-room-pk/prepare")
    suspend fun prepareCrossRoomPk(@Body request: CrossRoomIdRequest): ApiResponse<Any>

    /** 修改跨房 PK 玩法。 */
    @POST("cross-room-pk/modify-gameplay")
    suspend fun modifyCrossRoomGameplay(@Body request: CrossRoomModifyRequest): ApiResponse<Any>

    /** 取消跨房 PK 邀请。 */
    @POST("cross-room-pk/cancel-invite")
    suspend fun cancelCrossRoomPkInvite(@Body request: CrossRoomCancelInviteRequest): ApiResponse<Any>

    /** 接受跨房 PK 邀请。 */
    @POST("cross-room-pk/accept-invitation")
    suspend fun acceptCrossRoomInvitation(@Body request: CrossRoomIdRequest): ApiResponse<Any>

    /** 拒绝跨房 PK 邀请。 */
    @POST("cross-room-pk/reject-invitation")
    suspend fun rejectCrossRoomInvitation(@Body request: CrossRoomIdRequest): ApiResponse<Any>

    /** 结束直播间联麦对局。 */
    @POST("cross-room-pk/end")
    suspend fun endCrossRoomPk(@Body request: CrossRoomIdRequest): ApiResponse<Any>

    /** PK 推荐主播列表。 */
    @GET("cross-room-pk/pk-recommend/page")
    suspend fun getPkRecommendPage(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("region") region: Int?,
        @Query("country") country: String
    ): ApiResponse<ListResp<LivePkRecommendAnchorResp>>

    /** 直播间联麦_获取联麦结果信息。 */
    @GET("cross-room-pk/battle-result/info")
    suspend fun getCrossRoomBattleResult(@Query("id") pkId: Long): ApiResponse<CrossRoomPkResultResp>

    /** 关注的直播中主播列表。 */
    @GET("cross-room-pk/followed-only-live/page")
    suspend fun getFollowedOnlyLivePkPage(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ListResp<LivePkRecommendAnchorResp>>

    /** 获取跨房 PK 配置。 */
    @GET("cross-room-pk/options")
    suspend fun getCrossRoomPkOptions(): ApiResponse<LiveCrossRoomPkOptionsResp>

    /** 跨房 PK 切换静音。 */
    @POST("cross-room-pk/toggle-mute")
    suspend fun toggleCrossRoomPkMute(@Body request: CrossRoomIdRequest): ApiResponse<Any>

    /** 批量拒绝跨房 PK 邀请。 */
    @POST("cross-room-pk/batch-reject-invitation")
    suspend fun batchRejectCrossRoomInvitation(@Body request: CrossRoomIdRequest): ApiResponse<Any>

    /** 获取房间红包列表。 */
    @GET("lottery/red-packet/room")
    suspend fun getRedPacketList(
        @Query("roomId") roomId: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ListResp<RedBagInfoResp>>

    /** 获取已领取红包记录。 */
    @GET("lottery/red-packet/received")
    suspend fun getReceivedRedPackets(
        @Query("roomId") roomId: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ListResp<RedBagRecordResp>>

    /** 获取红包发送列表。 */
    @GET("lottery/red-packet/send-history")
    suspend fun getRedPacketSendHistory(
        @Query("roomId") roomId: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ListResp<RedBagRecordResp>>

    /** 获取红包信息。 */
    @GET("lottery/red-packet")
    suspend fun getRedPacketInfo(@Query("lotteryId") lotteryId: Long): ApiResponse<RedBagInfoResp>

    /** 红包中奖名单。 */
    @GET("lottery/red-packet/winner")
    suspend fun getRedPacketWinners(@Query("lotteryId") lotteryId: Long): ApiResponse<List<RedBagLuckyResp>>

    /** 创建红包。 */
    @POST("lottery/red-packet")
    suspend fun createRedPacket(@Body request: RedBagCreateRequest): ApiResponse<Any>

    /** 领取红包。 */
    @POST("lottery/red-packet/draw")
    suspend fun drawRedPacket(@Body request: LuckyWheelOperateRequest): ApiResponse<RedBagInfoResp>

    /** 获取房间红包数量。 */
    @GET("lottery/red-packet/room-count")
    suspend fun getRedPacketRoomCount(@Query("roomId") roomId: String): ApiResponse<RedBagRoomCountResp>

    /** 获取红包配置。 */
    @GET("room/interactive/game/red-packet")
    suspend fun getRedPacketConfig(@Query("roomId") roomId: String): ApiResponse<RedBagConfigResp>

    /** 创建幸运大转盘。 */
    @POST("lottery/lucky-wheel")
    suspend fun createLuckyWheel(@Body request: LuckyWheelCreateRequest): ApiResponse<Any>

    /** 参与幸运大转盘。 */
    @POST("lottery/lucky-wheel/join")
    suspend fun joinLuckyWheel(@Body request: LuckyWheelOperateRequest): ApiResponse<Any>

    /** 退出幸运大转盘。 */
    @POST("lottery/lucky-wheel/quit")
    suspend fun quitLuckyWheel(@Body request: LuckyWheelOperateRequest): ApiResponse<Any>

    /** 取消幸运大转盘。 */
    @POST("lottery/lucky-wheel/cancel")
    suspend fun cancelLuckyWheel(@Body request: LuckyWheelOperateRequest): ApiResponse<Any>

    /** 查询房间幸运大转盘状态。 */
    @GET("lottery/lucky-wheel/info")
    suspend fun getLuckyWheelStatus(@Query("roomId") roomId: String): ApiResponse<LuckyWheelCheckResp>

    /** 获取幸运大转盘信息。 */
    @GET("lottery/lucky-wheel")
    suspend fun getLuckyWheelInfo(@Query("lotteryId") lotteryId: Long): ApiResponse<LuckyWheelInfoResp>

    /** 开始幸运大转盘。 */
    @POST("lottery/lucky-wheel/draw")
    suspend fun drawLuckyWheel(@Body request: LuckyWheelStartRequest): ApiResponse<Any>

    /** 获取直播间连麦设置。 */
    @GET("live/cohost-site/settings")
    suspend fun getCohostSettings(@Query("liveId") liveId: Long): ApiResponse<LiveCohostSettingResp>

    /** 设置直播间连麦设置。 */
    @POST("live/cohost-site/settings")
    suspend fun updateCohostSettings(@Body request: LiveCohostSettingRequest): ApiResponse<Any>

    /** 直播间邀请连麦位。 */
    @POST("live/cohost-site/invite")
    suspend fun inviteCohost(@Body request: LiveCohostSiteRequest): ApiResponse<Any>

    /** 取消连麦。 */
    @POST("live/cohost-site/cancel")
    suspend fun cancelCohost(@Body request: LiveCohostCameraResponseRequest): ApiResponse<Any>

    /** 拒绝连麦。 */
    @POST("live/cohost-site/reject")
    suspend fun rejectCohost(@Body request: LiveCohostAcceptRequest): ApiResponse<Any>

    /** 接受连麦。 */
    @POST("live/cohost-site/accept")
    suspend fun acceptCohost(@Body request: LiveCohostAcceptRequest): ApiResponse<Any>

    /** 断开连麦位。 */
    @POST("live/cohost-site/disconnect")
    suspend fun disconnectCohost(@Body request: LiveCohostUserIdRequest): ApiResponse<Any>

    /** 关闭连麦位。 */
    @POST("live/cohost-site/close")
    suspend fun closeCohost(@Body request: LiveCohostCloseRequest): ApiResponse<Any>

    /** 获取直播间连麦中的数量。 */
    @GET("live/cohost-site/cohost-count")
    suspend fun getCohostCount(@Query("liveId") liveId: Long): ApiResponse<LiveCohostApplyCountResp>

    /** 直播间申请连麦位。 */
    @POST("live/cohost-site/apply")
    suspend fun applyCohost(@Body request: LiveCohostApplyRequest): ApiResponse<Any>

    /** 直播间连麦申请列表。 */
    @GET("live/cohost-site/apply-list")
    suspend fun getCohostApplyList(
        @Query("liveId") liveId: Long,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ListResp<LiveCohostApplyListResp>>

    /** 设置主连麦位。 */
    @POST("live/cohost-site/set-main")
    suspend fun setCohostMain(@Body request: LiveCohostSetMainRequest): ApiResponse<Any>

    /** 取消主连麦位。 */
    @POST("live/cohost-site/cancel-main")
    suspend fun cancelCohostMain(@Body request: LiveCohostSetMainRequest): ApiResponse<Any>

    /** 拒绝主连麦位。 */
    @POST("live/cohost-site/reject-main")
    suspend fun rejectCohostMain(@Body request: LiveCohostSetMainResponseRequest): ApiResponse<Any>

    /** 接受主连麦位。 */
    @POST("live/cohost-site/accept-main")
    suspend fun acceptCohostMain(@Body request: LiveCohostSetMainResponseRequest): ApiResponse<Any>

    /** 关闭连麦嘉宾麦克风。 */
    @POST("live/cohost-site/close-guest-mic")
    suspend fun closeGuestMic(@Body request: LiveCohostUserIdRequest): ApiResponse<Any>

    /** 邀请开麦。 */
    @POST("live/cohost-site/invite-open-mic")
    suspend fun inviteOpenMic(@Body request: LiveCohostUserIdRequest): ApiResponse<Any>

    /** 拒绝开麦。 */
    @POST("live/cohost-site/reject-microphone")
    suspend fun rejectCohostMicrophone(@Body request: LiveCohostMicResponseRequest): ApiResponse<Any>

    /** 拒绝开摄像头。 */
    @POST("live/cohost-site/reject-camera")
    suspend fun rejectCohostCamera(@Body request: LiveCohostCameraResponseRequest): ApiResponse<Any>

    /** 接受开摄像头。 */
    @POST("live/cohost-site/accept-camera")
    suspend fun acceptCohostCamera(@Body request: LiveCohostCameraResponseRequest): ApiResponse<Any>

    /** 接受开麦。 */
    @POST("live/cohost-site/accept-microphone")
    suspend fun acceptCohostMicrophone(@Body request: LiveCohostMicResponseRequest): ApiResponse<Any>

    /** 邀请开摄像头。 */
    @POST("live/cohost-site/invite-open-camera")
    suspend fun inviteOpenCamera(@Body request: LiveCohostUserIdRequest): ApiResponse<Any>

    /** 关闭连麦位摄像头。 */
    @POST("live/cohost-site/close-guest-camera")
    suspend fun closeGuestCamera(@Body request: LiveCohostUserIdRequest): ApiResponse<Any>

    /** 通话检查。 */
    @POST("call/check")
    suspend fun callCheck(@Body callCheck: CallIdBean): ApiResponse<CallCheckResp>

    /** 开始通话。 */
    @POST("call/start")
    suspend fun startCall(@Body callStartBean: CallStartBean): ApiResponse<CallStartResp>

    /** 补偿开始通话。 */
    @POST("call/compensation-start")
    suspend fun startCallCompensation(@Body callStartBean: CallStartBean): ApiResponse<CallStartResp>

    /** 清除通话结束状态。 */
    @DELETE("call/end-state")
    suspend fun endCallState(): ApiResponse<Any>

    /** 接听通话。 */
    @POST("call/answer")
    suspend fun answerCall(@Body callAnswerBean: CallAnswerBean): ApiResponse<CallStartResp>

    /** 结束通话。 */
    @POST("call/end")
    suspend fun endCall(@Body callEnd: CallEndBean): ApiResponse<CallVo>

    /** 获取 RTC token。 */
    @GET("rtc/token")
    suspend fun getRtcToken(): ApiResponse<RtcTokenResp>

    /** 通话连接。 */
    @POST("call/connect")
    suspend fun callConnect(@Body callConnectBean: CallIdBean): ApiResponse<CallConnectResp>

    /** 赠送礼物。 */
    @POST("gift/send")
    suspend fun sendGift(@Body sendGiftBean: SendGiftBean): ApiResponse<Any>

    /** 批量赠送礼物。 */
    @POST("gift/batch-send")
    suspend fun batchSendGift(@Body sendPartyGiftBean: SendPartyGiftBean): ApiResponse<Any>

    /** 上传截图。 */
    @POST("screenshot/upload")
    suspend fun uploadScreenshot(@Body screenshotLoadBean: ScreenshotLoadBean): ApiResponse<Any>

    /** 获取截图策略。 */
    @GET("screenshot/rule")
    suspend fun getScreenshotRule(
        @Query("sceneType") sceneType: Int,
        @Query("objectId") objectId: Long
    ): ApiResponse<ScreenshotStrategyVo>

    /** 人脸检测。 */
    @POST("faces/detect")
    suspend fun detectFaces(@Body facesDetectBean: FacesDetectBean): ApiResponse<Any>

    /** 通话邀请礼物。 */
    @POST("call/invite-gift")
    suspend fun inviteGift(@Body callIdBean: CallIdBean): ApiResponse<Any>

    /** 获取通话拒接列表。 */
    @GET("call/reject-list")
    suspend fun getCallRejectList(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ListResp<UserBasicVo>>

    /** 从通话拒接列表移除。 */
    @DELETE("call/reject-list")
    suspend fun rmCallRejectList(@Query("otherUserId") otherUserId: Long): ApiResponse<Any>

    /** 加入通话拒接列表。 */
    @POST("call/reject-list")
    suspend fun addCallRejectList(@Body userIdBean: UserIdBean): ApiResponse<Any>

    /** 切换通话流。 */
    @POST("call/stream-switch")
    suspend fun streamSwitch(@Body streamSwitchResp: StreamSwitchResp): ApiResponse<Any>

    /** 幸运数字。 */
    @POST("interactive/tool/lucky-number")
    suspend fun sendLuckyNumber(@Body request: LuckyNumberRequest): ApiResponse<Any>

    /** 同时呼叫。 */
    @POST("call/simultaneous")
    suspend fun simultaneousCall(@Body swimultaneousBean: SwimultaneousBean): ApiResponse<Any>

    /** 获取通话标签。 */
    @GET("call/label")
    suspend fun getCallLabels(@Query("callId") callId: Long): ApiResponse<List<CallLabelRespItem>>

    /** 保存通话标签。 */
    @POST("call/label")
    suspend fun saveCallLabel(@Body saveCallLabelBean: SaveCallLabelBean): ApiResponse<Any>

    /** 随机选择。 */
    @POST("interactive/tool/random-select")
    suspend fun randomSelect(@Body request: LiveIdBean): ApiResponse<Any>

    /** 扔骰子。 */
    @POST("interactive/tool/roll-dice")
    suspend fun rollDice(@Body request: LiveIdBean): ApiResponse<Any>

    /** 石头剪刀布。 */
    @POST("interactive/tool/rock-paper-scissors")
    suspend fun playRockPaperScissors(@Body request: LiveIdBean): ApiResponse<Any>

    /** 开启幸运大转盘。 */
    @PUT("room/interactive/game/lucky-wheel")
    suspend fun openLuckyWheel(@Body request: LuckyWheelOpenRequest): ApiResponse<LuckyWheelOpenResp>

    /** 直播心跳。 */
    @POST("live/heartbeat")
    suspend fun sendHeartbeat(@Body liveIdBean: LiveIdBean): ApiResponse<Any>

    /** 清屏。 */
    @POST("interactive/tool/clear-screen")
    suspend fun clearScreen(@Body request: LiveIdBean): ApiResponse<Any>

    /** 获取付费房间的付费用户记录。 */
    @GET("ticketed/user")
    suspend fun getTicketedUsers(
        @Query("liveId") liveId: Long,
        @Query("pageNumber") pageNumber: Int
    ): ApiResponse<ListResp<PrivatePayRecordItem>>

    /** 付费房间支付。 */
    @POST("ticketed/pay")
    suspend fun payTicketedRoom(@Body request: PrivateRoomPayRequest): ApiResponse<Any>
}
