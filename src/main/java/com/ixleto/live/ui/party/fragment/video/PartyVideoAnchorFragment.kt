/*
 * Runs the host's side of a video party room. It reads the room passed in the arguments and wires
 * view-model LiveData, IM events and widget callbacks to the seat grid, header, message list, gift
 * helpers and popups, then asks the view model for room, seat and user data. initView is the hub:
 * it registers for events, calls initObserve and initListener, fills the widgets from the room
 * info and starts loading. onDestroyView releases the seats, screenshots and room, and onDestroy
 * unregisters. Actions that arrive before isCreated is true go onto pendingActions instead of
 * running, and closing goes through a hang-up dialog that sends the close request once.
 */
package com.ixleto.live.ui.party.fragment.video

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import callback.LiveEventListener
import callback.PartyAnchorListener
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.R
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.ViewBindUtils
import com.ixleto.live.databinding.FragmentPartyVideoAnchorBinding
import com.ixleto.live.dialog.LiveHangUpDialog
import com.ixleto.live.im.manager.ImEventRegistry
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.popup.GameListPopup
import com.ixleto.live.popup.UserProfilePopupUtils
import com.ixleto.live.popup.party.InteractionEmojiPopup
import com.ixleto.live.resp.back_resp.GameVo
import com.ixleto.live.resp.back_resp.InteractionEmojiVo
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp
import com.ixleto.live.resp.back_resp.ScreenshotStrategyVo
import com.ixleto.live.resp.event.BackgroundEvent
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.live.proxy.LivePublicProxy
import com.ixleto.live.ui.live.proxy.gift.EntryScreenAnimationProxy
import com.ixleto.live.ui.live.proxy.gift.GiftProxy
import com.ixleto.live.ui.message.fragment.MessageSessionFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSingleDialogFragment
import com.ixleto.live.ui.party.fragment.base.BasePartyFragment
import com.ixleto.live.ui.party.utils.BigBrotherEntersArenaProxy
import com.ixleto.live.ui.party.utils.GiftDialogProxy
import com.ixleto.live.ui.party.utils.GiftGivingAnimator
import com.ixleto.live.ui.party.utils.PartyImProxy
import com.ixleto.live.ui.party.widget.PartyBottomBuilder
import com.ixleto.live.utils.ActivityLifecycleHelper
import com.ixleto.live.utils.PopupShowUtils
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.fragment.FragmentUtils
import com.ixleto.live.utils.image.ImageUrlUtils
import com.ixleto.live.viewmodel.party.PartyAnchorFragmentModel
import stream.DownloadTaskRegistry
import com.ixleto.live.utils.AppUtils2
import io.grpc.alts.internal.d0_2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import seat.SeatBean
import ui.ViewUtils
import com.ixleto.live.ui.message.MessageEventListener
import com.ixleto.live.databinding.LayoutPartyAnchorBinding

