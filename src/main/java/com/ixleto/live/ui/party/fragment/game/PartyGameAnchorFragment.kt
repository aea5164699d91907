/*
 * Runs the host's side of a party room that has a game built in. It reads a LiveRoomInfo from the
 * arguments, wires the seats, gifts, chat, header and bottom bar, and hosts one game child
 * fragment chosen by gameProviderType. View-model LiveData streams and IM events (through
 * ImEventRegistry and PartyImProxy) drive the UI. Any work that arrives before the view is
 * prepared is queued in pendingActions so it can run later. Ending the live takes two steps:
 * stopLive asks the view model to stop, then liveStopData records the receipt, and the end screen
 * opens from onLiveEnded, or from onGameEnd if a game is still running.
 */
package com.ixleto.live.ui.party.fragment.game

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import callback.LiveStopListener
import callback.PartyInteractionListener
import com.blankj.utilcode.util.ToastUtils as BlankjToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.R
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.setMargin
import ui.setOnSingleClickListener
import com.ixleto.live.databinding.FragmentPartyGameAnchorBinding
import com.ixleto.live.utils.DialogUtils
import com.ixleto.live.dialog.LiveHangUpDialog
import com.ixleto.live.im.manager.ImEventRegistry
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.popup.GameListPopup
import com.ixleto.live.popup.userprofile.PartyUserProfilePopup
import com.ixleto.live.popup.party.InteractionEmojiPopup
import com.ixleto.live.resp.back_resp.GameLocationVo
import com.ixleto.live.resp.back_resp.GameVo
import com.ixleto.live.resp.back_resp.LiveStopReceiptResp
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp
import com.ixleto.live.ui.game.GameEventListener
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
import com.ixleto.live.utils.SeatPopupUtils
import com.ixleto.live.utils.fragment.FragmentUtils
import com.ixleto.live.utils.image.ImageUrlUtils
import com.ixleto.live.utils.route.RouteBuilder
import com.ixleto.live.utils.zego.LiveEngineManage
import com.ixleto.live.viewmodel.party.game.PartyGameAnchorFragmentModel
import ext.dp2px
import ext.setOnIntervalClickListener
import format.formatCount
import io.grpc.alts.internal.d0_2
import toast.ToastUtils
import listener.LiveEventListener
import listener.PartyAnchorListener
import seat.SeatBean
import com.ixleto.live.databinding.LayoutPartyAnchorBinding

/**
 * Implements the anchor, live, interaction and game listener interfaces so that the seat widgets,
 * the room and the game fragments can call back into this one screen.
 */
