/*
 * Runs the screen for a party mini-game room: it shows the room's seats, price, start time and
 * status, and drives loading of the game engine along with the fragment lifecycle. loadGame stores
 * the LiveRoomInfo and binds the layout once through bindGameInfo. It then starts the engine if
 * needed and preloads the game through goToLoadGame; the engine callbacks move localState along
 * its codes and report each step to the server through sendGameEvent. Later room changes arrive
 * through onGameInfoChanged, which rebinds seats, restarts the countdown and applies the new
 * status. State shared across these paths is localState, localGameStatus, meInSeat and
 * playerStarted, and calls made before the view exists are queued in pendingActions.
 */
package com.ixleto.live.ui.party.fragment.game

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import ui.onClick
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.R
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.startCountdown
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.databinding.FragmentPartyGamePlayBinding
import com.ixleto.live.im.manager.ImAccountNoticeManager
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.popup.GameTipsPopup
import com.ixleto.live.popup.PriceModificationPromptPopup
import com.ixleto.live.popup.PublicTipsPopup
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.resp.bean.ZegoGameEventBean
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.party.fragment.base.BasePartyGameFragment
import com.ixleto.live.ui.party.widget.seat.SeatBeanUtil
import com.ixleto.live.utils.TrackingUtils
import com.ixleto.live.utils.image.ImageUtils
import com.ixleto.live.utils.zego.LiveEngineManage
import com.ixleto.live.viewmodel.party.game.PartyGamePlayModel

import xds.discovery.NumberFormatter

import im.zego.minigameengine.ZegoGameLoadState
import im.zego.minigameengine.ZegoGamePlayerState
import im.zego.minigameengine.ZegoGameState

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import toast.ToastUtils
import account.AccountSession
import com.lxj.xpopup.core.PopupInfo

/**
 * Overrides the base fragment's engine callbacks (load state, game state, player state, result,
 * error, unload) and sends each one to the server as a typed event: 0 load, 1 game state, 2
 * player, 3 error, 4 result.
 */
class GamePlayFragment : BasePartyGameFragment<PartyGamePlayModel, FragmentPartyGamePlayBinding>() {

    companion object {
        const val ZERO = 0
    }

    /**
     * 是否是主播
     */
    private val isAnchorLazy = lazy { arguments?.getBoolean("isAnchorid") ?: false }
    /**
     * Built on first use with the settlement title and tips, and shown when the engine reports
     * game over.
     */
    private val gameBalancePopup by lazy {
        //创建弹窗实例
        val w = GameTipsPopup(
            requireContext(),
            StringUtils.getString(string.game_settlement),
            StringUtils.getString(string.game_settlement_tips)
        )
        w
    }
    /**
     * Shown while the room status is 2 to a seated user whose own player has not started yet.
     */
    private val startGamePopup by lazy {
        //创建弹窗实例
        val w = GameTipsPopup(
            requireContext(),
            StringUtils.getString(string.game_start_settlement),
            StringUtils.getString(string.game_start_settlement_tips)
        )
        w
    }
    /**
     * Set from gameStartTime minus server time in whole seconds, then lowered by one on each
     * countdown tick.
     */
    private var countdownSeconds: Long = 0 // 剩余秒数
    var timerJob: Job? = null
    /**
     * Delayed request for the game result after game over; status 3 cancels it and asks for the
     * result at once.
     */
    var resultTimerJob: Job? = null
    /**
     * Makes bindGameInfo run its one-time layout binding only once per fragment.
     */
    var layoutInitialized = false
    var liveInfo: LiveRoomInfo? = null
    var partyGameResp: PartyGameResp? = null
    var soundOn = false
    var queueController: GameQueueController? = null
    /**
     * Recomputed by bindSeat from the seat view's user ids each time a seat is bound.
     */
    private var meInSeat = false
    /**
     * True from the engine's StartPlay for the seated local user until StopPlay, or until the room
     * status leaves 2.
     */
    var playerStarted = false
    @JvmField
    var loadStartTime: Long = 0
    /**
     * When true, the first status 0 applied after loading sits the user down automatically, then
     * the flag is cleared so this happens once.
     */
    var isMatchCome: Boolean? = null
    private var soundStatus: Boolean? = null
    /**
     * Set by reloadGame and consumed in onUnloaded, which then loads the game again.
     */
    private var reloadPending = false
    var retryCount = 0

