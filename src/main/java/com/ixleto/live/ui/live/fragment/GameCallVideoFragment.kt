/*
 * Runs a one-to-one call screen with an embedded mini game, and ties call state, translation,
 * gifts and the game engine together. The arguments supply the CallVo plus an optional start
 * response, signaling message and basic user. The status field of the CallVo is changed in place
 * as events arrive: 101 when a connect is requested, 200 when the answer comes and 300 when the
 * call finishes. onDataReady and onCallUpdated request the connection, and the connect result or
 * an answer signal then calls goToLoadGame, which preloads the game; preGameLoadListener then
 * loads it into gameFl. Engine callbacks go to the view model as coded events, and the layout
 * switches between a small-window view and a fullscreen peer view by rebinding textures.
 */
package com.ixleto.live.ui.live.fragment

import account.UserSession
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.live.listener.BackPressHandler
import app.live.listener.ActionHandler
import app.live.listener.CallControlPanel
import app.live.listener.CallFragmentHandler
import app.live.listener.CallTranslationListener
import app.live.listener.CallTranslator
import callproxy.CallVideoListenerProxy
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.R
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.network.EncryptHelper
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.LifecycleUtils
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.common.util.ViewUtils2.setClickListener
import com.ixleto.live.databinding.FragmentGameCallLiveVideoBinding
import com.ixleto.live.dialog.CallHangUpDialog
import com.ixleto.live.dialog_fragment.GiftDialogFragment
import com.ixleto.live.im.manager.ImCallMessageHub
import com.ixleto.live.im.manager.LiveWrapper
import com.ixleto.live.im.manager.MessageListener
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.CallStartResp
import com.ixleto.live.resp.back_resp.CallVo
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.resp.back_resp.RecognizeModel
import com.ixleto.live.resp.bean.ZegoGameEventBean
import com.ixleto.live.resp.event.BackgroundEvent
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.ui.live.fragment.base.GestureFragment
import com.ixleto.live.ui.live.proxy.LiveMoreProxy
import com.ixleto.live.ui.live.proxy.LivePublicProxy
import com.ixleto.live.ui.live.proxy.gift.CallGiftAnimationProxy
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.PopupCallStarter
import com.ixleto.live.utils.image.toFullUrl
import com.ixleto.live.utils.zego.LiveEngineManage
import com.ixleto.live.utils.zego.core.ZegoGameEngineHandler
import com.ixleto.live.utils.zego.listener.PreGameListener
import com.ixleto.live.viewmodel.live.CallVideoViewModel
import com.ixleto.live.viewmodel.live.LiveViewModel
import com.ixleto.live.widget.call.TaskFloatingViewManager
import ui.dp
import ui.setOnSingleClick
import im.zego.minigameengine.ZegoGameLoadState
import im.zego.minigameengine.ZegoGameState
import im.zego.zegoexpress.callback.IZegoEventHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * 小游戏连麦页面
 */
