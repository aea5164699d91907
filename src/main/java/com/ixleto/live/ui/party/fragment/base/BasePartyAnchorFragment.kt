/*
 * Runs the host side of a party room. initData starts the view-model requests. initView subscribes
 * to the view-model's LiveData, wires the header, banner, message and seat listeners, and starts
 * the seat stream. When the floating window belongs to this room, initView reuses its stream and
 * restores its saved messages and lamp queue. Minimizing hands the stream and a snapshot from
 * buildFloatingState to a FloatingService, and saveFloatingState parks a snapshot in
 * FloatingWindowManager.pendingGift for the next initView to consume and clear. EventBus is
 * registered only between onStart and onStop, and network events are dropped while paused or
 * queued in pendingActions until the view exists.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.resp.bean.MagicLampCountDownBean
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.resp.back_resp.GiftBean
import com.ixleto.live.resp.back_resp.LiveEmojiGroupResp
import com.ixleto.live.im.sfs.bean.live.payload.LuckyWheelActivePayloadBean
import account.UserSession
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.AppActionHandler
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.UserBackpackBarrageNumberResp
import com.ixleto.live.common.util.setMargins
import com.ixleto.live.common.util.toType
import com.ixleto.live.databinding.LayoutPartyAnchorBinding
import com.ixleto.live.dialog.LiveHangUpDialog
import com.ixleto.live.dialog.MinimizeDialog
import com.ixleto.live.dialog.common.CommonSureDialog
import com.ixleto.live.floating.FloatingService
import com.ixleto.live.floating.FloatingWindowManager
import com.ixleto.live.im.manager.RouterControlHub
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.RandomSelectPayloadBean
import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.manager.RecaptchaManager
import com.ixleto.live.popup.GameListPopup
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.popup.LuckyWheelPlayPopup
import com.ixleto.live.popup.PublicHorizontalTipsPopup
import com.ixleto.live.popup.RedBagListPopup
import com.ixleto.live.popup.party.InteractionEmojiPopup
import com.ixleto.live.popup.party.RoomManagementPopup
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp
import com.ixleto.live.resp.back_resp.ScreenshotStrategyVo
import com.ixleto.live.resp.event.AtUserEvent
import com.ixleto.live.resp.event.ChatDialogActionEvent
import com.ixleto.live.translation.R
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.live.fragment.NetworkStateTask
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
import com.ixleto.live.ui.party.widget.PartyBottomBuilder
import com.ixleto.live.ui.party.utils.showGiftDialog
import com.ixleto.live.ui.party.utils.ContributionBarrageAnimator
import com.ixleto.live.ui.party.utils.GiftDialogProxy
import com.ixleto.live.ui.party.utils.GiftGivingAnimator
import com.ixleto.live.ui.party.utils.PartyImProxy
import com.ixleto.live.ui.party.utils.RandomSelectAnimationProxy
import com.ixleto.live.ui.party.widget.seat.base.PartySeatCallback
import com.ixleto.live.ui.party.widget.videoseat.PartyVideoSeatView
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.DailyTaskConfig
import com.ixleto.live.utils.GuideUtils
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.utils.LiveStartHelper
import com.ixleto.live.utils.OverlayPermissionUtils
import com.ixleto.live.utils.fragment.FragmentDialogHelper
import com.ixleto.live.utils.luckygift.LuckyGiftDisplay
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import com.ixleto.live.viewmodel.party.PartyViewModel
import com.tencent.mmkv.MMKV
import app.userprofile.PartyPkConfig
import ui.dpToPx
import ui.setOnSingleClick
import xds.discovery.NumberFormatter
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.live.listener.BackPressHandler
import app.live.listener.RoomListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGImageView
import roominfo.FloatingRoomInfo
import seat.SeatBean
import sfs2x.client.entities.variables.RoomVariable
import toast.ToastUtils
import com.lxj.xpopup.core.PopupInfo

/**
 * Every path of onBackPressed returns true, so this fragment always consumes the back press and
 * decides itself whether to minimize, warn or show a dialog.
 */
