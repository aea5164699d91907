/*
 * Drives a party room's game page from room-info updates: a full snapshot or a single changed
 * field refreshes seats, the asset area, the start button and the cached game status. Status
 * changes switch between the start card and an embedded game web view. Updates that arrive before
 * the view is created are queued in pendingActions. A countdown coroutine runs only while a start
 * time is known and every seat is taken; when it reaches zero, or when the start time has already
 * passed, it asks the view model to start the game. View-model LiveData feeds back the game, its
 * valid code, price changes, seat counts and settlement results, and closing the settlement popup
 * resets the page to waiting.
 */
package com.ixleto.live.ui.party.fragment.game

import account.AccountSession
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.R
import com.ixleto.live.translation.R.string
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.startCountdown
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.databinding.FragmentPartyGamePlayBaishunBinding
import com.ixleto.live.im.manager.ImAccountNoticeManager
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.popup.GameTipsPopup
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.popup.PriceModificationPromptPopup
import com.ixleto.live.popup.PublicTipsPopup
import com.ixleto.live.popup.party.PartyGameBalancePopup
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.resp.back_resp.PartyGameSettlementResp
import com.ixleto.live.resp.back_resp.PartyGameValidCodeResp
import com.ixleto.live.resp.bean.ZegoGameEventBean
import com.ixleto.live.ui.party.fragment.base.BaseBaiShunPartyGameFragment
import com.ixleto.live.ui.party.widget.GameSeatView
import com.ixleto.live.ui.party.widget.seat.SeatBeanUtil
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.viewmodel.party.game.PartyGamePlayModel
import xds.discovery.NumberFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.lxj.xpopup.core.PopupInfo
import toast.ToastUtils
import ui.setOnSingleClick

/**
 * 派对百顺游戏进行页
 *
 * 负责游戏状态切换（等待、即将开始、游戏中、结算）、游戏 WebView 的加载与释放、
 * 开始倒计时、成员上下座以及资产展示。
 */
class BaiShunGamePlayFragment: BaseBaiShunPartyGameFragment<PartyGamePlayModel, FragmentPartyGamePlayBaishunBinding>() {
    /**
     * Latest room snapshot. It is set from the arguments in initView, replaced on every update,
     * and read by the seat, timer, start and game-loading logic.
     */
    var liveRoomInfo: LiveRoomInfo? = null
    /**
     * Valid game code from the view model. It is null until the first result arrives, and that
     * null decides whether a game already running must be loaded again with the code.
     */
    var validCodeResp: PartyGameValidCodeResp? = null
    var partyGameResp: PartyGameResp? = null

    /**
     * Read once, on first access; it is false when the arguments or the key are missing. Anchors
     * keep the edit and start buttons visible even when not seated.
     */
    val mIsAnchor by lazy { arguments?.getBoolean(KEY_IS_ANCHOR) ?: false }

    /**
     * Created on the first settlement (status 3), so requireContext is only called once the
     * fragment is attached. The same popup instance is reused for every later settlement.
     */
    private val mGameBalancePopup by lazy {
        GameTipsPopup(
            requireContext(),
            StringUtils.getString(string.game_settlement),
            StringUtils.getString(string.game_settlement_tips)
        )
    }

    /**游戏开启音乐的状态*/
    var isEnableSound = false

    /** 游戏控制对象 */
    var gameHelper: GameQueueController? = null

    /**
     * True when the current user's id is among the seat view's users. It is recomputed in
     * updateSeat and decides whether the join or the exit button shows.
     */
    private var isJoin = false

    /**
     * Set from the arguments in initView. When true, the first switch to status 0 seats the user
     * automatically.
     */
    var isMatch:Boolean? = null

    /**
     * Sound flag from the arguments, falling back to isEnableSound only when there are no
     * arguments. It is copied into isEnableSound after the live info is applied.
     */
    private var isOpenMusic:Boolean? = null

