/*
 * Drives the spectator side of a party room screen: it takes the room callbacks of RoomListener
 * (room variables, live messages, commands, floating and close messages) and routes each one to
 * the seat view, the message list, the binding's widgets or a popup. initView wires the observers,
 * listeners and EventBus, then shows loading. initLiveInfo binds a LiveRoomInfo into every view
 * and starts the room's requests. It and the other entry points that need loaded data queue
 * themselves in pendingActions until initDataReady is true. Shared state (liveRoomInfo,
 * administrators, banMessageUsers, luckyWheelPopup and the global LuckyWheelState) is written by
 * the message handlers and read by the popups. FloatingWindowManager carries the stream proxy and
 * a snapshot of the room from hide or saveFloatingData back into initLiveInfo, and onDestroyView
 * undoes the global state.
 */
package com.ixleto.live.ui.party.fragment.base

import account.UserSession
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.interfaces.SimpleCallback
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.ObjectMapUtils
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.databinding.LayoutPartySpectatorBinding
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.dialog_fragment.RoomInvitationFragmentDialog
import com.ixleto.live.floating.FloatingService
import com.ixleto.live.floating.FloatingWindowManager
import com.ixleto.live.im.manager.ImLiveManager
import com.ixleto.live.im.manager.RouterControlHub
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.SendLiveCloseMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveCommandMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveFloatingMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean
import com.ixleto.live.im.sfs.bean.live.ext.toUserBasic
import com.ixleto.live.im.sfs.bean.live.ext.toWelcomeSendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.im.sfs.bean.live.payload.GiftListPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.LuckyNumberBean
import com.ixleto.live.im.sfs.bean.live.payload.LuckyWheelActivePayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.LuckyWheelManagePayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.LuckyWheelResultPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.RandomSelectPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.RedBagOpenPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.RedBagSendPayloadBean
import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.core.bean.roomId
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.manager.LiveRoomEnterSource
import com.ixleto.live.manager.RecaptchaManager
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.popup.GameListPopup
import com.ixleto.live.popup.LuckyWheelPlayPopup
import com.ixleto.live.popup.LuckyWheelWinPopup
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.popup.PublicHorizontalTipsPopup
import com.ixleto.live.popup.RedBagListPopup
import com.ixleto.live.popup.party.InteractionEmojiPopup
import com.ixleto.live.popup.party.InvitingSeatNoticePopup
import com.ixleto.live.popup.party.InvitingSeatVideoNoticePopup
import com.ixleto.live.popup.party.LivePartyDrawerPopup
import com.ixleto.live.popup.party.RoomManagementPopup
import com.ixleto.live.popup.pk.PkListPopup
import com.ixleto.live.popup.pk.PkOpenPopup
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.LiveEmojiGroupResp
import com.ixleto.live.resp.back_resp.ScreenshotStrategyVo
import com.ixleto.live.resp.bean.MagicLampCountDownBean
import com.ixleto.live.resp.bean.live.LuckyGiftJackpotWinnersPayload
import com.ixleto.live.resp.event.AtUserEvent
import com.ixleto.live.resp.event.ChatDialogActionEvent
import com.ixleto.live.translation.R
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.live.bean.LiveInitInfo
import com.ixleto.live.ui.live.fragment.base.VisibilityAnimatorListener
import com.ixleto.live.ui.live.proxy.LivePublicProxy
import com.ixleto.live.ui.live.proxy.LuckyWheelState
import com.ixleto.live.ui.live.proxy.ProxyRegistry
import com.ixleto.live.ui.live.proxy.RedBagSendOutAnimator
import com.ixleto.live.ui.live.proxy.gift.EntryScreenAnimationProxy
import com.ixleto.live.ui.live.proxy.gift.GiftAnimationProxy
import com.ixleto.live.ui.live.widget.message.BaseMessageView
import com.ixleto.live.ui.message.fragment.MessageSessionFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSingleDialogFragment
import com.ixleto.live.ui.party.utils.GiftGivingAnimator
import com.ixleto.live.ui.party.utils.GiftDialogProxy
import com.ixleto.live.ui.party.utils.showGiftDialog
import com.ixleto.live.ui.party.utils.RandomSelectAnimationProxy
import com.ixleto.live.ui.party.widget.PartyBottomBuilder
import com.ixleto.live.ui.party.widget.seat.SeatBeanUtil
import com.ixleto.live.ui.party.widget.seat.base.PartySeatCallback
import com.ixleto.live.ui.party.widget.videoseat.PartyVideoSeatView
import com.ixleto.live.utils.DailyTaskConfig
import com.ixleto.live.utils.GuideUtils
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.utils.LiveStartHelper
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.floatview.FloatViewManager
import com.ixleto.live.utils.fragment.FragmentDialogHelper
import com.ixleto.live.utils.luckygift.LuckyGiftDisplay
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.viewmodel.party.CurrentBackground
import com.ixleto.live.viewmodel.party.PartySpectatorModel
import com.ixleto.live.viewmodel.party.PartyViewModel
import com.tencent.mmkv.MMKV
import ui.ViewUtils
import roominfo.FloatingRoomInfo
import xds.discovery.NumberFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.live.listener.RoomListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGImageView
import app.userprofile.PartyPkConfig
import sfs2x.client.entities.User
import sfs2x.client.entities.variables.RoomVariable
import seat.SeatBean
import toast.ToastUtils
import com.lxj.xpopup.core.PopupInfo
import com.ixleto.live.common.mvvm.activity.ObserverAdapter
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState

/**
 * Subclasses supply the concrete views through the abstract members at the end: contentLayout,
 * liveSource, messageView, randomSelectView, liveType and seatView. Everything here reaches the
 * seats and the message list only through those members.
 */