    // 当前显示的弹窗
    private var currentPopup: BasePopupView? = null
    var countdownJob: Job? = null
    /**
     * Last room status received, with -1 meaning none; it is stored even before loading finishes
     * so the loaded callback can replay it.
     */
    private var localGameStatus = -1

    // 1000000 未加载, 1000001 加载中, 1000002 已加载, 1000003 游戏中, 1000004 结束, 1000005 空闲
    private var localState = 1000000
    /**
     * A single listener shared by every preload; goToLoadGame sets its roomInfo first, and
     * onDestroyView removes it from the engine handler.
     */
    private val preGameListener = PreGameLoadListener(this)
    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument counts as false for isMatchCome, and soundStatus falls back to the
        // current soundOn.
        isMatchCome = arguments?.getBoolean("isMatchCome") ?: false
        soundStatus = arguments?.getBoolean("soundStatus") ?: soundOn
        // The coin labels refresh on account changes only after the view is created, because
        // mBinding is not usable before that.
        ImAccountNoticeManager.observeAccountChange(this) {
            if (!isCreated()) return@observeAccountChange
            mBinding.userAsset.text = NumberFormatter.format(AccountSession.user.account?.userCoins)
        }
        ImAccountNoticeManager.observeGameAccountChange(this) {
            if (!isCreated()) return@observeGameAccountChange
            mBinding.gameCoin.text = NumberFormatter.format(AccountSession.user.account?.userGameCoins)
        }
        viewModel.siteCount.observe(this) { }
        // Each non-null result is handed to a handler object built with this fragment; price
        // results reach their handler only for the anchor.
        viewModel.partyGameStartResult.observe(this) { it?.let(StartGameObserver(this)) }
        viewModel.onePartyGameResult.observe(this) { it?.let(GamePlayFragmentInitObserve5_1(this)) }
        viewModel.partyGamePriceResult.observe(this) { if (isAnchor()) GamePlayFragmentInitObserve6_1(it) }
        viewModel.partyGameResultData.observe(this) { it?.let(GamePlayFragmentInitObserve7_1(this)) }
        // Tapping a seat in the seat view tries to sit the user down, the same as the join button.
        mBinding.playSeatView.setOnGameSeatViewListener { _, _ -> siteUpDown(true) }

        mBinding.startGame.onClick(500) {
            startGameIfReady()
        }

        mBinding.editBtn.onClick(500, ModifyPriceClickListener(this))

        mBinding.addDms.onClick(500, RechargeClickListener(this))

        mBinding.exchangeYxb.onClick(500, ExchangeGameClickListener(this))

        mBinding.exitGame.onClick(500) {
            siteUpDown(false)
        }

        mBinding.btnWen.onClick(500, GameRuleClickListener(this))

        //声音
        mBinding.btnVoice.onClick(500) {
            // Flipping soundOn changes both the button icon and the engine's mute through
            // updateVoiceMute.
            soundOn = !soundOn
            updateVoiceMute()
        }

        mBinding.joinBtn.onClick(500) {
            siteUpDown(true)
        }

        //邀请
        mBinding.inviteRl.onClick(500, InviteFriendsClickListener(this))