    /**
     * Guards the one-time automatic join for the room owner in applyLiveInfo.
     */
    private var isAutoJoin = false

    /** 当前弹窗实例 */
    private var currentPopup: BasePopupView? = null

    /** 游戏开始倒计时协程 Job */
    var timerJob: Job? = null

    /** 游戏开始倒计时剩余秒数 */
    private var countdownSeconds: Long = 0

    /** 本地缓存的游戏状态 */
    private var mGameStatus: Int = -1
    /**
     * Read-only view of the cached status. It starts at -1, so the first real status always
     * differs and is applied.
     */
    val gameStatus: Int get() = mGameStatus

    /**
     * Argument keys read in initView and by mIsAnchor; TAG labels the debug logs.
     */
    companion object {
        private const val TAG = "BaiShunGamePlayFragment"
        private const val KEY_LIVE_INFO = "liveInfo"
        private const val KEY_SOUND_STATUS = "soundStatus"
        private const val KEY_MATCH_STATUS = "isMatchCome"
        private const val KEY_IS_ANCHOR = "isAnchorid"
    }

    /**
     * Entry point for a full snapshot. Calls after destruction are dropped, and calls made before
     * the view exists are queued with the same snapshot.
     */
    fun updateLiveInfo(liveRoomInfo: LiveRoomInfo) {
        if (isDestroyed){
            return
        }
        if (isCreated){
            this.liveRoomInfo = liveRoomInfo
            applyLiveInfo(liveRoomInfo)
            // applyLiveInfo has already applied this status, so this repeat returns early in
            // updateGameStatus.
            liveRoomInfo.gameStatus?.let {
                updateGameStatus(it.toInt())
            }
        }else{
            // 视图未创建时延后执行
            pendingActions.add { updateLiveInfo(liveRoomInfo) }
        }
    }

    /** 房间信息某个字段变化时更新对应的 UI */
    fun onLiveRoomInfoChanged(liveRoomInfo: LiveRoomInfo, field: String) {
        if (isDestroyed){
            return
        }
        if (isCreated){
            this.liveRoomInfo = liveRoomInfo
            // A field that names a game seat maps to a seat index. That seat is redrawn and the
            // countdown re-checked, because a full set of seats is one of its conditions.
            SeatBeanUtil.findGameIndex(field)?.let { index ->
                updateSeat(index.toInt(), liveRoomInfo)
                startTimer()
            }

            // Other fields refresh only the parts they affect; a field not listed here changes
            // nothing beyond the seat handling above.
            when(field) {
                "gameStartTime" -> {
                    updateStartButtonAlpha()
                    startTimer()
                    LogExt.d(TAG, "gameStartTime: liveId = ${this.liveRoomInfo?.liveId}, gameStartTime = ${liveRoomInfo.gameStartTime}")
                }

                "gameStatus" -> {
                    liveRoomInfo.gameStatus?.let {
                        updateGameStatus(it.toInt())
                    }
                }

                "gameAsset", "gamePrice" -> {
                    updateAssetView(liveRoomInfo)
                }
            }
        }else{
            // Both arguments are captured so that this exact change is applied later.
            pendingActions.add { onLiveRoomInfoChanged(liveRoomInfo, field) }
        }
    }