class PartyVideoAnchorFragment :
    BasePartyFragment<PartyAnchorFragmentModel, FragmentPartyVideoAnchorBinding>(),
    PartyAnchorListener, LiveEventListener {

    /** The shared room layout (header, bottom bar, gift and banner widgets) inside this page. */
    val mPartyBinding: LayoutPartyAnchorBinding by lazy { LayoutPartyAnchorBinding.bind(mBinding.root) }
    /**
     * Cached emoji list. Null means not fetched yet, so showInteractionEmojiPopup requests it and
     * the interactionEmojiLiveData observer fills it and then opens the popup.
     */
    var interactionEmojis: List<InteractionEmojiVo>? = null
    var subsidyIndicator: LiveSubsidyIndicatorResp? = null
    /**
     * Set in onPause and cleared in onResume; while it is true, onSeatStateChanged drops seat
     * changes instead of queuing them.
     */
    private var paused = false // 页面是否暂停（后台）
    /**
     * Guard that lets closeLive send the close request at most once, even if the hang-up dialog
     * reports more than once.
     */
    private var requested = false
    /**
     * Last room background URL, kept so the ActivityLifecycleHelper callback can apply it again.
     */
    var background: String? = null
    var extraProxy: Any? = null

    /**
     * Uses the typed getParcelable on API 33 and up and the older form below that. A missing
     * "liveInfo" throws IllegalArgumentException on first access, which happens in initData and
     * initView.
     */
    val mLiveInfo: LiveRoomInfo by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("liveInfo", LiveRoomInfo::class.java)
        } else {
            arguments?.getParcelable<LiveRoomInfo>("liveInfo")
        } ?: throw IllegalArgumentException("liveInfo is null")
    }

    /**
     * May be null; LiveRoomUtils.getScreenshotStrategy decides from it whether screenshots start.
     */
    private val mScreenshotStrategy by lazy {
        arguments?.getParcelable<ScreenshotStrategyVo>("screenshotStrategy")
    }
    private val mSessionFragment by lazy { MessageSessionDialogFragment() }

    private val mGiftGivingAnimationProxy by lazy { GiftGivingAnimator(this, viewModel) }
    private val mBigBrotherEntersTheArenaProxy by lazy { BigBrotherEntersArenaProxy(mPartyBinding.gifta, this) }
    /**
     * Lazy, but initView reads it once, so the proxy is built during view setup rather than on the
     * first message sent.
     */
    private val mPartyImProxy by lazy {
        PartyImProxy.create(mLiveInfo.liveId, mLiveInfo.userId, imListener, this)
    }

    //屏蔽用户
    private val bannedMessageUsers = ArrayList<Long>()
    //管理员
    val administrators = ArrayList<Long>()

    /**
     * Needs requireActivity and viewLifecycleOwner, so it may only be first touched while the view
     * exists; the widgetGift listener is what first touches it.
     */
    private val mEntryScreenAnimationProxy by lazy {
        EntryScreenAnimationProxy(
            requireActivity(),
            mPartyBinding.entryFloatingScreen,
            mPartyBinding.entryScreen,
            viewLifecycleOwner
        )
    }
    private val mLivePublicProxy by lazy {
        LivePublicProxy(requireContext(), viewModel)
    }
    /**
     * Every gift that GiftProxy reports through onGiftListener is also passed to the arena-entry
     * proxy.
     */
    private val mGiftProxy by lazy {
        GiftProxy(this, requireActivity(), mPartyBinding.llGift, mLiveInfo.nickname).apply {
            onGiftListener = {
                mBigBrotherEntersTheArenaProxy.show(it)
            }
        }
    }

    /**
     * Gifts sent from the dialog go through mGiftProxy.sendGift, so dialog sends and header
     * consume clicks share one GiftProxy.
     */
    private val mGiftDialogProxy by lazy {
        GiftDialogProxy(requireContext(), viewModel, mLiveInfo, mPartyBinding.icRun, false).apply {
            onSendGiftListener = {
                mGiftProxy.sendGift(it)
            }
        }
    }
    /**
     * Built eagerly at construction because the lazy mPartyImProxy takes it as its listener.
     */
    private val imListener = PartyMessageListener(this)
    private val mBottomBuilder: PartyBottomBuilder by lazy {
        PartyBottomBuilder().apply {
            // The game button shows only when GameUtils already holds a non-empty game list when
            // the builder is first used.
            showGame = !GameUtils.gameList.isNullOrEmpty()
            showGift = true
            showEmoji = true
            showMessage = true
            showMic = true
            onMessageClick = {
                mPartyBinding.vEdit.showEdit()
            }
            onSessionClick = {
                showUserProfileDialog(null)
            }
            onGiftClick = {
                mGiftDialogProxy.showGiftDialog(seatList = mBinding.partySeat.getSeatData())
            }
            onGameClick = {
                showGameListPopup()
            }
            // The mic button takes no seat action here; it only reloads the room's seats.
            onMicClick = {
                requestRoomSeats()
            }
            onCloseClick = {
                onBackPressed()
            }
            onEmojiClick = {
                showInteractionEmojiPopup()
            }
        }
    }
    /**
     * Registered in initView and unregistered in onDestroy.
     */
    private val appStatusListener = MessageEventListener(this)

    /**
     * Loads the room by liveId and the current user's info; results arrive through the LiveData
     * observed in initObserve.
     */
    override fun initData() {
        viewModel.loadLiveInfo(mLiveInfo.liveId)
        viewModel.loadUserInfo()
    }

    /**
     * ImmersionBar runs first so the header gets its top margin below the transparent status bar
     * before the widgets are filled.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            transparentBar()
            titleBarMarginTop(mPartyBinding.vHeader)
            init()
        }
        d0_2.v(mPartyBinding.vHeader, null)
        d0_2.v(mPartyBinding.bottom, null)
        // The isRegistered check matters because EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        AppUtils.registerAppStatusChangedListener(appStatusListener)

        // Observers and listeners are attached before loadRoomData and the other loads below are
        // started.
        initObserve()
        initListener()

        mBinding.run {
            vHeader.setData(4, mLiveInfo, 1)
            vMessage.setData(4, mLiveInfo)
            vEdit.liveInfo = mLiveInfo
            bottom.initBottom(mBottomBuilder, viewModel)
            // A null showGainCoins shows "0"; any other value is formatted by
            // AppUtils2.formatCount.
            contributionView.mBinding.beansTv.text =
                mLiveInfo.showGainCoins?.let { AppUtils2.formatCount(it) } ?: "0"
            partySeat.attach(this@PartyVideoAnchorFragment)
        }
        mPartyBinding.widgetRoomBanner.init(lifecycle, viewModel, mLiveInfo.liveId, mLiveInfo.userId)
        mBinding.partySeat.setInitJoinData(mLiveInfo)
        // 初始化IM代理
        mPartyImProxy
        viewModel.loadRoomData()
        // 小屏幕缩小消息区域高度
        if (ScreenUtils.getScreenHeight() < 2000) {
            // For example, a screen 1920 px tall gets a message area fixed at 220 dp converted to
            // pixels; screens 2000 px or taller keep the layout height.
            val params = mBinding.vMessage.layoutParams as ViewGroup.MarginLayoutParams
            params.height = ViewUtils.dpToPx(220)
            mBinding.vMessage.layoutParams = params
        }
        // Seeds both lists from JSON in the room info; the banMessage and administrator observers
        // replace them later.
        updateBanMessageUsers(mLiveInfo)
        updateAdministrators(mLiveInfo)
        viewModel.getSubsidyIndicator()
        // The local copy is null-checked and also stored in the field, so the lifecycle callback
        // in initObserve can apply it again.
        val background = mLiveInfo.background
        this.background = background
        if (background != null) {
            setBackground(background)
        }
        mPartyBinding.actMarquee.bind(mLiveInfo.userId, viewModel)
    }

    private fun initObserve() {
        // Each new seat list also triggers queryRoomUser before the seats are drawn.
        viewModel.seatLiveData.observe(this) {
            queryRoomUser()
            mBinding.partySeat.setData(it)
        }
        mPartyBinding.vEdit.setOnSendPartyMessageListener {
            mPartyImProxy.sendMessage(it)
        }
        viewModel.rankLiveData.observe(this) {
            mPartyBinding.vHeader.setRankList(it)
        }
        ViewBindUtils.setGiftListener(mPartyBinding.widgetGift) {
            mEntryScreenAnimationProxy.give(it)
        }
        viewModel.pointLiveData.observe(this) { point ->
            mBinding.partySeat.setPoint(point)
        }
        viewModel.seatUpdateLiveData.observe(this) {
            // Null or empty updates are ignored, so the grid keeps its current seats.
            if (it.isNullOrEmpty()) return@observe
            mBinding.partySeat.updateSeats(it)
        }
        viewModel.identityLiveData.observe(this) {
            mPartyBinding.vHeader.setIdentity(it)
        }

        viewModel.followLiveData.observe(this) {
            mPartyBinding.vHeader.onModifyFollowState(it)
        }

        viewModel.interactionEmojiLiveData.observe(this) {
            // A null result is ignored; a non-null one is cached and shown, which finishes the
            // fetch started by showInteractionEmojiPopup.
            if (it != null) {
                interactionEmojis = it
                showInteractionEmojiPopup()
            }
        }
        viewModel.administratorLiveData.observe(this) {
            // Replaces the list in place (null becomes empty) and hands it to the seat grid.
            administrators.clear()
            administrators.addAll(it ?: arrayListOf())
            mBinding.partySeat.setAdministrators(administrators)
        }
        viewModel.banMessageLiveData.observe(this) {
            // Cleared and refilled in place, because this same ArrayList instance is passed to
            // UserProfilePopupUtils.show.
            bannedMessageUsers.clear()
            bannedMessageUsers.addAll(it ?: arrayListOf())
        }
        viewModel.toastLiveData.observe(this) {
            ToastUtils.showShort(it)
        }

        // Screenshots start only when a strategy comes back; the observer below feeds results to
        // the header.
        LiveRoomUtils.getScreenshotStrategy(4, mScreenshotStrategy)?.let {
            viewModel.startScreenshot(mLiveInfo.liveId, mLiveInfo.startTime, it)
        }
        viewModel.screenshotLiveData.observe(this) {
            mPartyBinding.vHeader.setScreenshot(it)
        }

        viewModel.welfareLiveData.observe(this) {
            mPartyBinding.vHeader.setWelfareTask(it)
        }

        ActivityLifecycleHelper.observe(this) {
            background?.let { setBackground(it) }
        }
        // Only the "roomGame" and "gift" keys do anything. The work is wrapped in a lambda so it
        // can be queued until the fragment is created.
        ImEventRegistry.observe(this) { key, ext ->
            val action = {
                when (key) {
                    "roomGame" -> {
                        // A missing or non-numeric gameId falls back to the game list popup, as
                        // does an id with no match in GameUtils.gameList.
                        val gameId = ext["gameId"]?.toLongOrNull()
                        if (gameId == null) {
                            showGameListPopup()
                        } else {
                            // Example: gameId "12" becomes 12L; list items that are not GameVo are
                            // skipped, and the first one with gameID 12 opens its game fragment.
                            val gameVo = GameUtils.gameList?.asSequence()
                                ?.mapNotNull { it as? GameVo }
                                ?.firstOrNull { it.gameID == gameId }
                            if (gameVo != null) {
                                val userId = mLiveInfo.userId.toString()
                                GameUtils.showGameFragment(requireContext(), gameVo, userId)
                            } else {
                                showGameListPopup()
                            }
                        }
                    }

                    "gift" -> {
                        // A missing or non-numeric giftType becomes null and is passed on as is.
                        val giftType = ext["giftType"]?.toIntOrNull()
                        mGiftDialogProxy.showGiftDialog(
                            seatList = mBinding.partySeat.getSeatData(),
                            giftType = giftType
                        )
                    }
                }
            }
            // Runs at once when created; otherwise it waits in pendingActions.
            if (isCreated) {
                action()
            } else {
                pendingActions.add(action)
            }
        }

        viewModel.rankingStatusLiveData.observe(this) {
            mPartyBinding.vHeader.setRankingShowStatus(it)
        }
        // Magic lamp picks are handed to the gift widget as lamp gifts.
        mPartyBinding.widgetMagicLamp.onMagicLampListener = {
            mPartyBinding.widgetGift.giveLampGift(it)
        }
    }

    /**
     * Header avatars, message names, reports and seats all lead to showPartyUserProfilePopup; only
     * a seat click passes its SeatBean directly.
     */
    private fun initListener() {
        mBinding.run {
            widgetFloat.setOnSingleClickListener {
                onBackPressed()
            }
            vHeader.setOnConsumeItemClickListener {
                mGiftProxy.onConsumeItemClick(it)
            }
            vHeader.setOnAvatarClientListener {
                showPartyUserProfilePopup(it)
            }
            vMessage.mBinding.baseMessage.setOnUserProfileClickListener {
                showPartyUserProfilePopup(it)
            }
            vHeader.setOnOnlineClickListener {
                mLivePublicProxy.showOnlineUsers(mLiveInfo)
            }
            vMessage.mBinding.baseMessage.setOnReportListener {
                showPartyUserProfilePopup(it)
            }
            // 麦位点击监听
            partySeat.setPartySeatListener { seatInfo ->
                showPartyUserProfilePopup(seatInfo.userId, true, seatInfo)
            }

            // A 500 ms single-click window keeps repeated taps from opening the contribution view
            // more than once.
            ViewUtils.setOnSingleClick(contributionView, 500) {
                mLivePublicProxy.showContribution(mLiveInfo)
            }
            widgetRoomBanner.setMagicLampListener {
                mGiftDialogProxy.showGiftDialog(seatList = mBinding.partySeat.getSeatData())
            }
        }

        // 礼物飞行动画监听
        mGiftGivingAnimationProxy.bindSeatViews(
            mPartyBinding.gifta, ViewUtils.spToPx(14),
            "1" to mBinding.partySeat.mBinding.seat1,
            "2" to mBinding.partySeat.mBinding.seat2,
            "3" to mBinding.partySeat.mBinding.seat3,
            "4" to mBinding.partySeat.mBinding.seat4,
            "5" to mBinding.partySeat.mBinding.seat5,
            "6" to mBinding.partySeat.mBinding.seat6,
            "7" to mBinding.partySeat.mBinding.seat7,
            "8" to mBinding.partySeat.mBinding.seat8,
            "9" to mBinding.partySeat.mBinding.seat9,
        )
    }

    /**
     * Same deferral as the IM events: the seats request is queued until the fragment is created.
     */
    private fun requestRoomSeats() {
        if (isCreated) {
            viewModel.getRoomSeats(mLiveInfo.roomId)
        } else {
            pendingActions.add { viewModel.getRoomSeats(mLiveInfo.roomId) }
        }
    }

    fun showGameListPopup() {
        val userId = mLiveInfo.userId.toString()
        // Passes GameUtils.gameList as it stands, which may be null or empty.
        GameListPopup.show(requireContext(), GameUtils.gameList, userId)
    }

    /**
     * With no cached list, it only starts a fetch; the popup opens from the
     * interactionEmojiLiveData observer once data arrives.
     */
    fun showInteractionEmojiPopup() {
        val emojis = interactionEmojis
        if (emojis == null) {
            viewModel.getInteractionEmojis()
        } else {
            PopupShowUtils.showPopup(
                InteractionEmojiPopup(
                    requireContext(),
                    emojis,
                    viewModel,
                    { mPartyImProxy.sendInteractionEmoji(it) },
                    { mGiftDialogProxy.showGiftDialog(seatList = mBinding.partySeat.getSeatData()) }
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the live state on each return to the foreground and clears the pause flag that
        // onSeatStateChanged checks.
        viewModel.refreshLiveState(mLiveInfo.liveId)
        paused = false
    }

    /**
     * Always returns true, so back is consumed even when no dialog is shown. The dialog appears
     * only when created and the activity is not finishing, and its callback passes the force flag
     * to closeLive.
     */
    override fun onBackPressed(): Boolean {
        if (isCreated) {
            val activity = activity
            if (activity != null && !activity.isFinishing) {
                LiveHangUpDialog.showDialog(requireContext(), null, mLiveInfo, null, true) {
                    closeLive(it)
                }
            }
        }
        return true
    }

    /**
     * Example: while paused the change is dropped, not queued. When not yet created, isUpMicSeat
     * is captured in a queued lambda; a true value leads to a seats reload.
     */
    override fun onSeatStateChanged(isLock: Boolean, isUpMicSeat: Boolean) {
        if (paused) return
        if (isCreated) {
            if (isUpMicSeat) {
                requestRoomSeats()
            }
        } else {
            pendingActions.add {
                if (isUpMicSeat) {
                    requestRoomSeats()
                }
            }
        }
    }

    /**
     * A non-null vo opens a one-to-one chat dialog; null opens the session list, reusing the
     * single lazy mSessionFragment instance.
     */
    fun showUserProfileDialog(vo: UserBasicVo?) {
        if (vo != null) {
            FragmentUtils.showDialog(
                childFragmentManager,
                MessageSingleDialogFragment(
                    vo.userId,
                    vo.avatar,
                    vo.avatarFrame,
                    vo.chatBubble,
                    false,
                    true,
                    false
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

    fun showPartyUserProfilePopup(
        userId: Long,
        fromSeat: Boolean = true,
        seatInfo: SeatBean? = null
    ) {
        // An explicit seatInfo wins. Otherwise, with fromSeat true (the default), the seat is
        // looked up by userId and may be null for a user who is not seated.
        val seat = seatInfo ?: if (fromSeat) mBinding.partySeat.getSeat(userId) else null
        UserProfilePopupUtils.show(
            requireContext(),
            this,
            viewModel,
            userId,
            mLiveInfo.liveId,
            seat,
            bannedMessageUsers,
            { showUserProfileDialog(it) },
            { mGiftDialogProxy.showGiftDialog(seatList = mBinding.partySeat.getSeatData()) },
            { },
            { requestRoomSeats() },
            { queryRoomUser() }
        )
    }

    private fun closeLive(isForce: Boolean) {
        if (requested) return
        // The request goes out before the flag is set, and later calls return early.
        viewModel.closeLive(mLiveInfo.liveId, isForce, mLiveInfo.roomId)
        requested = true
    }

    /**
     * Clears the list, then parses the administrator JSON as Long ids; when parsing yields a list,
     * it goes to both the seat grid and administrators.
     */
    private fun updateAdministrators(info: LiveRoomInfo) {
        administrators.clear()
        val administrator = info.administrator
        if (administrator != null) {
            val list = JsonUtils.fromJson<List<Long>>(administrator)
            if (list?.isNotEmpty() != null) {
                mBinding.partySeat.setAdministrators(list)
                administrators.addAll(list)
            }
        }
    }

    /**
     * A null field or JSON that fails to parse leaves the list empty.
     */
    private fun updateBanMessageUsers(info: LiveRoomInfo) {
        bannedMessageUsers.clear()
        val banMessageUser = info.banMessageUser
        if (banMessageUser != null) {
            val list = JsonUtils.fromJson<List<Long>>(banMessageUser)
            if (list != null) {
                bannedMessageUsers.addAll(list)
            }
        }
    }

    /**
     * Drops the query before checking the extension, so "x/bg.pag?v=2" goes the .pag route. The
     * still image stays visible until the download returns a non-empty path, then the animated
     * view replaces it. Other URLs stop that view and load through Glide with a placeholder.
     */
    private fun setBackground(it: String) {
        val url = it.substringBefore("?")
        if (url.endsWith(".pag")) {
            mBinding.bgImg.visibility = View.VISIBLE
            DownloadTaskRegistry.download(lifecycleScope, url) { path ->
                if (path.isNullOrEmpty()) return@download
                mBinding.bgPag.visibility = View.VISIBLE
                mBinding.bgPag.setPath(path)
                mBinding.bgPag.setRepeatCount(0)
                mBinding.bgPag.play()
                mBinding.bgImg.visibility = View.GONE
            }
        } else {
            mBinding.bgImg.visibility = View.VISIBLE
            mBinding.bgPag.visibility = View.GONE
            mBinding.bgPag.stop()
            Glide.with(requireContext())
                .load(ImageUrlUtils.getImageUrl(url))
                .placeholder(R.drawable.party_video_bg)
                .into(mBinding.bgImg)
        }
    }

    /**
     * Clears the edit view's room and releases seats, screenshots and the room before the view is
     * torn down.
     */
    override fun onDestroyView() {
        mPartyBinding.vEdit.liveInfo = null
        mBinding.partySeat.release()
        viewModel.stopScreenshot()
        viewModel.releaseRoom()
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread; each BackgroundEvent reloads the room's users.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackGroundEvent(event: BackgroundEvent) {
        queryRoomUser()
    }

    companion object

    /**
     * Also used by the seat observer and the profile popup callback to refresh who is in the room.
     */
    fun queryRoomUser() {
        viewModel.getRoomUser(mLiveInfo.userId, mLiveInfo.roomId)
    }

    override fun onPause() {
        super.onPause()
        // Set after super.onPause; onResume clears it.
        paused = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both registrations made in initView are undone in onDestroy, not onDestroyView, so
        // events after the view is gone still reach this fragment until it is destroyed; a
        // recreated view finds it registered and does not register again.
        EventBus.getDefault().unregister(this)
        AppUtils.unregisterAppStatusChangedListener(appStatusListener)
    }
}