class PartyGameAnchorFragment :
    BasePartyFragment<PartyGameAnchorFragmentModel, FragmentPartyGameAnchorBinding>(),
    PartyAnchorListener, LiveEventListener, PartyInteractionListener, GameEventListener {

    /** The shared room layout (header, bottom bar, gift and banner widgets) inside this page. */
    val mPartyBinding: LayoutPartyAnchorBinding by lazy { LayoutPartyAnchorBinding.bind(mBinding.root) }

    /**
     * Resolved on first access, which happens early in setupViews. A missing "liveInfo" argument
     * throws here, so every later use can assume a non-null room.
     */
    val mLiveInfo: LiveRoomInfo by lazy {
        // Android 13 (TIRAMISU) and later use the typed getParcelable overload. Older releases
        // fall back to the deprecated untyped call.
        val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("liveInfo", LiveRoomInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<LiveRoomInfo>("liveInfo")
        }
        info ?: throw IllegalArgumentException("liveInfo is null")
    }

    /**
     * A single session dialog instance is reused each time showMessageDialog is called with no
     * user.
     */
    private val mSessionFragment by lazy { MessageSessionDialogFragment() }

    /**
     * This is lazy because imListener is declared further down. By the time the lambda first runs,
     * construction has finished and imListener is already set.
     */
    private val mPartyImProxy by lazy {
        PartyImProxy.create(mLiveInfo.liveId, mLiveInfo.userId, imListener, this)
    }

    /**
     * Holds user ids parsed from LiveRoomInfo.banMessageUser. PartyUserProfilePopup receives this
     * list object, and loadBanMessageUsers clears and refills it in place instead of replacing it.
     */
    val banMessageUsers = ArrayList<Long>()

    /**
     * Holds the administrator ids from LiveRoomInfo.administrator, filled by loadAdministrators.
     */
    val administrators = ArrayList<Long>()

    private val mGiftGivingAnimationProxy by lazy { GiftGivingAnimator(this, mViewModel) }

    private val mBigBrotherEntersTheArenaProxy by lazy { BigBrotherEntersArenaProxy(mPartyBinding.gifta, this) }

    private val mEntryScreenAnimationProxy by lazy {
        EntryScreenAnimationProxy(requireActivity(), mPartyBinding.entryFloatingScreen, mPartyBinding.entryScreen, viewLifecycleOwner)
    }

    private val mLivePublicProxy by lazy { LivePublicProxy(requireContext(), mViewModel) }

    /**
     * mGiftProxy and mGiftDialogProxy refer to each other through callbacks. Both are lazy and
     * each lambda reaches the other only when it is invoked, so neither initializer recurses into
     * the other.
     */
    private val mGiftProxy by lazy {
        GiftProxy(
            this,
            requireActivity(),
            mPartyBinding.llGift,
            mLiveInfo.nickname,
        ).apply {
            onGiftClick = {
                mGiftDialogProxy.showGiftDialog(seatList = mBinding.partySeat.getSeatData())
            }
        }
    }

    /**
     * The dialog gets the current seat list on every open, so gifts can target whoever is seated
     * at that moment. Sent gifts are fed back into mGiftProxy for display.
     */
    val mGiftDialogProxy by lazy {
        GiftDialogProxy(requireContext(), mViewModel, mLiveInfo, mPartyBinding.icRun, true).apply {
            onGiftSent = {
                mGiftProxy.addGift(it)
            }
        }
    }

    /**
     * Tracked locally alongside GameUtils.isGameShowing. onBackPressed requires both to be false
     * before offering to hang up.
     */
    var isGamePlaying: Boolean = false

    /**
     * Receives room IM callbacks for PartyImProxy, with this fragment passed in as its owner.
     */
    private val imListener = PartyImEventListener(this)

    var interactionEmojis: List<GameLocationVo>? = null

    /**
     * Makes stopLive idempotent: the view model's stopLive request is issued at most once per
     * fragment instance.
     */
    private var stopRequested = false
    /**
     * Set only by the liveStopData observer. onLiveEnded and onGameEnd read it to decide whether
     * the end screen may open.
     */
    var liveEnded = false
    var liveStopReceipt: LiveStopReceiptResp? = null
    var liveSubsidyIndicator: LiveSubsidyIndicatorResp? = null

    /**
     * Set between onPause and onResume. While it is true, onGameListChanged drops its
     * notifications.
     */
    private var paused: Boolean = false

    /**
     * The flags are read when the builder is bound at the bottom bar in setupViews. isSendGift is
     * computed once, on first access, from whatever GameUtils.gameList holds at that moment.
     */
    private val mBottomBuilder by lazy {
        PartyBottomBuilder().apply {
            isSendGift = !GameUtils.gameList.isNullOrEmpty()
            isVideo = true
            isSetting = true
            isGameInfo = true
            isEmoji = true

            gameClick = {
                showGameListPopup()
            }

            songSceneClick = {
                showInteractionEmojiPopup()
            }

            messageClick = {
                showMessageDialog(null)
            }

            editClick = {
                mPartyBinding.vEdit.showMessageBoard()
            }

            giftClick = {
                mPartyBinding.widgetGift.performClick()
            }

            // getNoHavaSeat yields a seat or null. With null, nothing opens.
            micClick = {
                mBinding.partySeat.getNoHavaSeat()?.let { showSitePop(it) }
            }

            exitClick = {
                onBackPressed()
            }
        }
    }

    /**
     * Only one of gamePlayFragment and baiShunGamePlayFragment is assigned, the one matching
     * gameProviderType 2 or 1. The other stays null.
     */
    var gamePlayFragment: GamePlayFragment? = null

    var baiShunGamePlayFragment: BaiShunGamePlayFragment? = null

    var liveStopListener: LiveStopListener? = null

    override fun onLiveStart() {
    }

    /**
     * The end screen opens here only if the stop receipt has already arrived and no game is
     * running. If a game is running, onGameEnd opens it once the game finishes. The route passes
     * the receipt as "data" with liveType 5.
     */
    override fun onLiveEnded() {
        if (liveEnded && !isGamePlaying) {
            liveStopReceipt?.let {
                val route = RouteBuilder.builder("/live/VoiceEndActivity")
                route.withObject("data", it)
                route.withInt(5, "liveType")
                route.context = requireActivity()
                route.navigate(null)
            }
            liveStopListener?.onLiveStop()
        }
    }

    override fun setImmersiveMode(isImmersiveOn: Boolean) {
        com.bumptech.glide.d_2.g = isImmersiveOn
    }

    /**
     * Asks the view model for fresh room data for this liveId.
     */
    override fun loadGameInfo() {
        mViewModel.requestLiveInfo(mLiveInfo.liveId)
    }

    /**
     * The order of the steps matters: observers and click handlers are attached first, then the
     * widgets get the room info, then the game child fragment is chosen. Only then do the
     * background, ban/admin lists, heartbeat and configs load, and an unsupported provider type
     * skips that last group.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentBar()
        immersionBar.titleBarMarginTop(mPartyBinding.vHeader)
        immersionBar.init()

        d0_2.v(mPartyBinding.bottom, null)

        // Registers for game-list callbacks on the shared GameUtils listener set. onDestroyView
        // removes it again.
        GameUtils.listeners.add(this)

        mViewModel.sysNoticeData.observe(this) {
            mBinding.vMessage.addSysNotify(it, "")
        }

        mPartyBinding.vEdit.setOnSendPartyMessageListener {
            mPartyImProxy.sendMessage(it)
        }

        mViewModel.heartbeatData.observe(this) { bean ->
            mPartyBinding.vHeader.onlineNumber = bean.onlineNumber
        }

        mPartyBinding.widgetGift.setOnSingleClickListener {
            mGiftDialogProxy.showGiftDialog(seatList = mBinding.partySeat.getSeatData())
        }

        mViewModel.giftData.observe(this) {
            mGiftProxy.addGift(it)
        }

        // Only records that the live stopped. Navigation waits for onLiveEnded or onGameEnd so a
        // running game is not cut off.
        mViewModel.liveStopData.observe(this) {
            liveEnded = true
            liveStopReceipt = it
        }

        mViewModel.subsidyData.observe(this) {
            liveSubsidyIndicator = it
        }

        mViewModel.toastData.observe(this) {
            ToastUtils.showShort(it)
        }

        mViewModel.followData.observe(this) {
            mPartyBinding.vHeader.setFollowed(it)
        }

        // A true value re-fetches room info. False is ignored.
        mViewModel.blockData.observe(this) {
            if (it) {
                mViewModel.refreshLiveInfo(mLiveInfo.liveId)
            }
        }

        mViewModel.enterRoomData.observe(this) {
            mBigBrotherEntersTheArenaProxy.start(it)
        }

        mViewModel.entryScreenData.observe(this) {
            mEntryScreenAnimationProxy.start(it)
        }

        // Stores the list on the shared GameUtils.gameList, which the game list popup and the
        // "roomGame" event lookup both read.
        mViewModel.gameListData.observe(this) {
            GameUtils.gameList = it
        }

        mViewModel.publicMessageData.observe(this) {
            mBinding.vMessage.addMessage(it)
        }

        mViewModel.giftAnimationData.observe(this) {
            mGiftGivingAnimationProxy.start(it)
        }

        // The callback requests the room's games, and requestRoomGames queues that request if the
        // view is not prepared yet.
        ActivityLifecycleHelper.register(this) {
            requestRoomGames()
        }
        ImEventRegistry.register(this) { key, ext ->
            onPartyEvent(key, ext)
        }

        // Completes the fetch that showInteractionEmojiPopup starts when no emojis are cached: the
        // list is cached, then the popup is opened again with data.
        mViewModel.interactionEmojiData.observe(this) {
            interactionEmojis = it
            showInteractionEmojiPopup()
        }

        mPartyBinding.widgetMagicLamp.onMagicLampClick = {
            mGiftDialogProxy.showGiftDialog(seatList = mBinding.partySeat.getSeatData())
        }

        val binding = mBinding
        binding.widgetFloat.setOnSingleClickListener {
            showMessageDialog(null)
        }
        binding.vHeader.setOnConsumeItemClickListener {
            showPartyUserProfilePopup(it, false, null)
        }
        binding.vHeader.setOnAvatarClientListener {
            showPartyUserProfilePopup(mLiveInfo.userId, true, null)
        }
        // Repeated taps within 500 ms are ignored. A tap on the page background hides the message
        // editor.
        binding.viewPage.setOnIntervalClickListener(500) {
            binding.vEdit.visibility = View.GONE
        }
        binding.vMessage.mBinding.baseMessage.setOnUserProfileClickListener {
            showPartyUserProfilePopup(it, false, null)
        }
        binding.vHeader.setOnOnlineClickListener {
            mLivePublicProxy.showOnlineList(mLiveInfo)
        }
        binding.vMessage.mBinding.baseMessage.setOnReportListener {
            showPartyUserProfilePopup(it, false, null)
        }
        binding.vMessage.setOnClick {
            mPartyBinding.vEdit.showMessageBoard()
        }
        binding.partySeat.setPartySeatListener {
            showSitePop(it)
        }
        binding.contributionView.setOnIntervalClickListener(500) {
            mLivePublicProxy.showContributionList(mLiveInfo)
        }
        binding.widgetRoomBanner.setMagicLampListener {
            mGiftDialogProxy.showGiftDialog(seatList = mBinding.partySeat.getSeatData())
        }

        // Maps seat keys "1" to "8" onto their seat views so gift animations can fly to the right
        // seat.
        mGiftGivingAnimationProxy.bindSeatViews(
            mPartyBinding.gifta,
            0,
            "1" to mBinding.partySeat.mBinding.seat1,
            "2" to mBinding.partySeat.mBinding.seat2,
            "3" to mBinding.partySeat.mBinding.seat3,
            "4" to mBinding.partySeat.mBinding.seat4,
            "5" to mBinding.partySeat.mBinding.seat5,
            "6" to mBinding.partySeat.mBinding.seat6,
            "7" to mBinding.partySeat.mBinding.seat7,
            "8" to mBinding.partySeat.mBinding.seat8,
        )

        mPartyBinding.vHeader.setLiveInfo(1, mLiveInfo, 1)
        mBinding.vMessage.setLiveInfo(1, mLiveInfo)
        mPartyBinding.vEdit.liveInfo = mLiveInfo
        // A null showGainCoins displays "0". Otherwise formatCount renders the value.
        val showGainCoins = mLiveInfo.showGainCoins
        mPartyBinding.contributionView.binding.beansTv.text =
            if (showGainCoins != null) formatCount(showGainCoins) else "0"

        mPartyBinding.bottom.bind(mBottomBuilder, mViewModel)

        // The room owner's userId is passed as the anchor for the seat grid.
        mBinding.partySeat.initSeat(mLiveInfo, mLiveInfo.userId)

        mPartyBinding.widgetRoomBanner.init(lifecycle, mViewModel, mLiveInfo.liveId, mLiveInfo.userId)

        // Creates the IM proxy so it starts receiving room messages
        mPartyImProxy
        // Type 1 hosts BaiShunGamePlayFragment and type 2 hosts GamePlayFragment in
        // R.id.fragment_game. After recreation, the child manager may already hold one: a matching
        // one is reused and any other type is removed, so only one game fragment sits in the
        // container.
        when (mLiveInfo.gameProviderType) {
            1 -> {
                val fragmentManager = childFragmentManager
                val oldFragment = fragmentManager.findFragmentById(R.id.fragment_game)
                var fragment: Fragment? = null
                if (oldFragment != null) {
                    if (oldFragment is BaiShunGamePlayFragment) {
                        fragment = oldFragment
                    } else {
                        DialogUtils.removeFragment(fragmentManager, oldFragment)
                    }
                }
                if (fragment == null) {
                    fragment = BaiShunGamePlayFragment()
                    fragment.arguments = bundleOf("isAnchorid" to true, "liveInfo" to mLiveInfo)
                    // The fragment is committed asynchronously. The reference is kept and its
                    // listener set right away, without waiting for the transaction to run.
                    fragmentManager.beginTransaction().add(R.id.fragment_game, fragment).commit()
                }
                // Here fragment is either the reused BaiShunGamePlayFragment or the one just
                // created.
                val newFragment = fragment as BaiShunGamePlayFragment
                newFragment.gameListener = this
                baiShunGamePlayFragment = newFragment
            }

            2 -> {
                val fragmentManager = childFragmentManager
                val oldFragment = fragmentManager.findFragmentById(R.id.fragment_game)
                var fragment: Fragment? = null
                if (oldFragment != null) {
                    if (oldFragment is GamePlayFragment) {
                        fragment = oldFragment
                    } else {
                        DialogUtils.removeFragment(fragmentManager, oldFragment)
                    }
                }
                if (fragment == null) {
                    fragment = GamePlayFragment()
                    fragment.arguments = bundleOf("isAnchorid" to true, "liveInfo" to mLiveInfo)
                    fragmentManager.beginTransaction().add(R.id.fragment_game, fragment).commit()
                }
                val newFragment = fragment as GamePlayFragment
                newFragment.gameListener = this
                gamePlayFragment = newFragment
            }
        }
        // A second pass on the same type. Type 2 hooks the game fragment up to the engine's
        // game-event helper, and type 1 needs nothing extra.
        when (mLiveInfo.gameProviderType) {
            1 -> {
            }

            2 -> {
                gamePlayFragment?.let {
                    LiveEngineManage.gameEventHandlerHelper.observe(this, it)
                }
            }

            else -> {
                // Any other provider type ends the live at once and returns. The background,
                // ban/admin lists, heartbeat, configs and marquee are then never set up.
                liveStopListener?.onLiveStop()
                return
            }
        }
        Glide.with(this)
            .load(ImageUrlUtils.getFullUrl(mLiveInfo.background))
            .placeholder(R.drawable.party_bg)
            .centerCrop()
            .into(mBinding.gameBg)

        // Both lists are rebuilt from the JSON strings carried in the room info.
        loadBanMessageUsers(mLiveInfo)
        loadAdministrators(mLiveInfo)

        mViewModel.startHeartbeat()
        mViewModel.loadGiftConfig()
        mViewModel.loadRoomConfig()

        mPartyBinding.actMarquee.init(mLiveInfo.userId, mViewModel)
    }

    /**
     * The level passed in is forwarded to resize the message area.
     */
    override fun replayStatValue(level: Int) {
        mBinding.vMessage.setMessageHeight(level)
    }

    /**
     * While a game runs, the floating gift button is hidden and the gift banner list is lifted 100
     * dp so it clears the game. isGamePlaying makes onLiveEnded and onBackPressed wait.
     */
    override fun onGameStart() {
        party.PartyFlags.isPlayingGame = true
        mPartyBinding.llGift.setMargin(0, 0, 0, dp2px(100))
        mPartyBinding.widgetGift.visibility = View.GONE
        isGamePlaying = true
    }

    /**
     * Restores the 12 dp gift list margin. If the live stopped while the game was running, this is
     * where the end screen opens and the stop listener fires.
     */
    override fun onGameEnd() {
        party.PartyFlags.isPlayingGame = false
        mPartyBinding.widgetGift.visibility = View.VISIBLE
        mPartyBinding.llGift.setMargin(0, 0, 0, dp2px(12))
        isGamePlaying = false

        if (liveEnded) {
            liveStopReceipt?.let {
                val route = RouteBuilder.builder("/live/VoiceEndActivity")
                route.withObject("data", it)
                route.withInt(5, "liveType")
                route.context = requireActivity()
                route.navigate(null)
            }
            liveStopListener?.onLiveStop()
        }
    }

    override fun showUserProfile(userId: Long) {
        showPartyUserProfilePopup(userId, false, null)
    }

    /**
     * Notifications that arrive while paused are dropped, not queued. Before the view is prepared,
     * a refresh is queued in pendingActions so it runs once the view exists.
     */
    override fun onGameListChanged(isChanged: Boolean, needRefresh: Boolean) {
        if (paused) {
            return
        }
        if (isPrepared) {
            if (needRefresh) {
                requestRoomGames()
            }
        } else {
            pendingActions.add {
                if (needRefresh) {
                    requestRoomGames()
                }
            }
        }
    }

    /**
     * Always returns true, so back is never passed on. The hang-up dialog opens only when neither
     * GameUtils nor this fragment reports a game in progress. Otherwise only the exit tip is
     * shown.
     */
    override fun onBackPressed(): Boolean {
        // Nothing happens unless the view is created and the activity is still alive and not
        // finishing. Even then the method returns true.
        if (isCreated()) {
            val activity = activity
            if (activity != null && !activity.isFinishing) {
                if (!GameUtils.isGameShowing && !isGamePlaying) {
                    LiveHangUpDialog.showDialog(requireContext(), null, mLiveInfo, null, true) {
                        stopLive(true)
                    }
                    return true
                }
                // Reached only while a game is showing or playing. The user gets a hint and the
                // room stays open.
                ToastUtils.show(com.ixleto.live.translation.R.string.exit_party_paly_game_tips)
            }
        }
        return true
    }

    /**
     * Runs before super so the bindings are still valid. It also unloads the game engine and
     * unregisters from GameUtils, matching the add in setupViews.
     */
    override fun onDestroyView() {
        // The bindings are still valid here, which is why the editor, seats, game engine,
        // GameUtils listener and heartbeat are torn down before super.
        mPartyBinding.vEdit.liveInfo = null
        mBinding.partySeat.release()
        LiveEngineManage.getGameEngineHandler()?.unloadGame()
        GameUtils.listeners.remove(this)
        mViewModel.stopHeartbeat()
        mViewModel.release()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    /**
     * Room info is refreshed on every resume, so bans or config changes made while away show up.
     * The pause flag is cleared afterwards.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.refreshLiveInfo(mLiveInfo.liveId)
        paused = false
    }

    /**
     * force is passed straight to the view model together with the live and room ids. Calls after
     * the first one return without doing anything.
     */
    fun stopLive(force: Boolean) {
        if (stopRequested) {
            return
        }
        mViewModel.stopLive(mLiveInfo.liveId, force, mLiveInfo.roomId)
        stopRequested = true
    }

    /**
     * A given user opens a one-to-one chat dialog with that user's avatar, frame and bubble. Null
     * opens the shared session list instead.
     */
    fun showMessageDialog(userBasicVo: UserBasicVo?) {
        if (userBasicVo != null) {
            FragmentUtils.showDialog(
                childFragmentManager,
                MessageSingleDialogFragment(
                    userBasicVo.userId,
                    userBasicVo.avatar,
                    userBasicVo.avatarFrame,
                    userBasicVo.chatBubble,
                    false,
                    true,
                    false,
                ),
                MessageSessionFragment.FRAGMENT_TAG,
                null,
            )
        } else {
            mSessionFragment.show(childFragmentManager, MessageSessionDialogFragment.FRAGMENT_TAG)
        }
    }

    /**
     * Dispatches room IM events by key. Unknown keys do nothing. Before the view is prepared, the
     * whole event is queued and dispatched again later with the same key and ext.
     */
    private fun onPartyEvent(key: String, ext: Map<String, String>) {
        if (isPrepared) {
            when (key) {
                "roomGame" -> {
                    // A missing or non-numeric gameId falls back to the game list popup. So does
                    // an id that matches no GameVo in GameUtils.gameList.
                    val gameId = ext["gameId"]?.toLongOrNull()
                    if (gameId == null) {
                        showGameListPopup()
                        return
                    }
                    // Entries that are not GameVo are skipped, and the first one whose gameID
                    // equals the parsed id is used.
                    val gameVo = GameUtils.gameList
                        ?.asSequence()
                        ?.mapNotNull { it as? GameVo }
                        ?.firstOrNull { it.gameID == gameId }
                    if (gameVo != null) {
                        val anchorId = mLiveInfo.userId.toString()
                        GameUtils.showGameFragment(requireContext(), gameVo, anchorId)
                        return
                    }
                    showGameListPopup()
                }

                "gift" -> {
                    // A missing or non-numeric giftType becomes null, and the gift dialog opens
                    // with its default selection.
                    val giftType = ext["giftType"]?.toIntOrNull()
                    mGiftDialogProxy.showGiftDialog(
                        seatList = mBinding.partySeat.getSeatData(),
                        giftType = giftType,
                    )
                }

                "upMic" -> {
                    mBinding.partySeat.getNoHavaSeat()?.let { showSitePop(it) }
                }

                "partyGameUp" -> {
                    // Both references are called, but only the one created for this provider type
                    // is non-null.
                    gamePlayFragment?.onGameUp(true)
                    baiShunGamePlayFragment?.onGameUp(true)
                }
            }
        } else {
            // Replayed once the view is ready
            pendingActions.add {
                onPartyEvent(key, ext)
            }
        }
    }

    /**
     * Asks for the games of this roomId now, or queues the same request until the view is
     * prepared.
     */
    private fun requestRoomGames() {
        if (isPrepared) {
            mViewModel.getRoomGame(mLiveInfo.roomId)
        } else {
            pendingActions.add {
                mViewModel.getRoomGame(mLiveInfo.roomId)
            }
        }
    }

    /**
     * The popup gets the current GameUtils.gameList, even when it is null or still empty.
     */
    fun showGameListPopup() {
        val anchorId = mLiveInfo.userId.toString()
        GameListPopup.show(requireContext(), GameUtils.gameList, anchorId)
    }

    /**
     * Works in two steps: with no cached emojis it only starts a fetch, and the
     * interactionEmojiData observer reopens this method once data arrives. The popup's retry
     * callback fetches again by the same route.
     */
    fun showInteractionEmojiPopup() {
        val emojis = interactionEmojis
        if (emojis == null) {
            mViewModel.getInteractionEmojis()
        } else {
            val popup = InteractionEmojiPopup(
                requireContext(),
                emojis,
                mViewModel,
                { mPartyImProxy.sendEmoji(it) },
                { mViewModel.getInteractionEmojis() },
            )
            PopupShowUtils.show(popup)
        }
    }

    /**
     * isLocked is compared with != true, so a null value counts as unlocked. Locked seats open
     * nothing.
     */
    fun showSitePop(seat: SeatBean) {
        if (seat.isLocked != true) {
            SeatPopupUtils.show(requireContext()) {
                mPartyImProxy.upSeat(seat)
            }
        }
    }

    /**
     * An explicit seatInfo wins. Otherwise the seat is looked up by userId only when isFindSeat is
     * true. The header avatar passes (ownerId, true, null), which finds the owner's seat, while
     * chat clicks pass false and get no seat.
     */
    fun showPartyUserProfilePopup(userId: Long, isFindSeat: Boolean, seatInfo: SeatBean?) {
        val seat = seatInfo ?: if (isFindSeat) mBinding.partySeat.getSeatByUserId(userId) else null
        val context = requireContext()
        PartyUserProfilePopup.show(
            context,
            this,
            mViewModel,
            userId,
            mLiveInfo.liveId,
            seat,
            banMessageUsers,
            { showMessageDialog(it) },
            { mGiftDialogProxy.showGiftDialog(seatList = mBinding.partySeat.getSeatData()) },
            { },
            { loadBanMessageUsers(it) },
            { loadAdministrators(it) },
        )
    }

    /**
     * The list is cleared first, so a null administrator field leaves it empty. The string is
     * parsed as a JSON array of longs, and the parsed ids are handed to the seat grid as well as
     * stored here.
     */
    fun loadAdministrators(info: LiveRoomInfo) {
        administrators.clear()

        val raw = info.administrator ?: return
        val items = JsonUtils.fromJson<List<Long>>(raw)

        items?.isNotEmpty()?.let {
            mBinding.partySeat.setAdministrators(mLiveInfo.userId, items)
            administrators.addAll(items)
        }
    }

    /**
     * The list is cleared first, so a null field or a JSON string that fails to parse leaves no
     * banned users.
     */
    fun loadBanMessageUsers(info: LiveRoomInfo) {
        banMessageUsers.clear()

        val raw = info.banMessageUser ?: return
        val items = JsonUtils.fromJson<List<Long>>(raw) ?: return

        banMessageUsers.addAll(items)
    }

    companion object
}