    private fun updateSeat(
        index: Int,
        liveRoomInfo: LiveRoomInfo
    ) {
        // The seat entry is a JSON string of the user. A null, empty or literal "null" entry means
        // the seat is free and is drawn without the loading overlay.
        val site = SeatBeanUtil.getGameSite(index, liveRoomInfo)

        val user = site?.let { json -> JsonUtils.fromJson<UserBasicVo>(json) }

        mBinding.playSeatView.setSeatUser(user, index)
        if(site.isNullOrEmpty() || site == "null"){
            mBinding.playSeatView.setSeatLoading(index, false)
        }else{
            val isLock = SeatBeanUtil.getGameLoad(index, liveRoomInfo)
            // The loading overlay shows unless the game-load flag is true. A null flag counts as
            // still loading.
            mBinding.playSeatView.setSeatLoading(index, isLock != true  )
        }

        // The seat view reports users as strings, so the user id is formatted into a string before
        // the comparison.
        isJoin = mBinding.playSeatView.getUsers().contains("${AccountSession.getUserId()}")
        updateJoinButtons()
        // Seated users always see the start button. Non-anchors lose it when they are not seated;
        // anchors keep it.
        if(isJoin){
            mBinding.startGame.visibility = View.VISIBLE
        }else{
            if(!mIsAnchor){
                mBinding.startGame.visibility = View.GONE
            }
        }
    }

    /**
     * 初始化游戏界面
     *
     * 填充资产、游戏图标、座位和状态等 UI 数据。
     */
    private fun applyLiveInfo(liveRoomInfo: LiveRoomInfo) {
        if (isDestroyed){
            return
        }
        val binding = mBinding
        // Both balances come from the account session, not from the room snapshot.
        binding.gameCoin.text = NumberFormatter.formatCoins(AccountSession.getUserAccount().account?.userGameCoins)
        binding.userAsset.text = NumberFormatter.formatCoins(AccountSession.getUserAccount().account?.userCoins)

        Glide.with(this)
            .load(ImageUtils2.toFullUrl(liveRoomInfo.gameLogo))
            .centerCrop()
            .into(binding.logo)

        // The seat view is sized first and then seats 0 to count-1 are filled. With a null count
        // the seats are left as they were.
        liveRoomInfo.gameSite?.let {
            binding.playSeatView.setSeatCount(it)
            for (i in 0 until it){
                updateSeat(i, liveRoomInfo)
            }
        }

        updateAssetView(liveRoomInfo)

        liveRoomInfo.gameStatus?.let {
            updateGameStatus(it.toInt())
        }

        // The room owner joins once per fragment through a simulated click on the join button,
        // which goes through siteUpDown(true). isAutoJoin stops later snapshots from joining
        // again.
        if (liveRoomInfo.userId == AccountSession.getUserId() && !isAutoJoin) {
            if (!isJoin) {
                mBinding.joinBtn.performClick()
            }
            isAutoJoin= true
        }

        // Both requests use the room's game type. Their results come back through the
        // onePartyGameResult and baiShunGameCodeResult observers.
        liveRoomInfo.gameType?.let {
            viewModel.getOnePartyGame(it)
        }

        liveRoomInfo.gameType?.let {
            viewModel.getBaiShunGameCode(it)
        }
    }

    // === 生命周期管理 ===

    override fun initView(savedInstanceState: Bundle?) {
        isMatch = arguments?.getBoolean(KEY_MATCH_STATUS) ?: false

        // getBoolean returns false for a missing key, so isEnableSound is the fallback only when
        // there are no arguments at all.
        isOpenMusic = arguments?.getBoolean(KEY_SOUND_STATUS) ?: isEnableSound

        // From API 33 the parcelable is read through the typed getParcelable. Older versions use
        // the deprecated untyped getParcelable.
        liveRoomInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(KEY_LIVE_INFO, LiveRoomInfo::class.java)
        }else{
            arguments?.getParcelable<LiveRoomInfo>(KEY_LIVE_INFO)
        }