abstract class BasePartyAnchorFragment<VM : PartyAnchorModel, VB : ViewBinding> : BasePartyFragment<VM, VB>(),
    RoomListener, BackPressHandler {

    var hasLoaded = false

    /** The room's live type as the end page and the online list take it (4 audio, 6 video, 5 game). */
    abstract val liveType: Int

    /**
     * Kept so that onLiveStateChanged can dismiss the wheel popup when changeMode is 2 or 3; the
     * popup's own close callback sets it back to null.
     */
    var luckyWheelPopup: LuckyWheelPlayPopup? = null

    var redBagListPopup: RedBagListPopup? = null

    var commonSureDialog: CommonSureDialog? = null

    /**
     * Cache of emoji groups, where null means not loaded. showInteractionEmojiPopup requests the
     * list when it is null, and the emojiListLiveData observer stores the result and calls the
     * popup again. onResume and the popup's close callback reset it to null, so the next opening
     * after either fetches again.
     */
    var interactionEmojis: List<LiveEmojiGroupResp>? = null

    var subsidyIndicator : LiveSubsidyIndicatorResp ?= null

    /**
     * Set in onPause and cleared in onResume. onNetworkChanged drops every event while it is true;
     * it does not queue them.
     */
    private var isPaused = false

    /**
     * One-shot guard for requestEnterRoom. Nothing in this class resets it, so stopLive is sent at
     * most once per fragment instance.
     */
    private var isStartRequested = false

    /**
     * Read once when the fragment is constructed, from the MMKV store "userId" under
     * "welcomeClose" plus the current user id. It defaults to true when the key is missing and is
     * handed to RoomManagementPopup.
     */
    var welcomeClosed = MMKV.mmkvWithID("userId").decodeBool(
        "welcomeClose" + UserSession.getUserId2(),
        true
    )

    /**
     * Nullable. When it is null, randomSelection skips the header animation and onDestroyView
     * never cancels the random-select animations.
     */
    abstract val pagView: PAGImageView?

    abstract val messageView: BaseMessageView

    abstract val seatView: PartySeatCallback

    /**
     * Passed to FloatingService, to messageView.showRoomInfo and to vHeader.bindRoomInfo.
     */
    abstract val roomMode: Int
    /**
     * Any value other than 1 lets initView shrink the message view on short screens. It also
     * becomes the bottom builder's roomType and a RoomManagementPopup argument.
     */
    abstract val partyType: Int

    /**
     * Scoped to the host activity, so other fragments of that activity see the room info that
     * initView posts through postRoomInfo.
     */
    val partyViewModel: PartyViewModel by activityViewModels()

    /**
     * The banner always gets the lucky-wheel flag, with changeMode == 1 as its third argument.
     * With changeMode 3 and 4 eliminated users, the avatar is shown after 4 × totalDuration, then
     * the popup is dismissed. With 2, the popup is only dismissed, and with 1 it stays open.
     */
    fun onLiveStateChanged(changeMode: Int, title: String?) {
        mPartyBinding.widgetRoomBanner.setHaveLuckyWheel(lifecycleScope, true, changeMode == 1, title)
        if (changeMode == 3) {
            delayShowWidgetAvatar(LuckyWheelState.eliminatedUsers.size)
        }
        if (changeMode == 2 || changeMode == 3) {
            luckyWheelPopup?.dismiss()
            luckyWheelPopup = null
        }
    }

    /**
     * Lazy and required. Any first access without a "liveInfo" argument throws
     * IllegalArgumentException. From API 33 the typed getParcelable is used, and older versions
     * use the untyped call with a cast.
     */
    val mLiveInfo: LiveRoomInfo by lazy {
        val intentData: LiveRoomInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("liveInfo", LiveRoomInfo::class.java)
        } else {
            arguments?.getParcelable("liveInfo") as LiveRoomInfo?
        }
        intentData ?: throw IllegalArgumentException("liveInfo is null")
    }
    /**
     * Uses the untyped getParcelable on every API level and is null when the argument is absent.
     * It is only carried into the floating snapshot.
     */
    val screenshotStrategy: ScreenshotStrategyVo? by lazy {
        arguments?.getParcelable("screenshotStrategy") as ScreenshotStrategyVo?
    }

    /**
     * 私信对话框管理器
     */
    val mSessionFragment by lazy {
        MessageSessionDialogFragment.create()
    }

    /**
     * True when the room theme is in partyPkAllCodes. It decides whether the PK guide is skipped
     * and whether seat taps run the PK seat checks.
     */
    val isPartyTheme: Boolean
        get() = PartyPkConfig.partyPkAllCodes.contains(mLiveInfo.theme)

    /**
     * Requires a base PK theme and a seat for the current user. onBackPressed blocks leaving while
     * it holds.
     */
    val isTeamPkTheme: Boolean
        get() = PartyPkConfig.partyPkBaseCodes.contains(mLiveInfo.theme) && seatView.meSeatBean != null

    /** Set by the page that hosts this room; called when the room closes (else the activity ends). */
    var onCloseListener: (() -> Unit)? = null

    /**
     * Only a successful state runs the block. invoke() returns the non-null Unit, so the elvis
     * finishes the activity only when no close listener is set. hideLoading runs whatever the
     * result.
     */
    open fun observerStopLive(resultState: ResultState<Any>) {
        resultState.parseState({
            onCloseListener?.invoke() ?: activity?.finish()
        })
        hideLoading()
    }

    /**
     * Empty hook for subclasses.
     */
    open fun onLiveMessage(message: SendLiveMessage) {}

    /**
     * Final, so subclasses cannot skip these startup requests. openClearTimeJob feeds
     * clearTimeLiveData, which initView observes.
     */
    final override fun initData() {
        viewModel.openClearTimeJob()
        viewModel.getSubsidy()
        viewModel.requestBackGiftRed()
        viewModel.requestGameList(mLiveInfo.liveId)
        mPartyBinding.actMarquee.request(viewModel, mLiveInfo.userId)
        mPartyBinding.widgetRoomBanner.initBannerData(lifecycle, viewModel, mLiveInfo.liveId, mLiveInfo.userId)
        // The PK guide appears only for live type 4 or 6 outside a party theme, and its callback
        // opens room management.
        if ((mLiveInfo.type == 4 || mLiveInfo.type == 6) && !isPartyTheme) {
            GuideUtils.pkShowGuide2(requireContext(), mPartyBinding.bottom.mBinding.ivMore) {
                showRoomManagementPopup()
            }
        }
    }

    /**
     * The seat view is marked minimized first. When a stream proxy exists, its listener is
     * detached and the proxy goes to the FloatingService with a fresh snapshot. With no proxy, no
     * floating window is shown and only the loading view is hidden.
     */
    open fun minimizeRoom() {
        seatView.setMinimize(true)
        // 保留流，转移到悬浮窗
        val partyStreamProxy = seatView.partyStreamProxy
        if (partyStreamProxy != null) {
            partyStreamProxy.detachListener()
            FloatingWindowManager.show(
                FloatingService(
                    roomMode,
                    true,
                    mLiveInfo,
                    partyStreamProxy,
                    buildFloatingState()
                )
            )
        }
        hideLoading()
    }

    /**
     * Runs only once the view is created. It stores the snapshot but clears seatProxy, so the next
     * initView restores messages and lamp queue for this room while starting a new stream, since
     * streamProxy will be null.
     */
    final override fun saveFloatingState() {
        if (isCreated()) {
            FloatingWindowManager.pendingGift = buildFloatingState()
            FloatingWindowManager.seatProxy = null
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pushes the header below the status bar.
        mPartyBinding.vHeader.setMargins(top = BarUtils.getStatusBarHeight())
        mPartyBinding.bottom.setBottomInset(null)
        // With partyType 2 on a 1920 px tall screen, the message view is set to 220 dp. Type 1, or
        // any screen of 2000 px or taller, keeps the layout height.
        if (partyType != 1 && ScreenUtils.getScreenHeight() < 2000) {
            val view: View = messageView
            val layoutParams = view.layoutParams
            layoutParams.height = dpToPx(220)
            view.layoutParams = layoutParams
        }
        // Creates the IM proxy so that it starts receiving room messages
        mPartyImProxy
        // Each emission wipes the message list; the emissions come from the job that initData
        // opens.
        viewModel.clearTimeLiveData.observe(this) {
            messageView.clearMessages()
        }
        mPartyBinding.vEdit.setOnSendPartyMessageListener(PartyBarrageHandler(this))
        viewModel.lockLiveData.observe(this) {
            ToastUtils.showToast(R.string.lock_room_tips)
        }
        mPartyBinding.widgetGift.setOnSingleClick(block = BasePartyAnchorClickListener(this, 4)::onClick)
        // This closes the loop started by showInteractionEmojiPopup when the cache was empty: the
        // list is stored and the popup is opened again.
        viewModel.emojiListLiveData.observe(this) { list ->
            interactionEmojis = list
            showInteractionEmojiPopup()
        }
        viewModel.consumeUserLiveData.observe(this) { consume ->
            mPartyBinding.vHeader.setConsumeData(consume.second)
        }
        // Repeats the marquee request that initData makes, once per tick.
        viewModel.tickCountLiveData.observe(this) {
            mPartyBinding.actMarquee.request(viewModel, mLiveInfo.userId)
        }
        viewModel.noticeLiveData.observe(this) { notice ->
            // The notice's PAG has been downloaded (downLoadPag), so it can be shown now.
            GlobalDialogManager.showLiveNotice(requireContext(), notice)
        }
        viewModel.gameListLiveData.observe(this) { list ->
            mPartyBinding.bottom.updateGameList(list)
        }
        // A null subsidy is ignored.
        viewModel.subsidyLiveData.observe(this) { subsidy ->
            subsidy?.let(InitObserver11Sub(this))
        }
        viewModel.siteLiveData.observe(this) { result ->
            result.parseState({})
        }
        viewModel.backGiftRedLiveData.observe(this) { redResp ->
            redResp?.let(InitObserver13Sub(this))
        }
        // The safe cast drops anything that is not a List, but the unchecked cast does not check
        // the element types.
        viewModel.giftListLiveData.observe(this) { list ->
            @Suppress("UNCHECKED_CAST")
            (list as? List<GiftBean>)?.let { mGiftDialogProxy.getGiftDialog().updateLuckGifts(it) }
        }
        DailyTaskConfig.observe(this, PartySettingRedHandler(this, 0))
        RouterControlHub.observeMessage(this, PartyEventHandler(this, 0))
        viewModel.lampLotteryResult.observe(this) { resp ->
            InitObserver17(this).invoke(resp)
        }
        mPartyBinding.widgetMagicLamp.setMagicLampCallBack(InitObserver18(this))
        // A hard cast, unlike the gift list. A success fills the edit box's barrage data.
        viewModel.barrageNumberLiveData.observe(this) { num ->
            @Suppress("UNCHECKED_CAST")
            (num as ResultState<UserBackpackBarrageNumberResp>).parseState({ mPartyBinding.vEdit.barrageResp = it })
        }
        viewModel.partyPkResultLiveData.observe(this) { pk ->
            pk?.let(InitObserver21Sub(this))
        }
        viewModel.roomLuckyWheelLiveData.observe(this) { resp ->
            resp?.let(InitObserver22Sub(this))
        }
        // A null joinUsers becomes an empty participant list.
        viewModel.luckyWheelInfoLiveData.observe(this) { info ->
            info?.let { showLuckyWheelPlayPopup(it.lotteryId, it.entranceFeeType, it.entranceFee, it.joinUsers.orEmpty()) }
        }
        // Hides the loading view before parsing, so it is cleared on failure as well as on
        // success.
        viewModel.redBagListState.observe(this) { list ->
            hideLoading()
            list.parseState(RedBagListHandler(this))
        }
        viewModel.roomRedBagCountState.observe(this) { data ->
            data.parseState(RedBagCountHandler(this))
        }
        val binding = mPartyBinding
        binding.vHeader.setOnConsumeItemClickListener { _, user ->
            showPartyUserProfilePopup(user.userId, true, null)
        }
        binding.vHeader.setOnAvatarClientListener(BasePartyAnchorClickListener(this, 2))
        binding.vHeader.setOnOnlineClickListener(RoomUserOnlineHandler(this))
        // Clicks closer together than 500 ms are ignored.
        binding.contributionView.setOnSingleClick(500, ContributionListClickHandler(this))
        binding.widgetRoomBanner.setMagicLampListener(MagicLampClickHandler(this))
        binding.barrageView.setOnCallListener {
            showPartyUserProfilePopup(it.userId, false, null)
        }
        binding.widgetMagicLamp.setOnPlayingListener(LuckyGiftEffectVisibleCheck(this))
        // An information popup with only the confirm button, because leftVisible is false.
        mPartyBinding.viewLuckyGiftEffect.setOnSingleClick(500) {
            PublicHorizontalTipsPopup.show(
                requireContext(),
                null,
                title = StringUtils.getString(R.string.live_lucky_name),
                message = StringUtils.getString(R.string.live_lucky_content),
                leftMessage = "",
                rightMessage = StringUtils.getString(R.string.button_confirm),
                leftVisible = false,
            )
        }
        binding.widgetRoomBanner.setLuckyWheelListener {
            // As the spectator's banner does: the wheel info is asked for with the id kept in
            // LuckyWheelState.drawStartTime.
            viewModel.getLuckyWheelInfo(LuckyWheelState.drawStartTime)
        }
        binding.widgetRoomBanner.setRedBagListener(RedBagRefreshHandler(this))
        binding.widgetRoomBanner.setOnBannerMoreClickListener(RoomBannerDrawerHandler(binding, this))
        messageView.setOnUserProfileClickListener(BasePartyAnchorEventListener(this))
        messageView.setOnMessageViewLongClickListener(BasePartyAnchorEventListener(this))
        messageView.setOnWelcomeClickListener(BasePartyAnchorEventListener(this))
        messageView.setOnRedBagTipsListener(AppActionHandler(11))
        messageView.setOnReportListener(BasePartyAnchorEventListener(this))
        messageView.setLuckyNumAddOneListener(BasePartyAnchorClickListener(this, 3))
        messageView.setOnRollDiceListener(BasePartyAnchorEventListener(this))
        messageView.setOnFingerGuessListener(BasePartyAnchorEventListener(this))
        // Each listener gets its own handler instance.
        seatView.setPartySeatListener(PartySeatHandler(this, 0))
        seatView.setPartyPkListener(PartySeatHandler(this, 0))
        // The same room info is bound to the message view, the header and the edit box, which
        // onDestroyView later clears.
        messageView.showRoomInfo(roomMode, mLiveInfo)
        mPartyBinding.vHeader.bindRoomInfo(roomMode, mLiveInfo, 1)
        mPartyBinding.vEdit.roomInfo = mLiveInfo
        mPartyBinding.bottom.init(mBottomBuilder, viewModel)
        // A null showCoins shows "0"; otherwise the number is formatted.
        mPartyBinding.contributionView.setBeansInfo(mLiveInfo.roomType,(mLiveInfo.showCoins?.let { NumberFormatter.format(it) } ?: "0"))

        // Reuse the stream kept by the floating window only when it belongs to this room
        val pendingStreamState = FloatingWindowManager.pendingGift
        // If the pending state is for room A and this is room A, the floating seat proxy is
        // reused. For room B it is null and a new stream is started.
        val streamProxy = if (pendingStreamState?.roomId == mLiveInfo.roomId) {
            FloatingWindowManager.seatProxy
        } else {
            null
        }
        // When nothing is reused, any proxy still held is destroyed, so a stream kept for another
        // room does not keep running beside the new one.
        if (streamProxy == null) {
            FloatingWindowManager.seatProxy?.destroy()
        }
        // Cleared in both cases: the proxy now belongs to the seat view or has been destroyed, so
        // no later initView can take it.
        FloatingWindowManager.seatProxy = null
        seatView.startStream(mLiveInfo, mLiveInfo.userId, streamProxy)
        // Both lists are replaced here. loadAdministrators also pushes the admin ids into the seat
        // view, so the seat view must exist by now.
        loadBanMessageUsers(mLiveInfo)
        loadAdministrators(mLiveInfo)
        partyViewModel.postRoomInfo(mLiveInfo)
        applyRoomTheme()
        // These are cleared in onDestroyView only when no floating service is running.
        RecaptchaManager.liveId = mLiveInfo.liveId
        RecaptchaManager.roomId = mLiveInfo.roomId
        // This reads pendingGift again, and it is cleared right after, so the saved messages,
        // lamp queue and random-select state are restored once and only for the matching room.
        val pendingMessages = if (FloatingWindowManager.pendingGift?.roomId == mLiveInfo.roomId) {
            FloatingWindowManager.pendingGift
        } else {
            null
        }
        FloatingWindowManager.pendingGift = null
        if (pendingMessages != null) {
            // Each saved entry is cast to SendLiveMessage, and the cast throws if an entry has
            // another type.
            pendingMessages.messages.asReversed().forEach {
                messageView.addMessage(it as SendLiveMessage)
            }
            // Lamp countdowns saved by the snapshot are queued again in saved order.
            pendingMessages.pendingGifts.forEach {
                mPartyBinding.widgetMagicLamp.enqueueBean(it as MagicLampCountDownBean)
            }
            // The room's gift list poll is started again only when coming back from the floating
            // window, so gifts sent while minimized are fetched again.
            viewModel.getGiftListByType(mLiveInfo.liveId)

            // Resume random select animation if pending
            val activeRandomMsg = RandomSelectAnimationProxy.findActiveMessage(
                mLiveInfo.roomId ?: mLiveInfo.userId.toString()
            )
            if (activeRandomMsg != null) {
                // Posted to the root so it runs on a later main-loop turn, after the restored
                // views are in place.
                mPartyBinding.root.post { randomSelection(activeRandomMsg) }
            }
        }
        mPartyBinding.viewLuckyGiftEffect.post(CachedLuckyGiftRunnable(this, 2))
        // With no current SFS room, the network bar is refreshed, and recoverLive runs if a
        // reconnect is in progress. This goes through onNetworkChanged, which does nothing while
        // paused.
        if (SfsRoomManager.currentRoom() == null) {
            onNetworkChanged(true, SfsRoomManager.isReconnecting())
        }
        // Check if room has lucky wheel activity
        mLiveInfo.roomId?.let {
            viewModel.checkRoomLuckyWheel(it)
            viewModel.getRoomRedBagCount(it)
        }
    }

    abstract fun onRoomVariableUpdated(info: LiveRoomInfo, roomVariable: RoomVariable)

    /**
     * Ignores events that target the current user. A banned current user gets a toast instead of
     * the mention. With eventType 1, the keyboard opens after 300 ms, but only if the fragment is
     * still added by then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAtUserEvent(event: AtUserEvent) {
        if (event.user.userId != UserSession.getUserId2()) {
            if (!banMessageUsers.contains(UserSession.getUserId2())){
                mPartyBinding.vEdit.insertAtUser(event.user.userId, event.user.nickname.orEmpty())
                if (event.eventType == 1) {
                    lifecycleScope.launch {
                        delay(300)
                        if (isAdded) KeyboardUtils.showSoftInput()
                    }
                }
            } else {
                ToastUtils.showToast(R.string.you_forbid_speak)
            }
        }
    }

    /**
     * The guard is set after the call, and calls after the first one return at once.
     */
    fun requestEnterRoom(isRemove: Boolean) {
        if (isStartRequested) return
        viewModel.stopLive(mLiveInfo.liveId, isRemove)
        isStartRequested = true
    }

    open fun onPartyResumed() {
        requestEnterRoom(false)
    }

    /**
     * Open, so subclasses can replace what a refresh does. Here it goes through requestRoomEntry,
     * which sends exitLive.
     */
    open fun refreshUserData() {
        requestRoomEntry()
    }

    override fun onBackPressed(): Boolean {
        // isFinishing != false is also true when there is no activity. Before the view exists, or
        // while the activity is gone or finishing, the press is consumed and nothing else happens.
        if (!isCreated() || activity?.isFinishing != false) return true
        if (isTeamPkTheme) {
            ToastUtils.showToast(R.string.team_pk_backroom_tips)
            return true
        }
        val setting = UserSession.getUser().setting
        // When the user setting minimizeExitRoom equals one, the room is minimized after the
        // overlay permission step.
        if (CommonUtils2.isEqualToOne(setting?.minimizeExitRoom)) {
            OverlayPermissionUtils.requestOverlayPermission(requireContext(), true) {
                minimizeRoom()
            }
        } else {
            val hasShowTips = CacheUtil.isFloatingViewTipsShown()
            // A user without a seat who has not yet seen the floating tip gets MinimizeDialog
            // once, because the flag is saved before showing it. Everyone else gets the hang-up
            // dialog, whose callback runs refreshUserData.
            if (seatView.meSeatBean == null && hasShowTips.not()) {
                CacheUtil.setFloatingViewTipsShown()
                MinimizeDialog.show(
                    requireContext(),
                    BasePartyAnchorClickListener(this, 0),
                    BasePartyAnchorClickListener(this, 1)
                )
            } else {
                LiveHangUpDialog.showDialog(
                    requireContext(),
                    null,
                    mLiveInfo,
                    null,
                    true) {
                    refreshUserData()
                }
            }
        }
        return true
    }

    /**
     * For CLOSE_AND_JUMP, the live named in the event is recovered, but only when the host is an
     * AppCompatActivity. openDragLayout runs for every action type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseChatDialogEvent(event: ChatDialogActionEvent) {
        if (event.actionType == ChatDialogActionEvent.ActionType.CLOSE_AND_JUMP) {
            (requireActivity() as? AppCompatActivity)?.let { activity ->
                LiveStartBuilder(activity, activity).recoverLive(
                    viewModel,
                    event.liveType,
                    event.roomId
                )
            }
        }
        mSessionFragment.openDragLayout()
    }

    /**
     * Resets shared singletons so the next room starts clean. The Recaptcha state and
     * random-select animations survive while a floating service exists, because the minimized room
     * is still live. The seats are cleared before the seat view is destroyed, and gameRankJob is
     * nulled so a stale job is not cancelled again.
     */
    override fun onDestroyView() {
        LuckyWheelState.reset()
        ProxyRegistry.items.clear()
        if (FloatingWindowManager.floatingService == null) {
            RecaptchaManager.session = null
            RecaptchaManager.roomId = null
            RecaptchaManager.liveId = null
            RecaptchaManager.isFirstEnter = true
            if (pagView?.isPlaying == true) {
                RandomSelectAnimationProxy.cancelAnimations()
            }
        }
        mGiftCardHelper.tag = null
        mPartyBinding.vEdit.roomInfo = null
        seatView.clearSeats()
        seatView.onDestroy()
        viewModel.clearTimeJob?.cancel()
        viewModel.gameRankJob?.cancel()
        viewModel.gameRankJob = null
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Final, so subclasses cannot bypass the isPaused flag that gates onNetworkChanged.
     */
    final override fun onPause() {
        super.onPause()
        isPaused = true
    }

    /**
     * Each resume reloads the consume ranking and drops the emoji cache.
     */
    override fun onResume() {
        super.onResume()
        viewModel.launchConsumeUser(mLiveInfo.liveId)
        isPaused = false
        interactionEmojis = null
    }

    final override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    final override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Paused events are dropped. Before the view exists, the event is queued as a NetworkStateTask
     * in pendingActions for later replay. Otherwise a reconnect triggers recoverLive and the
     * network bar is updated.
     */
    final override fun onNetworkChanged(isConnected: Boolean, isReconnecting: Boolean) {
        if (isPaused) return
        if (isCreated) {
            if (isReconnecting) {
                recoverLive()
            }
            mPartyBinding.vNetwork.updateNetworkState(isConnected, isReconnecting)
        } else {
            pendingActions.add(NetworkStateTask(isReconnecting, this, isConnected, 3))
        }
    }

    /**
     * Deferred through pendingActions when the view is not created yet.
     */
    fun recoverLive() {
        if (isCreated) {
            viewModel.recoverLive(mLiveInfo.roomId)
        } else {
            pendingActions.add(PartyGestureRunnable(this, 2))
        }
    }

    /**
     * The seat list given to the animator is a filtered copy with only SeatBean entries. The gift
     * widget plays only when the gift has an animation; the gift list entry is added in every
     * case.
     */
    open fun onInviteGift(
        msg: SendLiveMessage,
        giftPayload: InviteGiftPayloadBean
    ) {
        giftGivingProxy.playGiftAnimation(requireContext(), msg, seatView.seatData.filterIsInstance<SeatBean>().toMutableList())
        mGiftProxy.addGift(msg)
        if (giftPayload.gift.animation != null) {
            mPartyBinding.widgetGift.playGift(giftPayload)
        }
    }

    /**
     * The default ignores userExt, and overrides may use it.
     */
    open fun onUserExtMessage(userExt: MessageUserExtBean, msg: SendLiveMessage) {
        mPartyBinding.barrageView.addMessage(msg)
    }

    /** 麦位点击拦截 - 处理派对PK进行中的上麦逻辑 */
    fun showSitePop(seat: SeatBean, site: Int?) {
        // True only in a party theme whose PK status is exactly 1; a null status counts as false.
        // Outside PK, the user goes straight up to the seat.
        val isPkProgress = isPartyTheme && mLiveInfo.partyPkProgressStatus?.let { it == 1 } ?: false
        if (!isPkProgress) {
            upSeat(seat.index, site)
            return
        }
        val mySeat = seatView.getSeatByUserId(UserSession.getUserId2())
        val seats = seatView.seatData.filterIsInstance<SeatBean>()
        val mode = mySeat?.type
        val isInTeam = PartyPkConfig.partyPkModes.contains(mode)
        val selectedMode = seat.type
        val selectedIndex = seat.index
        // When the tapped seat's type is null or not 0, a user who is in a team and picks a
        // different type must confirm the team switch first.
        if (selectedMode == null || selectedMode != 0) {
            val modeChanged = mySeat?.type != seat.type
            if (isInTeam && modeChanged) {
                GlobalPopupManager.showTeamPkUpSeatPopup(
                    requireContext(), mySeat, seats
                ) {
                    upSeat(selectedIndex, site)
                }
            } else {
                upSeat(selectedIndex, site)
            }
        } else {
            // Teammates are occupied seats with the user's own type, excluding the user.
            val teamSeats = seats.filter { it.type == mySeat?.type && it.user?.userId != null && it.user?.userId != mySeat?.user?.userId }
            val hasOtherUser = teamSeats.isNotEmpty()
            // When a user alone in a team seat picks a type-0 seat, a confirm popup appears first.
            // If a teammate is still seated, the move is direct.
            if (isInTeam && hasOtherUser.not()) {
                 PublicHorizontalTipsPopup.show(
                    requireContext(),
                    null,
                    title = StringUtils.getString(R.string.prompt),
                    message = StringUtils.getString(R.string.towards_the_current_team_tips_close),
                    leftMessage = StringUtils.getString(R.string.cancel),
                    rightMessage = StringUtils.getString(R.string.are_you_sure)
                ) {
                    upSeat(selectedIndex, site)
                }
            } else {
                upSeat(selectedIndex, site)
            }
        }
    }

    /** The team PK contribution rank popup (the seat view's PK list button). */
    fun showPkListPop() {
        // A null result is ignored, and errors go to PkRankErrorHandler.
        viewModel.request({ fetchPkContributionRank(mLiveInfo.liveId) }, { it?.let(PkRankReceiver(this)) }, PkRankErrorHandler)
    }

    /** 展示用户信息弹窗 - 子类可调用此方法打开用户信息 */
    fun showPartyUserProfilePopup(userId: Long, isOpenConsumeList: Boolean, seat: SeatBean?) {
        // An explicit seat wins. Otherwise the seat is looked up by user id only when
        // isOpenConsumeList is true, and in every other case it is null.
        val mSeat = seat ?: if (isOpenConsumeList) {
            seatView.getSeatByUserId(userId)
        } else null
        GlobalPopupManager.showPartyAnchorUserProfilePopup(
            requireContext(),
            this,
            viewModel,
            userId,
            mLiveInfo.liveId,
            mSeat,
            banMessageUsers,
            mLiveInfo,
            LeaveSeatCallback(this),
            { info -> showUserChatDialog(info.toUserBasicVo()) },
            GiftSendAction(this),
            OptCardCallback(this, userId, mSeat),
            { info -> mPartyBinding.vEdit.insertAtUser(info.userId, info.nickname) }
        )
    }

    /** 展示房间管理弹窗 - 子类可调用此方法打开房间设置 */
    fun showRoomManagementPopup() {
        // Returns silently when the fragment is detached.
        val context = context ?: return
        val mSeatView = seatView
        val videoSeatView = (mSeatView as? PartyVideoSeatView)
        // The popup is destroyed on dismiss, so each call builds a new one. It does not move up
        // with the keyboard and has no shadow.
        val options = PopupInfo().apply {
            isViewMode = true
            hasShadowBg = false
            isMoveUpToKeyboard = false
            isDestroyOnDismiss = true
        }
        val partyType = partyType
        val hasMySeat = mSeatView.meSeatBean
        // False when the seat view is not a PartyVideoSeatView.
        val isVideoCall = videoSeatView?.videoSeatView?.isVideoEnabled() == true
        // A null earningMark is passed as true. Admin rights come from the current user id
        // appearing in administratorUsers.
        RoomManagementPopup(
            context,
            true,
            partyType,
            hasMySeat != null,
            isVideoCall,
            mLiveInfo,
            viewModel,
            mLiveInfo.earningMark ?: true,
            welcomeClosed,
            administratorUsers.contains(UserSession.getUserId2()),
            isPartyTheme,
            isTeamPkTheme,
            RoomManagementKeyboardCallback(this),
            CloseRoomAction(this),
            BeautyPopupAction(context, this),
            VideoSeatSwitchCameraAction(videoSeatView),
            VideoSwitchListener(this, context),
            GiftAnimationListener(this),
            RefreshUserDataAction(this),
            MusicPopupAction(this),
            MinimizeRoomAction(this),
            InvitationDialogAction(this),
            { viewModel.luckyNumber(mLiveInfo.liveId) },
            ManagementRestartStreamsAction(videoSeatView),
            PublishingStateAction(this),
            RoomEarningsSwitchListener(this),
            WelcomeCloseSwitchListener(this),
            PkPopupAction(this, context),
        ).apply {
            popupInfo = options
        }.show()
    }

    /**
     * 执行上麦操作 - 子类可覆写
     */
    open fun upSeat(seatIndex: Int?, site: Int?) {
        // The seat request is sent only from the permission callback.
        LiveStartHelper.requestAudioPermission(requireContext()) {
            // As the spectator's audio seat request: room owner id, not invited, seat, 0 (audio),
            // team.
            viewModel.liveSiteUp(mLiveInfo.userId, false, seatIndex, 0, site)
        }
    }

    /** 应用房间主题样式到麦位、主播区、底部栏 */
    fun applyRoomTheme() {
        // The numeric theme id is turned into a string key, and the same resource styles the
        // seats, header and bottom bar.
        val res = ConfigManager.getRoomTheme(mLiveInfo.roomTheme.toString())
        seatView.setTheme(res)
        mPartyBinding.vHeader.setTheme(res)
        mPartyBinding.bottom.setTheme(res)
    }

    fun loadAdministrators(info: LiveRoomInfo) {
        // Cleared first, so a reload replaces the list. For JSON "[1,2]", the seat view gets
        // updateSeats(owner id, [1,2]). Null, empty or unparsable JSON leaves the list empty and
        // the seat view untouched.
        administratorUsers.clear()
        info.administrator?.let { json->
            val administrators = json.toType<List<Long>>()
            if (administrators.isNullOrEmpty().not()) {
                seatView.updateSeats(mLiveInfo.userId, administrators!!)
                administratorUsers.addAll(administrators)
            }
        }
    }

    /**
     * Read by the room management popup to decide admin rights for the current user.
     */
    val administratorUsers = ArrayList<Long>()

    fun loadBanMessageUsers(info: LiveRoomInfo) {
        // Same replace rule. A null parse leaves the list empty. onAtUserEvent and the profile
        // popup read it.
        banMessageUsers.clear()
        info.banMessageUser?.let { json ->
            val users = json.toType<List<Long>>()
            if (users != null) {
                banMessageUsers.addAll(users)
            }
        }
    }

    fun delayShowWidgetAvatar(item: Int){
        // With 3 eliminated users, the wait is 3 × totalDuration.
        val duration = item * LuckyWheelState.totalDuration
        // Runs in lifecycleScope, so it is cancelled when the fragment's lifecycle is destroyed,
        // and the eliminated list is then not cleared by this path.
        lifecycleScope.launch(CoroutineScopeManager.ioDispatcher) {
            // Waits, then shows the winner's avatar on the banner (DelayShowWidgetAvatar.kt).
            delayShowWidgetAvatar(duration)
            // The shared eliminated list is cleared on the main thread.
            withContext(Dispatchers.Main) {
                LuckyWheelState.eliminatedUsers.clear()
            }
        }
    }

    open fun requestRoomEntry() {
        viewModel.exitLive(mLiveInfo.userId, mLiveInfo.roomId)
    }

    /**
     * The snapshot's room id is what initView compares, and its messages and waiting lamp queue
     * are what it restores.
     */
    fun buildFloatingState(): FloatingRoomInfo {
        return FloatingRoomInfo(
            mLiveInfo.roomId,
            seatView.seatData,
            messageView.allMessageList,
            screenshotStrategy,
            null,
            mPartyBinding.widgetMagicLamp.getWaitingQueue()
        )
    }

    /**
     * The lazy proxies below need a context or views when first read, so they must not be touched
     * before the view is created.
     */
    val giftGivingProxy: GiftGivingAnimator by lazy {
        GiftGivingAnimator(this, viewModel)
    }

    val mBigBrotherEntersTheArenaProxy: ContributionBarrageAnimator by lazy {
        ContributionBarrageAnimator(mPartyBinding.gifta, this)
    }

    val mEntryScreenAnimationProxy: EntryScreenAnimationProxy by lazy {
        // Tied to viewLifecycleOwner, which exists only while the view is alive.
        EntryScreenAnimationProxy(requireActivity(), mPartyBinding.entryFloatingScreen, mPartyBinding.entryScreen, viewLifecycleOwner)
    }

    val mLivePublicProxy: LivePublicProxy by lazy {
        LivePublicProxy(
            requireContext(),
            viewModel
        )
    }

    private val mGiftProxy: GiftAnimationProxy by lazy {
        GiftAnimationProxy(this, requireActivity(), mLiveInfo, mPartyBinding.llGift).apply {
            // A null user id from the head click is ignored.
            onHeadClick = { userId ->
                userId?.let { showPartyUserProfilePopup(it, true, null) }
            }
        }
    }

    val mGiftDialogProxy: GiftDialogProxy by lazy {
        GiftDialogProxy(requireContext(), viewModel, mLiveInfo, mPartyBinding.icRun, true).apply {
            // The id is cast safely, and anything that is not a Long is ignored.
            callback = { userId ->
                (userId as? Long)?.let { showPartyUserProfilePopup(it, true, null) }
            }
        }
    }

    private val mPartyImProxy by lazy {
        // Created on its first read in initView. partyListener is a plain property set at
        // construction, so it already exists here.
        PartyImProxy.create(mLiveInfo.liveId, mLiveInfo.userId, partyListener, this)
    }

    val banMessageUsers = ArrayList<Long>()

    val mPartyBinding: LayoutPartyAnchorBinding by lazy {
        // Binds the shared anchor layout onto the root of the subclass's binding, so that root
        // must contain this layout.
        LayoutPartyAnchorBinding.bind(binding.root)
    }

    val mRedBagOutAnimationProxy: RedBagSendOutAnimator by lazy {
        RedBagSendOutAnimator(requireContext(), mPartyBinding.viewBagOut, mPartyBinding.widgetRoomBanner)
    }

    val mGiftCardHelper by lazy {
        LuckyGiftDisplay(mPartyBinding.viewLuckyGiftEffect, mPartyBinding.vHeader, mPartyBinding.widgetRoomBanner, requireContext(), lifecycle)
    }

    val partyListener = PartyImListener(this)

    /**
     * Built once on first use. Emoji, message, gift, more and mic are always shown.
     */
    private val mBottomBuilder by lazy {
        val builder = PartyBottomBuilder()
        builder.roomType = partyType
        builder.showEmoji = true
        builder.showMessage = true
        builder.showGift = true
        builder.showMore = true
        builder.showMic = true
        // The game button follows the game list as it is at first access; the builder is lazy.
        builder.showGame = GameUtils.gameList.isNullOrEmpty().not()
        builder.onEmojiClick = BottomEmojiAction(this)
        builder.onMessageClick = BottomChatAction(this)
        builder.onInputClick = BottomEditAction(this)
        builder.onGameClick = BottomGameListAction(this)
        builder.onMoreClick = BottomRoomManagementAction(this)
        builder.onGiftClick = { mGiftDialogProxy.showGiftDialog(seatData = seatView.seatData) }
        builder
    }

    fun showGameList() {
        // The live id, as text, is what the game popup receives as its room id.
        val roomId = mLiveInfo.liveId.toString()
        GameListPopup.show(requireContext(), GameUtils.gameGroups, roomId)
    }

    /**
     * A null cache requests the list and returns, and the observer reopens the popup. Without a
     * room id, nothing is shown.
     */
    fun showInteractionEmojiPopup() {
        val list = interactionEmojis
        if (list == null) {
            viewModel.requestEmojiList()
            return
        }
        val liveRoomId = (mLiveInfo.roomId ?: return)
        InteractionEmojiPopup.show(this, list, liveRoomId, {
            viewModel.sendEmoji(it.id, mLiveInfo.liveId)
        }, {
            // Closing the popup drops the cache, so the next opening fetches fresh emojis.
            interactionEmojis = null
        })
    }

    /**
     * The shared wheel state is set before the popup shows: start id, then the participant list
     * replaced by the given one. The previous popup reference is overwritten without being
     * dismissed.
     */
    fun showLuckyWheelPlayPopup(wheelId: Long, status: Int, price: Int, list: List<LuckyWheelActivePayloadBean>) {
        LuckyWheelState.setStartTime(wheelId)
        LuckyWheelState.participants.clear()
        LuckyWheelState.participants.addAll(list)
        luckyWheelPopup = LuckyWheelPlayPopup.showDialog(
            requireContext(),
            mLiveInfo.roomId.orEmpty(),
            wheelId,
            status,
            price.toLong(),
            true,
            list
        ) { _, _ ->
            luckyWheelPopup = null
        }
    }

    /**
     * A user opens a one-to-one chat under MessageSessionFragment.FRAGMENT_TAG. Null opens the
     * shared lazy session list dialog.
     */
    fun showUserChatDialog(user: UserBasicVo?) {
        if (user != null) {
            FragmentDialogHelper.show(
                childFragmentManager,
                MessageSingleDialogFragment(user.userId, user.avatar, user.avatarFrame, user.chatBubble, false, true, false),
                MessageSessionFragment.FRAGMENT_TAG,
                null
            )
        } else {
            mSessionFragment.show(
                childFragmentManager,
                MessageSessionDialogFragment.FRAGMENT_TAG
            )
        }
    }

    fun randomSelection(msg: SendLiveMessage){
        // A hard cast, which throws if the payload has another type.
        val randomData = msg.payload as RandomSelectPayloadBean

        // The banner widget appears only when the message view's current type is 1; the header
        // animation runs either way.
        val shouldShow = messageView.currentShowMsgType == 1

        val widget = messageView.randomSelectWidget
        if (shouldShow) {
            widget.visibility = View.VISIBLE
            widget.showWithAnimation()

            widget.mBinding.btnAt.setOnSingleClick(500) {
                mPartyBinding.vEdit.insertAtUser(randomData.randomSelect.userId, randomData.randomSelect.nickname)
            }
        }

        val headerPag = pagView
        if (headerPag != null) {
            headerPag.visibility = View.VISIBLE
            // Started only when not already playing, so a restore during an active run does not
            // restart it.
            if (!headerPag.isPlaying) {
                com.google.android.gms.internal.measurement.PagPlayHelper.play(headerPag, "assets://random_select.pag", -1)
            }
            RandomSelectAnimationProxy.startRandomSelectAnimation(
                this,
                headerPag,
                seatView,
                mLiveInfo.roomId ?: mLiveInfo.userId.toString(),
                randomData,
                msg
            ) {
                // When the pick is settled, the banner shows who was picked.
                if (widget.visibility == View.VISIBLE) {
                    widget.showSelectedUser(randomData.randomSelect.avatar, randomData.randomSelect.nickname)
                }
            }
        }
    }

}