class GameCallVideoFragment :
    GestureFragment<CallVideoViewModel, FragmentGameCallLiveVideoBinding>(),
    BackPressHandler, CallFragmentHandler, ActionHandler {


    // region 属性变量
    val mCallInfo: CallVo by lazy {
        // Reads the CallVo from the "callInfo" argument on first access and throws
        // IllegalArgumentException when it is absent, so every member that touches mCallInfo needs
        // the fragment to have been created with that bundle entry.
        arguments?.getParcelable<CallVo>("callInfo") ?: throw IllegalArgumentException("callModel is null")
    }

    /**
     * Room identifier passed to loadGame, built from the call id; for example id 42 gives
     * "call42".
     */
    private val mRoomId by lazy {
        "call${mCallInfo.id}"
    }

    /**
     * Lazy because requireContext only works once the fragment is attached; it backs the menu
     * opened from callMore.
     */
    private val mLiveMoreProxy: LiveMoreProxy by lazy {
        LiveMoreProxy(requireContext(), this, mViewModel, 3, this, null)
    }

    //消息公屏事件
    val mLivePublicProxy: LivePublicProxy by lazy {
        LivePublicProxy(requireContext(), mViewModel)
    }

    private val mCallVideoListenerProxy: CallVideoListenerProxy by lazy {
        CallVideoListenerProxy(requireContext(), mBinding)
    }

    /**
     * Created on the first gift request and then reused by every later showGiftDialog call, so the
     * lifecycle observer below is registered only once.
     */
    private val mGiftDialog: GiftDialogFragment by lazy {
        GiftDialogFragment(
            2,
            2,
            null,
            mCallInfo.id,
            null,
            true,
            giftCallback = GameCallVideoFragmentMGiftDialog2_1(this)
        ).also { dialog ->
            // 页面销毁时关闭礼物弹窗
            LifecycleUtils.observeLifecycle(this) {
                // The isAdded check skips a dialog that is not currently attached, and
                // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss would
                // raise after state has been saved.
                if (dialog.isAdded) {
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }

    private var isShowing = false
    private var isMinorMode = false
    var popupView: BasePopupView? = null
    var translationListener: CallTranslationListener? = null
    var controlPanel: CallControlPanel? = null
    var translator: CallTranslator? = null
    /**
     * Becomes true only when loadGame reports code 0, and reloadGame sets it back to false.
     */
    var isGameLoaded = false
    private var lastTime = 0L
    /**
     * Set by reloadGame and consumed in onUnloaded, so a new load starts only after the engine
     * reports that the old game is unloaded.
     */
    private var needReload = false
    /**
     * Toggled by btnVoice; syncVoiceState reads it for both the icon and the game sound-effect
     * mute.
     */
    private var isVoiceClosed = false
    var partyGame: PartyGameResp? = null
    var isFullscreen = false //是否切换了大图
    var callStartResp: CallStartResp? = null  //连麦开始返回结果
    private var callSignaling: CallSignalingMessage? = null
    private var callUserBasic: UserBasicVo? = null
    /**
     * Each read recomputes the peer through LiveRoomUtils.resolveUser from the start response, the
     * signaling message and the previous result, then caches it back into callUserBasic, so reads
     * after onCallUpdated see the new data.
     */
    val resolvedUser: UserBasicVo?
        get() {
            callUserBasic = LiveRoomUtils.resolveUser(callStartResp, callSignaling, callUserBasic)
            return callUserBasic
        }
    private var floatingManager: TaskFloatingViewManager? = null
    var translationSent = false // 同传是否已启动
    var isFreeCall = false //是否是免费通话
    var giftAnimationProxy: CallGiftAnimationProxy? = null
    /**
     * Set by onDataReady; onCallUpdated connects only once this is true.
     */
    var connectRequested = false

    /**
     * Registered with the engine in initView and removed again in onDestroy.
     */
    private val eventHandler = PlayerEventHandler(this, 1)
    private val themeName: String = "Black8"
    /**
     * Compared against 1000002 in showPlayTips and against 1000003 in showSmallWindow and
     * syncVoiceState; its starting value 1000000 is below both.
     */
    private var gameType: Int = 1000000
    private var gameStage: Int = 3

    /**
     * Each time the app returns to the foreground, the voice icon and the game mute settings are
     * applied again; going to the background needs no action here.
     */
    private val appStatusListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {
            syncVoiceState()
        }

        override fun onBackground(activity: Activity?) {
        }
    }

    // The preload ends at 100% with error 0, or with an error; either way the game is then
    // loaded into the game area (as PreGameLoadListener does), and a load with code 0 counts.
    private val preGameLoadListener = PreGameListener { errorCode, progress ->
        if (isCreated && (errorCode != 0 || progress == 100)) {
            LiveEngineManage.getGameEngineHandler()?.loadGame(mRoomId, themeName, mBinding.gameFl) {
                // Any nonzero result code leaves isGameLoaded false.
                isGameLoaded = it == 0
            }
        }
    }

    // 小游戏事件转发给服务端 (kinds as GameCallEngineHandler: 0 load, 1 state, 3 error, 4 result)
    private val gameEventHandler = object : ZegoGameEngineHandler() {
        // Only the Loaded and Loading states are forwarded, as the plain strings "1" and "0";
        // other load states send nothing.
        override fun onGameLoadStateUpdate(state: ZegoGameLoadState) {
            if (state == ZegoGameLoadState.ZegoGameLoaded) sendGameEvent(0, "1")
            if (state == ZegoGameLoadState.ZegoGameLoading) sendGameEvent(0, "0")
        }

        override fun onGameStateUpdate(state: ZegoGameState, stateParam: Int) {
            // The state goes out as its enum ordinal, so the receiver depends on ZegoGameState's
            // declaration order; both values are strings inside a map that sendGameEvent turns
            // into JSON.
            sendGameEvent(1, mapOf("reasonCode" to "$stateParam", "gameState" to "${state.ordinal}"))
        }

        override fun onGameError(errorCode: Int, extendData: String) {
            sendGameEvent(3, mapOf("errorCode" to "$errorCode", "errorMessage" to extendData))
        }

        override fun onGameResult(result: String) {
            sendGameEvent(4, result)
        }

        override fun onUnloaded(gameID: String) {
            // Second half of reloadGame: the flag is cleared before loading, so a later unrelated
            // unload, such as the one in onDestroy, does not start another load.
            if (needReload) {
                needReload = false
                goToLoadGame()
            }
        }
    }

    /**
     * Animates cvCl's height from 217dp down to 120dp over 500 ms. The params object is assigned
     * back on every frame because only setLayoutParams makes the view lay out again.
     */
    private val narrowAnimator by lazy {
        var layoutParams = mBinding.cvCl.layoutParams as ViewGroup.MarginLayoutParams
        ValueAnimator.ofInt(217.dp(), 120.dp()).apply {
            duration = 500L
            addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                mBinding.cvCl.layoutParams = layoutParams
            }
            addListener(GameCallAnimationListener(this@GameCallVideoFragment, 0))
        }
    }

    /**
     * Mirror of narrowAnimator, going from 120dp back up to 217dp over the same 500 ms.
     */
    private val enlargeAnimator by lazy {
        var layoutParams = mBinding.cvCl.layoutParams as ViewGroup.MarginLayoutParams
        ValueAnimator.ofInt(120.dp(), 217.dp()).apply {
            duration = 500L
            addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                mBinding.cvCl.layoutParams = layoutParams
            }
            addListener(GameCallAnimationListener(this@GameCallVideoFragment, 1))
        }
    }

    // endregion

    private fun showSmallWindow() {
        // Restores the small-window layout: the peer texture returns to tvMain, the fullscreen
        // views and exit buttons hide, and the right preview and start area show again.
        isFullscreen = false
        val tvPlay = mBinding.tvPlay
        val tvMain = mBinding.tvMain
        translationListener?.bindTextures(tvPlay, tvMain)
        mBinding.fullscreenTv.visibility = View.GONE
        mBinding.fullscreenFl.visibility = View.GONE
        mBinding.switchBtn.visibility = View.GONE
        // 退出全屏时隐藏退出按钮
        mBinding.backGame.visibility = View.GONE
        mBinding.cvRight.visibility = View.VISIBLE
        mBinding.startCl.visibility = View.VISIBLE

        // With gameType 1000003 the game area and vsImg show, and cvCl keeps its current height.
        // Any other value hides vsImg, makes gameFl INVISIBLE (it keeps its layout space) and
        // restores the full 217dp height without animation.
        if (gameType == 1000003) {
            mBinding.gameFl.visibility = View.VISIBLE
            mBinding.vsImg.visibility = View.VISIBLE
        } else {
            mBinding.vsImg.visibility = View.GONE
            mBinding.gameFl.visibility = View.INVISIBLE
            expandCvHeight()
        }

        // In minor mode the peer's video area is replaced by their avatar, blurred with radius 15
        // and sampling 15 as the background and circle-cropped in front.
        if (isMinorMode) {
            mBinding.cvMinor.visibility = View.GONE
            mBinding.cvMinorImg.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(resolvedUser?.avatar.toFullUrl())
                .transform(BlurTransformation(15, 15))
                .into(mBinding.mainImg)

            Glide.with(requireContext())
                .load(resolvedUser?.avatar.toFullUrl())
                .apply(RequestOptions.circleCropTransform())
                .into(mBinding.mainImgCir)
        } else {
            mBinding.cvMinor.visibility = View.VISIBLE
            mBinding.cvMinorImg.visibility = View.GONE
        }
        mBinding.taskFloat.visibility = View.VISIBLE
    }

    /**
     * Starts the game after the connect result, an answer signal, the join button or an engine
     * unload during reload. It only preloads; the actual loadGame call happens in
     * preGameLoadListener once the preload finishes or fails.
     */
    fun goToLoadGame() {
        if (!isCreated) {
            return
        }
        // Applies the mute settings before the game starts, so the game does not begin with the
        // wrong sound state.
        syncVoiceState()
        // The theme name also serves as the game id for the preload.
        val gameId = themeName
        LiveEngineManage.getGameEngineHandler()
            ?.preloadGame(gameId, preGameLoadListener)
        LogExt.d("GameCallVideoFragment", "goToLoadGame: gamecall, gameId = $gameId")
    }

    /**
     * Moves the peer video to fullscreenTv. cvCl shrinks to 120dp at once, the textures are
     * rebound, and the preview, vsImg, start area and game area are hidden.
     */
    private fun showFullscreen() {
        isFullscreen = true
        val tvPlay = mBinding.tvPlay
        val tvFullscreen = mBinding.fullscreenTv
        shrinkCvHeight()
        translationListener?.bindTextures(tvPlay, tvFullscreen)
        mBinding.switchBtn.visibility = View.VISIBLE
        mBinding.backGame.visibility = View.GONE
        mBinding.cvRight.visibility = View.GONE
        mBinding.vsImg.visibility = View.GONE
        mBinding.startCl.visibility = View.INVISIBLE
        mBinding.gameFl.visibility = View.INVISIBLE

        // Same avatar fallback as in showSmallWindow, but drawn into the fullscreen image views.
        if (isMinorMode) {
            mBinding.fullscreenTv.visibility = View.GONE
            mBinding.fullscreenFl.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(resolvedUser?.avatar.toFullUrl())
                .transform(BlurTransformation(15, 15))
                .into(mBinding.fullscreenImg)

            Glide.with(requireContext())
                .load(resolvedUser?.avatar.toFullUrl())
                .apply(RequestOptions.circleCropTransform())
                .into(mBinding.fullscreenImgaCir)
        } else {
            mBinding.fullscreenTv.visibility = View.VISIBLE
            mBinding.fullscreenFl.visibility = View.GONE
        }
    }

    /**
     * Strings are passed through unchanged; anything else, such as the maps built in
     * gameEventHandler, is serialized with Moshi's Any adapter. For example, onGameError(5, "x")
     * sends code 3 with the data {"errorCode":"5","errorMessage":"x"}.
     */
    private fun sendGameEvent(code: Int, data: Any?) {
        val callInfo = mCallInfo
        val dataStr = when (data) {
            is String -> data
            else -> JsonUtils.moshi.adapter<Any>(Any::class.java).toJson(data)
        }
        mViewModel.zegoGameEvent(
            ZegoGameEventBean(callInfo.id, 1, code, dataStr)
        )
    }

    /**
     * Shows the gift dialog only when the context is a FragmentActivity, using that activity's
     * fragment manager; otherwise nothing happens. The target is set to the current peer before
     * each show.
     */
    private fun showGiftDialog() {
        val context = requireContext()
        val fm: FragmentManager? = when (context) {
            is FragmentActivity -> context.supportFragmentManager
            else -> null
        }
        if (fm != null) {
            val dialog = mGiftDialog
            dialog.setTargetUser(
                peerUserId,
                resolvedUser?.nickname
            )
            dialog.show(fm, "GiftDialogFragment")
        }
    }

    /**
     * 连接通话
     */
    private fun connectCall() {
        // Status 101 is written right after the request is made, so isConnected, which checks for
        // 200, stays false until the answer signal arrives.
        mViewModel.invokeCallConnect(0, mCallInfo.id)
        mCallInfo.status = 101
    }

    /**
     * Sets the full 217dp height at once, without the animator.
     */
    private fun expandCvHeight() {
        val layoutParams = mBinding.cvCl.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height = 217.dp()
        mBinding.cvCl.layoutParams = layoutParams
    }

    // region 翻译相关
    private fun isAnswerer(): Boolean = callInfoAnswerIsMe()
    /**
     * The answerer is the logged-in user whose id matches answerId; the check for who pays
     * compares payUserId the same way.
     */
    private fun callInfoAnswerIsMe(): Boolean = mCallInfo.answerId == UserSession.getUserId()
    private fun isConnected(): Boolean = mCallInfo.status == 200
    private fun isPayer(): Boolean = mCallInfo.payUserId == UserSession.getUserId()

    // 对端用户 ID（用于礼物赠送目标）
    val peerUserId: Long
        get() = if (mCallInfo.senderId != UserSession.getUserId()) mCallInfo.senderId else mCallInfo.answerId

    // endregion

    fun sendTranslation(uid: String, text: String?) {
        // Works only once: after a successful start, translationSent stays true until onDestroy
        // resets it. The encrypted parameters are decrypted with uid, and the decrypted value, the
        // text and the user's spoken language must all be non-null, or nothing happens and a later
        // call can try again.
        if (translationSent) return
        val translation = mCallInfo.simultaneousEncrypt?.let {
            EncryptHelper.decryptParams(it, uid)
        }

        val myTargetLanguage = UserSession.getUser().profile?.spokenLanguage
        if (translation != null && text != null && myTargetLanguage != null) {
            translator?.onTranslationStart(translation, text, myTargetLanguage)
            translationSent = true  // 只有真正执行了才标记
        }
    }

    /**
     * Only status 100 counts as started; 101 from connectCall, 200 from the answer and 300 from
     * finishCall all return false.
     */
    fun isStarted(): Boolean {
        return mCallInfo.status == 100
    }

    /**
     * The stored panel receives onCallAction, onCallEnded and onMoreClosed from this fragment.
     */
    override fun setCallListener(l: CallControlPanel) {
        this.controlPanel = l
    }

    override fun onCallAction() {
        controlPanel?.onCallAction()
    }

    fun release() {
        translationListener?.release()
    }

    override fun onDragStart() {
    }

    override fun onDragEnd() {
    }

    /**
     * Instant 120dp counterpart of expandCvHeight, used when fullscreen starts.
     */
    private fun shrinkCvHeight() {
        val layoutParams = mBinding.cvCl.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height = 120.dp()
        mBinding.cvCl.layoutParams = layoutParams
    }

    /**
     * First half of the reload handshake: it only marks the reload and unloads the game, and
     * onUnloaded starts the new load.
     */
    fun reloadGame() {
        if (!isCreated) {
            return
        }
        needReload = true
        isGameLoaded = false
        LiveEngineManage.getGameEngineHandler()?.unloadGame(true)
        LogExt.d("GameCallVideoFragment", "reloadGame: gamecall")
    }

    /**
     * Registered on EventBus in initView and delivered on the main thread. Only the answerer ends
     * the call here, with code 98; on the caller's side the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackGroundEvent(event: BackgroundEvent) {
        if (isAnswerer()) {
            mViewModel.callEnd(mCallInfo.id, 98, UserSession.getUserId())
        }
    }

    /**
     * Always returns true, so the host never handles back itself. The hang-up popup appears only
     * while the view exists and the activity is not finishing.
     */
    override fun onBackPressed(): Boolean {
        if (isCreated()) {
            val activity = activity
            if (activity != null && !activity.isFinishing) {
                showStopPopup()
            }
        }
        return true
    }

    private fun showStopPopup() {
        val context = requireContext()
        // When the call has no getTime, the current server time is used as the start time.
        val callStartTime = mCallInfo.getTime ?: CacheUtil.getCurrentServerTime()
        val isPayer = this.isPayer()
        val isFreeCall = this.isFreeCall

        PopupCallStarter.showPersistentPopup(
            popup = CallHangUpDialog(context, callStartTime, isPayer, isFreeCall, true) {
                // Confirming the hang-up goes through finishCall, which makes repeated
                // confirmations harmless.
                finishCall(mCallInfo)
            },
            lifecycle = lifecycle
        )
    }

    fun showUserProfilePopup(userId: Long) {
        val context = requireContext()
        // Passes the call id as the size argument; the gift callback opens the same dialog as the
        // gift button.
        GlobalPopupManager.showUserProfilePopup(
            context = context,
            owner = this,
            viewModel = mViewModel,
            targetUserId = userId,
            size = mCallInfo.id,
            onSendGift = { showGiftDialog() }
        )
    }

    fun startTransitionAnimation() {
        mBinding.transitionBtn.visibility = View.VISIBLE
        mBinding.transitionBtn.apply {
            visibility = View.VISIBLE
            // 加载 PAG 文件（assets 目录）
            setPath("assets://game_call_tr.pag")
            // A repeat count of -1 loops the animation until stopTransitionAnimation pauses and
            // hides it.
            setRepeatCount(-1)
            // 播放动画
            play()
        }
    }

    fun finishCall(callVo: CallVo) {
        // Status 300 makes finishCall take effect only once. The first call notifies the panel
        // with the current call data, cancels the view model's jobs and marks 300; later calls
        // from a heartbeat failure, the error limit, an answer timeout or a hang-up return
        // immediately.
        if (mCallInfo.status == 300) {
            return
        }
        controlPanel?.onCallEnded(callVo, callStartResp, callSignaling, mViewModel.isFirstRun)
        mViewModel.cancelCallJobs()
        mCallInfo.status = 300
    }

    fun stopTransitionAnimation() {
        mBinding.transitionBtn.apply {
            this.pause()
            this.visibility = View.GONE
        }
    }

    fun showPlayTips(tips: Int) {
        if (!isCreated) {
            return
        }
        // A gameType below 1000002 overrides every tip with the loading text; with the starting
        // value 1000000, each call shows that text.
        if (gameType < 1000002) {
            mBinding.playTipsTv.text =
                StringUtils.getString(TranslationR.string.game_resources_loading)
            return
        }
        // Tip 2, or any value other than 0, 1 and 3, leaves the current text unchanged.
        when (tips) {
            0 -> {
                //等待游戏开始
                mBinding.playTipsTv.text =
                    StringUtils.getString(TranslationR.string.game_wait)
            }

            1 -> {
                //即将开始
                mBinding.playTipsTv.text =
                    StringUtils.getString(TranslationR.string.begin_in_minute)
            }

            3 -> {
                //本局结束
                mBinding.let {
                    it.playTipsTv.text =
                        StringUtils.getString(TranslationR.string.in_settlement)
                }
            }
        }
    }

    private fun syncVoiceState() {
        mBinding.btnVoice.setImageResource(if (isVoiceClosed) R.drawable.game_call_voic_close else R.drawable.game_call_voic_open)
        // Sound effects follow the voice button only when gameType is 1000003 and are muted
        // otherwise, while game music is muted in every case; nothing is applied while no engine
        // is available.
        val mute = if (gameType == 1000003) isVoiceClosed else true
        LiveEngineManage.getGameEngineHandler()?.engine?.run {
            muteGameSoundEffect(mute)
            muteGameMusic(true)
        }
    }

    /**
     * EventBus, the engine event handler and the app status listener registered here are removed
     * in onDestroy; gameEventHandler is observed with this fragment's lifecycle instead.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 沉浸式状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(mBinding.llTitle)
            .init()
        mBinding.llBottom.setClickListener(null)
        mBinding.vTransition.setClickListener(null)
        EventBus.getDefault().register(this)
        val manage = LiveEngineManage
        manage.eventHandlerHelper.addEventHandler(eventHandler)
        manage.gameEventHandlerHelper.observe(this, gameEventHandler)

        translationListener?.bindTextures(mBinding.tvPlay, mBinding.tvMain)
        // These must be read before the header binding and resolvedUser below use them.
        callStartResp = arguments?.getParcelable("callBean")
        callSignaling = arguments?.getParcelable("callMessage")
        callUserBasic = arguments?.getParcelable("callUserBasic")

        giftAnimationProxy = CallGiftAnimationProxy(
            requireContext(),
            mBinding.llGift,
            viewLifecycleOwner,
            mViewModel
        )
        floatingManager = TaskFloatingViewManager(requireContext()).apply {
            setAnchorView(mBinding.taskFloat)
            bindViewModelStore(this@GameCallVideoFragment, viewLifecycleOwner)
            setEnableShow(false)
        }

        mBinding.run {
            // The answerer's header shows the caller from the signaling message, falling back to
            // the basic user. The caller's header shows the answer from the start response,
            // falling back to the basic user.
            if (isAnswerer()) {
                val callMessage = callSignaling
                if (callMessage != null) {
                    vHeader.bindCall(mCallInfo, callMessage)
                    callMessage.sex
                } else {
                    val user = callUserBasic
                    if (user != null) {
                        vHeader.bindCallWithUser(mCallInfo, user)
                    }
                    user?.sex
                }
            } else {
                val answer = callStartResp?.answer ?: callUserBasic
                answer?.let {
                    vHeader.bindCallWithUser(mCallInfo, it)
                }
                answer?.sex
            }
            // 翻译波动视图头像
            vTransition.mBinding.vTransition.bindData(
                callStartResp?.answer?.avatar,
                callStartResp?.answer?.avatarFrame,
                isPayer()
            )

            if (callStartResp?.call?.simulInterpret == true) {
                vTransition.setDragTranslationViewVisibility(View.VISIBLE)
                startTransitionAnimation()
            } else {
                vTransition.setDragTranslationViewVisibility(View.GONE)
                stopTransitionAnimation()
            }
            // Free only when a signaling message exists and its earnings are exactly 0; a null
            // message or null earnings gives false.
            isFreeCall = callSignaling?.let {
                it.earnings != null && it.earnings == 0L
            } == true
            startTransitionAnimation()
            // 同语言时禁用翻译
            if (callStartResp?.call?.sameLanguage == true) {
                transitionBtn.visibility = View.GONE
                translator?.onTranslationToggled(false, false)
            } else {
                translator?.onTranslationToggled(true, false)
                transitionBtn.visibility = View.VISIBLE
            }

            // The left slot shows the logged-in user, and the right slot shows the resolved peer
            // when one is known.
            val user = UserSession.getUser()
            avatarImg.loadAvatar(user.userId, user.avatar)
            nameTv.text = user.nickname
            nameTv.setNicknameColor(R.color.white, user.decoration?.nicknameColor)

            resolvedUser?.let {
                avatarImg2.loadAvatar(it.userId, it.avatar)
                nameTv2.text = it.nickname
                nameTv2.setNicknameColor(R.color.white, it.nicknameColor)
            }

            vEdit.callVo = mCallInfo

            weekStar.setShowDetail(WeeklyStarPopupOpener(this@GameCallVideoFragment))
            weekStar.setShowWeekStarCallBack { }
            ivCamera.setOnSingleClick(500) {
                ivCamera.isSelected = !ivCamera.isSelected
            }
            switchTv.setOnSingleClick(500) {
                switchTv.isSelected = !switchTv.isSelected
            }
            // cvRight opens fullscreen, and both switchBtn and backGame return to the small
            // window.
            cvRight.setOnSingleClick(500) {
                showFullscreen()
            }

            /// 从全屏退回
            switchBtn.setOnSingleClick(500) {
                showSmallWindow()
            }

            backGame.setOnSingleClick(500) {
                showSmallWindow()
            }

            vHeader.setOnFollowerClickListener {
                mViewModel.addFollower(peerUserId)
            }
            vHeader.setOnAvatarClientListener {
                showUserProfilePopup(peerUserId)
            }
            vMessage.mBinding.baseMessage.setOnUserProfileClickListener { userId ->
                showUserProfilePopup(userId)
            }

            avatarImg.setOnSingleClick(500) {
                showUserProfilePopup(UserSession.getUserId())
            }
            avatarImg2.setOnSingleClick(500) {
                showUserProfilePopup(peerUserId)
            }
            ivSend.setOnSingleClick(500) { vEdit.showKeyboard() }
            vEdit.setOnSendPublicMessageListener { textMessage ->
                mViewModel.sendPublicMessage(textMessage)
            }
            callMore.setOnSingleClick(500) {
                // Keyboard state and more-closed notice as CallVideoFragmentMoreClick passes them.
                resolvedUser?.let {
                    // The menu opens only when a peer is resolved. The keyboard listener state and
                    // the panel's onMoreClosed are passed as callbacks.
                    LiveMoreProxy.showVideoMore(mLiveMoreProxy, 1, it.userId, it.nickname, mCallInfo.id,
                        { state: Boolean -> vEdit.setKeyboardListerState(state) }, null, false, null, null, null, null,
                        { _: Boolean -> controlPanel?.onMoreClosed() }, null, null, null, null, null, 0)
                }
            }
            closeVideo.setOnSingleClick(500) {
                showStopPopup()
            }
            mainCl.setClickListener { vEdit.clearFocus() }
            ivGift.setOnSingleClick(500) { showGiftDialog() }
            vMessage.mBinding.baseMessage.setOnSendFollowerListener { }
            vMessage.mBinding.baseMessage.setOnSendGiftListener { showGiftDialog() }
            btnVoice.setOnSingleClick(500) {
                isVoiceClosed = !isVoiceClosed
                syncVoiceState()
            }
            btnWen.setOnSingleClick(500) { }
            vTransition.setClickCallback { }
            transitionBtn.setOnSingleClick(500) {
                vTransition.setDragTranslationViewVisibility(View.VISIBLE)
                translator?.onTranslationToggled(true, false)
            }
            // The join button hides itself after the first tap so it cannot start the load twice.
            joinBtn.setOnSingleClick(500) {
                joinBtn.visibility = View.GONE
                goToLoadGame()
            }
            // Hiding the exit button and then calling reloadGame unloads the current game; the
            // fresh load begins once the engine reports the unload.
            exitGame.setOnSingleClick(500) {
                exitGame.visibility = View.GONE
                reloadGame()
            }
        }

        AppUtils.registerAppStatusChangedListener(appStatusListener)

        mViewModel.weeklyStarRank.observe(this) {
            it.parseState({ rank -> rank.base?.let { mBinding.weekStar.setData(it) } })
        }
        mViewModel.callEndResult.observe(this) { }
        // Any connect result, whatever its content, starts the game load.
        mViewModel.connectResult.observe(this) {
            goToLoadGame()
        }
        mViewModel.errorLimitReached.observe(this) {
            // The error limit, a heartbeat failure and an answer timeout all end the call through
            // the same finishCall path.
            finishCall(mCallInfo)
        }
        mViewModel.heartbeatResult.observe(this) { }
        mViewModel.heartbeatFailed.observe(this) {
            finishCall(mCallInfo)
        }
        mViewModel.callDuration.observe(this) { }
        mViewModel.rechargeNotice.observe(this) { }
        mViewModel.answerTimeoutResult.observe(this) {
            finishCall(mCallInfo)
        }

        ImCallMessageHub.publicCallDispatcher.observe(this,
            LiveWrapper({ mCallInfo.id }, FragmentMessageHandler(this, 1).let { handler -> MessageListener { handler.onSend(it as SendLiveMessage) } }))
        ImCallMessageHub.withLifecycleOwner(this, { mCallInfo.id }) {
            observe("callAnswer", CallSignalingMessage::class) {
                // Only the first answer moves the status to 200 and starts loading; a duplicate
                // signal finds isConnected true and is ignored.
                if (!isConnected()) {
                    mCallInfo.status = 200
                    goToLoadGame()
                }
            }
        }

        mViewModel.gameStartResult.observe(this) {
            showPlayTips(1)
        }
        mViewModel.gameReadyResult.observe(this) { }
        mViewModel.onePartyGame.observe(this) {
            // Keeps the fetched party game once the response parses as a success.
            it.parseState({ partyGame = it })
        }
    }

    /**
     * Shows the waiting tip and fetches the party game only when the call carries a game type.
     */
    fun onFirstShow() {
        showPlayTips(0)
        mCallInfo.gameType?.let {
            mViewModel.getOnePartyGame(it)
        }
        if (isAnswerer()) {
            // Only the answerer of a free call (earnings exactly 0) raises the recharge notice on
            // first show, as CallVideoFragment does on resume.
            if (callSignaling?.earnings != null && callSignaling?.earnings == 0L) {
                mViewModel.rechargeNotice.value = true
            }
        }
    }

    // region 生命周期
    override fun onDataReady() {
        // If this runs before initialization, it queues itself in onCreatedActions and runs again
        // later. connectRequested is set even when the call is already connected, so later
        // onCallUpdated calls do not reconnect.
        if (isInitialized) {
            if (!isConnected()) {
                connectCall()
            }
            connectRequested = true
        } else {
            onCreatedActions.add { onDataReady() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Undoes the registrations from initView, resets the translation flag so a new instance
        // can send again, switches translation off, unloads the game and detaches the preload
        // listener.
        EventBus.getDefault().unregister(this)
        AppUtils.unregisterAppStatusChangedListener(appStatusListener)

        this.translationSent = false
        translator?.onTranslationToggled(false, true)
        val manage = LiveEngineManage
        manage.eventHandlerHelper.removeEventHandler(eventHandler)
        manage.getGameEngineHandler()?.unloadGame()
        manage.getGameEngineHandler()?.removePreGameListener(preGameLoadListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tied to the view rather than the fragment, because the floating manager is anchored to
        // taskFloat.
        floatingManager?.reset()
    }

    override fun onRecognizing(model: RecognizeModel) {
        // Partial and final recognition results both go to the same transition view, attributed to
        // the resolved peer.
        mBinding.vTransition.mBinding.vTransition.appendRecognizeModel(resolvedUser, model)
    }

    override fun onRecognizeResult(model: RecognizeModel) {
        mBinding.vTransition.mBinding.vTransition.appendRecognizeModel(resolvedUser, model)
    }

    override fun onCallUpdated(
        callMessage: CallSignalingMessage,
        callBean: CallStartResp
    ) {
        // Before initialization the update is queued in onCreatedActions and applied again later.
        // Afterwards the new data is stored first, so connectCall and resolvedUser use it.
        if (isInitialized) {
            this.callStartResp = callBean
            this.callSignaling = callMessage
            // Connects only after onDataReady has run and the call is not yet at status 200.
            if (!isConnected() && connectRequested) {
                connectCall()
            }
        } else {
            onCreatedActions.add { onCallUpdated(callMessage, callBean) }
        }
    }

    companion object {
        const val defaultZero: Int = 0
    }

    var weeklyStarType = 3
}
