/*
 * Runs the viewer side of a video party room. It binds the seat grid, header, message list, bottom
 * bar and gift widgets to the view model's LiveData and to room events, then reacts to chat
 * messages, room variables and room join, enter and exit commands. liveRoomInfo is the shared
 * state that most handlers read. initLiveInfo sets it, onRoomVariableUpdate changes it in place,
 * and clearRoom and onDestroyView release the widgets built around it. Calls that arrive before
 * the base class reports isReady are deferred by adding a lambda that repeats the same call to
 * pendingActions.
 */
package com.ixleto.live.ui.party.fragment.video

import account.UserSession
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.ixleto.live.R
import com.ixleto.live.common.manager.ScopeManager
import com.ixleto.live.common.util.ObjectMapUtils
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.ViewBindUtils
import com.ixleto.live.databinding.FragmentPartyVideoSpectatorBinding
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.im.manager.ImEventRegistry
import com.ixleto.live.im.manager.MessageTypeFilter
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.SendLiveCloseMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveFloatingMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.im.sfs.bean.live.payload.GiftListPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.core.bean.getRoomId
import com.ixleto.live.popup.GameListPopup
import com.ixleto.live.popup.userprofile.PartyUserProfilePopup
import com.ixleto.live.popup.party.InteractionEmojiPopup
import com.ixleto.live.popup.party.InvitingSeatVideoNoticePopup
import com.ixleto.live.popup.party.LivePartyDrawerPopup
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.InteractionVo
import com.ixleto.live.resp.back_resp.ScreenshotStrategyVo
import com.ixleto.live.resp.bean.MagicLampCountDownBean
import com.ixleto.live.resp.event.BackgroundEvent
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.live.bean.LiveInitInfo
import com.ixleto.live.ui.live.proxy.LivePublicProxy
import com.ixleto.live.ui.live.proxy.gift.EntryScreenAnimationProxy
import com.ixleto.live.ui.live.proxy.gift.GiftProxy
import com.ixleto.live.ui.message.fragment.MessageSessionFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSingleDialogFragment
import com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment
import com.ixleto.live.ui.party.utils.GiftDialogProxy
import com.ixleto.live.ui.party.utils.GiftGivingAnimator
import com.ixleto.live.ui.party.widget.PartyBottomBuilder
import com.ixleto.live.ui.party.widget.seat.SeatTypeMap
import com.ixleto.live.utils.ActivityLifecycleHelper
import com.ixleto.live.utils.DialogUtils
import com.ixleto.live.utils.PopupShowUtils
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.fragment.FragmentUtils
import com.ixleto.live.utils.image.ImageUrlUtils
import com.ixleto.live.utils.route.RouteUtils
import com.ixleto.live.viewmodel.party.PartySpectatorFragmentModel
import stream.DownloadTaskRegistry
import ui.dp
import ui.setOnSingleClickListener
import ext.sp
import format.convertNumber
import io.grpc.alts.internal.d0_2
import toast.ToastUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sfs2x.client.entities.variables.RoomVariable
import seat.SeatBean
import kotlin.reflect.typeOf

/**
 * Viewer fragment that fills in the hooks of BasePartySpectatorFragment for a video room, such as
 * publicMessage, liveEvent, onRoomVariableUpdate, initLiveInfo and clearRoom.
 */