        mBinding.editBtn.isVisible = isAnchor()
        // In right-to-left layouts the price text is aligned to the end and mirrored backgrounds
        // are used.
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            val params = mBinding.goinTv.layoutParams as LinearLayout.LayoutParams
            params.gravity = Gravity.CENTER_VERTICAL or Gravity.END
            mBinding.goinTv.layoutParams = params
            mBinding.jlTv.setBackgroundResource(R.drawable.rr_r8_e6d1ff)
            mBinding.jlLl.setBackgroundResource(R.drawable.ll_r8_back_000000_30)
        }
        // The anchor always sees the start button; bindSeat hides it only for users who are
        // neither seated nor the anchor.
        if (isAnchor()) {
            mBinding.startGame.isVisible = true
        }
        // From Android 13 the typed getParcelable is used, and older versions use the untyped
        // call.
        liveInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("liveInfo", LiveRoomInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("liveInfo")
        }
        // soundStatus is never null here, since it was just set from the argument or from soundOn,
        // so the initial sound setting is always applied.
        soundStatus?.let {
            soundOn = it
            updateVoiceMute()
        }
    }

    override fun onDestroyView() {
        // Pending countdown and result jobs are stopped and the preload listener is detached, so
        // neither touches the binding after the view is gone.
        cancelCountdown()
        resultTimerJob?.cancel()
        timerJob?.cancel()
        LiveEngineManage.getGameEngineHandler()?.removePreGameListener(preGameListener)
        super.onDestroyView()
    }

    override fun onGameError(errorCode: Int, errorMessage: String?) {
        // The message is added only when present, so a null message sends just the error code.
        val map = buildMap {
            put("errorCode", errorCode.toString())
            errorMessage?.let { put("errorMessage", it) }
        }
        sendGameEvent(3, map)
        LogExt.d(
            "GamePlayFragment",
            "onGameError: ${liveInfo?.liveId}, errorCode = $errorCode, errorMessage = $errorMessage"
        )
    }

    override fun onGameLoadStateUpdate(gameLoadState: ZegoGameLoadState?) {
        // Callbacks that arrive before the view exists are queued and replayed later with the same
        // state.
        if (isCreated) {
            when (gameLoadState) {
                ZegoGameLoadState.ZegoGameLoading -> {
                    localState = 1000001
                    // Loading start is reported as event 0 with "0", and completion as event 0
                    // with "1".
                    sendGameEvent(0, "0")
                }

                ZegoGameLoadState.ZegoGameLoaded -> {
                    updateVoiceMute()
                    // Turns off two named in-game components through the engine with empty result
                    // callbacks.
                    LiveEngineManage.getGameEngineHandler()?.engine
                        ?.setGameComponent("game_page_top_coin", false) { _, _ -> }
                    LiveEngineManage.getGameEngineHandler()?.engine
                        ?.setGameComponent("table_ante", false) { _, _ -> }
                    localState = 1000002
                    // Applies the room status held back during loading, or 0 if none arrived.
                    updateGameStatus(if (localGameStatus == -1) 0 else localGameStatus)
                    // Example: loadStartTime 10,000 and now 12,500 give a duration of 2,500 ms,
                    // tracked as the string "2500".
                    val duration = System.currentTimeMillis() - loadStartTime
                    TrackingUtils.trackFragment(
                        this,
                        "party_game_load_duration",
                        "click",
                        TrackingUtils.addUserParams(mutableMapOf<String, Any>("time" to duration.toString()))
                    )
                    Firebase.analytics.logEvent(
                        "zegoGameLoadDuration",
                        bundleOf("time" to duration.toString())
                    )
                    sendGameEvent(0, "1")
                }

                else -> {}
            }
            LogExt.d("GamePlayFragment", "onGameLoadStateUpdate: ${liveInfo?.liveId}, gameLoadState = $gameLoadState")
        } else pendingActions.add { onGameLoadStateUpdate(gameLoadState) }
    }

    override fun onGameResult(result: String?) {
        // A null result sends nothing; otherwise the raw string goes out as event 4.
        if (result != null) {
            sendGameEvent(4, result)
        }
    }

    override fun onGameStateUpdate(gameState: ZegoGameState?, reason: Int) {
        when (gameState) {
            ZegoGameState.ZegoGamePlaying -> {
                // Repeated Playing callbacks are ignored so that mute and view changes happen once
                // per game.
                if (localState != 1000003) {
                    localState = 1000003
                    updateVoiceMute()
                    // Users who are not seated switch to the game view here, while seated users
                    // switch on their own StartPlay.
                    if (!meInSeat) {
                        showGameView()
                    }
                }
            }

            ZegoGameState.ZegoGameOver -> {
                if (localState != 1000004) {
                    resultTimerJob?.cancel()
                    // Any earlier delayed request is cancelled first, so only one result fetch is
                    // waiting, 5 seconds after game over.
                    resultTimerJob = lifecycleScope.launch {
                        delay(5_000)
                        liveInfo?.let { viewModel.partyGameResult(it.liveId) }
                    }
                    localState = 1000004
                    updateVoiceMute()
                    // Returns to the start layout and keeps the game frame's space by using
                    // INVISIBLE rather than GONE.
                    mBinding.startCl.visibility = View.VISIBLE
                    mBinding.gameFl.visibility = View.INVISIBLE
                    //显示结算
                    val popup = gameBalancePopup
                    dismissPopup()
                    // A new PopupInfo is set before each show so that view mode and
                    // destroy-on-dismiss apply to this showing.
                    popup.popupInfo = PopupInfo().apply {
                        isViewMode = true
                        isDestroyOnDismiss = true
                    }
                    popup.show()
                    currentPopup = popup
                }
            }

            ZegoGameState.ZegoGameIdle -> {
                localState = 1000005
            }

            else -> {}
        }
        // The game state is sent as its enum ordinal; a null state sends only the reason code.
        val map = buildMap {
            put("reasonCode", reason.toString())
            gameState?.let { put("gameState", it.ordinal.toString()) }
        }
        sendGameEvent(1, map)
        LogExt.d(
            "GamePlayFragment",
            "onGameStateUpdate: liveId: ${liveInfo?.liveId}, gameState = $gameState, reason = $reason"
        )
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, which loads the game again from the stored liveInfo.
        LiveEngineManage.getGameEngineHandler()?.unloadGame(true)
    }

    override fun onPlayerStateUpdate(playerState: ZegoGamePlayerState?) {
        when (playerState) {
            ZegoGamePlayerState.ZegoGamePlayerStartPlay -> {
                // Only player changes for the seated local user count; spectators' callbacks are
                // only logged.
                if (meInSeat) {
                    playerStarted = true
                    updateVoiceMute()
                    showGameView()
                    queueController?.onStartGame()
                    sendGameEvent(2, "0")
                }
            }

            ZegoGamePlayerState.ZegoGamePlayerStopPlay -> {
                if (meInSeat) {
                    playerStarted = false
                    queueController?.onStopGame()
                    sendGameEvent(2, "1")
                }
            }

            else -> {}
        }
        LogExt.d(
            "GamePlayFragment",
            "onPlayerStateUpdate: liveId = ${liveInfo?.liveId}, playerState = $playerState, meInSeat = $meInSeat"
        )
    }

    override fun onResume() {
        super.onResume()
        liveInfo?.also {
            loadGame(it)
        }
    }

    override fun onUnloaded(gameId: String?) {
        // Any unload puts the state back to not loaded, which holds later room statuses back until
        // the next load finishes.
        localState = 1000000
        // The reload flag is cleared only when liveInfo exists; if liveInfo is null it stays set
        // for the next unload.
        if (reloadPending) {
            val currentFragment = liveInfo
            if (currentFragment != null) {
                reloadPending = false
                // The engine is started first when it is not initialized, and loading continues in
                // its callback.
                if (LiveEngineManage.getGameEngineHandler()?.engine?.isInit == true) {
                    goToLoadGame(currentFragment)
                } else {
                    LiveEngineManage.getGameEngineHandler()?.initEngIne { _, _ ->
                        goToLoadGame(currentFragment)
                    }
                }
            }
        }

        LogExt.d("GamePlayFragment", "onUnloaded: liveId = ${liveInfo?.liveId}, gameId = $gameId")
    }

    /**
     * Setting localGameStatus to -1 makes the next finished load apply status 0 instead of an old
     * status.
     */
    fun resetGameState() {
        if (!isCreated()) return
        if (isDestroyed) return
        // 清除现有状态
        dismissPopup()
        localGameStatus = -1
        // 重置界面
        mBinding.startCl.visibility = View.VISIBLE
        mBinding.gameFl.visibility = View.INVISIBLE
    }

    fun isAnchor(): Boolean = isAnchorLazy.value

    /**
     * Checks seat indices 0 to 6 whatever the room's seat count is, parses each non-empty seat
     * JSON and compares its userId with the current user.
     */
    fun isUserInSeat(): Boolean {
        val info = liveInfo ?: return false
        for (index in 0 until 7) {
            val userJson = SeatBeanUtil.getGameSite(index, info)
            if (!userJson.isNullOrEmpty()) {
                val userInfo = JsonUtils.moshi.adapter(UserBasicVo::class.java).fromJson(userJson)
                if (userInfo != null && userInfo.userId == AccountSession.getUserId()) {
                    return true
                }
            }
        }
        return false
    }

    fun startCountdown() {
        val info = liveInfo
        // A countdown runs only when a start time is set and the number of seated users equals
        // gameSite; otherwise any running countdown is cancelled.
        if (info?.gameStartTime != null && info.gameSite == mBinding.playSeatView.getUsers().size) {
            cancelCountdown()
            val gameStartTime = liveInfo?.gameStartTime ?: return
            // Example: a start time 12,400 ms past server time gives 12 seconds; integer division
            // turns 900 ms into 0, which starts the game at once.
            countdownSeconds = (gameStartTime - CacheUtil.getCurrentServerTime()) / 1000
            if (countdownSeconds <= 0L) {
                startGameIfReady()
                return
            }
            // The total in milliseconds and a one-second step are passed; each tick lowers
            // countdownSeconds and the final action tries to start the game.
            countdownJob = lifecycleScope.startCountdown(
                countdownSeconds * 1000,
                1000L,
                onTick = { _, _ -> countdownSeconds-- },
                action = { startGameIfReady() }
            )
            return
        }
        cancelCountdown()
    }

    fun bindGameInfo(info: LiveRoomInfo) {
        // Binds the logo, background, seats, price and status once; later changes come through
        // onGameInfoChanged.
        if (!layoutInitialized) {
            layoutInitialized = true
            mBinding.root.viewTreeObserver.addOnGlobalLayoutListener(
                GamePlayLayoutListener(mBinding, this)
            )
            mBinding.gameCoin.text = NumberFormatter.format(AccountSession.user.account?.userGameCoins)
            mBinding.userAsset.text = NumberFormatter.format(AccountSession.user.account?.userCoins)
            Glide.with(this).load(ImageUtils.getImageUrl(info.gameLogo)).centerCrop().into(mBinding.logo)
            Glide.with(this).load(ImageUtils.getImageUrl(info.gameBackground)).centerInside().into(mBinding.zhuoBg)

            // The seat view gets gameSite seats, and each index is bound from the room info; with
            // no gameSite no seats are bound.
            info.gameSite?.toInt()?.let { count ->
                mBinding.playSeatView.setSeatCount(count)
                for (i in 0 until count) {
                    bindSeat(i, info)
                }
            }
            updateAssetView(info)
            updateGameStatus(info.gameStatus ?: 0)
            // Fetches this game's details by gameType; the result goes to the onePartyGameResult
            // observer.
            info.gameType?.toInt()?.let {
                viewModel.getOnePartyGame(it)
            }
        }
    }

    /**
     * Strings are sent unchanged and anything else is turned into JSON by Moshi, so a map with
     * reasonCode "0" becomes {"reasonCode":"0"}; nothing is sent without liveInfo.
     */
    fun sendGameEvent(typeId: Int, data: Any) {
        val info = liveInfo ?: return
        val json: String = data as? String
            ?: JsonUtils.moshi.adapter(Any::class.java).toJson(data)
        viewModel.zegoGameEvent(
            ZegoGameEventBean(info.liveId, 0, typeId, json)
        )
    }

    fun showGameView() {
        // Any open popup is closed before the start layout is hidden and the game frame is shown.
        dismissPopup()
        mBinding.startCl.visibility = View.GONE
        mBinding.gameFl.visibility = View.VISIBLE
    }

    fun updateJoinExitButton() = with(mBinding) {
        if (meInSeat) {
            exitGame.visibility = View.VISIBLE
            joinBtn.visibility = View.GONE
        } else {
            exitGame.visibility = View.GONE
            joinBtn.visibility = View.VISIBLE
        }
    }

    fun showPriceModificationPromptPopup(message: String) {
        PriceModificationPromptPopup.show(
            requireContext(),
            message
        ) { }
    }

    fun updateStartButton() = with(mBinding) {
        // The start button stays grey until the room has a gameStartTime.
        val background = if (liveInfo?.gameStartTime == null) R.drawable.party_go_gray
        else R.drawable.party_go_bg1
        startGame.setBackgroundResource(background)
    }

    fun siteUpDown(start: Boolean) {
        val info = liveInfo ?: return
        if (start) {
            // Sitting down is refused with a toast while the game is playing; leaving is offered
            // only when seated, and only after confirmation.
            if (localState != 1000003) {
                viewModel.liveGameSiteUp(info.userId)
            } else ToastUtils.showShort(string.not_in_operation_time)
        } else if (meInSeat) {
            PublicTipsPopup.show(
                requireContext(), this, StringUtils.getString(string.prompt),
                StringUtils.getString(string.are_you_sure_exit_game_queue),
                StringUtils.getString(string.cancel), StringUtils.getString(string.confirm),
                bottomCallback = { viewModel.liveGameSiteDown(info.userId) }
            )
        }
    }

    fun startGameIfReady() {
        // Cancelled first so a manual tap cannot be followed by the countdown firing again;
        // without a start time the user gets a toast instead of a request.
        cancelCountdown()
        if (liveInfo?.gameStartTime == null) {
            ToastUtils.showShort(string.some_contestants_ready_yet)
            return
        }
        liveInfo?.liveId?.let { viewModel.partyGameStart(it) }
    }

    fun cancelCountdown() {
        // The chip row is shown again only when a countdown was running, then the job is cancelled
        // and cleared.
        if (isDestroyed) return
        if (countdownJob != null) {
            mBinding.chipLl.visibility = View.VISIBLE
            countdownJob?.cancel()
            countdownJob = null
        }
    }

    fun updateAssetView(info: LiveRoomInfo) =
        with(mBinding) {
            // An asset of 9 shows the free layout; 0 shows the diamond icon, and any other value
            // shows the game coin icon, each next to gamePrice.
            if (info.gameAsset == 9) {
                freeRl.visibility = View.VISIBLE
                assetLl.visibility = View.GONE
            } else {
                freeRl.visibility = View.GONE
                assetLl.visibility = View.VISIBLE
                assetType.setImageResource(
                    if (info.gameAsset == 0) R.drawable.icon_diamond
                    else R.drawable.party_game_mod_yxb2
                )
                goinTv.text = info.gamePrice.toString()
            }
        }

    fun updateGameStatus(gameStatus: Int) {
        if (isDestroyed) return
        // Until the game reports loaded, the room status is stored but not applied; only a loading
        // hint is shown. The loaded callback then replays the last stored status, or 0 if none was
        // seen.
        if (localState < 1000002) {
            localGameStatus = gameStatus
            mBinding.playTipsTv.text = StringUtils.getString(string.game_resources_loading)
            return
        }
        localGameStatus = gameStatus
        LogExt.d(
            "GamePlayFragment",
            "updateGameStatus   gameStatus:$gameStatus   mLocalGameStatus：$localState   $tag"
        )
        updateJoinExitButton()
        updateStartButton()
        // Status 0 is waiting, 1 is about to start, 2 is starting and 3 is settlement; other
        // values only refresh the buttons.
        when (gameStatus) {
            0 -> {
                dismissPopup()
                cancelCountdown()
                mBinding.playTipsTv.text = StringUtils.getString(string.game_wait)
                // Sits down automatically once when arriving from matching, the first time waiting
                // status is applied.
                if (isMatchCome == true) {
                    isMatchCome = false
                    liveInfo?.let {
                        viewModel.liveGameSiteUp(it.userId)
                    }
                }
            }

            1 -> {
                dismissPopup()
                mBinding.playTipsTv.text = StringUtils.getString(string.begin_in_minute)
            }

            2 -> {
                // The start popup is shown only to a seated user whose player has not started yet.
                if (meInSeat && !playerStarted) {
                    val popup = startGamePopup
                    dismissPopup()
                    popup.popupInfo = PopupInfo().apply {
                        isViewMode = true
                        isDestroyOnDismiss = true
                    }
                    popup.show()
                    currentPopup = popup
                }
            }

            3 -> {
                // At settlement the queue controller is told a seated user stopped, and the result
                // is fetched at once instead of after the delay.
                if (meInSeat) queueController?.onStopGame()
                dismissPopup()
                resultTimerJob?.cancel()
                liveInfo?.liveId?.let { viewModel.partyGameResult(it) }
                mBinding.playTipsTv.text = StringUtils.getString(string.in_settlement)
            }

            else -> {}
        }
    }

    fun onGameInfoChanged(info: LiveRoomInfo, changedFieldName: String) {
        if (isDestroyed) return
        // Changes that arrive before the view exists are queued and replayed with the same info
        // and field name.
        if (!isCreated) {
            pendingActions.add { onGameInfoChanged(info, changedFieldName) }
            return
        }
        liveInfo = info
        // A changed seat field is mapped to its seat index, so that seat is rebound and the
        // countdown is checked again.
        SeatBeanUtil.findGameIndex(changedFieldName)?.also {
            bindSeat(it.toInt(), info)
            startCountdown()
        }
        when (changedFieldName) {
            "gameStartTime" -> {
                updateStartButton()
                startCountdown()
                LogExt.d(
                    "GamePlayFragment",
                    "gameStartTime: liveId = ${liveInfo?.liveId}, gameStartTime = ${info.gameStartTime}"
                )
            }

            "gameStatus" -> {
                updateGameStatus(info.gameStatus ?: 0)
                // When the status leaves 2 while the local player is still marked started, this is
                // handled like a StopPlay and reported as event 2 with "1".
                if (localGameStatus != 2 && playerStarted) {
                    playerStarted = false
                    queueController?.onStopGame()
                    sendGameEvent(2, "1")
                }
            }

            "gameAsset", "gamePrice" -> updateAssetView(info)
        }
    }

    /**
     * 根据 index 绑定某个座位（游戏座位）
     */
    fun bindSeat(
        index: Int, info: LiveRoomInfo
    ) {
        // 获取用户信息
        val userJson = SeatBeanUtil.getGameSite(index, info)
        // A null seat JSON gives a null user, which the seat view receives as-is for that index.
        val userInfo = userJson?.let {
            JsonUtils.moshi.adapter(UserBasicVo::class.java).fromJson(it)
        }
        mBinding.playSeatView.setSeatUser(userInfo, index)
        // The loading indicator is shown only for a non-empty seat that is not "null" and whose
        // load flag is not true; every other case turns it off.
        userJson?.takeUnless { it.isEmpty() || it == "null" }
            ?.takeUnless { SeatBeanUtil.getGameLoad(index, info) == true }?.let {
                mBinding.playSeatView.setSeatLoading(index, true)
            } ?: mBinding.playSeatView.setSeatLoading(index, false)
        // Compares the current user id as a string against all users in the seat view, after this
        // seat has been updated.
        meInSeat = mBinding.playSeatView.getUsers().contains(AccountSession.getUserId().toString())
        if (meInSeat) {
            mBinding.startGame.isVisible = true
        } else {
            if (!isAnchor()) {
                mBinding.startGame.isVisible = false
            }
        }
    }

    fun updateVoiceMute() {
        if (!isCreated()) {
            return
        }
        mBinding.btnVoice.setImageResource(if (soundOn) R.drawable.party_voice_close else R.drawable.party_voice)
        // While playing, sound effects are muted exactly when soundOn is true; in any other state
        // they are muted, and game music is always muted.
        val mute = if (localState == 1000003) soundOn else true
        LiveEngineManage.getGameEngineHandler()?.engine?.apply {
            muteGameSoundEffect(mute)
            muteGameMusic(true)
        }
    }

    fun dismissPopup() {
        // Only the last popup recorded in currentPopup is dismissed.
        currentPopup?.dismiss()
    }

    fun reloadGame() {
        if (isDestroyed) return
        // The flag is set before the unload request so that onUnloaded knows to load again.
        reloadPending = true
        LiveEngineManage.getGameEngineHandler()?.unloadGame(true)
        LogExt.d("GamePlayFragment", "reloadGame: liveId = ${liveInfo?.liveId}")
    }

    fun goToLoadGame(info: LiveRoomInfo) {
        if (isDestroyed) return
        // Nothing is preloaded when the room has no gameMiniId or there is no engine handler.
        info.gameMiniId?.also {
            LiveEngineManage.getGameEngineHandler()?.also { handler ->
                preGameListener.roomInfo = info
                handler.preloadGame(it, preGameListener)
            }
        }
        LogExt.d("GamePlayFragment", "goToLoadGame: liveId = ${info.liveId}, gameId = ${info.gameMiniId}")
    }

    fun loadGame(liveInfo: LiveRoomInfo) {
        if (isDestroyed) return
        if (!isCreated) {
            pendingActions.add { loadGame(liveInfo) }
            return
        }
        val isInit: Boolean? = LiveEngineManage.getGameEngineHandler()?.engine?.isInit
        this.liveInfo = liveInfo
        // When joining a room already in status 2 while seated, the queue controller is told the
        // game has started.
        if (liveInfo.gameStatus == 2 && isUserInSeat()) queueController?.onStartGame()
        bindGameInfo(liveInfo)
        // Preloads at once if the engine is initialized; otherwise it starts the engine and
        // preloads in the callback.
        if (isInit == true) // 加载游戏
            goToLoadGame(liveInfo)
        else LiveEngineManage.getGameEngineHandler()?.initEngIne { _, _ -> //初始化游戏引擎
            goToLoadGame(liveInfo)
        }
        LogExt.d("GamePlayFragment", "loadGame: liveId = ${this.liveInfo?.liveId}, isInit = $isInit")
    }
}
