package com.ixleto.live.utils

import android.content.Context
import android.os.Bundle
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.util.ObjectMapUtils
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.resp.back_resp.CallStartResp
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.ScreenshotStrategyVo
import com.ixleto.live.ui.live.bean.LiveInitInfo
import sfs2x.client.entities.Room
import sfs2x.client.entities.variables.RoomVariable

/**
 * Entering live and party rooms, the live route builders, call peers, screenshot strategies and
 * room variables, under the names callers use; the work is done by LiveUtils.
 */
object LiveRoomUtils {

    /** Strategy keys whose background job already started; see LiveUtils.resolveScreenshotStrategy. */
    @JvmField
    val strategySet: java.util.HashSet<*> = LiveUtils.resolvedScreenshotKeys

    @JvmField
    val roomSet: java.util.HashSet<*> = LiveUtils.resolvedScreenshotKeys

    // ---- entering a room from a list item: party lives take the party route, video lives the
    // live route, others get the unsupported-version toast

    @JvmStatic
    fun toLiveFromUser(context: Context, bean: DisplayUserBean, router: String?, extras: Bundle?, flags: Int) =
        LiveUtils.toLive(context, bean, router, extras, flags)

    @JvmStatic
    fun enterLive(context: Context, bean: DisplayUserBean) = LiveUtils.toLive(context, bean, null, null, 0)

    @JvmStatic
    fun enterLiveOrMine(context: Context, bean: DisplayUserBean) = enterLive(context, bean)

    @JvmStatic
    fun enterRoom(context: Context, bean: DisplayUserBean) = enterLive(context, bean)

    @JvmStatic
    fun openUserRoom(context: Context, bean: DisplayUserBean) = enterLive(context, bean)

    @JvmStatic
    fun openUserProfile(context: Context, bean: DisplayUserBean) = enterLive(context, bean)

    @JvmStatic
    fun showDisplayUser(context: Context, bean: DisplayUserBean) = enterLive(context, bean)

    @JvmStatic
    fun showUserCard(context: Context, bean: DisplayUserBean) = enterLive(context, bean)

    @JvmStatic
    fun openMatchUserRoom(context: Context, bean: DisplayUserBean) = enterLive(context, bean)

    @JvmStatic
    fun startLiveRoom(context: Context, bean: DisplayUserBean) = enterLive(context, bean)

    @JvmStatic
    fun startLive(context: Context, bean: DisplayUserBean) = enterLive(context, bean)

    @JvmStatic
    fun jumpToRoom(context: Context, bean: DisplayUserBean, bundle: Bundle? = null) =
        LiveUtils.toLive(context, bean, null, bundle, 0)

    /** Enters the room with [router] as the action to run inside it. */
    @JvmStatic
    fun openLink(context: Context, bean: DisplayUserBean, router: String?) =
        LiveUtils.toLive(context, bean, router, null, 0)

    // ---- entering a room by ids

    @JvmStatic
    fun openRoom(
        context: Context,
        userId: Long,
        liveType: Int?,
        roomType: Int?,
        roomId: String?,
        openFrom: String? = null,
        extras: Bundle? = null,
    ) = LiveUtils.toLiveDefaults(context, userId, liveType, roomType, roomId, openFrom, extras, LIVE_ON_VIDEO)

    @JvmStatic
    fun enterRoom(context: Context, userId: Long, liveType: Int?, roomType: Int?, roomId: String?) =
        openRoom(context, userId, liveType, roomType, roomId)

    @JvmStatic
    fun gotoBack(context: Context, userId: Long, liveType: Int?, roomType: Int?, roomId: String?) =
        openRoom(context, userId, liveType, roomType, roomId)

    @JvmStatic
    fun joinParty(context: Context, userId: Long, liveType: Int?, roomType: Int?, roomId: String?) =
        openRoom(context, userId, liveType, roomType, roomId)

    // ---- entering from a profile or a loaded room

    @JvmStatic
    fun startLiveRoom(context: Context, info: InfoOtherResp, liveType: Int?, roomId: String?, flags: Int) =
        LiveUtils.toLive(context, info, liveType, roomId, flags)

    @JvmStatic
    fun openUserInfo(context: Context, info: InfoOtherResp, liveType: Int?, roomId: String?, flags: Int) =
        LiveUtils.toLive(context, info, liveType, roomId, flags)

    /** Enters the profile user's current room. */
    @JvmStatic
    fun openRoom(activity: Context, info: InfoOtherResp) = LiveUtils.toLive(activity, info, null, null, 0)

    @JvmStatic
    fun jumpRealLive(context: Context, roomInfo: LiveRoomInfo, router: String?, extras: Bundle?) =
        LiveUtils.toLive(context, roomInfo, router, extras)

    @JvmStatic
    fun startLiveRoom(context: Context, liveInfo: LiveInitInfo) = LiveUtils.toLive(context, liveInfo)

    // ---- starting one's own party room: the profile-completion check runs first; flag 4 selects
    // the alert check

    @JvmStatic
    fun openRoom(context: Context, viewModel: BaseViewModel, liveType: Int = 0, isFromH5: Boolean = false) =
        LiveUtils.openPartyChecking(context, viewModel, liveType)

    @JvmStatic
    fun startLive(context: Context, viewModel: BaseViewModel, flags: Int) =
        LiveUtils.openPartyChecking(context, viewModel, flags)

    @JvmStatic
    fun showPopup(context: Context, viewModel: BaseViewModel, flags: Int) =
        LiveUtils.openPartyChecking(context, viewModel, flags)