class PartyVideoSpectatorFragment : BasePartySpectatorFragment<PartySpectatorFragmentModel, FragmentPartyVideoSpectatorBinding>() {
    /**
     * 房间信息
     */
    var liveRoomInfo: LiveRoomInfo? = null
    /**
     * Last background URL that was applied. onRoomVariableUpdate compares against it so that a
     * repeated "background" value does not reload the image.
     */
    private var background: String? = null
    /**
     * Set true in onResume and false in onPause. While it is false, onRoomEvent drops events
     * outright instead of queueing them.
     */
    private var isResumed: Boolean = false
    var screenshotStrategy: ScreenshotStrategyVo? = null
    private var publicMessageJob: Job? = null
    /**
     * Holds the stream-inspection coroutine. It is cancelled in onPause and clearRoom, and
     * replaced on each inspectPublishStream call.
     */
    private var inspectJob: Job? = null
    private var giftProxy: GiftProxy? = null
    /**
     * This is lazy and reads viewLifecycleOwner, so its first use must happen while the view
     * exists. clearRoom touches it only after the isCreated check.
     */
    private val entryScreenAnimationProxy by lazy {
        EntryScreenAnimationProxy(
            requireActivity(), mPartyBinding.entryFloatingScreen, mPartyBinding.entryScreen, viewLifecycleOwner
        )
    }
    private var interactionList: List<InteractionVo>? = null
    private var giftDialogProxyInstance: GiftDialogProxy? = null
    /**
     * Returns the cached proxy only while its roomInfo.liveId equals the current room's liveId.
     * Otherwise it builds a proxy for liveRoomInfo and caches it. Example: the cached proxy
     * belongs to live 10 and the room becomes live 20, so the next read builds and stores a new
     * proxy. With no liveRoomInfo and no matching cache, it yields null.
     */
    val giftDialogProxy: GiftDialogProxy?
        get() = giftDialogProxyInstance?.takeIf { it.roomInfo.liveId == liveRoomInfo?.liveId } ?: liveRoomInfo?.let {
            GiftDialogProxy(
                requireContext(), mViewModel, it, mPartyBinding.icRun, false
            ).also { proxy ->
                proxy.onGiftSendListener = {}
                giftDialogProxyInstance = proxy
            }
        }
    private val sessionFragment: MessageSessionDialogFragment by lazy {
        MessageSessionDialogFragment()
    }
    private val livePublicProxy: LivePublicProxy by lazy {
        LivePublicProxy(requireContext(), mViewModel)
    }
    val livePartyDrawerPopup: LivePartyDrawerPopup by lazy {
        LivePartyDrawerPopup(requireActivity(), {}, {})
    }
    private val giftGivingAnimationProxy: GiftGivingAnimator by lazy {
        GiftGivingAnimator(this, mViewModel)
    }
    /**
     * User ids parsed from the room's banMessageUser JSON. initBanMessageUser rebuilds the list
     * from scratch each time.
     */
    private val banMessageUsers: ArrayList<Long> = ArrayList()
    /**
     * User ids parsed from the room's administrator JSON. initAdministrator rebuilds the list and
     * also passes it to the seat grid.
     */
    private val administrators = ArrayList<Long>()
    /**
     * Configuration for the bottom bar, read once by initBottom in initView. showGame is evaluated
     * at that first access, so it reflects GameUtils.gameList before the getGameList call at the
     * end of initView.
     */
    private val bottomBuilder: PartyBottomBuilder by lazy {
        PartyBottomBuilder().apply {
            showGift = true
            showFollow = true
            showReport = true
            showUpSeat = true
            showEmoji = false
            showGame = !GameUtils.gameList.isNullOrEmpty()
            liveType = 3
            onEmojiClick = {
                showInteractionEmojiPopup()
            }
            onGiftClick = {
                showGiftPopup()
            }
            onFollowClick = {}
            onUpSeatClick = {
                upSeat(false, null, false)
            }
            onGameClick = {
                showGameList()
            }
            onMessageClick = {
                //私信
                showMessageDialog(null)
            }
            onReportClick = {}
            onProfileClick = {
                //个人资料
                liveRoomInfo?.let {
                    showPartyUserProfilePopup(it.userId, false)
                }
            }
        }
    }
    /**
     * Kept in a field so that onDestroy can unregister the same instance that initView registers.
     */
    private val appStatusListener = object : AppUtils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {}