        mBinding.apply {
            editBtn.visibility = if (mIsAnchor) View.VISIBLE else View.GONE
            // In right-to-left layouts the price text is aligned to the end and two backgrounds
            // are replaced with other drawables.
            if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                val param = goinTv.layoutParams as LinearLayout.LayoutParams
                param.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                goinTv.layoutParams = param

                jlTv.setBackgroundResource(R.drawable.rr_r8_e6d1ff)
                jlLl.setBackgroundResource(R.drawable.ll_r8_back_000000_30)
            }
            if(mIsAnchor){
                startGame.visibility = View.VISIBLE
            }
        }

        // updateLiveInfo queues the snapshot if the view is not yet marked created. The direct
        // status call after it runs even then.
        liveRoomInfo?.let {
            updateLiveInfo(it)
            it.gameStatus?.let { status ->
                updateGameStatus(status.toInt())
            }
        }

        isOpenMusic?.let {
            isEnableSound = it
        }

        // 账户变化时刷新资产
        ImAccountNoticeManager.observeAccountChange(this) {
            mBinding.gameCoin.text = NumberFormatter.formatCoins(AccountSession.getUserAccount().account?.userGameCoins)
            mBinding.userAsset.text = NumberFormatter.formatCoins(AccountSession.getUserAccount().account?.userCoins)
        }

        // A count of 1 stops the countdown, and a count above 1 re-runs startTimer's checks. Zero
        // or less does nothing.
        viewModel.siteCount.observe(this) { count ->
            when{
                count == 1 -> {
                    cancelCountdown()
                }
                count > 1 -> {
                    startTimer()
                }
            }
        }
        // 游戏开始结果
        viewModel.partyGameStartResult.observe(this) {
            // Any start result re-runs startTimer, which cancels the countdown unless the start
            // time and full seats still hold.
            startTimer()
        }

        viewModel.onePartyGameResult.observe(this) { resp ->
            if (resp == null) {
                return@observe
            }
            partyGameResp = resp
        }

        // 获取有效gameCode
        viewModel.baiShunGameCodeResult.observe(this){
            if (it == null) {
                return@observe
            }
            // A game already on when the page opened loaded before the first code came; it loads
            // again with this one.
            val loadedWithoutCode = validCodeResp == null && mGameStatus == 2
            validCodeResp = it
            val liveInfo = liveRoomInfo
            if (loadedWithoutCode && liveInfo?.gameRoomId != null && liveInfo.gameType != null) {
                releaseGameView()
                initGameWeb(liveInfo.gameType!!, liveInfo, liveInfo.gameRoomId!!)
            }
        }

        // 价格修改提示
        viewModel.partyGamePriceResult.observe(this) { message ->
            message?.let { showPriceModificationPromptPopup(it.toString()) }
        }

        // Settlement results move the page to state 3 directly, without going through
        // updateGameStatus.
        viewModel.partyGameResultData.observe(this) { list ->
            gameResult(list)
        }

        mBinding.playSeatView.setOnGameSeatViewListener(object : GameSeatView.OnGameSeatListener{
            override fun onSeatClick(seat: Int, isSelf: Boolean) {
                // A free or other user's seat joins; the user's own seat asks to leave.
                siteUpDown(!isSelf)
            }
            override fun micStatusClick(seat: Int, open: Boolean) {

            }
        })

        mBinding.startGame.setOnSingleClick(500) {
            startGameIfReady()
        }

        // 编辑按钮（主播）
        mBinding.editBtn.setOnSingleClick(500, ModifyPriceAction(this))

        // 增加钻石
        mBinding.addDms.setOnSingleClick(500, ShowRechargeAction(this))

        // 兑换游戏币
        mBinding.exchangeYxb.setOnSingleClick(500, ShowExchangeGameAction(this))

        // 取消排队
        mBinding.exitGame.setOnSingleClick(500) {
            siteUpDown(false)
        }

        // 帮助
        mBinding.btnWen.setOnSingleClick(500, ShowSloganAction(this))

        // 语音开关
        mBinding.btnVoice.setOnSingleClick(500) {
            isEnableSound = !isEnableSound
        }

        // 上座排队按钮
        mBinding.joinBtn.setOnSingleClick(500) {
            siteUpDown(true)
        }

        // 我的邀请
        mBinding.inviteRl.setOnSingleClick(500, ShowRoomInvitationAction(this))
    }

    override fun onDestroyView() {
        // cancelCountdown touches mBinding, so it runs before the view is torn down. The web agent
        // gets its destroy call only if releaseGameView has not already cleared it.
        cancelCountdown()
        mBinding.gameView.mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the web view and its timers while the fragment is paused; Android's pauseTimers
        // applies to every WebView in the process. It is skipped once the agent has been released.
        mBinding.gameView.mAgentWeb?.webCreator?.webView?.apply { onPause(); pauseTimers() }
    }

    override fun onResume() {
        super.onResume()
        mBinding.gameView.mAgentWeb?.webCreator?.webView?.apply { onResume(); resumeTimers() }
    }

    /** 取消倒计时 */
    private fun cancelCountdown() {
        // Does nothing after destruction. The chip row is shown again only when a countdown was
        // running, because its ticks hide that row.
        if (isDestroyed) return
        if (timerJob != null) {
            mBinding.chipLl.visibility = View.VISIBLE
            timerJob?.cancel()
            timerJob = null
        }
    }

    /**
     * 启动游戏倒计时
     *
     * 有开始时间且座位坐满时倒计时，结束后上报开始游戏；否则取消倒计时。
     */
    private fun startTimer() {
        // 开始游戏时间为null，或入座人数未满，不应该倒计时
        val startTime = liveRoomInfo?.gameStartTime
        // The seats count as full when the room's gameSite equals the number of users the seat
        // view reports; for example, gameSite 4 with 3 users cancels the countdown. No room info
        // counts as not full.
        val isSeat = liveRoomInfo?.let {
            it.gameSite == mBinding.playSeatView.getUsers().size
        } ?: false
        if (startTime == null || !isSeat) {
            cancelCountdown()
            return
        }
        // 关键：先取消旧的
        cancelCountdown()
        // Whole seconds left, truncated. A start 10 500 ms after server time gives 10, while 999
        // ms gives 0 and the game starts at once.
        countdownSeconds =
            (startTime - CacheUtil.getCurrentServerTime()) / 1000

        if (countdownSeconds <= 0L) {
            // 倒计时已结束：直接走开始逻辑
            startGameIfReady()
            return
        }

        // The job runs in the view model's scope rather than the view's, so onDestroyView and
        // cancelCountdown are what stop it. It ticks every 1000 ms.
        timerJob = viewModel.viewModelScope.startCountdown(
            countdownSeconds * 1000,
            1000L,
            onTick = { _, _ ->
                mBinding.chipLl.visibility = View.GONE
            },
            action = { left ->
                // A cancelled countdown ends with time left and starts nothing.
                if (left == 0L) {
                    startGameIfReady()
                }
            }
        )
    }

    /**
     * 更新游戏状态并刷新相关 UI
     *
     * | 值 | UI 变更 | 触发操作 |
     * |-----|---------|---------|
     * | 0 | 显示开始卡片 | 取消倒计时，释放游戏视图，匹配进入时自动上座 |
     * | 1 | 显示开始卡片 | 等待游戏开始 |
     * | 2 | 隐藏开始卡片，显示 GameWebView | 释放旧 GameWebView，加载游戏 |
     * | 3 | 显示开始卡片 | 弹出结算提示，释放 GameWebView，请求结算结果 |
     *
     * @param status 新的游戏状态值
     */
    fun updateGameStatus(status: Int) {
        if (isDestroyed) {
            return
        }
        LogExt.d(TAG, "updateGameStatus   gameStatus:$status  mGameStatus$mGameStatus    $tag")
        // Repeated values are ignored, so actions such as releasing or loading the game run once
        // per transition.
        if (mGameStatus == status) return
        mGameStatus = status
        updateJoinButtons()
        updateStartButtonAlpha()
        when (status) {
            0 -> {
                dismissCurrentPopup()
                showStartCard()
                cancelCountdown()
                mBinding.playTipsTv.text = StringUtils.getString(string.game_wait)
                releaseGameView()
                gameHelper?.onStopGame()
                // 匹配进入时自动上座
                if (isMatch==true) {
                    // Cleared before the request, so a later return to status 0 does not seat the
                    // user again.
                    isMatch = false
                    liveRoomInfo?.let {
                        viewModel.liveGameSiteUp(it.userId)
                    }
                }
            }
            1 -> {
                dismissCurrentPopup()
                // 切换开始卡片
                showStartCard()
                mBinding.playTipsTv.text = StringUtils.getString(string.begin_in_minute)
            }
            2 -> {
                LogExt.d(TAG, "gameStatus--2---$liveRoomInfo")
                // Any earlier web view is dropped before loading. Without a room id or game type,
                // the game view is shown empty.
                releaseGameView()
                val liveInfo = liveRoomInfo
                if (liveInfo != null && liveInfo.gameRoomId != null && liveInfo.gameType != null) {
                    val gameRoomId = liveInfo.gameRoomId!!
                    val gameType = liveInfo.gameType!!
                    initGameWeb(gameType, liveInfo, gameRoomId)
                }
                // gameHelper is told the game has started only when the current user's id is in
                // one of the room's seats.
                if (isSelfSeated()) {
                    gameHelper?.onStartGame()
                }
                // 切换游戏状态
                mBinding.startCl.visibility = View.GONE
                mBinding.gameView.visibility = View.VISIBLE
            }
            3 -> {
                dismissCurrentPopup()
                showStartCard()
                releaseGameView()
                gameHelper?.onStopGame()
                // 结算提示弹窗
                mGameBalancePopup.apply {
                    // dismissCurrentPopup runs before currentPopup is reassigned, so any earlier
                    // popup, including this one from a previous round, closes first. Touching
                    // outside or pressing back also closes it.
                    dismissCurrentPopup()
                    popupInfo = PopupInfo().apply {
                        isDismissOnTouchOutside = true
                        isDismissOnBackPressed = true
                    }
                    show()
                    currentPopup = this
                }

                // Asks for settlement data; its arrival calls gameResult through
                // partyGameResultData.
                liveRoomInfo?.let {
                    viewModel.partyGameResult(it.liveId)
                }
                mBinding.playTipsTv.text = StringUtils.getString(string.in_settlement)
            }
        }
    }

    /** 加载游戏到 GameWebView */
    private fun initGameWeb(gameType: Int, liveInfo: LiveRoomInfo, gameRoomId: String) {
        // The room's game type is the game id in the loaded game list; a game not in the list is
        // not loaded. It opens embedded in the room ("1" for provider 3, else "2", as the game
        // sheet does) with the valid game code fetched for this room.
        val gameVo = GameUtils.gameList?.firstOrNull { it.gameID == gameType.toLong() } ?: return
        // loadGame runs in a coroutine. validCodeResp is read at launch; a game loaded before the
        // first code arrived is loaded again by the code's observer.
        viewModel.viewModelScope.launch {
            // The first callback opens the recharge popup marked as coming from a game, and the
            // second releases the game view.
            mBinding.gameView.loadGame(
                requireActivity(),
                gameVo.copy(gameValidCode = validCodeResp?.validCode ?: gameVo.gameValidCode),
                if (gameVo.providerType == 3L) "1" else "2",
                gameRoomId,
                { GlobalPopupManager.showRechargePopup(requireContext(), viewModel, fromGame = true) },
                { releaseGameView() }
            )
        }
    }

    /**
     * 根据是否已加入排队，更新"进入游戏"和"取消排队"按钮的可见性
     */
    private fun updateJoinButtons() {
        // Exactly one of the exit and join buttons is visible at a time.
        val binding = mBinding
        if (isJoin) {
            binding.exitGame.visibility = View.VISIBLE
            binding.joinBtn.visibility = View.GONE
        } else {
            binding.exitGame.visibility = View.GONE
            binding.joinBtn.visibility = View.VISIBLE
        }
    }

    /**
     * 关闭当前显示的弹窗
     */
    private fun dismissCurrentPopup() {
        // Closes only the popup stored in currentPopup. Popups shown through PublicTipsPopup,
        // PartyGameBalancePopup or PriceModificationPromptPopup are not tracked here.
        currentPopup?.dismiss()
    }

    /**
     * 释放游戏 WebView
     */
    private fun releaseGameView() {
        // Views are detached and the web agent destroyed, then mAgentWeb is nulled so the pause,
        // resume and destroy hooks skip it.
        mBinding.gameView.apply {
            binding.llContent.removeAllViews()
            mAgentWeb?.destroy()
            mAgentWeb = null
        }
    }

    /**
     * 重新加载游戏
     */
    fun reloadGame() {
        if (isDestroyed) return
        LogExt.d(TAG, "reloadGame: liveId = ${liveRoomInfo?.liveId}")
    }

    /**
     * 发送游戏事件
     *
     * @param eventType 游戏事件类型
     * @param payload 负载数据（字符串）
     */
    fun sendGameEvent(eventType: Int, payload: Any) {
        // Events without room info are dropped. The payload is cast to String, so callers must
        // pass a String.
        val liveInfo = liveRoomInfo ?: return
        val payloadString = payload as String

        // The second field is 0 for every event sent from here.
        viewModel.baiShunGameEvent(ZegoGameEventBean(
            liveInfo.liveId,
            0,
            eventType,
            payloadString
        ))
    }

    /**
     * 上座排队或退出排队
     *
     * @param isSelect true 上座排队，false 退出排队（需确认）
     */
    fun siteUpDown(isSelect: Boolean) {
        val info = liveRoomInfo ?: return
        if (isSelect) {
            // Joining is refused with a toast while a game is running (status 2). Every other
            // status, including -1 and settlement, sends the seat-up request.
            if (mGameStatus != 2) {
                viewModel.liveGameSiteUp(info.userId)
            } else {
                ToastUtils.showToast(string.not_in_operation_time)
            }
            return
        }
        // Leaving applies only when the user is seated, and only after they confirm in the popup;
        // otherwise nothing happens.
        if (isJoin) {
            PublicTipsPopup.show(
                requireContext(),
                this,
                StringUtils.getString(string.prompt),
                StringUtils.getString(string.are_you_sure_exit_game_queue),
                StringUtils.getString(string.cancel),
                StringUtils.getString(string.confirm)
            ) {
                viewModel.liveGameSiteDown(info.userId)
            }
        }
    }

    /**
     * 点击"开始游戏"按钮
     */
    fun startGameIfReady() {
        // Stops any running countdown first, so a click during the countdown takes its place
        // instead of leaving it to fire later.
        cancelCountdown()
        // 服务器未返回 gameStartTime，人数不够
        if (liveRoomInfo?.gameStartTime == null) {
            ToastUtils.showToast(string.some_contestants_ready_yet)
            return
        }
        // 人数满足，调接口
        liveRoomInfo?.liveId?.let {
            viewModel.partyGameStart(it)
        }
    }


    /**
     * 显示游戏结算弹窗
     *
     * @param list 结算结果列表
     * @param onDismiss 弹窗关闭时的回调
     */
    fun showPartyGameBalancePopup(list: List<PartyGameSettlementResp>, onDismiss: () -> Unit) {
        // Closes the tracked popup first. The wait time defaults to 0 when the room gives none,
        // and the popup's two actions rejoin or leave the queue.
        dismissCurrentPopup()
        PartyGameBalancePopup.show(
            requireContext(),
            liveRoomInfo?.gameEndWaitSecond?:0L,
            list,
            { siteUpDown(true) },
            { siteUpDown(false) },
            onDismiss
        )
    }

    /**
     * 显示价格修改提示弹窗
     */
    fun showPriceModificationPromptPopup(message: String) {
        // Confirming the price change puts the user back in the queue through siteUpDown(true),
        // which still refuses while a game is running.
        PriceModificationPromptPopup.show(
            requireContext(),
            message
        ) {
            siteUpDown(true)
        }
    }

    /** 更新资产显示区域：免费游戏（asset=9）/ 付费游戏（显示金额+货币类型） */
    private fun updateAssetView(liveInfo: LiveRoomInfo) {
        // A null gameAsset is not treated as free. It falls through to the paid layout and, not
        // being 0, gets the second icon.
        liveInfo.gameAsset?.let {
            if (it == 9) {
                mBinding.freeRl.visibility = View.VISIBLE
                mBinding.assetLl.visibility = View.GONE
                return
            }
        }

        // 付费游戏
        mBinding.freeRl.visibility = View.GONE
        mBinding.assetLl.visibility = View.VISIBLE

        // 设置资产图标
        mBinding.assetType.setImageResource(
            when (liveInfo.gameAsset) {
                0 ->  R.drawable.icon_diamond
                else -> R.drawable.party_game_mod_yxb2
            }
        )
        // The price is shown as it is, without the coin formatting used for the balances.
        mBinding.goinTv.text = liveInfo.gamePrice.toString()
    }

    /** 显示开始卡片，隐藏游戏视图 */
    private fun showStartCard() {
        mBinding.startCl.visibility = View.VISIBLE
        // INVISIBLE keeps the game view's layout space, unlike the GONE used on the start card in
        // status 2.
        mBinding.gameView.visibility = View.INVISIBLE
    }

    // === 辅助方法 ===

    /**
     * 更新开始按钮背景：没有开始时间 ➝ 灰色，有开始时间 ➝ 亮色
     */
    private fun updateStartButtonAlpha() {
        mBinding.startGame.setBackgroundResource(
            if (liveRoomInfo?.gameStartTime == null)
                R.drawable.party_go_gray else R.drawable.party_go_bg1
        )
    }

    /**
     * 根据当前用户 ID 判断自己是否已在座位上
     *
     * @return true 表示自己已坐下，false 表示未在座位
     */
    fun isSelfSeated(): Boolean {
        // Scans seats 0 to 6 whatever gameSite says, skipping free or unparsable seats. Unlike
        // isJoin, it reads the room snapshot rather than the seat view.
        liveRoomInfo?.let {
            for (i in 0 until 7) {
                val seatJson = SeatBeanUtil.getGameSite(i, it)
                if (seatJson.isNullOrEmpty()) continue
                val user = JsonUtils.fromJson<UserBasicVo>(seatJson) ?: continue
                if (user.userId == AccountSession.getUserId()) return true
            }
        }
        return false
    }

    /**
     * 恢复为等待状态：释放游戏视图、关闭弹窗并显示开始卡片
     */
    fun resetToWaiting() {
        if (isCreated && !isDestroyed) {
            releaseGameView()
            dismissCurrentPopup()
            // Sets the status to 0 without the status-0 actions, so a later status-0 update from
            // the room counts as no change and is skipped.
            mGameStatus = 0
            mBinding.startCl.visibility = View.VISIBLE
            mBinding.gameView.visibility = View.INVISIBLE
        }
    }

    private fun gameResult(results: List<PartyGameSettlementResp>) {
        // Sets state 3 locally, so a later status-3 update is skipped by updateGameStatus and its
        // popup and settlement request are not repeated.
        mGameStatus = 3
        updateJoinButtons()
        updateStartButtonAlpha()
        showStartCard()
        releaseGameView()
        mBinding.playTipsTv.text = StringUtils.getString(string.in_settlement)
        // Closing the results popup returns the page to waiting through resetToWaiting.
        showPartyGameBalancePopup(results) {
            resetToWaiting()
        }
    }
}
