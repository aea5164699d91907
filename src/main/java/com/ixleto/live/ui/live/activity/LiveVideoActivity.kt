/*
 * Runs a live broadcast screen that switches between a live page and a call page, and keeps camera
 * publishing and stream playback in step with that page. initData reads LiveInitInfo from the
 * intent and sets window flags. It shows a loading view until the first frame and publishes the
 * room's stream with the front camera. Call signaling from ImCallMessageHub is forwarded to the
 * current page. The view model's callStartResult swaps in a call fragment and starts the call's
 * publish and play streams. startCallMode puts the live views back, opens GainCallEndActivity and
 * starts the view model's wait, after which restoreLiveState (or onResume) republishes. liveState
 * gates each of these steps, and currentFragment is the single target that the listener callbacks
 * are forwarded to.
 */
package com.ixleto.live.ui.live.activity

import com.blankj.utilcode.util.KeyboardUtils
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.ixleto.live.im.manager.CallMessageListener
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.constant.ConfigType
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.databinding.ActivityLiveVideoBinding
import com.ixleto.live.im.manager.ImCallMessageHub
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.manager.RecaptchaManager
import com.ixleto.live.popup.ContributionListPopup
import com.ixleto.live.resp.back_resp.CallStartResp
import com.ixleto.live.resp.back_resp.CallVo
import com.ixleto.live.resp.back_resp.RecognizeModel
import com.ixleto.live.resp.back_resp.ScreenshotStrategyVo
import com.ixleto.live.resp.event.LoginZegoEvent
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.live.activity.base.BaseLiveActivity
import com.ixleto.live.ui.live.bean.CoHostSeatBean
import com.ixleto.live.ui.live.bean.LiveInitInfo
import com.ixleto.live.ui.live.fragment.CallVideoFragment
import com.ixleto.live.ui.live.fragment.GameCallVideoFragment
import com.ixleto.live.ui.live.fragment.LiveMatchFragment
import com.ixleto.live.ui.live.fragment.LiveVideoFragment
import com.ixleto.live.ui.live.fragment.base.GestureFragment
import com.ixleto.live.ui.live.fragment.base.LiveFragmentHost
import com.ixleto.live.ui.live.proxy.CoHostVideoUiProxy
import com.ixleto.live.ui.live.proxy.LiveStreamProxy
import com.ixleto.live.ui.live.proxy.RealtimeTranslationProxy
import com.ixleto.live.ui.live.widget.CallSignalingListener
import com.ixleto.live.ui.live.widget.LiveVideoLoadingView
import com.ixleto.live.utils.ActivityHelper
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.utils.zego.LiveActivityIdentifier
import com.ixleto.live.utils.zego.LiveEngineManage
import com.ixleto.live.utils.zego.LivePlayer
import com.ixleto.live.utils.zego.beauty.OnFaceStateChangeListener
import com.ixleto.live.viewmodel.live.LiveVideoViewModel
import app.live.listener.BackPressHandler
import app.live.listener.CallControlPanel
import app.live.listener.CallEndListener
import app.live.listener.CallRecognizeHandler
import app.live.listener.CallTranslationListener
import app.live.listener.CallTranslator
import app.live.listener.CallVideoListener
import app.live.listener.ScreenListener
import app.live.listener.NetworkStateListener
import app.live.listener.OnlyLiveCallListener
import app.live.listener.OnlyLiveCrossPkListener
import app.live.listener.RoomListener
import ui.setOnSingleClick
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveVideoActivity : BaseLiveActivity<LiveVideoViewModel, ActivityLiveVideoBinding>(),
    OnFaceStateChangeListener, CallSignalingListener, CallVideoListener,
    CallEndListener, OnlyLiveCallListener, OnlyLiveCrossPkListener,
    CallControlPanel, CallRecognizeHandler, CallTranslator, CallTranslationListener {

    companion object {
        private const val LIVE_STATE_INIT = 0
        private const val LIVE_STATE_NORMAL = 1
        private const val LIVE_STATE_CALL = 2
        /**
         * Set only by startCallMode; onResume calls restoreLiveState while liveState holds this
         * value.
         */
        private const val LIVE_STATE_SEVER_INSERT = 3
    }

    /**
     * Assigned in initData from the intent extra, so it must not be read before that assignment.
     */
    lateinit var liveInfo: LiveRoomInfo
    /**
     * Copied into the live or match fragment's arguments when that fragment is created.
     */
    var screenshotStrategy: ScreenshotStrategyVo? = null
    /**
     * Null once the loading view has been taken out of cvMain, so later removals do nothing.
     */
    private var loadingView: LiveVideoLoadingView? = null

    /**
     * [liveState] 直播状态 0 初始化 1 直播中 2 通话中 3 通话结束页
     */
    private var liveState: Int = LIVE_STATE_INIT

    /**
     * The page that callbacks are forwarded to: the live or match fragment while live, or the call
     * fragment during a call.
     */
    private var currentFragment: BaseVbFragment<*, *>? = null

    /**
     * Reset on every accepted call start; onDataReady reads it to decide whether the minor view is
     * shown.
     */
    private var isGameCall = true

    /**
     * Lazy, so the liveState check runs only at the first read. initData reads it while liveState
     * is still INIT, so the matching fragment is created and cached. If it is first read later, it
     * stays null for good.
     */
    private val liveVideoFragment: LiveVideoFragment? by lazy {
        if (liveState == LIVE_STATE_INIT) {
            supportFragmentManager.findOrAddFragment(R.id.fl_fragment_live) {
                LiveVideoFragment().apply {
                    arguments = bundleOf(
                        "liveInfo" to liveInfo,
                        "screenshotStrategy" to screenshotStrategy
                    )
                }
            }
        } else {
            null
        }
    }

    /**
     * Same rule as liveVideoFragment; initData picks this one when liveInfo.type is 2.
     */
    private val liveMatchFragment: LiveMatchFragment? by lazy {
        if (liveState == LIVE_STATE_INIT) {
            supportFragmentManager.findOrAddFragment(R.id.fl_fragment_live) {
                LiveMatchFragment().apply {
                    arguments = bundleOf(
                        "liveInfo" to liveInfo,
                        "screenshotStrategy" to screenshotStrategy
                    )
                }
            }
        } else {
            null
        }
    }

    /**
     * Built at first use. requireNotNull throws IllegalArgumentException if LiveEngineManage has
     * no engine at that moment. Building it also creates coHostUiProxy.
     */
    private val streamProxy: LiveStreamProxy by lazy {
        LiveStreamProxy(
            LiveActivityIdentifier.LIVE_VIDEO_ACTIVITY,
            this,
            mViewModel,
            requireNotNull(LiveEngineManage.getEngine()) { "A fatal exception occurred, the video engine is not initialized" },
            mBinding.tvMain,
            mBinding.tvMinor,
            mBinding.tvMinor,
            this,
            this,
            this,
            coHostUiProxy
        )
    }

    private val coHostUiProxy: CoHostVideoUiProxy by lazy {
        CoHostVideoUiProxy(this, mBinding)
    }

    /**
     * Created by the first translation callback or release call that reaches it.
     */
    private val translationProxy: RealtimeTranslationProxy by lazy {
        RealtimeTranslationProxy(this)
    }

    /**
     * 取出容器中已有的同类型fragment，没有则创建并添加
     */
    private inline fun <reified T : Fragment> FragmentManager.findOrAddFragment(
        containerId: Int,
        create: () -> T
    ): T {
        var fragment = findFragmentById(containerId)
        // A fragment of another type in the container is removed first. For example, if the
        // container holds a CallVideoFragment and GameCallVideoFragment is requested, the old one
        // goes and the new one is created.
        if (fragment != null && fragment !is T) {
            ErrorHandler2.removeFragment(this, fragment)
            fragment = null
        }
        // create runs only when nothing suitable was found, so a reused fragment keeps its old
        // arguments.
        if (fragment == null) {
            fragment = create()
            // commit() schedules the add asynchronously and throws IllegalStateException if it
            // runs after the activity state is saved.
            beginTransaction().add(containerId, fragment).commit()
        }
        return fragment as T
    }

    /**
     * Returns null when the current page is not a ScreenListener, so every ?. call made through it
     * does nothing then.
     */
    private fun getLiveControlFragment(): ScreenListener? {
        if (currentFragment is ScreenListener) {
            return currentFragment as? ScreenListener
        }
        return null
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        ActivityHelper.finishOtherActivities(LiveVideoActivity::class.java)
        val info: LiveInitInfo = intent.getParcelableExtra("variable")
            ?: return finish() //直播间异常进入故而退出
        liveInfo = info.info
        screenshotStrategy = info.screenshotStrategy
        // When the room id differs from the last one, for example "101" after "100",
        // RecaptchaManager is marked for a refresh; re-entering the same room leaves it as is.
        val streamId = liveInfo.roomId.toString()
        if (streamId.isNotEmpty() && streamId != RecaptchaManager.roomId) {
            RecaptchaManager.roomId = streamId
            RecaptchaManager.needRefresh = true
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        //非测试环境禁止截屏
        val forceFlag = WindowManager.LayoutParams.FLAG_SECURE
        val needSecure = kotlin.coroutines.BuildSettings.environment != ConfigType.TEST
        // Kotlin's infix and binds tighter than !=, so this reads as (flags and forceFlag) != 0.
        // The window is changed only when the flag differs from what is needed.
        val hasSecure = window.attributes.flags and forceFlag != 0
        if (needSecure && !hasSecure) {
            window.addFlags(forceFlag)
        } else if (!needSecure && hasSecure) {
            window.clearFlags(forceFlag)
        }
        // The loading view stays over cvMain until onPublisherFirstFrame or onSeatUpdated removes
        // it.
        loadingView = LiveVideoLoadingView(this, null).apply {
            this@LiveVideoActivity.mBinding.cvMain.addView(this)
            ImageLoader.loadWithGrayPlaceholder(Glide.with(this@LiveVideoActivity), liveInfo.avatar)
                .centerCrop().into(mBinding.ivCover)
            if (!TextUtils.isEmpty("")) {
                mBinding.tvText.text = ""
                mBinding.tvText.visibility = View.VISIBLE
            }
            mBinding.llLoading.visibility = View.VISIBLE
            mBinding.pagView.play()
        }
        updateLiveType()
        //设置全局app状态打开监听
        AppUtils.registerAppStatusChangedListener(appStatusListener)
        // Incoming calls go to the live page's answer list; a cancelled or ended call leaves it.
        ImCallMessageHub.withLifecycleOwner(this, LiveImChannels.ZERO) {
            // Both start commands reach the live page's onSignalingReceived.
            observe("callStart", CallSignalingMessage::class) { message ->
                getLiveControlFragment()?.onSignalingReceived(message as CallSignalingMessage)
            }
            observe("callStartWait", CallSignalingMessage::class) { message ->
                getLiveControlFragment()?.onSignalingReceived(message as CallSignalingMessage)
            }
            // One listener is shared by the cancel and end commands registered in the loop below.
            val onCallEnd = CallMessageListener { message ->
                getLiveControlFragment()?.onSignaling(message as CallSignalingMessage)
            }
            for (command in arrayOf("callCancel", "callEnd")) {
                observe(command, CallSignalingMessage::class, onCallEnd)
            }
        }
        // An answered call (the answer reply) switches to the call page; a pending wait to resume
        // the live after an earlier call is dropped.
        mViewModel.callStartResult.observe(this) { (message, callBean) ->
            mViewModel.callEndWaitJob?.cancel()
            // The popup is dismissed on every result, including results that arrive while a call
            // is already running.
            ContributionListPopup.dismissPop()
            // A second start while already in a call does not swap pages or restart the streams.
            if (liveState != LIVE_STATE_CALL) {
                GameUtils.dismissGameWebFragment(this)
                val gameMiniId = message.callVo?.gameMiniId
                // A call with a non-empty gameMiniId uses GameCallVideoFragment, and anything else
                // uses CallVideoFragment. isGameCall also decides whether onDataReady shows
                // the small view.
                isGameCall = !gameMiniId.isNullOrEmpty()
                if (isGameCall) {
                    // The previous call fragment was removed by startCallMode, so a fresh one is
                    // normally created here with this call's arguments.
                    val fragment = supportFragmentManager.findOrAddFragment(R.id.fl_fragment_call) {
                        GameCallVideoFragment().apply {
                            arguments = bundleOf(
                                "callBean" to callBean,
                                "callMessage" to message,
                                "callInfo" to callBean.call
                            )
                        }
                    }
                    // Only the game variant gets the translation listener; both variants get the
                    // call listener and the translator.
                    fragment.translationListener = this
                    fragment.setCallListener(this)
                    // The live page is hidden, not removed, so startCallMode can show it again.
                    currentFragment?.let {
                        swapFragment(it, null, false)
                    }
                    fragment.translator = this
                    currentFragment = fragment
                } else {
                    val fragment = supportFragmentManager.findOrAddFragment(R.id.fl_fragment_call) {
                        CallVideoFragment().apply {
                            arguments = bundleOf(
                                "callBean" to callBean,
                                "callMessage" to message,
                                "callInfo" to callBean.call
                            )
                        }
                    }
                    fragment.setCallListener(this)
                    currentFragment?.let {
                        swapFragment(it, null, false)
                    }
                    fragment.translator = this
                    currentFragment = fragment
                }
                val proxy = streamProxy
                // The current remote stream is stopped before publishing the call stream, so the
                // call's play stream is the only one playing.
                proxy.playStreamId?.let { LivePlayer.stopLive(it) }
                streamProxy.startPublishWithFrontCamera(callBean.call.pushStreamId)
                streamProxy.startPlay(callBean.call.playStreamId)
                // State 3 marks the call. onLoginZegoEvent republishes only in states 1 and 2, so
                // a login event during a call does not restart live publishing.
                LiveRoomState.changeState(3)
                liveState = LIVE_STATE_CALL
            }
        }
        // Posted once the wait after a call end is over (callEndWaitResume).
        mViewModel.followedLiveData.observe(this) {
            restoreLiveState()
        }
        // Clicks on the minor view within 500 ms of the last one are ignored; a click moves the
        // play view back to the default.
        mBinding.cvMinor.setOnSingleClick(500) {
            streamProxy.switchPlayView(null)
        }
        // add fragment
        currentFragment = if (liveInfo.type == 2) liveMatchFragment else liveVideoFragment
        getLiveControlFragment()?.setPanelListener(this)
        getLiveControlFragment()?.setCallStateListener(this)
        // Only type 3 rooms also get the seat and video listeners.
        if (liveInfo.type == 3) {
            getLiveControlFragment()?.setSeatListener(this)
            getLiveControlFragment()?.setVideoListener(this)
        }

        // With a null streamId nothing is published until changeStreamId or a login event supplies
        // one.
        liveState = LIVE_STATE_NORMAL
        liveInfo.streamId?.let { streamProxy.startPublishWithFrontCamera(it) }
    }

    private val appStatusListener = LiveVideoForegroundListener(this)

    override fun onBackPressed() {
        val fragment = currentFragment
        // A handler returning true has consumed the press; false falls back to the default back
        // behaviour.
        if (fragment is BackPressHandler) {
            if (!(fragment as BackPressHandler).onBackPressed()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // enterTime is reset here because LiveRoomState outlives the activity.
        LiveRoomState.enterTime = 0L
        //取消全局app状态打开监听
        AppUtils.unregisterAppStatusChangedListener(appStatusListener)
    }

    /**
     * Returns from a call to the live page and opens the call end page. When liveState is already
     * SEVER_INSERT, the view reset is skipped and only the navigation and the wait are repeated.
     */
    fun startCallMode(
        callVo: CallVo?,
        callStartResp: CallStartResp?,
        message: CallSignalingMessage?
    ) {
        if (liveState != LIVE_STATE_SEVER_INSERT) {
            val proxy = streamProxy
            val canvas = ZegoCanvas(proxy.local)
            canvas.viewMode = ZegoViewMode.ASPECT_FILL
            // The local preview is moved back to the main view and the minor view is reset to the
            // default before publishing is paused. This is the state that restoreLiveState later
            // resumes from.
            proxy.engine.startPreview(canvas)
            proxy.playView = proxy.remote
            proxy.previewView = proxy.secondRe
            streamProxy.pausePublish()
            val playProxy = streamProxy
            // The stopped id is cleared so later code does not stop or reuse it.
            if (playProxy.playStreamId != null) {
                playProxy.playStreamId?.let { LivePlayer.stopLive(it) }
            }
            playProxy.playStreamId = null
            // onDataReady makes the minor view visible again for the next non-game call.
            mBinding.cvMinor.visibility = View.GONE
            //swap fragment
            val oldFragment = currentFragment
            // The same condition as in initData, so the cached lazy fragment is returned. If
            // either side is null, no transaction runs.
            val newFragment = if (liveInfo.type == 2) liveMatchFragment else liveVideoFragment
            currentFragment = newFragment
            if (oldFragment != null && newFragment != null) {
                // Removing the call fragment means the next call's findOrAddFragment builds a new
                // one with new arguments.
                swapFragment(oldFragment, newFragment, true)
            }
            // Moves LiveRoomState from the call value 3 back to the live value.
            updateLiveType()
            liveState = LIVE_STATE_SEVER_INSERT
        }

        // Only the non-null call objects are passed as extras; needCountdown is always true.
        val builder = Router2.builder("/live/GainCallEndActivity")
        if (callVo != null) {
            builder.putParcelable("callInfo", callVo)
        }
        if (callStartResp != null) {
            builder.putParcelable("callBean", callStartResp)
        }
        if (message != null) {
            builder.putParcelable("callMessage", message)
        }
        builder.putBoolean("needCountdown", true)
        builder.context = this
        builder.navigation(null)
        // The wait ends with followedLiveData, which calls restoreLiveState.
        mViewModel.callEndWaitResume()
    }

    /**
     * The call data is kept on the view model so that onCallEnd can reuse it later. Live mode
     * starts at once only when needCountDown is true.
     */
    override fun onCallEnded(
        callInfo: CallVo?,
        callBean: CallStartResp?,
        callMessage: CallSignalingMessage?,
        needCountDown: Boolean
    ) {
        mViewModel.autoRefresh = needCountDown
        mViewModel.callStartResp = callBean
        mViewModel.callSignaling = callMessage
        mViewModel.callVo = callInfo
        if (mViewModel.autoRefresh) {
            startCallMode(callInfo, callBean, callMessage)
        }
    }

    /** The room's stream id changed (room variable "streamId"): publishing moves to the new id. */
    fun changeStreamId(streamId: String?) {
        // A null id keeps the current publishing unchanged.
        streamId?.let { streamProxy.startPublishWithFrontCamera(it) }
    }

    /**
     * Already NORMAL returns early, so when both onResume and followedLiveData trigger it, only
     * the first does work. The wait job is cancelled so it cannot post again. Publishing paused in
     * startCallMode restarts, and the live page refreshes.
     */
    private fun restoreLiveState() {
        if (liveState == LIVE_STATE_NORMAL) {
            return
        }
        val model = mViewModel
        model.callEndWaitJob?.cancel()
        model.callEndWaitJob = null
        liveInfo.streamId?.let { streamProxy.startPublishWithFrontCamera(it) }
        getLiveControlFragment()?.onRefresh()
        liveState = LIVE_STATE_NORMAL
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The page sees the touch first; because || short-circuits, super runs only when
        // handleTouchEvent returns false.
        return if (currentFragment is LiveFragmentHost) {
            (currentFragment as GestureFragment).handleTouchEvent(ev)
                    || super.dispatchTouchEvent(ev)
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the call end page restores live mode at once, without waiting for the
        // view model's wait to finish.
        if (liveState == LIVE_STATE_SEVER_INSERT) {
            restoreLiveState()
        }

    }

    private fun updateLiveType() {
        // Types 1 and 2 map to state 2, and any other type, for example 3, maps to state 1.
        if (liveInfo.type == 1 || liveInfo.type == 2) {
            LiveRoomState.changeState(2)
        } else {
            LiveRoomState.changeState(1)
        }
    }

    override fun onCallAction() {
        streamProxy.switchCamera()
    }

    /** Back to live mode with the call data stored on the view model. */
    override fun onCallEnd() {
        startCallMode(mViewModel.callVo, mViewModel.callStartResp, mViewModel.callSignaling)
    }

    /**
     * Removing the view and nulling the reference makes later first-frame events do nothing.
     */
    override fun onPublisherFirstFrame() {
        loadingView?.let {
            mBinding.cvMain.removeView(it)
        }
        loadingView = null
    }

    override fun onLocalVideo(z: Boolean, localView: TextureView) {
        streamProxy.togglePublish(z, localView)
    }

    override fun onRemoteVideo(z: Boolean, remoteView: TextureView) {
        streamProxy.togglePlay(z, remoteView)
    }

    // The match page's more panel was closed: the keyboard it may have opened goes too.
    override fun onMoreClosed() {
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Same path as onCallEnd, using the call data stored on the view model.
     */
    override fun notifyCallEnded() = onCallEnd()

    /** The call page's views go away: the translation stops and is released. */
    override fun release() {
        translationProxy.stop(true)
    }

    override fun bindTextures(remoteView: TextureView, textureView: TextureView) {
        streamProxy.restartPlayAndPreview(remoteView, textureView)
    }

    override fun onVideoReady() {
        streamProxy.updateMirrorMode()
    }

    /**
     * A null view puts the preview back on tvMain and hides the cross PK background; a non-null
     * view shows it.
     */
    override fun onVideoView(localView: TextureView?) {
        streamProxy.engine.startPreview(ZegoCanvas(localView ?: mBinding.tvMain))
        mBinding.crossPkBg.visibility = if (localView != null) View.VISIBLE else View.GONE
    }

    fun onCrossPkEnd() {
        // Stops the remote stream that is currently playing, if there is one.
        streamProxy.playStreamId?.let { LivePlayer.stopLive(it) }
    }

    fun onCoHostEnd() {
        streamProxy.playStreamId?.let { LivePlayer.stopLive(it) }
    }

    fun onCoHostStop() {
        streamProxy.updateCoHostSeat(null)
    }

    override fun onCallInvite(message: CallSignalingMessage, vs: Int) {
        // Forwarded with 2 as the second argument, where onCallEnd passes 1 together with its
        // flag.
        mViewModel.invokeAnswerCall(message, 2, false, 0)
    }

    override fun onCallEnd(message: CallSignalingMessage, vs: Boolean) {
        // Ignored during a call, so an end signal cannot start an answer while the call page is
        // up.
        if (liveState == LIVE_STATE_CALL) {
            return
        }
        mViewModel.invokeAnswerCall(message, 1, vs, 0)
    }

    override fun onRecognizeResult(model: RecognizeModel) {
        // Forwarded only when the current page handles recognition; otherwise the result is
        // dropped.
        currentFragment?.let {
            if (it is CallRecognizeHandler) {
                it.onRecognizeResult(model)
            }
        }
    }

    override fun onRecognizing(model: RecognizeModel) {
        currentFragment?.let {
            if (it is CallRecognizeHandler) {
                it.onRecognizing(model)
            }
        }
    }

    override fun onTranslationStart(recognizeText: String?, translationLanguage: String, secLocale: String?) {
        translationProxy.start(recognizeText, translationLanguage, secLocale)
    }

    override fun onNativeLanguageChanged(language: String) {
        translationProxy.setSpeechLanguage(language)
    }


    /**
     * true resumes the translation; false stops it, and release decides whether it is also
     * released, as release() does with true.
     */
    override fun onTranslationToggled(isActive: Boolean, release: Boolean) {
        if (isActive) {
            translationProxy.resume()
        } else {
            translationProxy.stop(release)
        }
    }

    override fun onSeatUpdated(seatBean: CoHostSeatBean?) {
        // When a seat has a stream, the loading view is removed, the same way onPublisherFirstFrame does.
        if (seatBean?.siteStreamId != null) {
            loadingView?.let {
                mBinding.cvMain.removeView(it)
            }
            loadingView = null
        }
        streamProxy.updateCoHostSeat(seatBean)
    }

    override fun onFaceStateChange(isFront: Boolean) {
        // Camera facing changes reach only a page that implements OnFaceStateChangeListener.
        currentFragment?.let {
            if (it is OnFaceStateChangeListener) {
                it.onFaceStateChange(isFront)
            }
        }
    }

    override fun onNetworkChanged(network: Boolean, im: Boolean) {
        // A null currentFragment fails the is check, so nothing is called.
        currentFragment.let {
            if (it is RoomListener) {
                it.onNetworkChanged(network, im)
            }
        }
    }

    /**
     * Delivered on the main thread. The stream is republished only in states 1 and 2, the live
     * states that updateLiveType sets.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginZegoEvent(event: LoginZegoEvent) {
        when (LiveRoomState.state) {
            1, 2 -> {
                liveInfo.streamId?.let { streamProxy.startPublishWithFrontCamera(it) }
            }
        }
    }

    /**
     * Shows the new page, tells both pages about the change, then hides or removes the old one.
     * Each step is its own transaction committed with commitAllowingStateLoss, so it does not
     * throw after the state is saved, but the change can be lost on restore.
     */
    private fun swapFragment(
        oldFragment: Fragment,
        newFragment: BaseVbFragment<*, *>?,
        isRemove: Boolean = false
    ) {
        newFragment?.let {
            supportFragmentManager
                .beginTransaction()
                .show(it)
                .commitAllowingStateLoss()
            if (it is NetworkStateListener) {
                it.onFragmentShow()
            }
        }
        if (oldFragment is NetworkStateListener) {
            oldFragment.onFragmentHide()
        }
        if (isRemove) {
            supportFragmentManager
                .beginTransaction()
                .remove(oldFragment)
                .commitAllowingStateLoss()
        } else {
            supportFragmentManager
                .beginTransaction()
                .hide(oldFragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * For a non-game call the remote stream moves into the minor view; the current page is then
     * told if it is a CallEndListener.
     */
    override fun onDataReady() {
        if (!isGameCall) {
            mBinding.cvMinor.visibility = View.VISIBLE
            streamProxy.switchPlayView(mBinding.tvMinor)
        }
        currentFragment?.let {
            if (it is CallEndListener) {
                it.onDataReady()
            }
        }
    }

}
