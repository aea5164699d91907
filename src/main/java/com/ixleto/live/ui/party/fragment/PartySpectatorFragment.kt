/*
 * Runs the spectator side of a multi-seat party room: it shows seats, chat, gifts, entry
 * animations and the room background, and sends the user's taps to the view model or to popups.
 * Most taps go to viewmodelEvent as string keys, and view-model LiveData comes back through
 * observers set up in onViewCreated. Room data arrives in initLiveInfo, which stores roomInfo.
 * Many later paths return early or do nothing while roomInfo is null. Live messages are routed by
 * numeric type in publicMessage, and SmartFox room events are handled in liveEvent and
 * onRoomVariableChanged. Any call that needs the loaded view while isLoaded is false is queued in
 * pendingActions rather than run.
 */
package com.ixleto.live.ui.party.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.ixleto.live.R
import com.ixleto.live.common.manager.ScopeManager
import com.ixleto.live.common.util.ObjectMapUtils
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.ViewBindUtils
import com.ixleto.live.databinding.FragmentPartySpectatorBinding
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
import com.ixleto.live.popup.party.InvitingSeatNoticePopup
import com.ixleto.live.popup.party.LivePartyDrawerPopup
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.bean.MagicLampCountDownBean
import com.ixleto.live.translation.R as TR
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
import io.grpc.alts.internal.d0_2
import toast.ToastUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import numberformat.formatNumber
import com.lxj.xpopup.core.PopupInfo
import seat.SeatBean
import account.UserSession
import sfs2x.client.entities.variables.RoomVariable
import ui.dp
import ui.dpToPx
import ui.onSingleClickListener

class PartySpectatorFragment : BasePartySpectatorFragment<PartySpectatorFragmentModel, FragmentPartySpectatorBinding>() {

    /**
     * Ids of users barred from messaging, parsed from the room's JSON banMessageUser field. It is
     * rebuilt in full on each init and each "banMessageUser" room variable, and stays empty when
     * the field is null or does not parse.
     */
    val banMessageUsers = ArrayList<Long>()

    /**
     * Created anew by each initLiveInfo call, so it is null before the first room loads; every
     * caller uses a safe call.
     */
    private var giftProxy: GiftProxy? = null

    /**
     * Set only in initLiveInfo. Room-variable updates change this same object in place through
     * LiveRoomUtils.updateVariable.
     */
    var roomInfo: LiveRoomInfo? = null

    /**
     * Runs in the view model's scope, not the fragment's, so it is cancelled by hand in onPause,
     * in releaseResources and before each new launch.
     */
    var publishStreamJob: Job? = null

    /**
     * Kept in step by onPause, onResume and ActivityLifecycleHelper; onRoomEvent drops IM registry
     * events while it is false.
     */
    private var resumed = false

    /**
     * Last background URL that was applied. onRoomVariableChanged compares against it so that an
     * unchanged URL does not reload the image.
     */
    var background: String? = null

    /**
     * Stays null until interactionEmojiData emits; while null, the emoji button only asks the view
     * model to load the list.
     */
    var interactionEmojis: List<InteractionEmoji>? = null

    val administrators = ArrayList<Long>()

    /**
     * Lazy because it needs the activity, the bound views and viewLifecycleOwner, so it must not
     * be touched before the view exists.
     */
    private val mEntryScreenAnimationProxy by lazy {
        EntryScreenAnimationProxy(
            requireActivity(),
            mPartyBinding.entryFloatingScreen,
            mPartyBinding.entryScreen,
            viewLifecycleOwner
        )
    }

    private var publicMessageJob: Job? = null

    /**
     * Cache behind mGiftDialogProxy; it is replaced when the room's liveId changes.
     */
    private var giftDialogProxyInstance: GiftDialogProxy? = null

    /**
     * Built on first use once roomInfo is set, and reused while the room stays the same. While
     * roomInfo is still null it returns null. That is why openGiftPanel waits for isLoaded.
     */
    private val mGiftDialogProxy: GiftDialogProxy?
        get() {
        // Example: a proxy cached for liveId 5 is reused while roomInfo.liveId is 5. After a
        // switch to liveId 7 the check fails, so a new proxy is built below and overwrites the
        // cache.
        giftDialogProxyInstance?.takeIf { it.roomInfo.liveId == roomInfo?.liveId }?.let { return it }
        val tempLive = roomInfo ?: return null
        return GiftDialogProxy(
            requireContext(),
            viewModel,
            tempLive,
            mPartyBinding.icRun,
            false
        ).apply {
            // Sending from the dialog calls openGiftPanel again, which reopens the panel through
            // this same cached proxy.
            onSendGift = { openGiftPanel() }
        }.also { giftDialogProxyInstance = it }
    }