@Suppress("UNCHECKED_CAST")
abstract class BasePartySpectatorFragment<VM : PartySpectatorModel, VB : ViewBinding> :
    BasePartyLoadingFragment<VM, VB>(), RoomListener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Null until initLiveInfo runs, so most handlers return early or skip their work while it is
     * null. It is the same object that onRoomVariableUpdated patches through LiveRoomUtils.
     */
    @JvmField
    var liveRoomInfo: LiveRoomInfo? = null

    /**
     * Taken from the floating snapshot when a room is restored, and written back into the next
     * snapshot by createFloatingData.
     */
    var screenshotStrategy: ScreenshotStrategyVo? = null

    /** Kept with the floating state so a restored room gets it back. */
    var dynamicData: Any? = null

    /**
     * 礼物管理
     */
    var giftProxy: GiftAnimationProxy? = null

    /**
     * 倒计时代理
     */
    var countDownHelper: GiftDialogProxy? = null

    /**
     * 公频消息
     */
    var publicMessageJob: Job? = null

    /**
     * Cached interaction emoji groups. onResume sets it back to null, so the first
     * showInteractionEmojiPopup after each resume requests the list again instead of opening the
     * popup.
     */
    var emojiList: List<LiveEmojiGroupResp>? = null

    /**
     * True only between onResume and onPause; onAtUserEvent ignores @-mentions while it is false.
     */
    var isPageResumed = false

    /**
     * 是否发送过红包
     */
    var redBagSent = false

    /**
     * 幸运转盘
     */
    var luckyWheelPopup: LuckyWheelPlayPopup? = null

    /**
     * 派对红包
     */
    var redBagListPopup: RedBagListPopup? = null

    /**
     * 检查推流
     */
    var inspectJob: Job? = null

    /**
     * Shared with the host activity, which receives the room info through postRoomInfo, the
     * errorState value and the roomEvent set in initView.
     */
    val partyViewModel: PartyViewModel by activityViewModels()

    /**
     * One dialog instance, reused both by openMessageDialog when no user is given and by
     * onCloseChatDialogEvent.
     */
    private val mSessionFragment by lazy { MessageSessionDialogFragment() }

    /**
     * 礼物动画代理
     */
    val mGiftGivingAnimationProxy by lazy {
        GiftGivingAnimator(this, viewModel)
    }

    /**
     * 进入界面动画代理
     */
    val mEntryScreenAnimationProxy by lazy {
        // Created on first access with requireActivity and viewLifecycleOwner, so the first access
        // must happen while the view exists. resetLive and the roomJoin command are the first
        // places that touch it.
        EntryScreenAnimationProxy(
            requireActivity(),
            mPartyBinding.entryFloatingScreen,
            mPartyBinding.entryScreen,
            viewLifecycleOwner
        )
    }

    /**
     * 公屏代理
     */
    val mLivePublicProxy by lazy {
        // Handles welcome messages, warning dialogs and the per-user throttle used for other
        // users' room entries.
        LivePublicProxy(requireContext(), viewModel)
    }

    /**
     * 禁言列表
     */
    val banMessageUsers = ArrayList<Long>()

    /**
     * 管理员列表
     */
    val administrators = ArrayList<Long>()

    /**
     * 欢迎消息是否关闭
     */
    var welcomeClosed: Boolean =
        MMKV.mmkvWithID("userId").decodeBool("welcomeClose${UserSession.getUserId()}", true)

    /**
     * Bound once, on first access, to the root of the inflated binding. Every later access returns
     * that same object, so binding must already be inflated the first time this is read.
     */
    val mPartyBinding: LayoutPartySpectatorBinding by lazy {
        LayoutPartySpectatorBinding.bind(binding.root)
    }

    /**
     * 红包出动画代理
     */
    val mRedBagOutAnimationProxy by lazy {
        // Plays the red bag send-out animation between the red bag view and the room banner; used
        // by the type 66 message.
        RedBagSendOutAnimator(requireContext(), mPartyBinding.viewBagOut, mPartyBinding.widgetRoomBanner)
    }

    /**
     * Lazy caches whatever the first access returns, null included. Callers therefore use ?. on
     * it, and if the first access comes while the fragment is detached, the helper stays null.
     */
    val mGiftCardHelper by lazy {
        val context = context
        // Built only when a context exists and the fragment is added, because LuckyGiftDisplay
        // takes the context and lifecycle directly.
        if (context != null && isAdded) {
            LuckyGiftDisplay(
                mPartyBinding.viewLuckyGiftEffect,
                mPartyBinding.heardLl,
                mPartyBinding.widgetRoomBanner,
                context,
                lifecycle
            )
        } else {
            null
        }
    }

    /**
     * The right-side drawer used by showDrawer. It is null when there is no activity or context at
     * first access, and each action object is given this fragment so it can act on the room.
     */
    val mLivePartyDrawerPopup: DrawerPopupView? by lazy {
        val activity = activity ?: return@lazy null
        val context = context ?: return@lazy null
        LivePartyDrawerPopup(
            activity,
            partyType,
            PartyDrawerUserClickCallback(this),
            PartyDrawerPopupAction(context, this),
            PartyDrawerBackAction(this),
            PartyDrawerMinimizeAction(this, activity),
            PartyDrawerLeaveAction(this)
        )
    }

    /**
     * 底部操作栏数据
     */
    private val mBottomBuilder by lazy {
        // Evaluated once, on the first access, which is bottom.init in initView. Later changes to
        // GameUtils.gameList do not change showGame.
        val builder = PartyBottomBuilder()
        builder.roomType = partyType
        builder.showEmoji = true
        builder.showMessage = true
        builder.showGift = true
        builder.showMic = true
        val gameList = GameUtils.gameList
        // The game button shows only when the game list is neither null nor empty.
        builder.showGame = !(gameList == null || gameList.isEmpty())
        builder.onEmojiClick = BasePartySpectatorFragmentMBottomBuilder2_1(this)
        builder.onMessageClick = BasePartySpectatorFragmentMBottomBuilder2_2(this)
        builder.onInputClick = BasePartySpectatorFragmentMBottomBuilder2_3(this)
        // countDownHelper is null until initLiveInfo has run, so a gift tap before that does
        // nothing.
        builder.onGiftClick = { countDownHelper?.showGiftDialog(seatData = seatView.seatData) }
        builder.onGameClick = { showGameList() }
        // The seat button asks to go up without a seat index; upSeat then picks audio or video
        // permission from partyType.
        builder.onSeatClick = { upSeat(false, null) }
        builder
    }

    /**
     * 弹出房间邀请弹窗
     */
    fun showRoomInvitationDialog() {
        // Does nothing until room info is loaded. The dialog gets the live id under the "liveId"
        // argument and is shown on the child fragment manager.
        val info = liveRoomInfo ?: return
        val liveId = info.liveId
        val fragmentManager = childFragmentManager
        val dialog = RoomInvitationFragmentDialog()
        dialog.arguments = bundleOf("liveId" to liveId)
        dialog.show(fragmentManager, "RoomInvitationFragmentDialog")
    }

    /**
     * Status codes from the room listener are ignored here, and final keeps subclasses from
     * overriding it.
     */
    final override fun onResultCode(status: Int) {
    }

    /**
     * The final interface method forwards to the open onRoomVariableUpdated, which is where
     * subclasses extend variable handling.
     */
    final override fun onRoomVariableChanged(variable: RoomVariable) = onRoomVariableUpdated(variable)

    /**
     * Variables that arrive before liveRoomInfo is set are dropped; roomJoin in onCommand replays
     * all variables once the room is joined.
     */
    open fun onRoomVariableUpdated(variable: RoomVariable) {
        val info = liveRoomInfo ?: return
        // Merges the new value into info first, so each branch below reads the updated field from
        // info rather than from the variable.
        LiveRoomUtils.updateRoomVariable(info, variable)
        val name = variable.name
        // 座位相关的房间变量
        if (SeatBeanUtil.siteKeys.any { name.startsWith(it) }) {
            SeatBeanUtil.siteFieldIndices[name]?.let {
                seatView.enterSeat(it, name, info)
            }
        }
        // A name not listed here changes only the merged room info. Earlier branches win, so a PK
        // key that equals one of the names above never reaches showRoomInfo.
        when (name) {
            "showGainCoins" -> {
                val showCoins = info.showCoins
                // With no coin value the view shows "0"; otherwise NumberFormatter formats the
                // number.
                val coins = if (showCoins != null) NumberFormatter.format(showCoins) else "0"
                mPartyBinding.contributionView.setBeansInfo(liveRoomInfo?.roomType, coins)
            }

            "banMessageUser" -> updateBanMessageUsers(info)
            "administrator" -> updateAdministrators(info)
            "background" -> partyViewModel.postRoomInfo(info)
            "roomTheme" -> applyRoomTheme()
            "roomCover" -> mPartyBinding.vHeader.loadRoomCover(info.roomCover)
            "roomFrame" -> mPartyBinding.vHeader.setRoomFrame(info.roomFrame)
            "earningMark" -> liveRoomInfo?.earningMark = info.earningMark
            "theme" -> {
                // On a theme change the PK list closes only when the new theme is not a PK theme,
                // while the PK open popup always closes.
                if (!isPkRoom()) {
                    PkListPopup.popDismiss()
                }
                PkOpenPopup.popDismiss()
            }

            in PartyPkConfig.partyPkKeys -> seatView.showRoomInfo(info, name)
        }
    }

    /**
     * Returns the screen to an empty state, both before another room is loaded and from
     * onDestroyView. contentLayout stays invisible until initLiveInfo shows it again. It does
     * nothing when the view is not created.
     */
    override fun resetLive() {
        if (!isCreated()) {
            return
        }
        resetToIdle()
        contentLayout.visibility = View.INVISIBLE
        inspectJob?.cancel()
        viewModel.clearTimeJob?.cancel()
        viewModel.gameRankJob?.cancel()
        // Only gameRankJob is nulled after it is cancelled; clearTimeJob and inspectJob keep their
        // cancelled reference until they are replaced.
        viewModel.gameRankJob = null
        editView?.roomInfo = null
        // Seats and messages are cleared so a following initLiveInfo starts from empty lists.
        seatView.clearSeats()
        messageView.clearMessages()
        val partyBinding = mPartyBinding
        partyBinding.vHeader.resetConsumeList()
        giftProxy?.release()
        // Only the countdown view is hidden; the helper itself is kept, and initLiveInfo replaces
        // it only when the live id changes.
        countDownHelper?.let { it.countDownView.visibility = View.INVISIBLE }
        // Reading the lazy proxy here builds it if it does not exist yet, which needs the view to
        // still be alive.
        val entryProxy = mEntryScreenAnimationProxy
        entryProxy.clearAll()
        entryProxy.entryContainer.removeAllViews()
        entryProxy.carContainer.removeAllViews()
        val actMarquee = partyBinding.actMarquee
        val marqueeBinding = actMarquee.mBinding
        // The marquee is stopped only when it is running, then hidden.
        if (marqueeBinding.marquee.isFlipping) {
            marqueeBinding.marquee.stopFlipping()
        }
        actMarquee.visibility = View.GONE
    }

    /**
     * Binds a loaded room into every view. Before initDataReady the call is queued in
     * pendingActions with the same arguments. The order matters: the room info, anchor id and
     * stream come first, then the views, proxies and the floating restore, and the data requests
     * last.
     */
    override fun initLiveInfo(data: LiveInitInfo, source: String?) {
        if (initDataReady) {
            super.initLiveInfo(data, source)

            val info = data.info
            partyViewModel.errorState.value = info
            liveRoomInfo = info
            // loadedAnchorId is what onCommand compares against when it replays room variables,
            // and what onRoomJoined compares against.
            loadedAnchorId = info.userId
            RecaptchaManager.liveId = info.liveId
            RecaptchaManager.roomId = info.roomId

            // 从浮窗恢复时复用推流代理
            val cacheStreamProxy =
                if (FloatingWindowManager.pendingGift?.roomId == info.roomId && FloatingWindowManager.seatProxy != null) {
                    FloatingWindowManager.seatProxy
                } else {
                    FloatingWindowManager.seatProxy?.destroy()
                    null
                }
            // Cleared in both cases, so from here on the seat view alone owns the proxy.
            FloatingWindowManager.seatProxy = null
            seatView.startStream(info, info.userId, cacheStreamProxy)

            messageView.showRoomInfo(partyType, info)

            mPartyBinding.run {
                vHeader.bindRoomInfo(partyType, info, data.userCount)
                editView?.roomInfo = info
                widgetRoomBanner.initBannerData(lifecycle, viewModel, info.liveId, info.userId)
                actMarquee.request(viewModel, info.userId)
                val showCoins = info.showCoins
                val coins = if (showCoins != null) NumberFormatter.format(showCoins) else "0"
                contributionView.setBeansInfo(info.roomType, coins)
            }

            // 礼物动画
            var proxy = giftProxy
            // A new gift proxy is made only when none exists or it belongs to another live id.
            // Re-entering the same live keeps the old proxy and its queue.
            if (proxy == null || proxy.liveInfo.liveId != info.liveId) {
                proxy = GiftAnimationProxy(this, requireContext(), info, mPartyBinding.llGift)
                proxy.onHeadClick = { userId -> userId?.let { showPartyUserProfilePopup(it, true, null) } }
            }
            giftProxy = proxy

            // 倒计时
            var helper = countDownHelper
            // When the countdown helper is replaced, the old helper's countdown view is hidden
            // first so it does not linger on screen.
            if (helper == null || helper.roomInfo.liveId != info.liveId) {
                countDownHelper?.let { it.countDownView.visibility = View.INVISIBLE }
                helper = GiftDialogProxy(requireContext(), viewModel, info, mPartyBinding.icRun, false)
                // The gift card passes the id of the user tapped in it.
                helper.callback = { userId: Any? -> (userId as? Long)?.let { showPartyUserProfilePopup(it, true, null) } }
            }
            countDownHelper = helper

            // Both lists are rebuilt from the room info, so they hold the new room's values even
            // when this is a second room.
            updateBanMessageUsers(info)
            updateAdministrators(info)

            editView?.setOnSendPartyMessageListener(VipBarrageCallback(info, this))
            contentLayout.visibility = View.VISIBLE
            partyViewModel.postRoomInfo(data.info)

            // Gift flights use the gifta view, shifted up 20 dp, plus every seat point the seat
            // view reports.
            mGiftGivingAnimationProxy.bindSeatViews(
                mPartyBinding.gifta,
                -ViewUtils.dpToPx(20),
                *seatView.seatViewPoint.toTypedArray()
            )

            applyRoomTheme()

            // The floating snapshot is used only once, for the room it was saved for, and is
            // cleared whatever the match result.
            val floatingData = if (FloatingWindowManager.pendingGift?.roomId == info.roomId) {
                FloatingWindowManager.pendingGift
            } else {
                null
            }
            FloatingWindowManager.pendingGift = null
            if (floatingData != null) {
                // Saved messages are added back from the last list entry to the first. The cast
                // throws if an entry is not a SendLiveMessage.
                for (message in floatingData.messages.asReversed()) {
                    messageView.addMessage(message as SendLiveMessage)
                }
                // Magic lamp countdowns that were still waiting when the room was minimized are
                // queued again.
                for (countdown in floatingData.pendingGifts) {
                    mPartyBinding.widgetMagicLamp.enqueueBean(countdown as MagicLampCountDownBean)
                }

                screenshotStrategy = floatingData.screenshotStrategy
                dynamicData = floatingData.dynamicData

                // A random pick that is still running for this room (the room id, or the anchor id
                // as text when there is none) is replayed on the root view after layout.
                val message = RandomSelectAnimationProxy.findActiveMessage(info.roomId ?: info.userId.toString())
                if (message != null) {
                    mPartyBinding.root.post(android.support.v4.media.PostedFragmentAction(this, message, 15))
                }
            }

            // The room's data for the observers set up in initView: contributions and online
            // count, the owner's gift list, games, the lucky wheel and red bags.
            viewModel.launchConsumeUser(data.info.liveId)
            viewModel.getGiftListByType(data.info.liveId)
            viewModel.requestGameList(data.info.liveId)
            // Both the lucky wheel and red bag requests fall back to the anchor id as text when
            // the room has no room id.
            viewModel.checkRoomLuckyWheel(info.roomId ?: info.userId.toString())
            viewModel.getRedBagList(info.roomId ?: info.userId.toString())

            // The PK guide points at the bottom bar's more button only for room types 4 and 6,
            // only for administrators, and only outside a PK room. Tapping it opens room
            // management.
            if ((data.info.type == 4 || data.info.type == 6)
                && administrators.contains(UserSession.getUserId()) && !isPkRoom()
            ) {
                GuideUtils.pkShowGuide2(
                    requireContext(),
                    mPartyBinding.bottom.mBinding.ivMore
                ) { showRoomManagementPopup() }
            }
        } else {
            // Replayed from pendingActions once initDataReady becomes true, with the same data and
            // source.
            pendingActions.add { initLiveInfo(data, source) }
        }
    }

    /**
     * Minimizes the room into a floating window and always returns true. The floating window is
     * shown only when the seat view has a stream proxy and room info exists. The room is closed in
     * every case.
     */
    override fun hide(): Boolean {
        roomListener?.onMinimize()
        seatView.setMinimize(true)
        val luckyGiftEffect = mPartyBinding.viewLuckyGiftEffect
        // A running lucky gift countdown is stopped and its remaining seconds are written to MMKV
        // under a fixed key.
        if (luckyGiftEffect.countDownTimer != null) {
            luckyGiftEffect.stopCountdown()
            MMKV.defaultMMKV().encode("key_lucky_gift_remain_seconds", luckyGiftEffect.countdownSeconds)
        }
        seatView.partyStreamProxy?.let { partyStreamProxy ->
            partyStreamProxy.detachListener()
            liveRoomInfo?.let {
                FloatingWindowManager.show(
                    FloatingService(liveType, false, it, partyStreamProxy, createFloatingData())
                )
            }
        }
        roomListener?.closeRoom(null)
        return true
    }

    /**
     * Works in two stages. Supported types for this live id go to the message list (except type
     * 70), then welcome and barrage handling. The second when runs for every message whatever its
     * businessId. Most branches cast payload or ext to one bean type and throw on any other.
     */
    override fun onLiveMessage(message: SendLiveMessage) {
        if (ImLiveManager.supportedTypes.contains(message.type)) {
            val info = liveRoomInfo
            if (info != null && message.businessId == info.liveId) {
                if (message.type != 70) {
                    messageView.addMessage(message)
                }
                // Welcome handling gets the administrators list and the message view so the proxy
                // can post its own reply.
                if (message.type == 99) {
                    mLivePublicProxy.handleWelcomeMessage(message, lifecycleScope, administrators, messageView)
                }
                // Only a type 1 message whose ext is a MessageUserExtBean with ext type 1 is
                // treated as a barrage.
                if (message.type == 1) {
                    val ext = message.ext as? MessageUserExtBean
                    if (ext != null && ext.type == 1) {
                        onBarrageMessage(ext, message)
                    }
                }
            }
        }

        when (message.type) {
            6 -> {
                val payload = message.payload as GiftListPayloadBean
                // Nothing happens unless the payload's first gift exists.
                if (payload.gifts.getOrNull(0) != null) {
                    val widgetLiveFollower = mPartyBinding.widgetLiveFollower
                    // Fades the follower widget in from alpha 0 to 1; the listener is given that
                    // widget and the value 3.
                    val set = AnimatorSet()
                    set.playTogether(ObjectAnimator.ofFloat(widgetLiveFollower, "alpha", 0f, 1f))
                    set.addListener(VisibilityAnimatorListener(widgetLiveFollower, 3))
                    playAnimatorSet(listOf(set))
                    mPartyBinding.widgetLiveFollower.setData(
                        payload,
                        liveRoomInfo?.avatar,
                        liveRoomInfo?.userId
                    )
                    // The public gift notice runs on the IO dispatcher inside lifecycleScope, so
                    // it is cancelled together with the fragment's lifecycle.
                    publicMessageJob = lifecycleScope.launch(
                        CoroutineScopeManager.ioDispatcher,
                        block = { showPublicGiftAfterDelay(payload, this@BasePartySpectatorFragment) }
                    )
                }
            }

            13 -> mLivePublicProxy.warningDialog(message)

            24 -> seatView.sendMessage(message)

            41 -> mPartyBinding.widgetRoomBanner.refreshMagicLamps()

            42 -> {
                // The banner's lamps are refreshed first, then the countdown is queued on the
                // magic lamp widget.
                val countdown = message.payload as MagicLampCountDownBean
                mPartyBinding.widgetRoomBanner.refreshMagicLamps()
                mPartyBinding.widgetMagicLamp.enqueueBean(countdown)
            }

            43 -> viewModel.requestBackGiftRed()

            44 -> {
                val luckyNumber = message.payload as LuckyNumberBean
                val ext = message.ext as MessageUserExtBean
                // Moves the lucky number onto the seat of the user who sent the message, taken
                // from ext.
                seatView.updateSeatUser(luckyNumber.luckyNumber, ext.user.userId)
            }

            45 -> seatView.broadcastMessage(message)

            46 -> {
                messageView.showMessage(message)
                mLivePublicProxy.cancelWelcomeJobs()
            }

            47 -> seatView.postMessage(message)

            60 -> randomSelection(message)

            61 -> {
                // The status from the payload is copied into the shared LuckyWheelState before any
                // branch acts on it.
                val bean = message.payload as LuckyWheelManagePayloadBean
                LuckyWheelState.status = bean.status
                LuckyWheelState.setStartTime(bean.lotteryId)
                // Any status other than 6 cancels the banner's wheel job and drops the reference
                // to it.
                if (bean.status != 6) {
                    val widgetRoomBanner = mPartyBinding.widgetRoomBanner
                    widgetRoomBanner.luckyWheelJob?.cancel()
                    widgetRoomBanner.luckyWheelJob = null
                }
                // Status 3 applies the settings and opens a fresh play popup with no participants,
                // using 0 for a missing fee or fee type. It then returns.
                if (bean.status == 3) {
                    LuckyWheelState.applyManageSettings(bean)
                    LuckyWheelWinPopup.hide()
                    showLuckyWheelPlayPopup(
                        bean.lotteryId,
                        bean.entranceFeeType ?: 0,
                        bean.entranceFee ?: 0,
                        ArrayList()
                    )
                    return
                }
                // Status 6 dismisses an open popup and shows the close toast only when a popup was
                // open, then clears the banner and resets LuckyWheelState.
                if (bean.status == 6) {
                    val popup = luckyWheelPopup
                    if (popup != null) {
                        popup.dismiss()
                        luckyWheelPopup = null
                        ToastUtils.showRes(R.string.lucky_wheel_close_toast)
                    }
                    mPartyBinding.widgetRoomBanner.setHaveLuckyWheel(lifecycleScope, false, false, null)
                    LuckyWheelState.reset()
                }
            }

            62 -> {
                // Join and leave updates are dropped while no wheel popup is open, so
                // LuckyWheelState.participants is only kept current while the popup is showing.
                if (luckyWheelPopup == null) return
                val bean = message.payload as LuckyWheelActivePayloadBean
                // Status 0 adds the user, and also flips the join button to 1 when the user is the
                // current one. Status 2 removes them, and other statuses are ignored.
                if (bean.lotteryUserStatus == 0) {
                    if (UserSession.getUserId() == bean.userId) {
                        luckyWheelPopup?.updateJoinButton(1)
                    }
                    luckyWheelPopup?.addJoinUser(bean)
                    LuckyWheelState.participants.add(bean)
                    return
                }
                if (bean.lotteryUserStatus == 2) {
                    luckyWheelPopup?.removeJoinUser(bean.userId)
                    LuckyWheelState.removeParticipant(bean)
                }
            }

            63 -> {
                // The shared state moves to status 4 and keeps the result for later readers.
                val result = message.payload as LuckyWheelResultPayloadBean
                LuckyWheelState.status = 4
                LuckyWheelState.result = result
                val losers = result.losers
                // losers must not be empty: first() throws NoSuchElementException on an empty
                // list. With a popup open, the first loser is what the popup shows.
                val loserId = losers.first()
                val popup = luckyWheelPopup
                if (popup != null) {
                    popup.resultPayload = result
                    popup.showWinner(loserId)
                    return
                }
                // With no popup open, the banner shows the spinning state and the avatars are
                // shown after a delay of losers.size times totalDuration.
                updateLuckyWheelStatus(2, null)
                delayShowWidgetAvatar(losers.size)
            }

            22 -> {
                // Shows the server text, then closes the room through the listener.
                ToastUtils.showText(message.content)
                roomListener?.closeRoom(null)
            }

            21 -> {
                val context = context ?: return
                // Party type 2 uses the video invitation popup with three callbacks; every other
                // type uses the audio one with two.
                if (partyType == 2) {
                    InvitingSeatVideoNoticePopup.show(
                        context,
                        message,
                        BasePartySpectatorFragmentShowInvitingSeatNoticePopup1(this),
                        BasePartySpectatorFragmentShowInvitingSeatNoticePopup2(this),
                        BasePartySpectatorFragmentShowInvitingSeatNoticePopup3(this)
                    )
                    return
                }
                InvitingSeatNoticePopup.show(
                    context,
                    message,
                    BasePartySpectatorFragmentShowInvitingSeatNoticePopup4(this),
                    BasePartySpectatorFragmentShowInvitingSeatNoticePopup5(this)
                )
            }

            70 -> {
                // The jackpot dialog is driven by the payload's winners and tied to this
                // fragment's lifecycle. JackpotWinnerAction gets this fragment for its music
                // callback.
                val winners = (message.payload as LuckyGiftJackpotWinnersPayload).winners
                GlobalPopupManager.showLuckyGiftJackpotDialog(
                    requireActivity(),
                    winners,
                    lifecycle,
                    onPlayMusic = JackpotWinnerAction(this)
                )
            }

            68 -> {
                val redBagOpen = message.payload as RedBagOpenPayloadBean
                // The packet is drawn and the list refreshed only when the current user took
                // part in this red bag.
                if (redBagOpen.joinUserIds.isNotEmpty() && redBagOpen.joinUserIds.contains(UserSession.getUserId())) {
                    liveRoomInfo?.roomId?.let {
                        viewModel.drawRedPacket(redBagOpen.lotteryId, it)
                    }
                    redBagListPopup?.upDataRedBag(redBagOpen.lotteryId)
                }
            }

            66 -> {
                // redBagSent becomes true for the rest of this fragment's life; nothing in this
                // class sets it back to false.
                redBagSent = true
                val redBagSend = message.payload as RedBagSendPayloadBean
                // The sent bag is kept in the global ProxyRegistry, which onDestroyView clears.
                // The animation plays before the list is refreshed.
                ProxyRegistry.items.add(redBagSend)
                mRedBagOutAnimationProxy.playSendOutAnimation(redBagSend.amount, redBagSend.avatar)
                liveRoomInfo?.roomId?.let {
                    viewModel.getRedBagList(it)
                }
            }

            // Both gift types animate. Only the user who sent the gift, with a reward whose times
            // is above 0, sees a winning dialog, and type 39 uses the backpack version.
            3, 39 -> {
                val ext = message.ext as MessageUserExtBean
                val payload = message.payload as InviteGiftPayloadBean
                onGiftMessage(message, payload)
                val reward = payload.reward
                if (reward != null && reward.times > 0 && UserSession.getUserId() == ext.user.userId) {
                    if (message.type != 39) {
                        GlobalDialogManager.showUserWinning(requireContext(), payload)
                    } else {
                        GlobalDialogManager.showBackPackUserWinning(requireContext(), payload)
                    }
                }
            }
        }
    }

    /**
     * A user other than the anchor loads that user's gift info. For the anchor or a null id, only
     * the route is navigated, and only when it is not null. The whole call is deferred until the
     * data is ready.
     */
    final override fun onShowUserInfo(userId: Long?, route: String?) {
        if (initDataReady) {
            if (userId != null && userId != liveRoomInfo?.userId) {
                viewModel.getGiftInfoUser(userId)
                return
            }
            if (route != null) {
                RouterUtils.navigate(null, route)
            }
        } else {
            pendingActions.add { onShowUserInfo(userId, route) }
        }
    }

    /**
     * Saves only the room snapshot. seatProxy is cleared so that a later initLiveInfo restores
     * messages, countdowns and strategy but starts a new stream.
     */
    final override fun saveFloatingData() {
        if (isCreated()) {
            FloatingWindowManager.pendingGift = createFloatingData()
            FloatingWindowManager.seatProxy = null
        }
    }

    /**
     * 收到弹幕消息
     */
    open fun onBarrageMessage(userExt: MessageUserExtBean, message: SendLiveMessage) {
        // The default shows the barrage on the binding's barrage view; subclasses may override it.
        mPartyBinding.barrageView.addMessage(message)
    }

    /**
     * 收到礼物
     */
    open fun onGiftMessage(message: SendLiveMessage, payload: InviteGiftPayloadBean) {
        // The flight animation gets only seats that are SeatBean. The full-screen effect plays
        // only when the gift has an animation.
        mGiftGivingAnimationProxy.playGiftAnimation(requireContext(), message, seatView.seatData.filterIsInstance<SeatBean>().toMutableList())
        giftProxy?.addGift(message)
        if (payload.gift.animation != null) {
            mPartyBinding.widgetGift.playGift(payload)
        }
    }

    /**
     * 延迟展示待展示的头像
     */
    fun delayShowWidgetAvatar(count: Int) {
        // For example, 3 pending avatars with a totalDuration of 500 give a 1500 delay.
        val delayTime = count * LuckyWheelState.totalDuration
        // The wait itself runs in the two-argument delayShowWidgetAvatar, on the IO dispatcher
        // inside lifecycleScope.
        lifecycleScope.launch(
            CoroutineScopeManager.ioDispatcher,
            block = { delayShowWidgetAvatar(delayTime, this@BasePartySpectatorFragment) }
        )
    }

    final override fun onFloatingMessage(message: SendLiveFloatingMessage) {
        // Floating messages skip every room check and go straight to FloatViewManager.
        FloatViewManager.show(message)
    }

    /**
     * 创建浮窗数据
     */
    fun createFloatingData(): FloatingRoomInfo =
        FloatingRoomInfo(
            liveRoomInfo?.roomId,
            seatView.seatData,
            messageView.allMessageList,
            screenshotStrategy,
            dynamicData,
            mPartyBinding.widgetMagicLamp.getWaitingQueue()
        )

    /**
     * A card for this room's own anchor in this same room is ignored. While the user holds a seat
     * a toast asks them to leave first. Only otherwise does the listener switch rooms.
     */
    open fun onUserCardClick(displayUserBean: DisplayUserBean) {
        val info = liveRoomInfo
        if (info != null && displayUserBean.base.userId == info.userId) {
            if (displayUserBean.roomId == liveRoomInfo?.roomId) {
                return
            }
        }
        if (seatView.meSeatBean != null) {
            ToastUtils.showRes(R.string.sure_exit_party_tips)
        } else {
            roomListener?.onUserCardClick(displayUserBean)
        }
    }

    final override fun onCloseMessage(message: SendLiveCloseMessage) {
        // A close message is passed on as is, so the listener can see why the room closed.
        roomListener?.closeRoom(message)
    }

    /**
     * 更新幸运转盘展示状态
     * @param type Int 2：转盘中 3：结束
     */
    fun updateLuckyWheelStatus(type: Int, content: String?) {
        // The banner is marked as having a wheel; the third argument is true only for type 1.
        mPartyBinding.widgetRoomBanner.setHaveLuckyWheel(lifecycleScope, true, type == 1, content)
        // Type 3 schedules the avatar reveal using the number of eliminated users, through the
        // same delay rule as message 63.
        if (type == 3) {
            delayShowWidgetAvatar(LuckyWheelState.eliminatedUsers.size)
        }
        // Types 2 and 3 both close any open play popup and forget it.
        if (type == 2 || type == 3) {
            luckyWheelPopup?.dismiss()
            luckyWheelPopup = null
        }
    }

    /**
     * 检查推流
     */
    fun inspectPublishStream() {
        // Any earlier check is cancelled before a new one starts. The job runs in viewModelScope,
        // so it outlives the view until onPause or the next call cancels it.
        if (initDataReady) {
            inspectJob?.cancel()
            inspectJob = viewModel.viewModelScope.launch(
                block = { inspectPublishStream(this) }
            )
        } else {
            pendingActions.add { inspectPublishStream() }
        }
    }

    /**
     * A room with no theme is checked as -1 against the PK codes.
     */
    fun isPkRoom(): Boolean = PartyPkConfig.partyPkAllCodes.contains(liveRoomInfo?.theme ?: -1)

    /**
     * True only when the room is a PK room and the user holds a seat.
     */
    fun isPkRoomOnSeat(): Boolean = isPkRoom() && getEnableAt()

    /**
     * 自己的座位发生变化
     */
    open fun onMySeatChanged(seatBean: SeatBean?) {
        // Tells the listener whether the user now has a seat; the second argument is always true
        // here.
        roomListener?.onSeatStateChanged(seatBean != null, true)
    }

    /**
     * 展示随机选人播放效果
     */
    fun randomSelection(message: SendLiveMessage) {
        // The banner widget opens only when the message view is showing message type 1. Its @
        // button takes one click per 800 ms.
        val payload = message.payload as RandomSelectPayloadBean
        val open = messageView.currentShowMsgType == 1
        val widget = messageView.randomSelectWidget
        if (open) {
            widget.visibility = View.VISIBLE
            widget.showWithAnimation()
            ViewUtils.setOnSingleClick(widget.mBinding.btnAt, 800, SpectatorRandomSelectClickAction(this, payload))
        }
        // The PAG animation starts only when it is not already playing, so a second pick does not
        // restart it.
        val view = randomSelectView
        if (view != null) {
            view.visibility = View.VISIBLE
            if (!view.isPlaying) {
                com.google.android.gms.internal.measurement.PagPlayHelper.play(view, "assets://random_select.pag", -1)
            }
            // The key is the room id, or the anchor id as text. The closing callback updates the
            // banner only when it is still visible.
            RandomSelectAnimationProxy.startRandomSelectAnimation(
                this,
                view,
                seatView,
                liveRoomInfo?.roomId ?: liveRoomInfo?.userId.toString(),
                payload,
                message
            ) {
                // When the pick is settled, the banner shows who was picked.
                if (widget.visibility == View.VISIBLE) {
                    widget.showSelectedUser(payload.randomSelect.avatar, payload.randomSelect.nickname)
                }
            }
        }
    }

    /**
     * 关闭直播
     */
    open fun closeLive() {
        // Subclasses may override this; the default only asks the listener to close the room.
        roomListener?.closeRoom(null)
    }

    /**
     * 更换房间主题
     */
    fun applyRoomTheme() {
        // The theme is looked up from the room theme as text, and the same theme object goes to
        // the seats, header and bottom bar.
        val theme = ConfigManager.getRoomTheme(liveRoomInfo?.roomTheme?.toString())
        seatView.setTheme(theme)
        mPartyBinding.vHeader.setTheme(theme)
        mPartyBinding.bottom.setTheme(theme)
    }

    final override fun initData() {
        // Starts the view model's clear-time job and requests the backpack gift red dot; resetLive
        // cancels that job.
        viewModel.openClearTimeJob()
        viewModel.requestBackGiftRed()
    }

    /**
     * With a user it opens a one-to-one chat dialog. With null it opens the shared session dialog.
     */
    fun openMessageDialog(userBasicVo: UserBasicVo?) {
        if (userBasicVo != null) {
            FragmentDialogHelper.show(
                childFragmentManager,
                MessageSingleDialogFragment(
                    userBasicVo.userId,
                    userBasicVo.avatar,
                    userBasicVo.avatarFrame,
                    userBasicVo.chatBubble,
                    false,
                    true
                ),
                MessageSessionFragment.FRAGMENT_TAG,
                null
            )
        } else {
            mSessionFragment.show(childFragmentManager, MessageSessionDialogFragment.FRAGMENT_TAG)
        }
    }

    final override fun onCommandMessage(message: SendLiveCommandMessage) {
        // Only command payload type 1 is handled, and only when the room has a room id and the
        // gift card helper exists.
        val payloadBean = message.getPayloadBean() ?: return
        if (payloadBean.getType() == 1) {
            val roomId = liveRoomInfo?.roomId ?: return
            mGiftCardHelper?.let {
                // The default-argument form is called directly: the helper, message, room id, this
                // screen's liveSource and an action for important notices, then true, false and a
                // mask of 0.
                LuckyGiftDisplay.`postEffect$default`(
                    it,
                    message,
                    roomId,
                    liveSource,
                    ImportantNoticeGiftAction(message, this),
                    true,
                    false,
                    0
                )
            }
        }
    }

    /**
     * Sets up the view in a fixed order: layout adjustments, observers, listeners, then the
     * arguments, the bottom bar and loading. The EventBus registration here is undone in
     * onDestroyView.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ViewUtils2.setMargins(mPartyBinding.heardLl, marginTop = BarUtils.getStatusBarHeight())
        mPartyBinding.bottom.setBottomInset(null)
        EventBus.getDefault().register(this)
        // isFirstEnter is set only on a normal entry; coming back from the minimized state leaves
        // its value alone.
        if (!requireActivity().intent.getBooleanExtra("isMinimize", false)) {
            RecaptchaManager.isFirstEnter = true
        }
        // In right-to-left layouts the close button is mirrored and its padding moved to the start
        // side.
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            mPartyBinding.close.scaleX = -1f
            mPartyBinding.close.setPadding(ViewUtils.dpToPxInt(10), 0, 0, 0)
        }
        // 小屏幕下压缩消息区域高度
        if (partyType != 1 && ScreenUtils.getScreenHeight() < 2000) {
            val view: View = messageView
            val height = ViewUtils.dpToPx(220)
            val layoutParams = view.layoutParams
            layoutParams.height = height
            view.layoutParams = layoutParams
        }

        // These observers use the fragment itself as lifecycle owner, unlike giftErrorObserver
        // below, which uses viewLifecycleOwner.
        viewModel.clearTimeLiveData.observe(this, ObserverAdapter(21, BasePartySpectatorFragment_initObserver1(this)))
        viewModel.gameRankLiveData.observe(this) { it?.let(BasePartySpectatorFragmentInitObserver2_1(this)) }
        viewModel.followRoomObserver.observe(this, ObserverAdapter(4, BasePartySpectatorFragmentInitObserver4(this)))
        viewModel.giftInfoUserObserver.observe(this, ObserverAdapter(5, BasePartySpectatorFragmentInitObserver5(this)))
        viewModel.followRoomUserObserver.observe(this, ObserverAdapter(6, BasePartySpectatorFragmentInitObserver6(this)))
        viewModel.gameListLiveData.observe(this) { it?.let(BasePartySpectatorFragmentInitObserver7_1(this)) }
        viewModel.consumeUserLiveData.observe(this, ObserverAdapter(8, BasePartySpectatorFragmentInitObserver8(this)))
        viewModel.tickCountLiveData.observe(this, ObserverAdapter(9, BasePartySpectatorFragmentInitObserver9(this)))
        ViewUtils.setOnSingleClick(mPartyBinding.widgetGift, 500, PartySpectatorClickListener(this, 3)::onClick)
        viewModel.emojiListLiveData.observe(this) { it?.let(BasePartySpectatorFragment_initObserver_11_1(this)) }
        viewModel.backGiftRedLiveData.observe(this) { it?.let(BasePartySpectatorFragment_initObserver_12_1(this)) }
        // DailyTaskConfig and RouterControlHub take this fragment as owner plus a handler for it.
        DailyTaskConfig.register(this, PartySettingRedHandler(this, 1))
        RouterControlHub.observeMessage(this, PartyEventHandler(this, 1))
        viewModel.lampLotteryResult.observe(this, ObserverAdapter(24, BasePartySpectatorFragment_initObserver_15(this)))
        mPartyBinding.widgetMagicLamp.setMagicLampCallBack(BasePartySpectatorFragmentInitObserver16(this))
        viewModel.barrageNumberLiveData.observe(this, ObserverAdapter(25, BasePartySpectatorFragmentInitObserver17(this)))
        // The seat-up reply: success already went out as MusicUpSeatEvent; a failure shows its text.
        viewModel.dataLiveData.observe(this) { (it as? ResultState<Any>)?.parseState({}, BasePartySpectatorFragmentInitObserver3_2) }
        viewModel.giftListLiveData.observe(this, ObserverAdapter(26, BasePartySpectatorFragmentInitObserver19(this)))
        viewModel.partyPkResultLiveData.observe(this) { it?.let(BasePartySpectatorFragmentInitObserver20_1(this)) }
        viewModel.roomLuckyWheelLiveData.observe(this) { it?.let(BasePartySpectatorFragmentInitObserver21_1(this)) }
        viewModel.luckyWheelInfoLiveData.observe(this) { it?.let(BasePartySpectatorFragmentInitObserver22_1(this)) }
        viewModel.redBagListState.observe(this, ObserverAdapter(1, BasePartySpectatorFragmentInitObserver23(this)))
        viewModel.roomRedBagCountState.observe(this, ObserverAdapter(2, BasePartySpectatorFragmentInitObserver24(this)))

        val partyBinding = mPartyBinding
        partyBinding.actMarquee.setGiftIdBackListener(InitListenerGiftCallback(this))
        partyBinding.vHeader.setOnConsumeItemClickListener(InitListenerConsumptionCallback(this))
        partyBinding.vHeader.setOnAvatarClientListener(PartySpectatorClickListener(this, 0))
        partyBinding.vHeader.setOnFollowerClickListener(PartySpectatorClickListener(this, 1))
        partyBinding.vHeader.setOnOnlineClickListener(BasePartySpectatorFragment_initListener_1_5(this))
        messageView.setOnSendGiftListener(PartySpectatorCallbacks(this))
        messageView.setOnSendFollowerListener(PartySpectatorCallbacks(this))
        messageView.setOnSendUpSeatListener(PartySpectatorCallbacks(this))
        messageView.setOnReportListener(PartySpectatorCallbacks(this))
        messageView.setLuckyNumAddOneListener(PartySpectatorClickListener(this, 2))
        messageView.setOnRollDiceListener(PartySpectatorCallbacks(this))
        messageView.setOnFingerGuessListener(PartySpectatorCallbacks(this))
        messageView.setOnUserProfileClickListener(PartySpectatorCallbacks(this))
        messageView.setOnMessageViewLongClickListener(PartySpectatorCallbacks(this))
        messageView.setOnWelcomeClickListener(PartySpectatorCallbacks(this))
        messageView.setOnRedBagTipsListener(PartySpectatorCallbacks(this))
        partyBinding.widgetLiveFollower.setOnCallSendGiftList(PartySpectatorCallbacks(this))
        ViewUtils.setOnSingleClick(partyBinding.close, 500, InitListenerBackCallback(this))
        // The same handler class serves both seat events and PK events.
        seatView.setPartySeatListener(PartySeatHandler(this, 1))
        seatView.setPartyPkListener(PartySeatHandler(this, 1))
        ViewUtils.setOnSingleClick(
            partyBinding.contributionView,
            500,
            InitListenerContributionCallback(this)
        )
        partyBinding.widgetRoomBanner.setOnBannerMoreClickListener(
            InitListenerBannerAction(partyBinding, this)
        )
        partyBinding.widgetRoomBanner.setOnTouchCallback(InitListenerPartyImCallback(this))
        partyBinding.widgetRoomBanner.setMagicLampListener(BasePartySpectatorFragment_initListener_1_24(this))
        partyBinding.barrageView.setOnCallListener(BasePartySpectatorFragment_initListener_1_25(this))
        partyBinding.widgetMagicLamp.setOnPlayingListener(BasePartySpectatorFragment_initListener_1_26(this))
        ViewUtils.setOnSingleClick(
            mPartyBinding.viewLuckyGiftEffect,
            500,
            BasePartySpectatorFragment_initListener_1_27(this)
        )
        partyBinding.widgetRoomBanner.setLuckyWheelListener(BasePartySpectatorFragment_initListener_1_28(this))
        partyBinding.widgetRoomBanner.setRedBagListener(BasePartySpectatorFragment_initListener_1_29(this))
        viewModel.giftErrorObserver.observe(
            viewLifecycleOwner,
            ObserverAdapter(20, BasePartySpectatorFragment_initListener2(this))
        )

        // With no arguments the anchor id is -1 and the room id becomes "-1", the anchor id as
        // text.
        loadedAnchorId = arguments?.getLong("anchorId", -1L) ?: -1L
        val roomId = arguments?.getString("roomId") ?: loadedAnchorId.toString()
        // First access to mBottomBuilder happens here, which fixes its showGame value.
        mPartyBinding.bottom.init(mBottomBuilder, viewModel)
        // Tells the activity which room's background to show before the room info has loaded.
        partyViewModel.roomEvent.value = CurrentBackground(null, roomId)
        // Posted so the lucky gift task runs after the effect view is laid out.
        mPartyBinding.viewLuckyGiftEffect.post(PartyCallbackTask(3, roomId, this))
        showLoading()
    }

    /**
     * 游戏列表
     */
    fun showGameList() {
        // A room with no live id gives an empty string.
        val liveId = (liveRoomInfo?.liveId ?: "").toString()
        GameListPopup.show(requireContext(), GameUtils.gameGroups, liveId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAtUserEvent(event: AtUserEvent) {
        // Mentions of yourself and mentions that arrive while the page is not resumed are dropped.
        // A user on the ban list gets a toast instead of the @ insert.
        if (isPageResumed && event.user.userId != UserSession.getUserId()) {
            if (!banMessageUsers.contains(UserSession.getUserId())) {
                editView?.insertAtUser(event.user.userId, event.user.nickname.orEmpty())
                // Event type 1 also opens the keyboard after 300 ms, but only if the fragment is
                // still added by then.
                if (event.eventType == 1) {
                    lifecycleScope.launch {
                        delay(300L)
                        if (isAdded) {
                            KeyboardUtils.showSoftInput()
                        }
                    }
                }
            } else {
                ToastUtils.showRes(R.string.you_forbid_speak)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseChatDialogEvent(event: ChatDialogActionEvent) {
        // Only CLOSE_AND_JUMP restarts a live through LiveStartBuilder; the session dialog's drag
        // layout is opened for every event.
        if (event.actionType == ChatDialogActionEvent.ActionType.CLOSE_AND_JUMP) {
            val activity = requireActivity() as? AppCompatActivity
            if (activity != null) {
                LiveStartBuilder(activity, activity).recoverLive(viewModel, event.liveType, event.roomId)
            }
        }
        mSessionFragment.openDragLayout()
    }

    /**
     * Global lucky wheel and red bag state is reset before the view goes. Teardown runs before
     * super.onDestroyView because resetLive and the proxies still need the views.
     */
    override fun onDestroyView() {
        LuckyWheelState.reset()
        ProxyRegistry.items.clear()

        // The recaptcha session and the random select animation are kept while a floating window
        // is running, since the room continues there.
        if (FloatingWindowManager.floatingService == null) {
            RecaptchaManager.session = null
            RecaptchaManager.roomId = null
            RecaptchaManager.liveId = null
            RecaptchaManager.isFirstEnter = true
            if (randomSelectView?.isPlaying == true) {
                RandomSelectAnimationProxy.cancelAnimations()
            }
        }

        resetLive()
        seatView.onDestroy()
        viewModel.consumeUserJob?.cancel()
        mLivePublicProxy.cancelWelcomeJobs()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Stops the stream check while paused; onResume starts it again.
     */
    final override fun onPause() {
        super.onPause()
        isPageResumed = false
        inspectJob?.cancel()
    }

    /**
     * Restarts the lucky gift countdown only when it is stopped and more than 0 seconds remain,
     * then checks the stream.
     */
    override fun onResume() {
        super.onResume()
        seatView.onResume()
        isPageResumed = true
        emojiList = null
        val luckyGiftEffect = mPartyBinding.viewLuckyGiftEffect
        if (luckyGiftEffect.countDownTimer == null) {
            val remainSeconds = luckyGiftEffect.countdownSeconds
            if (remainSeconds > 0L) {
                luckyGiftEffect.startCountdown(remainSeconds)
            }
        }
        if (initDataReady) {
            inspectPublishStream()
        } else {
            pendingActions.add { inspectPublishStream() }
        }
    }

    /**
     * 更新倒计时中的座位数据
     */
    fun refreshPartyCountDown() {
        // Refreshes the gift countdown with the current seats, or waits for the data to be ready.
        if (initDataReady) {
            countDownHelper?.showGiftDialog(seatData = seatView.seatData)
        } else {
            pendingActions.add { refreshPartyCountDown() }
        }
    }

    /**
     * 切换网络
     */
    final override fun onNetworkChanged(noNet: Boolean, network: Boolean) {
        // Network changes before the data is ready are queued in order and applied later.
        if (initDataReady) {
            mPartyBinding.vNetwork.updateNetworkState(noNet, network)
        } else {
            pendingActions.add { onNetworkChanged(noNet, network) }
        }
    }

    /**
     * 显示互动表情列表，没有数据时先请求
     */
    fun showInteractionEmojiPopup() {
        val list = emojiList
        // The first call after a resume only requests the list and returns without showing the
        // popup.
        if (list == null) {
            viewModel.requestEmojiList()
            return
        }
        val info = liveRoomInfo ?: return
        val liveId = info.liveId
        // The room id falls back to the anchor id as text; with neither, no popup is shown.
        val roomId = liveRoomInfo?.roomId ?: liveRoomInfo?.userId?.toString() ?: return
        InteractionEmojiPopup.show(
            this,
            list,
            roomId,
            BasePartySpectatorFragmentShowInteractionEmojiPopup1(this, liveId),
            BasePartySpectatorFragmentShowInteractionEmojiPopup2(this)
        )
    }

    /**
     * 显示幸运转盘弹窗
     *
     * @param lotteryId 转盘id
     * @param entranceFeeType 入场费类型
     * @param entranceFee 入场费
     */
    fun showLuckyWheelPlayPopup(
        lotteryId: Long,
        entranceFeeType: Int,
        entranceFee: Int,
        list: List<LuckyWheelActivePayloadBean>
    ) {
        // The shared participants list is replaced by the given list. The popup's dismiss callback
        // clears luckyWheelPopup, which is what later join messages check.
        LuckyWheelState.setStartTime(lotteryId)
        val joinUsers = LuckyWheelState.participants
        joinUsers.clear()
        joinUsers.addAll(list)
        luckyWheelPopup = LuckyWheelPlayPopup.showDialog(
            requireContext(),
            liveRoomInfo?.roomId.orEmpty(),
            lotteryId,
            entranceFeeType,
            entranceFee.toLong(),
            administrators.contains(UserSession.getUserId()),
            list
        ) { _, _ ->
            luckyWheelPopup = null
        }
    }

    /** The team PK contribution rank popup (the seat view's PK list button); needs the room info. */
    fun showPkListPop() {
        // Needs a live id. The view model loads the PK contribution, and only a non-null result is
        // handed on.
        val liveId = liveRoomInfo?.liveId ?: return
        viewModel.request({ loadPartyPkContribution(liveId) }, { it?.let(BasePartySpectatorFragmentShowPkListPop12(this)) }, BasePartySpectatorFragmentShowPkListPop13)
    }

    fun showPartyUserProfilePopup(userId: Long, isMySelf: Boolean, localSeatBean: SeatBean?) {
        // Nothing is shown while the fragment is detached or the room has no room id.
        if (!isAdded) return
        val roomId = liveRoomInfo?.roomId ?: return
        // A given seat always wins. Otherwise the seat is looked up by user id only when isMySelf
        // is true, so other users get null.
        val seatBean = localSeatBean ?: if (isMySelf) seatView.getSeatByUserId(userId) else null
        GlobalPopupManager.showPartyUserProfilePopup(
            requireContext(),
            this,
            viewModel,
            userId,
            liveRoomInfo?.liveId,
            liveRoomInfo?.userId,
            seatBean,
            roomId,
            BasePartySpectatorFragmentShowPartyUserProfilePopup1(this),
            BasePartySpectatorFragmentShowPartyUserProfilePopup2(this, seatBean),
            BasePartySpectatorFragmentShowPartyUserProfilePopup3(this),
            BasePartySpectatorFragmentShowPartyUserProfilePopup4(this, userId, seatBean),
            BasePartySpectatorFragmentShowPartyUserProfilePopup5(this)
        )
    }

    /**
     * 房间事件
     */
    final override fun onCommand(command: String, argument: DataArgument) {
        // Only the three commands below are handled; any other command is ignored.
        when (command) {
            "roomJoin" -> {
                val room = argument.room
                // Room variables are replayed only for the room whose id matches loadedAnchorId, taken
                // as a string.
                if (room != null && room.roomId.toString() == loadedAnchorId.toString()) {
                    for (variable in room.variables) {
                        onRoomVariableUpdated(variable)
                    }
                }

                // The current user's own variables come from the SmartFox client, not from the
                // command argument.
                val mySelf: User? = SfsRoomManager.smartFox?.mySelf
                if (mySelf != null) {
                    val bean = toLiveEnterBean(mySelf)
                    if (bean != null) {
                        mEntryScreenAnimationProxy.addSelfEntry(bean)
                        val info = liveRoomInfo
                        // Your own join never comes through userEnterRoom, so a type 99 entry
                        // message is built here and sent through onLiveMessage.
                        if (info != null) {
                            // 自己进房时补一条进房消息
                            onLiveMessage(bean.toWelcomeSendLiveMessage(info.liveId))
                        }
                    }
                }
            }

            "userEnterRoom" -> {
                val enterUser = argument.user ?: return
                // A user whose name equals the live id is skipped, so no entry effects are shown
                // for it.
                if (enterUser.name == liveRoomInfo?.liveId?.toString()) return
                val user: User = argument.user ?: return
                val bean = toLiveEnterBean(user) ?: return
                liveRoomInfo?.let {
                    // The welcome for a user goes through a per-user throttle and needs the live
                    // id. The entry animation below runs even before room info exists.
                    mLivePublicProxy.runWithThrottle(bean.userId, BasePartySpectatorFragmentLiveEvent1_1_1(this, bean, it.liveId))
                }
                EntryScreenAnimationProxy.addOtherUserEntry(mEntryScreenAnimationProxy, bean)
            }

            "userExitRoom" -> {
                val user = argument.user
                // Your own exit is ignored. Other names are parsed as Long, which throws
                // NumberFormatException for a name that is not numeric.
                if (user == null || user.name == UserSession.getUserId().toString()) {
                    return
                }
                mEntryScreenAnimationProxy.removeEntry(user.name.toLong())
            }
        }
    }

    /**
     * 将用户变量转换为进房信息
     */
    private fun toLiveEnterBean(user: User): LiveEnterBean? {
        // Each user variable becomes a map entry; a name that appears twice keeps its last value.
        val variables = buildMap<String, Any?> {
            for (variable in user.variables) {
                put(variable.name, variable.value)
            }
        }
        // A missing variable stays null in the map; whether a bean comes back depends on
        // ObjectMapUtils.createInstance.
        return ObjectMapUtils.createInstance(variables, LiveEnterBean::class)
    }

    /**
     * Needs a context and room info. The popup is destroyed on dismiss, so every call builds a new
     * one from the current state.
     */
    fun showRoomManagementPopup() {
        val context = context ?: return
        val info = liveRoomInfo ?: return
        val videoSeatView = seatView as? PartyVideoSeatView
        val popupInfo = PopupInfo()
        popupInfo.isViewMode = true
        popupInfo.hasShadowBg = false
        popupInfo.isMoveUpToKeyboard = false
        popupInfo.isDestroyOnDismiss = true
        val partyType = partyType
        val isOnSeat = seatView.meSeatBean != null
        // The camera counts as on only for a video seat view whose video is enabled; in an audio
        // room it is false.
        val isCameraOn = videoSeatView?.videoSeatView?.isVideoEnabled() == true
        // With no earning mark in the room info, the popup gets true.
        val earningMark = liveRoomInfo?.earningMark ?: true
        val popup: BasePopupView = RoomManagementPopup(
            context,
            false,
            partyType,
            isOnSeat,
            isCameraOn,
            info,
            viewModel,
            earningMark,
            welcomeClosed,
            administrators.contains(UserSession.getUserId()),
            false,
            isPkRoomOnSeat(),
            ManagementKeyboardListener(this),
            null,
            ManagementBeautyAction(context, this),
            ManagementSwitchCameraAction(videoSeatView),
            ManagementVideoToggle(this, context),
            ManagementGiftAnimationToggle(this),
            ManagementLiveExitAction(this),
            ManagementMusicAction(this),
            ManagementPendingExitAction(this),
            ManagementInvitationAction(this),
            { viewModel.luckyNumber(info.liveId) },
            ManagementRestartStreamsAction(videoSeatView),
            ManagementMicAction(this),
            ManagementEarningsToggle(this),
            ManagementWelcomeToggle(this),
            ManagementPkAction(this, info)
        )
        popup.popupInfo = popupInfo
        popup.show()
    }

    /**
     * 点击座位上麦，PK 中需要确认阵营
     */
    fun showSitePop(seatBean: SeatBean, teamIdx: Int?) {
        // The team check applies only in a PK room whose partyPkProgressStatus is 1; everywhere
        // else the user goes up on the tapped seat at once.
        val inPk = if (isPkRoom()) {
            liveRoomInfo?.partyPkProgressStatus == 1
        } else {
            false
        }
        val seatIndex = seatBean.index
        if (!inPk) {
            upSeat(false, seatIndex, teamIdx = teamIdx)
            return
        }

        val mySeat = seatView.getSeatByUserId(UserSession.getUserId())
        val seatData = seatView.seatData.filterIsInstance<SeatBean>()
        val inTeam = PartyPkConfig.partyPkModes.contains(mySeat?.type)
        // For a team seat, a confirmation to change team appears only when the user is already in
        // a PK team and the seat belongs to another team.
        if (seatBean.type != 0) {
            val otherTeam = mySeat?.type != seatBean.type
            if (inTeam && otherTeam) {
                GlobalPopupManager.showChangeUserTeamPopup(
                    requireContext(),
                    SpectatorSitePopAction(this, seatBean, teamIdx)
                )
            } else {
                upSeat(false, seatIndex, teamIdx = teamIdx)
            }
        } else {
            // 同队是否还有其他人
            val hasTeammate = seatData.any { seat ->
                seat.type == mySeat?.type
                        && seat.user?.userId != null
                        && seat.user?.userId != mySeat?.user?.userId
            }
            // For example, being the only member of your team and tapping a seat of type 0 asks
            // for confirmation first, because leaving would empty the team.
            if (inTeam && !hasTeammate) {
                val prompt = StringUtils.getString(R.string.prompt)
                val tips = StringUtils.getString(R.string.towards_the_current_team_tips_close)
                val sure = StringUtils.getString(R.string.are_you_sure)
                val cancel = StringUtils.getString(R.string.cancel)
                PublicHorizontalTipsPopup.show(
                    requireContext(),
                    null,
                    prompt,
                    tips,
                    cancel,
                    sure,
                    false,
                    false,
                    null,
                    SpectatorSitePopAction(this, seatBean, teamIdx)
                )
            } else {
                upSeat(false, seatIndex, teamIdx = teamIdx)
            }
        }
    }

    /**
     * Same rule as isOnSeat: @-mentions are possible only while the user holds a seat.
     */
    override fun getEnableAt(): Boolean {
        return seatView.meSeatBean != null
    }

    override fun isOnSeat(): Boolean = seatView.meSeatBean != null

    /**
     * Views whose touches belong to them rather than to the page's gesture handling.
     */
    final override fun provideGestureViews(): List<View> {
        return listOf(
            messageView,
            mPartyBinding.bottom.mBinding.sendr,
            mPartyBinding.vHeader.mBinding.rvRecycler,
            mPartyBinding.entryFloatingScreen,
            mPartyBinding.widgetRoomBanner
        )
    }

    /**
     * 设置管理员
     */
    fun updateAdministrators(info: LiveRoomInfo) {
        // The list is cleared first, so a missing variable leaves no administrators. For example,
        // "[12,34]" makes users 12 and 34 administrators and marks them on the seats together with
        // the anchor id.
        administrators.clear()
        val administrator = info.administrator ?: return
        val ids = JsonUtils.fromJson<List<Long>>(administrator)
        if (ids != null && ids.isNotEmpty()) {
            liveRoomInfo?.let {
                seatView.updateSeats(it.userId, ids)
            }
            administrators.addAll(ids)
        }
    }

    final override fun onKeyboardChanged(isShow: Boolean) {
        // 键盘弹出时只保留自己送出的礼物
        giftProxy?.restrictToSelf = isShow
    }

    /**
     * 禁言用户
     */
    fun updateBanMessageUsers(info: LiveRoomInfo) {
        // Same pattern for muted users. A missing variable or JSON that does not parse leaves the
        // list empty.
        banMessageUsers.clear()
        val banMessageUser = info.banMessageUser ?: return
        JsonUtils.fromJson<List<Long>>(banMessageUser)?.let {
            banMessageUsers.addAll(it)
        }
    }

    /**
     * 上/下麦
     * @param isUp Boolean 是否上麦
     * @param seatIdx Int? 座位号
     * @param isVideo Boolean? 是否为视频房
     * @param teamIdx Int? 队伍id
     */
    fun upSeat(isUp: Boolean, seatIdx: Int?, isVideo: Boolean? = null, teamIdx: Int? = null) {
        // When isVideo is null, party type 2 means video; passing isVideo overrides that. Each
        // permission action carries isUp, the seat index and the team index.
        val context = context ?: return
        if (!(isVideo ?: (partyType == 2))) {
            LiveStartHelper.requestAudioPermission(context, UpSeatStatus0Action(this, isUp, seatIdx, teamIdx))
        } else {
            LiveStartHelper.requestVideoPermission(context, UpSeatStatus1Action(this, isUp, seatIdx, teamIdx))
        }
    }

    /**
     * The spectator screen never counts as the anchor.
     */
    override fun isAnchor(): Boolean = false

    /**
     * The route opens at once when this is the room asked for; for another anchor the page keeps
     * it until that room is loaded.
     */
    override fun onRoomJoined(anchorId: Long?, route: String?) {
        if (anchorId == loadedAnchorId && route != null) {
            RouterUtils.navigate(null, route)
        }
    }

    final override fun showDrawer() {
        // The drawer reloads its list itself each time it shows.
        val popup = mLivePartyDrawerPopup
        // The enter source is set to CLICK before the drawer opens, so a room chosen from it is
        // recorded as clicked.
        LiveRoomState.enterSource = LiveRoomEnterSource.CLICK
        requireContext()
        val popupInfo = PopupInfo()
        popupInfo.isViewMode = true
        popupInfo.hasShadowBg = false
        popupInfo.popupPosition = PopupPosition.Right
        // Opens the drawer from the right side with no shadow; mLivePartyDrawerPopup must not be
        // null at this point.
        popup!!.popupInfo = popupInfo
        popup.show()
    }

    /**
     * 根布局
     */
    abstract val contentLayout: ConstraintLayout

    /**
     * 幸运礼物通知的屏幕类型
     */
    abstract val liveSource: Int

    /**
     * 消息列表
     */
    abstract val messageView: BaseMessageView

    /**
     * 随机选人动画
     */
    abstract val randomSelectView: PAGImageView?

    /**
     * 浮窗类型
     */
    abstract val liveType: Int

    /**
     * 座位视图
     */
    abstract val seatView: PartySeatCallback
}