    @JvmStatic
    fun startLiveRoom(context: Context, viewModel: BaseViewModel) = LiveUtils.openPartyChecking(context, viewModel, 0)

    @JvmStatic
    fun startMatch(context: Context, viewModel: BaseViewModel) = LiveUtils.openPartyChecking(context, viewModel, 0)

    @JvmStatic
    fun startPartyRoom(context: Context, viewModel: BaseViewModel) = LiveUtils.openPartyChecking(context, viewModel, 0)

    @JvmStatic
    fun startRoom(context: Context, viewModel: BaseViewModel) = LiveUtils.openPartyChecking(context, viewModel, 0)

    // ---- route builders

    @JvmStatic
    fun liveRouter(userId: Long) = LiveUtils.createRouteBuilder(userId)

    @JvmStatic
    fun joinLive(userId: Long) = LiveUtils.createRouteBuilder(userId)

    @JvmStatic
    fun userRouter(bean: DisplayUserBean) = LiveUtils.buildUserRoute(bean)

    @JvmStatic
    fun toLiveRoom(bean: DisplayUserBean) = LiveUtils.buildUserRoute(bean)

    @JvmStatic
    fun otherRouter(info: InfoOtherResp) = LiveUtils.buildOtherUserRoute(info)

    @JvmStatic
    fun of(info: InfoOtherResp) = LiveUtils.buildOtherUserRoute(info)

    @JvmStatic
    fun buildEnterParams(info: InfoOtherResp) = LiveUtils.buildOtherUserRoute(info)

    @JvmStatic
    fun buildUserInfo(info: InfoOtherResp) = LiveUtils.buildOtherUserRoute(info)

    // ---- list items: a host living in a type-2 live is called instead of entered

    @JvmStatic
    fun isOnlineAndIdle(bean: DisplayUserBean): Boolean = LiveUtils.isPartyLive(bean)

    @JvmStatic
    fun canCallDirectly(bean: DisplayUserBean): Boolean = LiveUtils.isPartyLive(bean)

    @JvmStatic
    fun shouldStartCall(bean: DisplayUserBean): Boolean = LiveUtils.isPartyLive(bean)

    // ---- calls

    /** The other party of a call: the start response's answer, else the signaling sender, else [user]. */
    @JvmStatic
    fun resolveUser(startResp: CallStartResp?, message: CallSignalingMessage?, user: UserBasicVo?): UserBasicVo? =
        LiveUtils.resolveAnswerUser(startResp, message, user)

    @JvmStatic
    fun getPeerUser(startResp: CallStartResp?, message: CallSignalingMessage?, user: UserBasicVo?): UserBasicVo? =
        resolveUser(startResp, message, user)

    @JvmStatic
    fun getOtherUser(startResp: CallStartResp?, message: CallSignalingMessage?, user: UserBasicVo?): UserBasicVo? =
        resolveUser(startResp, message, user)

    @JvmStatic
    fun formatDuration(durationMs: Long): String = LiveUtils.formatDuration(durationMs)

    // ---- screenshot strategy: a given strategy is kept per type; null reads the kept one

    @JvmStatic
    fun resolveScreenshotStrategy(liveType: Int, strategy: ScreenshotStrategyVo?): ScreenshotStrategyVo? =
        LiveUtils.resolveScreenshotStrategy(liveType, strategy)

    @JvmStatic
    fun getScreenshotStrategy(liveType: Int, strategy: ScreenshotStrategyVo?) = resolveScreenshotStrategy(liveType, strategy)

    @JvmStatic
    fun pickScreenshotStrategy(liveType: Int, strategy: ScreenshotStrategyVo?) = resolveScreenshotStrategy(liveType, strategy)

    @JvmStatic
    fun filterScreenshotStrategy(liveType: Int, strategy: ScreenshotStrategyVo?) = resolveScreenshotStrategy(liveType, strategy)

    @JvmStatic
    fun saveScreenshotStrategy(liveType: Int, strategy: ScreenshotStrategyVo?) = resolveScreenshotStrategy(liveType, strategy)

    // ---- room variables

    @JvmStatic
    fun updateVariable(liveInfo: LiveRoomInfo, variable: RoomVariable) = LiveUtils.updateRoomVariable(liveInfo, variable)

    @JvmStatic
    fun updateRoomVariable(liveInfo: LiveRoomInfo, variable: RoomVariable) = LiveUtils.updateRoomVariable(liveInfo, variable)

    /**
     * The joined SmartFox room read into a room info: every room variable goes in under its name;
     * null when the variables don't make one.
     */
    @JvmStatic
    fun readRoomInfo(room: Room): LiveRoomInfo? =
        ObjectMapUtils.createInstance(room.variables.associate { it.name to it.value }, LiveRoomInfo::class)

    /** Passes every room variable to [callback], and a null one for each room-info field the room lacks. */
    @JvmStatic
    fun handleRoomJoin(liveInfo: LiveRoomInfo?, argument: DataArgument, callback: Function1<*, *>) =
        LiveUtils.syncRoomVariables(liveInfo, argument, callback)

    @JvmStatic
    fun priSyncRoomVariables(liveInfo: LiveRoomInfo?, argument: DataArgument, callback: Function1<*, *>) =
        LiveUtils.syncRoomVariables(liveInfo, argument, callback)

    /** LiveUtils.toLiveDefaults flag: a video live is entered through the live route. */
    private const val LIVE_ON_VIDEO = 256
}