    /**
     * Opens the gift dialog for the current seats. It queues itself in pendingActions while the
     * view is not loaded, and does nothing when roomInfo is still null.
     */
    fun openGiftPanel() {
        if (!isLoaded) {
            pendingActions.add { openGiftPanel() }
            return
        }
        mGiftDialogProxy?.showGiftDialog(
            dispatcherMember = mBinding.partySeat.getSeatData(),
        )
    }

    private val mSessionFragment by lazy {
        MessageSessionDialogFragment()
    }

    private val mLivePublicProxy by lazy {
        LivePublicProxy(requireContext(), viewModel)
    }

    /**
     * With a user, opens a one-to-one chat dialog for that user. Without one, shows the lazily
     * built session list, and that same instance is reused each time.
     */
    fun showUserDialog(data: UserBasicVo? = null) {
        if (data != null) {
            FragmentUtils.show(
                childFragmentManager,
                MessageSingleDialogFragment(
                    data.userId,
                    data.avatar,
                    data.avatarFrame,
                    data.chatBubble,
                    false,
                    true
                ),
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

    /**
     * When roomInfo or its userId is missing, the popup gets an empty string as the user id.
     */
    fun showGameListPopup() {
        GameListPopup.show(
            requireContext(),
            GameUtils.gameList,
            (roomInfo?.userId ?: "").toString()
        )
    }

    /**
     * The drawer's two callbacks open the gift panel and the game list; showDrawerPopup attaches
     * the popup settings each time it opens.
     */
    val mLivePartyDrawerPopup by lazy {
        LivePartyDrawerPopup(
            requireActivity(),
            { openGiftPanel() },
            { showGameListPopup() }
        )
    }

    private val mGiftGivingAnimationProxy by lazy {
        GiftGivingAnimator(this, viewModel)
    }

    /**
     * When the list has not loaded yet, the first tap only starts the load and shows nothing. A
     * later tap, after interactionEmojiData has set interactionEmojis, opens the popup.
     */
    fun showInteractionEmojiPopup() {
        val emojis = interactionEmojis
        if (emojis == null) {
            viewModel.loadInteractionEmojis()
            return
        }
        PopupShowUtils.showPopup(
            InteractionEmojiPopup(
                requireContext(), emojis, viewModel, {}, {}
            )
        )
    }

    /**
     * Built once, on first access from onViewCreated, so showGame reflects GameUtils.gameList only
     * at that moment. The mic button is hidden, and seat taps request a seat with no index.
     */
    private val mBottomBuilder by lazy {
        PartyBottomBuilder().apply {
            showEmoji = true
            showMessage = true
            showGift = true
            showMore = true
            showMic = false
            roomType = 3
            showGame = GameUtils.gameList.isNullOrEmpty().not()
            onEmojiClick = { showInteractionEmojiPopup() }
            onMoreClick = { showDrawerPopup() }
            onMessageClick = { showUserDialog() }
            onSeatClick = { upSeat(null) }
            onGameClick = { showGameListPopup() }
            onGiftClick = { openGiftPanel() }
            onInteractionClick = { showInteractionEmojiPopup() }
            onMenuClick = { showDrawerPopup() }
        }
    }

    /**
     * Views handed to the base class as excluded; type 6 messages add one more area at runtime
     * through addExcludedRects.
     */
    override fun getExcludedViews(): List<View> {
        return listOf(
            mBinding.vMessage,
            mPartyBinding.bottom.mBinding.sendr,
            mPartyBinding.vHeader.mBinding.rvRecycler,
            mPartyBinding.entryFloatingScreen,
            mPartyBinding.widgetRoomBanner
        )
    }

    /**
     * Only isLock == true blocks the request; a null or false isLock counts as unlocked.
     */
    fun showSitePop(seat: SeatBean) {
        if (seat.isLock != true) {
            DialogUtils.runWithPermission(requireContext()) {
                upSeat(seat.index)
            }
        }
    }

    /**
     * A null index is passed to viewModel.upSeat as is. isForceRequest is true only when the
     * invite popup is accepted.
     */
    fun upSeat(index: Int?, isForceRequest: Boolean = false) {
        DialogUtils.runWithPermission(requireContext()) {
            viewModel.upSeat(index, isForceRequest)
        }
    }

    /**
     * Clears the list before parsing, so ids from an earlier value never carry over when the new
     * JSON is null or fails to parse.
     */
    private fun updateBanMessageUsers(info: LiveRoomInfo) {
        banMessageUsers.clear()
        info.banMessageUser?.let {
            val tempData = JsonUtils.fromJson<List<Long>>(it)
            if (tempData != null) {
                banMessageUsers.addAll(tempData)
            }
        }
    }

    /**
     * Reads the owner id from roomInfo rather than from info. The seat view is updated only when
     * that id is known, while the local list is filled whenever the JSON parses.
     */
    private fun updateAdministrators(info: LiveRoomInfo) {
        administrators.clear()
        info.administrator?.let {
            val tempData = JsonUtils.fromJson<List<Long>>(it)
            if (tempData != null) {
                val userId = roomInfo?.userId
                if (userId != null) {
                    mBinding.partySeat.seatView?.updateAdministrators(userId, tempData)
                }
                administrators.addAll(tempData)
            }
        }
    }

    /**
     * Order matters: the bottom bar and observers are set up before viewModel.init and loadConfig,
     * so the first emissions already have receivers.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentBar()
        immersionBar.titleBarMarginTop(mPartyBinding.heardLl)
        immersionBar.init()
        d0_2.v(mPartyBinding.bottom, null)
        // Falls back to -1 when arguments are null or carry no anchorId. This value is later
        // matched against the joined room's id and passed to loadAnchor.
        anchorId = arguments?.getLong("anchorId", -1) ?: -1
        mBinding.apply {
            bottom.init(mBottomBuilder, viewModel)
            // roomInfo is normally still null here, so this shows "0"; only the "showGainCoins"
            // room variable updates it later.
            contributionView.mBinding.beansTv.text = roomInfo?.showGainCoins?.formatNumber() ?: "0"
        }
        viewModel.run {
            userProfileData.observe(this@PartySpectatorFragment) { data ->
                showPartyUserProfilePopup(data)
            }
            // Applied only when the emitted id equals the current liveId. A background URL wins;
            // otherwise the drawable for the theme code is used.
            themeData.observe(this@PartySpectatorFragment) { data ->
                roomInfo?.let { room ->
                    if (data == room.liveId) {
                        room.background?.let { url -> setBackground(url, room.theme) }
                            ?: setBackgroundColor(room.theme)
                    }
                }
            }

            avatarDecorData.observe(this@PartySpectatorFragment) { data ->
                currentUserAvatarDecorBean = data
            }
            userCountData.observe(this@PartySpectatorFragment) { data ->
                mPartyBinding.vHeader.setData(2, roomInfo, data)
            }
            emojiPriceData.observe(this@PartySpectatorFragment) { data ->
                currentInteractionEmojiPrice = data
            }
            interactionEmojiData.observe(this@PartySpectatorFragment) { data ->
                interactionEmojis = data
            }
            // These three observers forward view-model results back into viewmodelEvent under the
            // same keys that the click listeners use.
            giftData.observe(this@PartySpectatorFragment) { data ->
                viewmodelEvent?.called("gift", data)
            }
            followData.observe(this@PartySpectatorFragment) { data ->
                viewmodelEvent?.called("follower", data)
            }
            offSeatData.observe(this@PartySpectatorFragment) { data ->
                viewmodelEvent?.called("off", data)
            }
        }
        ViewBindUtils.setOnSingleClick(mPartyBinding.widgetGift) {
            openGiftPanel()
        }
        viewModel.publicMessageData.observe(this) {
            mLivePublicProxy.refresh(it)
        }
        // IM registry events pass through onRoomEvent, which ignores them unless the fragment is
        // resumed.
        ImEventRegistry.observe(this) { key, ext ->
            onRoomEvent(key, ext)
        }
        viewModel.backpackPropsData.observe(this@PartySpectatorFragment) { data ->
            currentUserBackpackProPs = data
        }
        // A loaded display user may move the viewer to that user's room; see switchToUserRoom.
        viewModel.displayUserData.observe(this) { data ->
            switchToUserRoom(data)
        }
        ActivityLifecycleHelper.observe(this@PartySpectatorFragment) { isResumed: Boolean ->
            resumed = isResumed
        }
        viewModel.backpackGearsData.observe(this@PartySpectatorFragment) { data ->
            currentUserBackpackGears = data
        }
        // Both a magic-lamp data change and the end of the lamp countdown refresh the banner's
        // lucky-draw button.
        viewModel.magicLampData.observe(this@PartySpectatorFragment) {
            mPartyBinding.widgetRoomBanner.updateLuckyDrawBtnVisible()
        }
        mPartyBinding.widgetMagicLamp.onCountDownEnd = {
            mPartyBinding.widgetRoomBanner.updateLuckyDrawBtnVisible()
        }

        initListener()
        updateLayout()
        // In right-to-left layouts the close icon is mirrored and its 10 dp padding moves to the
        // start side.
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            mPartyBinding.close.scaleX = -1f
            mPartyBinding.close.setPadding(dp(10), 0, 0, 0)
        }
        // Screens shorter than 2000 px get a fixed 220 dp message area.
        if (ScreenUtils.getScreenHeight() < 2000) {
            val layoutParams = mBinding.vMessage.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.height = dp(220)
            mBinding.vMessage.layoutParams = layoutParams
        }
        viewModel.init()
        viewModel.loadConfig()
        mPartyBinding.actMarquee.init(anchorId, viewModel)
    }

    /**
     * Seat, header, message and banner taps are forwarded to viewmodelEvent as string keys such as
     * "gift", "follower", "user" and "game"; the view model side decides what each key does.
     */
    private fun initListener() {
        mBinding.apply {
            widgetFloat.setOnSingleClickListener {
                showUserDialog()
            }
            vHeader.setOnConsumeItemClickListener {
                viewmodelEvent?.called("off", it)
            }
            vHeader.setOnAvatarClientListener {
                viewmodelEvent?.called("avatar", it)
            }
            vHeader.setOnFollowerClickListener {
                viewmodelEvent?.called("follower", it)
            }
            vHeader.setOnOnlineClickListener {
                viewmodelEvent?.called("online", it)
            }
            vMessage.mBinding.baseMessage.setOnSendGiftListener {
                viewmodelEvent?.called("gift", it)
            }
            vMessage.mBinding.baseMessage.setOnSendFollowerListener {
                viewmodelEvent?.called("follower", it)
            }
            widgetLiveFollower.setOnCallSendGiftList {
                viewmodelEvent?.called("gift", it)
            }
            vMessage.mBinding.baseMessage.setOnSendUpSeatListener {
                viewmodelEvent?.called("upMic", it)
            }
            vMessage.mBinding.baseMessage.setOnReportListener {
                viewmodelEvent?.called("report", it)
            }
            vMessage.mBinding.baseMessage.setOnUserProfileClickListener {
                viewmodelEvent?.called("user", it)
            }
            // Leaves the room through roomListener only when onBackPressed does not consume the
            // press.
            close.onSingleClickListener(500) {
                if (!onBackPressed()) roomListener?.onExit(null)
            }
            partySeat.setPartySeatListener {
                viewmodelEvent?.called("user", it)
            }
            contributionView.onSingleClickListener(500) {
                showUserDialog()
            }
            widgetRoomBanner.setOnTouchCallback {
                viewmodelEvent?.called("game", it)
            }
            widgetRoomBanner.setMagicLampListener {
                viewmodelEvent?.called("magicLamp", it)
            }
            actMarquee.setGiftIdBackListener {
                viewmodelEvent?.called("gift", it)
            }
        }
    }

    override fun onFloatingMessage(floatingMessage: SendLiveFloatingMessage) {
        mBinding.widgetFloat.showMessage(floatingMessage)
    }

    override fun onLiveClose(da: SendLiveCloseMessage) {
        roomEventListener?.onLiveClose(da)
    }

    /**
     * Works in two stages. First, a message of a public type is added to the chat list only when
     * its businessId equals the current liveId. Second, the type switch runs whatever the
     * businessId is.
     */
    override fun publicMessage(liveMessage: SendLiveMessage) {
        if (MessageTypeFilter.publicMessageTypes.contains(liveMessage.type)) {
            val tempRoom = roomInfo
            if (tempRoom != null && liveMessage.businessId == tempRoom.liveId) {
                mBinding.vMessage.mBinding.baseMessage.addMessage(liveMessage)
            }
        }
        when (liveMessage.type) {
            // Types 3 and 39 are gift messages; ext must be a MessageUserExtBean and payload an
            // InviteGiftPayloadBean, or the casts throw ClassCastException.
            3, 39 -> {
                mGiftGivingAnimationProxy.playGiftAnimation(
                    requireContext(),
                    liveMessage,
                    mBinding.partySeat.getSeatData()
                )
                giftProxy?.onGiftMessage(liveMessage)

                val userInfo = liveMessage.ext as MessageUserExtBean
                val giftData = liveMessage.payload as InviteGiftPayloadBean
                if (giftData.gift.animation != null) {
                    mPartyBinding.widgetGift.setGift(giftData)
                }
                // A winning dialog appears only for the sender's own message with reward.times
                // above 0. For example, type 39 with times 2 sent by the current user opens the
                // backpack variant, and the same message from another user opens nothing.
                if (giftData.reward != null && giftData.reward.times > 0) {
                    //这里判断是否是自己的消息
                    if (UserSession.getUserId() == userInfo.user.userId) {
                        if (liveMessage.type != 39) {
                            GlobalDialogManager.showUserWinning(requireContext(), giftData)
                        } else {
                            GlobalDialogManager.showBackPackUserWinning(requireContext(), giftData)
                        }
                    }
                }
            }

            13 -> mLivePublicProxy.handleMessage(liveMessage)
            // Only the first gift in the list is checked; an empty list skips the display. Before
            // showing it, the follower widget's area is registered as excluded.
            6 -> {
                val giftData = liveMessage.payload as GiftListPayloadBean
                val firstGift = giftData.gifts.getOrNull(0)
                if (firstGift != null) {
                    addExcludedRects(listOf(getViewRect(mPartyBinding.widgetLiveFollower)))
                    mPartyBinding.widgetLiveFollower.showGift(
                        giftData,
                        roomInfo?.avatar,
                        roomInfo?.userId
                    )
                    publicMessageJob = lifecycleScope.launch(ScopeManager.dispatcher) {
                        delay(6000)
                    }
                }
            }

            24 -> {
                mBinding.partySeat.seatView?.onSeatMessage(liveMessage)
            }

            // Shows the message text, then closes the room with no close message.
            22 -> {
                ToastUtils.show(liveMessage.content)
                roomEventListener?.onLiveClose(null)
            }

            // Accepting the invite requests a seat with isForceRequest true; the other choice
            // makes a normal request.
            21 -> {
                showInvitingSeatNoticePopup(liveMessage)
            }

            41 -> {
                mPartyBinding.widgetRoomBanner.updateLuckyDrawBtnVisible()
            }

            // payload must be a MagicLampCountDownBean here; the banner is refreshed before the
            // countdown starts.
            42 -> {
                val data = liveMessage.payload as MagicLampCountDownBean
                mPartyBinding.widgetRoomBanner.updateLuckyDrawBtnVisible()
                mPartyBinding.widgetMagicLamp.startCountDown(data)
            }

            43 -> {
                mPartyBinding.bottom.notifyOpenMagicLampReward()
            }
        }
    }

    /**
     * Returns without showing anything when the fragment is no longer attached.
     */
    private fun showInvitingSeatNoticePopup(liveMessage: SendLiveMessage) {
        val context = context ?: return
        InvitingSeatNoticePopup.show(
            context,
            liveMessage,
            { upSeat(null, true) },
            { upSeat(null) })
    }

    /**
     * Handles three SmartFox event names; any other name is ignored.
     */
    override fun liveEvent(eventType: String, argument: DataArgument) {
        when (eventType) {
            "roomJoin" -> {
                // Compares the room id and anchorId as strings. On a match, each room variable is
                // replayed through onRoomVariableChanged, which does nothing while roomInfo is
                // null.
                argument.room?.let { room ->
                    if (room.getRoomId().toString() == anchorId.toString()) {
                        room.getVariables()
                            .forEach {
                                onRoomVariableChanged(it)
                            }
                    }
                }
                // The current user's SmartFox variables are turned into a name-to-value map and
                // mapped onto LiveEnterBean to play the viewer's own entry animation.
                SfsRoomManager.getCurrentUser()?.let { user ->
                    ObjectMapUtils.createInstance(user.getVariables().associate {
                        it.getName() to it.value
                    }, LiveEnterBean::class)
                }?.let { liveEnterBean ->
                    mEntryScreenAnimationProxy.showSelfEntry(liveEnterBean)
                }
            }

            "userEnterRoom" -> {
                // Skips users whose name equals the current user id or the current liveId; any
                // other entrant gets an entry animation that opens their profile when tapped.
                argument.user?.let { param ->
                    if (param.name != UserSession.getUserId().toString() && param.name != roomInfo?.liveId?.toString()) {
                        argument.user?.let { user ->
                            ObjectMapUtils.createInstance(user.getVariables().associate {
                                it.getName() to it.value
                            }, LiveEnterBean::class)
                        }?.let { liveEnterBean ->
                            mEntryScreenAnimationProxy.showEntry(liveEnterBean) {
                                showPartyUserProfilePopup(liveEnterBean.userId)
                            }
                        }
                    }
                }
            }

            "userExitRoom" -> {
                argument.user?.let { param ->
                    if (param.name != UserSession.getUserId().toString()) {
                        // Expects user names to be numeric ids; toLong throws
                        // NumberFormatException on any other name.
                        mEntryScreenAnimationProxy.removeEntry(param.name.toLong())
                    }
                }
            }
        }
    }

    override fun onRoomReady() {
    }

    /**
     * Events that arrive while paused are dropped, not queued.
     */
    private fun onRoomEvent(key: String, ext: Map<String, String>) {
        if (resumed) {
            handleRoomEvent(key, ext)
        }
    }

    /**
     * Unlike onRoomEvent, this queues the event in pendingActions until the view is loaded.
     */
    private fun handleRoomEvent(key: String, ext: Map<String, String>) {
        if (!isLoaded) {
            pendingActions.add { handleRoomEvent(key, ext) }
            return
        }
        when (key) {
            "gift" -> {
                // giftType is null when absent or not an integer; the dialog then receives null.
                val giftType = ext["giftType"]?.toIntOrNull()
                mGiftDialogProxy?.showGiftDialog(
                    dispatcherMember = mBinding.partySeat.getSeatData(),
                    giftType = giftType
                )
            }

            "upMic" -> {
                // Opens the seat prompt for the seat from getNoHavaSeat; when that returns null
                // nothing happens.
                mBinding.partySeat.getNoHavaSeat()?.let {
                    showSitePop(it)
                }
            }

            "roomGame" -> {
                // A gameId that is missing or not a number opens the list, and so does an id not
                // found in GameUtils.gameList.
                val gameId = ext["gameId"]?.toLongOrNull()
                if (gameId == null) {
                    showGameListPopup()
                } else {
                    // Null entries are skipped and the first game with a matching gameID wins.
                    val gameVo = GameUtils.gameList?.asSequence()
                        ?.mapNotNull { it }
                        ?.firstOrNull { ent -> ent.gameID == gameId }
                    if (gameVo != null) {
                        val userId = roomInfo?.userId.toString()
                        GameUtils.showGameFragment(
                            requireContext(),
                            gameVo,
                            userId
                        )
                    } else {
                        showGameListPopup()
                    }
                }
            }
        }
    }

    /**
     * Queued until loaded. roomInfo is set before the seat and list updates because
     * updateAdministrators reads roomInfo rather than its argument. data.info is used without null
     * checks below, so it must be non-null.
     */
    override fun initLiveInfo(data: LiveInitInfo) {
        if (!isLoaded) {
            pendingActions.add { initLiveInfo(data) }
            return
        }
        super.initLiveInfo(data)
        val tempRoom = data.info
        roomInfo = tempRoom

        mBinding.apply {
            tempRoom?.userId?.let { myId ->
                mBinding.partySeat.initSeats(tempRoom, myId)
            }
            vHeader.setData(2, tempRoom, data.userCount)
            vMessage.setData(2, tempRoom)
            partyEditView?.liveRoomInfo = tempRoom
            widgetRoomBanner.init(lifecycle, viewModel, tempRoom.liveId, tempRoom.userId)
        }

        // Built for each room with the host's nickname; tapping it opens the chat session list.
        giftProxy = GiftProxy(
            this,
            requireContext(),
            mPartyBinding.llGift,
            tempRoom.nickname
        ).apply {
            onClick = { showUserDialog() }
        }

        roomInfo?.let {
            updateBanMessageUsers(it)
        }
        roomInfo?.let {
            updateAdministrators(it)
        }

        mBinding.sourceCl.visibility = View.VISIBLE
        // Uses the anchorId taken from the fragment arguments, not an id from the room info.
        viewModel.loadAnchor(anchorId)

        viewModel.loadLiveData(data.info.liveId)
        viewModel.loadOnlineUsers(data.info.liveId)
        partyEditView?.setOnSendPartyMessageListener(::onSendPartyMessage)

        // Records the URL before applying it, so a later "background" variable with the same URL
        // is skipped.
        background = data.info.background
        data.info.background?.let {
            setBackground(it, data.info.theme)
        } ?: setBackgroundColor(data.info.theme)

        // Registers every seat view with a -20 dp offset so gift animations can target seats.
        mGiftGivingAnimationProxy.bindSeatViews(
            mPartyBinding.gifta,
            -dpToPx(20),
            *mBinding.partySeat.seatViewAddr.toTypedArray()
        )
    }

    /**
     * A user other than the room owner is loaded through the view model, and displayUserData then
     * calls switchToUserRoom. A null id or the owner's own id falls through to navigating url when
     * one is given.
     */
    override fun onDisplayUserClick(
        userId: Long?,
        url: String?
    ) {

        if (!isLoaded) {
            pendingActions.add { onDisplayUserClick(userId, url) }
            return
        }

        if (userId != null && userId != roomInfo?.userId) {
            viewModel.loadDisplayUser(userId)
            return
        }
        url?.let {
            RouteUtils.navigate(it)
        }
    }

    /**
     * Nothing happens for the current owner. A seated viewer gets a tip toast instead of a switch,
     * so the room changes only while the viewer holds no seat.
     */
    fun switchToUserRoom(displayUserBean: DisplayUserBean) {
        if (displayUserBean.base.userId != roomInfo?.userId) {
            if (mBinding.partySeat.getMeSeatBean() != null) {
                ToastUtils.show(TR.string.sure_exit_party_tips)
            } else {
                roomEventListener?.switchRoom(displayUserBean)
            }
        }
    }

    /**
     * Refreshes drawer data first, then shows it as a right-side, view-mode popup with no shadow.
     * The settings are rebuilt and attached on every open.
     */
    override fun showDrawerPopup() {
        mLivePartyDrawerPopup.refreshData()
        requireContext()
        val popupConfig = PopupInfo()
        popupConfig.isViewMode = true
        popupConfig.hasShadowBg = false
        popupConfig.popupPosition = PopupPosition.Right
        popupConfig.xPopupCallback = object : SimpleCallback() {}
        val popupView: BasePopupView = mLivePartyDrawerPopup
        popupView.popupInfo = popupConfig
        popupView.show()
    }

    /**
     * An explicit seat wins. Otherwise, when isTargetUser is true, the seat is looked up by
     * userId; when false, no seat is passed.
     */
    fun showPartyUserProfilePopup(userId: Long, isTargetUser: Boolean = true, user: SeatBean? = null) {
        val seat = user ?: if (isTargetUser) mBinding.partySeat.findSeat(userId) else null
        PartyUserProfilePopup.show(
            requireContext(),
            this,
            viewModel,
            userId,
            roomInfo?.liveId,
            roomInfo?.userId,
            seat,
            { showUserDialog() },
            { showUserDialog() },
            { showUserDialog() },
            { showUserDialog() }
        )
    }

    /**
     * Releases room resources while the bindings are still valid, then destroys the seat view and
     * releases the view model before the base class tears the view down.
     */
    override fun onDestroyView() {
        releaseResources()
        mBinding.partySeat.seatView?.destroy()
        viewModel.release()
        super.onDestroyView()
    }

    /**
     * Stops and hides the PAG view, then loads the drawable for the theme code into the image
     * view.
     */
    fun setBackgroundColor(theme: Int?) {
        mBinding.bgImg.visibility = View.VISIBLE
        mBinding.bgPag.visibility = View.GONE
        mBinding.bgPag.stop()
        Glide.with(requireContext()).load(getBackgroundRes(theme)).into(mBinding.bgImg)
    }

    /**
     * Example: 1202 and 1301 both give the birthday drawable, while 1501, null and any code not
     * listed give just_party_back.
     */
    @DrawableRes
    private fun getBackgroundRes(theme: Int?): Int {
        return when (theme) {
            1201 -> {
                R.drawable.party_cp_bg
            }

            1101 -> {
                R.drawable.party_emperor_bg
            }

            1202 -> {
                R.drawable.party_birthday_bg
            }

            1301 -> {
                R.drawable.party_birthday_bg
            }

            1501 -> {
                R.drawable.just_party_back
            }

            else -> {
                R.drawable.just_party_back
            }
        }
    }

    /**
     * The query string is cut first, so "x/bg.pag?v=2" becomes "x/bg.pag" and takes the PAG
     * branch. In that branch the callback given to DownloadTaskRegistry.download applies the theme
     * drawable.
     */
    private fun setBackground(url: String, theme: Int?) {
        val tempUrl = url.substringBefore("?")
        if (tempUrl.endsWith(".pag")) {
            mBinding.bgImg.visibility = View.VISIBLE
            DownloadTaskRegistry.download(lifecycleScope, tempUrl) {
                setBackgroundColor(theme)
            }

        } else {
            mBinding.bgImg.visibility = View.VISIBLE
            mBinding.bgPag.visibility = View.GONE
            mBinding.bgPag.stop()
            // Other URLs load through Glide as a full URL, with the theme drawable shown as
            // placeholder.
            Glide.with(requireContext())
                .load(ImageUrlUtils.getFullUrl(tempUrl))
                .placeholder(getBackgroundRes(theme))
                .into(mBinding.bgImg)
        }
    }

    /**
     * Stops room events, pauses the seat view and cancels any pending publish-stream check.
     */
    override fun onPause() {
        super.onPause()
        resumed = false
        mBinding.partySeat.seatView?.pause()
        publishStreamJob?.cancel()
    }

    /**
     * Marks the fragment resumed before the isLoaded check, so room events flow again even while
     * the publish-stream check waits in the queue.
     */
    override fun onResume() {
        super.onResume()
        mBinding.partySeat.seatView?.isPaused = false
        resumed = true
        if (!isLoaded) {
            pendingActions.add { inspectPublishStream() }
            return
        }
        inspectPublishStream()
    }

    /**
     * Cancels any earlier check before launching a new one, so at most one inspectPublishStream
     * call is started by this fragment at a time.
     */
    private fun inspectPublishStream() {
        if (!isLoaded) {
            pendingActions.add { inspectPublishStream() }
            return
        }
        publishStreamJob?.cancel()
        publishStreamJob = viewModel.viewModelScope.launch {
            mBinding.partySeat.seatView?.inspectPublishStream()
        }
    }


    /**
     * The viewer counts as seated exactly when the seat view reports a seat for the current user.
     */
    override fun isOnSeat(): Boolean {
        return mBinding.partySeat.getMeSeatBean() != null
    }

    override fun isAnchor(): Boolean {
        return false
    }

    override fun setGiftPanelVisible(
        visible: Boolean,
    ) {
        giftProxy?.setVisible(visible)
    }

    /**
     * Returns early when the view is not created. The chat list is cleared and polling is stopped,
     * so a later initLiveInfo starts from an empty state.
     */
    override fun releaseResources() {
        if (!isCreated()) return
        super.releaseResources()
        mBinding.sourceCl.visibility = View.INVISIBLE

        publishStreamJob?.cancel()

        viewModel.pollingJob?.cancel()
        viewModel.stopPolling()
        partyEditView?.liveRoomInfo = null

        mBinding.apply {
            vHeader.release()
            partySeat.seatView?.release()
            vMessage.mBinding.baseMessage.clear()
        }

        giftProxy?.release()
        mGiftDialogProxy?.let { it.countDownView.visibility = View.INVISIBLE }
        mEntryScreenAnimationProxy.release()
        mPartyBinding.actMarquee.release()
    }

    /**
     * Ignored while roomInfo is null. The variable is first written into roomInfo, and
     * seat-related names mapped in SeatTypeMap.variableIndexes are pushed to the seat view before
     * the name switch.
     */
    override fun onRoomVariableChanged(rv: RoomVariable) {
        val tempRoomInfo = roomInfo ?: return

        LiveRoomUtils.updateVariable(tempRoomInfo, rv)
        SeatTypeMap.variableIndexes[rv.name]?.let {
            mBinding.partySeat.seatView?.updateVariable(it, tempRoomInfo)
        }
        when (rv.name) {
            "background" -> {
                tempRoomInfo.background.let {
                    if (it.isNullOrEmpty()) {
                        background = it
                        setBackgroundColor(tempRoomInfo.theme)
                    } else if (it != background) {
                        background = it
                        setBackground(it, tempRoomInfo.theme)
                    }
                }
            }

            "banMessageUser" -> updateBanMessageUsers(tempRoomInfo)
            "administrator" -> updateAdministrators(tempRoomInfo)
            "showGainCoins" -> {
                mPartyBinding.contributionView.mBinding.beansTv.text = tempRoomInfo.showGainCoins?.formatNumber() ?: "0"
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