        override fun onBackground(activity: Activity?) {}
    }

    /**
     * Setup order matters here. The bottom bar and seat grid are bound before any observer can
     * deliver data. anchorId is read before actMarquee.init uses it. The game and gift lists are
     * requested last.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //调整状态栏高度
        ImmersionBar.with(this).transparentBar().titleBarMarginTop(mPartyBinding.heardLl).init()
        d0_2.v(mPartyBinding.bottom, null)
        // EventBus throws if one subscriber registers twice, so registration happens only when the
        // fragment is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Falls back to -1 when there are no arguments or no "anchorId" key.
        anchorId = arguments?.getLong("anchorId", -1L) ?: -1L
        mPartyBinding.bottom.initBottom(bottomBuilder, mViewModel)
        // Shows "0" until room info with showGainCoins exists. The "showGainCoins" room variable
        // updates this text later.
        mPartyBinding.contributionView.mBinding.beansTv.text =
            liveRoomInfo?.showGainCoins?.convertNumber() ?: "0"
        mBinding.partySeat.attach(this)
        AppUtils.registerAppStatusChangedListener(appStatusListener)
        mViewModel.roomDetailData.observe(this) {}
        mViewModel.followStateData.observe(this) {}
        mViewModel.seatListData.observe(this) {}
        mViewModel.onlineUserData.observe(this) {}
        mViewModel.consumeRankData.observe(this) {}
        mViewModel.roomBannerData.observe(this) {}
        // The emoji button first triggers a fetch through showInteractionEmojiPopup. When the list
        // arrives, this observer stores it and calls the popup again, which now shows it.
        mViewModel.interactionEmojiData.observe(this) {
            interactionList = it
            showInteractionEmojiPopup()
        }
        mViewModel.sendGiftData.observe(this) {}
        mViewModel.giftListData.observe(this) {}
        ViewBindUtils.observeView(mPartyBinding.widgetGift) {}
        mViewModel.userInfoData.observe(this) {}
        ImEventRegistry.observe(this) { key, ext ->
            onRoomEvent(key, ext)
        }
        mViewModel.roomUserData.observe(this) {}
        mViewModel.publishStateData.observe(this) {}
        // A display user requested by handleRoute arrives here and goes through switchDisplayUser.
        mViewModel.displayUserData.observe(this) {
            switchDisplayUser(it)
        }
        ActivityLifecycleHelper.observe(this) {}
        mViewModel.upSeatData.observe(this) {}
        mViewModel.meStateData.observe(this) {}
        mPartyBinding.widgetMagicLamp.onMagicLampClick = {}
        mPartyBinding.actMarquee.setGiftIdBackListener {}
        mBinding.widgetFloat.setOnSingleClickListener {}
        mPartyBinding.vHeader.setOnConsumeItemClickListener {}
        mPartyBinding.vHeader.setOnAvatarClientListener {}
        mPartyBinding.vHeader.setOnFollowerClickListener {}
        mPartyBinding.vHeader.setOnOnlineClickListener {}
        mBinding.vMessage.mBinding.baseMessage.setOnSendGiftListener {
            showGiftPopup()
        }
        mBinding.vMessage.mBinding.baseMessage.setOnSendFollowerListener {}
        mPartyBinding.widgetLiveFollower.setOnCallSendGiftList {
            showGiftPopup()
        }
        mBinding.vMessage.mBinding.baseMessage.setOnSendUpSeatListener {
            upSeat(false, null, false)
        }
        mBinding.vMessage.mBinding.baseMessage.setOnReportListener {}
        mBinding.vMessage.mBinding.baseMessage.setOnUserProfileClickListener {}
        // Taps within 500 ms count as one, so the close request fires once.
        mPartyBinding.close.setOnSingleClickListener(500) {
            partyEventListener?.onLiveClose(null)
        }
        mBinding.partySeat.setPartySeatListener {}
        //贡献点击
        mPartyBinding.contributionView.setOnSingleClickListener(500) {}
        mPartyBinding.widgetRoomBanner.setOnTouchCallback {}
        mPartyBinding.widgetRoomBanner.setMagicLampListener {}
        initSource()
        // In right-to-left layouts, the close icon is mirrored and padded on its left side.
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            mPartyBinding.close.scaleX = -1.0f
            mPartyBinding.close.setPadding(10.dp, 0, 0, 0)
        }
        //小屏适配
        if (ScreenUtils.getScreenHeight() < 2000) {
            val layoutParams = mBinding.vMessage.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.height = 220.dp
            mBinding.vMessage.layoutParams = layoutParams
        }
        mViewModel.getGameList()
        mViewModel.getGiftList()
        mPartyBinding.actMarquee.init(anchorId, mViewModel)
    }

    /**
     * 房间内的操作事件，页面不在前台时忽略
     */
    private fun onRoomEvent(key: String, ext: Map<String, *>) {
        // Events that arrive while paused are lost. Events that arrive while resumed but not ready
        // are queued with the same key and ext and replayed through this method.
        if (!isResumed) {
            return
        }
        if (!isReady) {
            pendingActions.add {
                onRoomEvent(key, ext)
            }
            return
        }
        when (key) {
            "upMic" -> {
                // "upMic" takes the seat returned by getNoHavaSeat. If it returns null, nothing
                // happens, and upEmptySeat still skips locked seats.
                val noHavaSeat = mBinding.partySeat.getNoHavaSeat()
                if (noHavaSeat != null) {
                    upEmptySeat(noHavaSeat)
                }
            }

            "gift" -> {
                // giftType arrives as a string. A missing or non-numeric value becomes null and is
                // passed to showGiftDialog as null.
                val giftType = (ext["giftType"] as String?)?.toIntOrNull()
                giftDialogProxy?.showGiftDialog(
                    seatData = mBinding.partySeat.getSeatData(), giftType = giftType
                )
            }

            "roomGame" -> {
                // A gameId that does not parse as a Long falls back to the game list, the same as
                // an id that matches no entry in GameUtils.gameList.
                val gameId = (ext["gameId"] as String?)?.toLongOrNull()
                if (gameId == null) {
                    showGameList()
                } else {
                    // Null entries are skipped, and the first game whose gameID equals the
                    // requested id is used.
                    val gameVo = GameUtils.gameList?.asSequence()
                        ?.filter { it != null }
                        ?.firstOrNull { it.gameID == gameId }
                    if (gameVo != null) {
                        val userId = liveRoomInfo?.userId.toString()
                        GameUtils.showGameFragment(requireContext(), gameVo, userId)
                    } else {
                        showGameList()
                    }
                }
            }
        }
    }

    override fun isAnchor() = false

    /**
     * Hands the base class five views: the message list, the send button, the header list, the
     * entry floating screen and the room banner.
     */
    override fun getTouchView(): List<View> {
        return listOf(
            mBinding.vMessage,
            mPartyBinding.bottom.mBinding.sendr,
            mPartyBinding.vHeader.mBinding.rvRecycler,
            mPartyBinding.entryFloatingScreen,
            mPartyBinding.widgetRoomBanner
        )
    }

    override fun publicMessage(message: SendLiveMessage) {
        // A message joins the list only if its type is in publicTypes and its businessId equals
        // the current liveId. The type switch below runs for every message regardless, including
        // messages from another room.
        if (MessageTypeFilter.publicTypes.contains(message.type)) {
            val info = liveRoomInfo
            if (info != null && message.businessId == info.liveId) {
                mBinding.vMessage.mBinding.baseMessage.addMessage(message)
            }
        }
        when (message.type) {
            // Types 3 and 39 are both read as InviteGiftPayloadBean with a MessageUserExtBean.
            // They differ only in which winning dialog is shown below.
            3, 39 -> {
                giftGivingAnimationProxy.playGiftAnimation(
                    requireContext(), message, mBinding.partySeat.getSeatData()
                )
                giftProxy?.onMessage(message)
                val ext = message.ext as MessageUserExtBean
                val payload = message.payload as InviteGiftPayloadBean
                // The gift widget plays only when the gift has an animation.
                if (payload.gift.animation != null) {
                    mPartyBinding.widgetGift.setGift(payload)
                }
                val reward = payload.reward
                // The winning dialog appears only to the sender: a reward must exist, have times
                // above 0, and its user id must equal the session user's. Example: reward.times 2
                // sent by someone else shows no dialog.
                if (reward != null && reward.times > 0 && UserSession.getUserId() == ext.user.userId) {
                    if (message.type != 39) {
                        GlobalDialogManager.showUserWinning(requireContext(), payload)
                    } else {
                        GlobalDialogManager.showBackPackUserWinning(requireContext(), payload)
                    }
                }
            }

            6 -> {
                val payload = message.payload as GiftListPayloadBean
                // Acts only when the first gift exists and is non-null. The follower widget's rect
                // is added as an extra touch area before the widget is shown.
                if (payload.gifts.getOrNull(0) != null) {
                    setExtraTouchRects(listOf(getViewRect(mPartyBinding.widgetLiveFollower)))
                    mPartyBinding.widgetLiveFollower.show(
                        payload, liveRoomInfo?.avatar, liveRoomInfo?.userId
                    )
                    publicMessageJob = lifecycleScope.launch(ScopeManager.dispatcher) {}
                }
            }

            13 -> livePublicProxy.onMessage(message)
            24 -> mBinding.partySeat.updateSeat(message)
            21 -> {
                val context = context
                if (context != null) {
                    InvitingSeatVideoNoticePopup.show(context, message, {}, {}, {})
                }
            }

            // Shows the message content as a toast, then asks the listener to close the room with
            // no close message.
            22 -> {
                ToastUtils.show(message.content)
                partyEventListener?.onLiveClose(null)
            }

            41 -> mPartyBinding.widgetRoomBanner.refresh()
            // The payload is read as MagicLampCountDownBean. The banner refreshes and the lamp
            // countdown starts from that bean.
            42 -> {
                val bean = message.payload as MagicLampCountDownBean
                mPartyBinding.widgetRoomBanner.refresh()
                mPartyBinding.widgetMagicLamp.startCountDown(bean)
            }

            43 -> mPartyBinding.bottom.updateBottom()
        }
    }

    override fun floatingMessage(message: SendLiveFloatingMessage) {
        mBinding.widgetFloat.addMessage(message)
    }

    override fun onLiveClose(da: SendLiveCloseMessage) {
        partyEventListener?.onLiveClose(da)
    }

    override fun updateFollow(follow: Boolean) {
        giftProxy?.onFollowChanged(follow)
    }

    /**
     * The drawer data is refreshed before each show. It opens as a right-side view-mode popup
     * without a shadow background.
     */
    override fun showLivePartyDrawer() {
        livePartyDrawerPopup.refreshData()
        XPopup.Builder(requireContext())
            .isViewMode(true)
            .hasShadowBg(false)
            .popupPosition(PopupPosition.Right)
            .setPopupCallback(object : SimpleCallback() {})
            .asCustom(livePartyDrawerPopup)
            .show()
    }

    override fun clearRoom() {
        // Returns early before the view exists, because every step below touches bindings.
        if (!isCreated()) return
        super.clearRoom()
        mBinding.sourceCl.visibility = View.INVISIBLE
        // Stops stream inspection and view-model polling, then detaches and releases room widgets.
        // liveRoomInfo itself is kept, so reading giftDialogProxy can still return or build a
        // proxy for it.
        inspectJob?.cancel()
        mViewModel.pollingJob?.cancel()
        mViewModel.stopPolling()
        partyEditView?.liveRoomInfo = null
        mPartyBinding.vHeader.clear()
        mBinding.partySeat.release()
        mBinding.vMessage.mBinding.baseMessage.clearMessage()
        giftProxy?.release()
        giftDialogProxy?.countDownView?.visibility = View.INVISIBLE
        entryScreenAnimationProxy.release()
        mPartyBinding.actMarquee.clear()
    }

    /**
     * When not ready, the whole call is queued and replayed later with the same data.
     */
    override fun initLiveInfo(data: LiveInitInfo) {
        if (isReady) {
            val background = data.info.background
            this.background = background
            if (background != null) {
                setBackground(background)
            }
            val seatBinding = mBinding.partySeat.mBinding
            // Maps seat keys "1" to "9" onto the nine seat views, with 14 sp text, so gift
            // animations can target a seat.
            giftGivingAnimationProxy.bindSeatViews(
                mPartyBinding.gifta,
                14.sp,
                "1" to seatBinding.seat1,
                "2" to seatBinding.seat2,
                "3" to seatBinding.seat3,
                "4" to seatBinding.seat4,
                "5" to seatBinding.seat5,
                "6" to seatBinding.seat6,
                "7" to seatBinding.seat7,
                "8" to seatBinding.seat8,
                "9" to seatBinding.seat9
            )
            // The base class runs before liveRoomInfo is assigned below, so liveRoomInfo still
            // holds the previous value during this call.
            super.initLiveInfo(data)
            mBinding.sourceCl.visibility = View.VISIBLE
            mViewModel.getRoomDetail(anchorId)
            mViewModel.getOnlineUsers(data.info.liveId)
            mViewModel.getConsumeRank(data.info.liveId)
            partyEditView?.setOnSendPartyMessageListener {}
            val info = data.info
            liveRoomInfo = info
            mBinding.partySeat.setInitJoinData(info)
            mPartyBinding.vHeader.initData(5, info, data.userCount)
            mBinding.vMessage.initData(5, info)
            partyEditView?.liveRoomInfo = info
            mPartyBinding.widgetRoomBanner.init(lifecycle, mViewModel, info.liveId, info.userId)
            // A GiftProxy is built for each initialised room, and clearRoom releases the current
            // one. Its send-gift click opens the same gift dialog as the other gift buttons.
            giftProxy = GiftProxy(this, requireContext(), mPartyBinding.llGift, info.nickname).also {
                it.onSendGiftClick = {
                    showGiftPopup()
                }
            }
            // Ban and administrator lists are parsed from the room's JSON fields right after
            // liveRoomInfo is set.
            liveRoomInfo?.let { initBanMessageUser(it) }
            liveRoomInfo?.let { initAdministrator(it) }
        } else {
            pendingActions.add {
                initLiveInfo(data)
            }
        }
    }

    override fun liveEvent(command: String, argument: DataArgument) {
        when (command) {
            "roomJoin" -> {
                //加入房间，同步房间变量
                val room = argument.room
                // Room variables are replayed only for the room whose id string equals anchorId.
                // Each one goes through onRoomVariableUpdate, so the room's state is synced on
                // join.
                if (room != null && room.getRoomId().toString() == anchorId.toString()) {
                    room.variables.forEach { variable ->
                        onRoomVariableUpdate(variable)
                    }
                }
                val user = SfsRoomManager.getCurrentUser()
                if (user != null) {
                    // The current user's SmartFox variables are turned into a name-to-value map
                    // and mapped onto LiveEnterBean. Null from createInstance means no entry
                    // animation plays.
                    val variables = buildMap<String, Any?> {
                        user.variables.forEach { put(it.name, it.value) }
                    }
                    val bean = ObjectMapUtils.createInstance(variables, LiveEnterBean::class)
                    if (bean != null) {
                        entryScreenAnimationProxy.showSelfEntry(bean)
                    }
                }
            }

            "userEnterRoom" -> {
                val user = argument.user
                // Skips the viewer's own entry, because roomJoin already showed it. Also skips a
                // user whose name equals the liveId. User names are compared as numeric id
                // strings.
                if (user == null || user.name == UserSession.getUserId().toString()) {
                    return
                }
                if (user.name == liveRoomInfo?.liveId?.toString()) return
                val enterUser = argument.user ?: return
                val variables = buildMap<String, Any?> {
                    enterUser.variables.forEach { put(it.name, it.value) }
                }
                val bean = ObjectMapUtils.createInstance(variables, LiveEnterBean::class)
                if (bean != null) {
                    //入场动画
                    entryScreenAnimationProxy.showEntry(bean) {}
                }
            }

            "userExitRoom" -> {
                val user = argument.user
                // Ignores the viewer's own exit. The name is parsed with toLong, so user names are
                // expected to be numeric ids.
                if (user == null || user.name == UserSession.getUserId().toString()) {
                    return
                }
                entryScreenAnimationProxy.removeUser(user.name.toLong())
            }
        }
    }

    override fun handleRoute(userId: Long?, route: String?) {
        // Queued until ready. A userId other than the room owner's fetches that display user, and
        // the result reaches switchDisplayUser through displayUserData. Otherwise the route
        // string, if any, is opened.
        if (!isReady) {
            pendingActions.add {
                handleRoute(userId, route)
            }
            return
        }
        if (userId != null && userId != liveRoomInfo?.userId) {
            mViewModel.getDisplayUser(userId)
            return
        }
        if (route != null) {
            RouteUtils.route(route)
        }
    }

    /**
     * Delivered on the main thread. It reloads room data for anchorId through the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackGroundEvent(event: BackgroundEvent) {
        mViewModel.refreshRoom(anchorId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // initView registers only when not registered yet (the base registers in its initView
        // too), so a recreated view does not register twice.
        EventBus.getDefault().unregister(this)
        AppUtils.unregisterAppStatusChangedListener(appStatusListener)
    }

    override fun onDestroyView() {
        // clearRoom runs before super.onDestroyView while the bindings are still valid. The seat
        // grid is destroyed and the view-model room released afterwards.
        clearRoom()
        mBinding.partySeat.destroy()
        mViewModel.releaseRoom()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Clearing isResumed makes onRoomEvent drop events. Cancelling inspectJob stops stream
        // checks while the fragment is in the background.
        isResumed = false
        mBinding.partySeat.pause()
        //停止流检测
        inspectJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        mBinding.partySeat.isPaused = false
        isResumed = true
        // Inspection restarts on every resume, queued until the view is ready.
        if (isReady) {
            inspectPublishStream()
        } else {
            pendingActions.add {
                inspectPublishStream()
            }
        }
    }

    /**
     * True when the seat grid has a seat bean for the current user.
     */
    override fun isOnSeat(): Boolean {
        return mBinding.partySeat.getMeSeatBean() != null
    }

    override fun onRoomVariableUpdate(variable: RoomVariable) {
        // Ignored until initLiveInfo sets liveRoomInfo. The variable is first copied into
        // liveRoom, so the branches below read the updated values.
        val liveRoom = liveRoomInfo ?: return
        LiveRoomUtils.updateRoomVariable(liveRoom, variable)
        // Variables whose names appear in SeatTypeMap.seatIndexMap are seat variables. The
        // matching seat view reloads from liveRoom and the grid refreshes.
        val seatIndex = SeatTypeMap.seatIndexMap[variable.name]
        if (seatIndex != null) {
            //座位变量
            val partySeat = mBinding.partySeat
            partySeat.seatViews[seatIndex].setData(liveRoom)
            partySeat.refreshSeats()
        }
        when (variable.name) {
            "background" -> {
                //房间背景更改
                val background = liveRoom.background
                // An empty or null background shows the default drawable and stops the PAG view. A
                // new non-empty value reloads the background. An unchanged value does nothing.
                // Example: "a.png" repeated twice loads only once.
                if (background.isNullOrEmpty()) {
                    //空背景，使用默认背景
                    this.background = background
                    mBinding.bgImg.setImageResource(R.drawable.party_video_bg)
                    mBinding.bgImg.visibility = View.VISIBLE
                    mBinding.bgPag.visibility = View.GONE
                    mBinding.bgPag.stop()
                } else if (background != this.background) {
                    this.background = background
                    setBackground(background)
                }
            }

            "administrator" -> {
                //房间管理员
                initAdministrator(liveRoom)
            }

            "showGainCoins" -> {
                mPartyBinding.contributionView.mBinding.beansTv.text =
                    liveRoom.showGainCoins?.convertNumber() ?: "0"
            }

            "banMessageUser" -> {
                initBanMessageUser(liveRoom)
            }
        }
    }

    override fun onReconnected() {

    }

    private fun showGameList() {
        // Without room info, an empty string is passed as the user id.
        val userId = (liveRoomInfo?.userId ?: "").toString()
        GameListPopup.show(requireContext(), GameUtils.gameList, userId)
    }

    fun showInteractionEmojiPopup() {
        val list = interactionList
        // No cached list yet, so fetch it. The interactionEmojiData observer calls this method
        // again once data arrives.
        if (list == null) {
            mViewModel.getInteractionEmoji()
        } else {
            PopupShowUtils.showPopup(
                InteractionEmojiPopup(requireContext(), list, mViewModel, {}, {})
            )
        }
    }

    /**
     * 点击空座位上麦，锁定的座位不处理
     */
    private fun upEmptySeat(seat: SeatBean) {
        // A null isLock counts as unlocked, so only an explicit true blocks the seat.
        if (seat.isLock != true) {
            upSeat(false, seat.index, false)
        }
    }

    /**
     * 检测推流模块
     */
    private fun inspectPublishStream() {
        if (isReady) {
            // The previous job is cancelled first, so at most one inspection runs. It lives in
            // viewModelScope, so only inspectJob's cancel calls stop it.
            inspectJob?.cancel()
            inspectJob = mViewModel.viewModelScope.launch {}
        } else {
            pendingActions.add {
                inspectPublishStream()
            }
        }
    }

    fun showGiftPopup() {
        // Queued until ready, then opens the gift dialog with the current seat data for recipient
        // choice.
        if (isReady) {
            giftDialogProxy?.showGiftDialog(seatData = mBinding.partySeat.getSeatData())
        } else {
            pendingActions.add {
                showGiftPopup()
            }
        }
    }

    /**
     * 禁言用户列表
     */
    fun initBanMessageUser(liveRoom: LiveRoomInfo) {
        // Clearing first drops old entries even when the field is null or the JSON fails to parse.
        banMessageUsers.clear()
        val banMessageUser = liveRoom.banMessageUser
        if (banMessageUser != null) {
            val list = JsonUtils.fromJson<List<Long>>(banMessageUser, typeOf<List<Long>>())
            if (list != null) {
                banMessageUsers.addAll(list)
            }
        }
    }

    /**
     * 房间管理员列表
     */
    fun initAdministrator(liveRoom: LiveRoomInfo) {
        // Only a non-empty parsed list reaches the seat grid. An empty or unparsable list clears
        // this field but leaves the grid's previous administrators as they were.
        administrators.clear()
        val administrator = liveRoom.administrator
        if (administrator != null) {
            val list = JsonUtils.fromJson<List<Long>>(administrator, typeOf<List<Long>>())
            list?.isNotEmpty()?.let {
                mBinding.partySeat.setAdministrators(list)
                administrators.addAll(list)
            }
        }
    }

    /**
     * 个人资料
     */
    fun showPartyUserProfilePopup(userId: Long, isSeat: Boolean = true, seatBean: SeatBean? = null) {
        // An explicit seatBean wins. Otherwise, when isSeat is true, the seat is looked up by
        // userId, and when it is false, no seat is passed. The bottom bar's profile button passes
        // false.
        val seat = seatBean ?: if (isSeat) mBinding.partySeat.getSeatBean(userId) else null
        PartyUserProfilePopup.show(
            requireContext(),
            this,
            mViewModel,
            userId,
            liveRoomInfo?.liveId,
            liveRoomInfo?.userId,
            seat,
            {},
            {},
            {},
            {}
        )
    }

    /**
     * 上麦
     * @param isVideo 为true时按视频上麦申请权限
     */
    fun upSeat(
        isInvite: Boolean,
        position: Int?,
        isVideo: Boolean
    ) {
        // isVideo selects the video permission check; otherwise the audio permission check runs.
        if (isVideo) {
            DialogUtils.checkVideoPermission(requireContext()) {}
        } else {
            DialogUtils.checkAudioPermission(requireContext()) {}
        }
    }

    fun switchDisplayUser(displayUserBean: DisplayUserBean) {
        val info = liveRoomInfo
        // Ignores requests for the current room owner. A viewer who holds a seat gets a toast
        // instead of switching rooms.
        if (info != null && displayUserBean.base.userId == info.userId) {
            return
        }
        if (mBinding.partySeat.getMeSeatBean() != null) {
            ToastUtils.show(string.sure_exit_party_tips)
        } else {
            partyEventListener?.onDisplayUser(displayUserBean)
        }
    }

    /**
     * 加载背景，pag动画和图片分开处理
     */
    fun setBackground(url: String) {
        // The query string is dropped before the extension test. Example: "bg.pag?v=2" becomes
        // "bg.pag" and takes the PAG download path, while "bg.jpg?v=2" loads through Glide.
        val path = url.substringBefore("?")
        if (path.endsWith(".pag")) {
            mBinding.bgImg.visibility = View.VISIBLE
            DownloadTaskRegistry.download(lifecycleScope, path) {}
        } else {
            mBinding.bgImg.visibility = View.VISIBLE
            // For images, the PAG view is hidden and stopped so only the Glide image shows, with
            // the default background as placeholder.
            mBinding.bgPag.visibility = View.GONE
            mBinding.bgPag.stop()
            Glide.with(requireContext())
                .load(ImageUrlUtils.formatUrl(path))
                .placeholder(R.drawable.party_video_bg)
                .into(mBinding.bgImg)
        }
    }

    /**
     * 私信，无用户时打开会话列表
     */
    fun showMessageDialog(vo: UserBasicVo?) {
        // With a user, a one-to-one chat dialog opens. With null, the session list opens, reusing
        // the single lazy instance.
        if (vo != null) {
            FragmentUtils.show(
                childFragmentManager,
                MessageSingleDialogFragment(
                    vo.userId, vo.avatar, vo.avatarFrame, vo.chatBubble, false, true
                ),
                MessageSessionFragment.FRAGMENT_TAG,
                null
            )
        } else {
            sessionFragment.show(childFragmentManager, MessageSessionDialogFragment.FRAGMENT_TAG)
        }
    }

    companion object
}
