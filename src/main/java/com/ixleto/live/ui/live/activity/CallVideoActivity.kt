/*
 * Hosts a video call screen: it reads the role, call data and flags from the intent, puts one
 * fragment into the fl_fragment container (answer, check, balance, or a normal or game call
 * fragment), and drives the streams through a LiveStreamProxy and speech translation through a
 * RealtimeTranslationProxy. Fragments report back through the listener interfaces this activity
 * implements. The activity forwards view-model results, recognition results, touches and back
 * presses to whatever currentFragment holds. LiveRoomState is forced to 3 while the screen starts
 * and set back to 0 by finishCall. The stream proxy throws on first use if LiveEngineManage has no
 * engine yet.
 */
package com.ixleto.live.ui.live.activity

import com.blankj.utilcode.util.KeyboardUtils
import android.os.Bundle
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.common.constant.ConfigType
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.ActivityCallVideoBinding
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.resp.back_resp.CallStartResp
import com.ixleto.live.resp.back_resp.CallVo
import com.ixleto.live.resp.back_resp.RecognizeModel
import com.ixleto.live.resp.event.PartyExitEvent
import com.ixleto.live.ui.live.fragment.CallAnswerFragment
import com.ixleto.live.ui.live.fragment.CallBalanceFragment
import com.ixleto.live.ui.live.fragment.CallCheckFragment
import com.ixleto.live.ui.live.fragment.CallVideoFragment
import com.ixleto.live.ui.live.fragment.GameCallVideoFragment
import com.ixleto.live.ui.live.fragment.base.GestureFragment
import com.ixleto.live.ui.live.proxy.LiveStreamProxy
import com.ixleto.live.ui.live.proxy.RealtimeTranslationProxy
import com.ixleto.live.utils.zego.LiveActivityIdentifier
import com.ixleto.live.utils.zego.LiveEngineManage
import com.ixleto.live.utils.zego.LivePlayer
import com.ixleto.live.viewmodel.live.CallAnswerViewModel
import com.ixleto.live.viewmodel.live.CallVideoViewModel
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.route.Router2
import account.AccountSession
import ui.setOnSingleClick
import toast.ToastUtils
import app.live.listener.BackPressHandler
import app.live.listener.CallActionListener
import app.live.listener.CallControlPanel
import app.live.listener.CallEndListener
import app.live.listener.CallFragmentHandler
import app.live.listener.CallRecognizeHandler
import app.live.listener.CallTranslationListener
import app.live.listener.CallTranslator
import app.live.listener.CallVideoListener
import kotlin.coroutines.BuildSettings

class CallVideoActivity : BaseVbActivity<CallVideoViewModel, ActivityCallVideoBinding>(),
    CallActionListener, CallVideoListener,
    CallEndListener, CallControlPanel, CallRecognizeHandler, CallTranslator,
    CallTranslationListener {

    /**
     * Every forwarding callback reads or casts this field, so it must be reassigned whenever the
     * fragment in fl_fragment is swapped.
     */
    private var currentFragment: Fragment? = null

    /**
     * Intent extras are read lazily on first access; a missing extra falls back to DEFAULT_FLAG
     * (0), and both values are only passed on to the check and balance fragments.
     */
    private val mFromType: Int by lazy {
        intent.getIntExtra("fromType", DEFAULT_FLAG)
    }
    private val mLastFromType: Int by lazy {
        intent.getIntExtra("lastFromType", DEFAULT_FLAG)
    }

    /**
     * An absent extra gives -1, which initData treats as invalid and finishes at once.
     */
    private val mCallRole: Int by lazy {
        intent.getIntExtra("role", -1)
    }

    /**
     * Read only in role 1: true shows the answer fragment first, false answers immediately.
     */
    private val mNeedAgree: Boolean by lazy {
        intent.getBooleanExtra("needAgree", false)
    }

    /**
     * Parcelable extras that may be null; role 1 requires the message, and every other role
     * requires the bean, otherwise initData ends the screen.
     */
    private val mCallBean: CallStartResp? by lazy {
        intent.getParcelableExtra<CallStartResp?>("callBean")
    }

    private val mCallMessage: CallSignalingMessage? by lazy {
        intent.getParcelableExtra<CallSignalingMessage?>("callMessage")
    }

    private val mOtherUserBasic: UserBasicVo? by lazy {
        intent.getParcelableExtra<UserBasicVo?>("callUserBasic")
    }

    /**
     * Set in initData before any call fragment is shown; showCallFragment uses it to choose
     * GameCallVideoFragment over CallVideoFragment.
     */
    private var isGameCall = false

    private val answerViewModel by viewModels<CallAnswerViewModel>()

    /**
     * Built on first access, so the engine check happens then and not at activity creation: if
     * LiveEngineManage.getEngine() is null, an IllegalArgumentException is thrown.
     */
    private val mLiveStreamProxy: LiveStreamProxy by lazy {
        LiveStreamProxy(
            LiveActivityIdentifier.CALL_VIDEO_ACTIVITY,
            this,
            mViewModel,
            LiveEngineManage.getEngine()
                ?: throw IllegalArgumentException("A fatal exception occurred, the video engine is not initialized"),
            mBinding.tvMinor,
            mBinding.tvMain,
            mBinding.tvMinor,
            this,
            this,
            null,
            null
        )
    }

    private val mLiveTranslationProxy: RealtimeTranslationProxy by lazy {
        RealtimeTranslationProxy(this)
    }

    /**
     * Registered at the end of initData and unregistered in onDestroy.
     */
    private val appStatusListener = CallVideoForegroundListener(this)

    /**
     * Overridden with an empty body, so this screen does no immersion bar setup of its own.
     */
    override fun initImmersionBar() {}

    override fun initData(savedInstanceState: Bundle?) {

        // With no valid role, finish runs before any flag, state change or observer is set up.
        if (mCallRole == -1) {
            finish()
            return
        }

        // The screen stays on for the whole call. Outside the TEST environment FLAG_SECURE also
        // keeps the window out of screenshots and non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (BuildSettings.environment != ConfigType.TEST) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        LiveRoomState.forceChangeState(3)

        when (mCallRole) {

            1 -> {
                // Without a signaling message there is nothing to answer, so finishCall(true)
                // resets the room state and closes the page, and the return skips all later setup.
                val message =
                    mCallMessage ?: run {
                        finishCall(true)
                        return
                    }

                // A game call is one whose callVo has a non-null, non-empty gameMiniId.
                isGameCall = !message.callVo?.gameMiniId.isNullOrEmpty()
                if (mNeedAgree) {
                    // 待确认：优先复用已有的
                    val fm = supportFragmentManager
                    val containerId = R.id.fl_fragment
                    // If the container already holds a fragment of another type, ErrorHandler2
                    // removes it and a new CallAnswerFragment is added. An existing
                    // CallAnswerFragment is reused, so it is never added twice.
                    val fragment =
                        fm.findFragmentById(containerId).let {
                            if (it != null && it !is CallAnswerFragment) {
                                ErrorHandler2.removeFragment(fm, it)
                                null
                            } else {
                                it
                            }
                        } ?: run {
                            CallAnswerFragment().apply {
                                arguments = bundleOf("callMessage" to message)
                                fm.beginTransaction().add(containerId, this).commit()
                            }
                        }
                    (fragment as CallAnswerFragment).actionListener = this@CallVideoActivity
                    currentFragment = fragment
                } else {
                    // The call fragment is shown first and the answer request follows, since no
                    // confirmation step is needed.
                    showCallFragment(mCallMessage, mCallBean)
                    mViewModel.invokeAnswerCall(message, 1, false, 0)
                }
            }

            else -> {
                // Every role other than 1 needs the call bean; without it the page closes the same
                // way as above.
                val callBean = mCallBean ?: run {
                    finishCall(true)
                    return
                }

                isGameCall = !callBean.call.gameMiniId.isNullOrEmpty()
                // The info result feeds the photo banner through the infoUserResult observer
                // registered below.
                mViewModel.getInfoUser(callBean.answer.userId, 256L, 8192L)
                // The cover stays up, using the bean's cover or else the answering user's avatar,
                // until a stream starts playing or onDataReady hides it.
                mBinding.cvCover.visibility = View.VISIBLE
                ImageLoader.loadWithGrayPlaceholder(
                    Glide.with(this@CallVideoActivity),
                    callBean.cover ?: callBean.answer.avatar,
                ).centerCrop().into(mBinding.ivCover)

                // The call status picks the first screen: 425 shows the check fragment with a
                // local preview, 420 shows the balance fragment, and any other status goes
                // straight to the call fragment.
                when (callBean.call.status) {
                    425 -> {
                        val fm = supportFragmentManager
                        val containerId = R.id.fl_fragment
                        val fragment = fm.findFragmentById(containerId).let {
                            if (it != null && it !is CallCheckFragment) {
                                ErrorHandler2.removeFragment(fm, it)
                                null
                            } else {
                                it
                            }
                        } ?: run {
                            CallCheckFragment().apply {
                                arguments =
                                    bundleOf(
                                        "callBean" to callBean,
                                        "fromType" to mFromType,
                                        "lastFromType" to mLastFromType
                                    )
                                fm.beginTransaction().add(containerId, this).commit()
                            }
                        }
                        (fragment as CallCheckFragment).apply {
                            this.host = this@CallVideoActivity
                            this.callHelper =
                                CallCheckCallback(
                                    this@CallVideoActivity,
                                    callBean
                                )
                            this.onFinish = {
                                finish()
                            }
                        }
                        currentFragment = fragment
                        // The cover is hidden only when there is a live stream to play; with a
                        // null liveStreamId the cover image stays.
                        callBean.call.liveStreamId?.apply {
                            mLiveStreamProxy.startPlay(this)
                            mBinding.cvCover.visibility = View.GONE
                        }
                        // The same preview sequence as in showBalance: clear the front-camera
                        // flag, call switchCamera, then start the engine preview on the proxy's
                        // local view.
                        mLiveStreamProxy.apply {
                            isFrontCamera = false
                            switchCamera()
                            liveEngineProxy.startPreview(local)
                        }
                    }

                    420 -> {
                        showBalance(callBean)
                    }

                    else -> {
                        showCallFragment(mCallMessage, mCallBean)
                    }
                }
            }
        }

        // The observers are registered only after a valid branch, because each early return above
        // skips them.
        AppUtils.registerAppStatusChangedListener(appStatusListener)
        // The pair is destructured into page info and call info and passed on only if the current
        // fragment implements CallFragmentHandler.
        mViewModel.callStartResult.observe(this@CallVideoActivity) {
            val (pageInfo, callInfo) = it
            (currentFragment as? CallFragmentHandler)?.onCallUpdated(pageInfo, callInfo)
        }
        mViewModel.infoUserResult.observe(this) { resp ->
            resp.parseState({
                mBinding.liveBanner.showPhotos(it, this)
            })
        }

        // A successful compensation result starts the call; a failure shows the error message and
        // closes the call.
        answerViewModel.compensationLiveData.observe(this@CallVideoActivity) {
            it.parseState({
                startCall(it)
            }, {
                ToastUtils.showError(it.message)
                closeCall()
            })
        }
        // Clicks are throttled to 500 ms; passing null to switchPlayView swaps which view shows
        // which stream.
        mBinding.cvMinor.setOnSingleClick(500) {
            mLiveStreamProxy.switchPlayView(null)
        }
    }

    override fun onRecognizeResult(recognizeModel: RecognizeModel) {
        (currentFragment as? CallFragmentHandler)?.onRecognizeResult(recognizeModel)
    }

    /**
     * A PartyExitEvent(true) is posted on the default EventBus before the call fragment is shown
     * with the new bean and the original signaling message.
     */
    override fun startCall(callInfo: CallStartResp) {
        org.greenrobot.eventbus.EventBus.getDefault().post(PartyExitEvent(true))
        showCallFragment(mCallMessage, callInfo)
    }

    /**
     * 结束通话，isFinish 为 true 时关闭页面
     */
    fun finishCall(isFinish: Boolean) {
        // The room state goes back to 0 even when isFinish is false, so onCallEnded can reset the
        // state while keeping the page open.
        LiveRoomState.changeState(0)
        if (isFinish) {
            finish()
        }
    }

    /**
     * 释放engine
     */
    override fun closeCall() {
        // Nothing happens while LiveRoomState is reconnecting. Otherwise finish only schedules
        // destruction, so the engine shutdown calls after it still run.
        if (LiveRoomState.isReconnecting) return
        finishCall(true)
        mLiveStreamProxy.liveEngineProxy.engine.apply {
            enableCamera(false)
            muteMicrophone(true)
            stopPublishingStream()
            stopPreview()
        }
    }

    fun openCallEndPage(
        callInfo: CallVo,
        resp: CallStartResp?,
        callMessage: CallSignalingMessage?
    ) {
        // The payer is routed to the pay end page and anyone else to the gain end page. Both get
        // callInfo, and a null bean or message is left out of the extras.
        if (callInfo.payUserId == AccountSession.getUserId()) {
            Router2.builder("/live/PayCallEndActivity")
                .apply {
                    putParcelable("callInfo", callInfo)
                    resp?.let { this.putParcelable("callBean", it) }
                    callMessage?.let { this.putParcelable("callMessage", it) }
                    context = this@CallVideoActivity
                }
                .navigate(null)
        } else {
            Router2.builder("/live/GainCallEndActivity")
                .apply {
                    putParcelable("callInfo", callInfo)
                    resp?.let { this.putParcelable("callBean", it) }
                    callMessage?.let { this.putParcelable("callMessage", it) }
                    context = this@CallVideoActivity
                }
                .navigate(null)
        }
    }

    override fun onCallCheckTimeout() {
        mLiveStreamProxy.apply {
            // Playback is stopped only if a stream is playing, and the id is then cleared so that
            // onPublisherFirstFrame will not restart it.
            if (playStreamId != null) {
                playView?.let { LivePlayer.stopLive(it) }
            }
            playStreamId = null
        }
        // Example: phoneNum 3 with answer.living 1 shows the photos. phoneNum 0, or any other
        // living value, or a null bean, shows the cover.
        if (mBinding.liveBanner.phoneNum == 0 || mCallBean?.answer?.living != 1) {
            mBinding.cvCover.visibility = View.VISIBLE
            mBinding.cvPhotos.visibility = View.GONE
        } else {
            mBinding.cvCover.visibility = View.GONE
            mBinding.cvPhotos.visibility = View.VISIBLE
        }
    }

    fun showBalance(resp: CallStartResp) {
        // The same reuse rule as the other screens: a mismatched fragment is removed, an existing
        // CallBalanceFragment is kept, and the callback is set either way.
        currentFragment =
            supportFragmentManager.run {
                findFragmentById(R.id.fl_fragment).let {
                    if (it != null && it !is CallBalanceFragment) {
                        ErrorHandler2.removeFragment(this, it)
                        null
                    } else {
                        it
                    }
                } ?: run {
                    CallBalanceFragment().apply {
                        arguments = bundleOf(
                            "callBean" to resp,
                            "fromType" to mFromType,
                            "lastFromType" to mLastFromType
                        )
                        beginTransaction().add(R.id.fl_fragment, this).commit()
                    }
                }
            }.apply {
                (this as CallBalanceFragment).callback = this@CallVideoActivity
            }

        // As on the check screen, a live stream id starts playback and hides the cover before the
        // local preview is started.
        resp.call.liveStreamId?.apply {
            mLiveStreamProxy.startPlay(this)
            mBinding.cvCover.visibility = View.GONE
        }
        mLiveStreamProxy.apply {
            isFrontCamera = false
            switchCamera()
            liveEngineProxy.startPreview(local)
        }
    }

    fun showCallFragment(message: CallSignalingMessage?, resp: CallStartResp?) {

        // The bean's call wins over the message's callVo; with neither there is no stream id to
        // use, so the page simply finishes.
        val callInfo = resp?.call ?: message?.callVo
        if (callInfo == null) {
            finish()
            return
        }

        // Any answer, check or balance fragment is removed before the call fragment goes in.
        currentFragment?.takeIf { it !is CallVideoFragment && it !is GameCallVideoFragment }?.apply {
            // 移除确认中的界面
            supportFragmentManager.beginTransaction().remove(this).commit()
        }

        // Unlike the other screens, a mismatched fragment here is removed with a plain
        // transaction. A new fragment gets the bean, message, resolved callInfo and other user's
        // basics as arguments.
        currentFragment = if (isGameCall) {
            supportFragmentManager.run {
                findFragmentById(R.id.fl_fragment).let {
                    if (it != null && it !is GameCallVideoFragment) {
                        beginTransaction().remove(it).commit()
                        null
                    } else {
                        it
                    }
                } ?: run {
                    GameCallVideoFragment().apply {
                        arguments = bundleOf(
                            "callBean" to resp,
                            "callMessage" to message,
                            "callInfo" to callInfo,
                            "callUserBasic" to mOtherUserBasic
                        )
                        // Only the game fragment gets the translation listener; both kinds get the
                        // translator.
                        translationListener = this@CallVideoActivity
                        translator = this@CallVideoActivity
                        beginTransaction().add(R.id.fl_fragment, this).commit()
                    }
                }
            }
        } else {
            supportFragmentManager.run {
                findFragmentById(R.id.fl_fragment).let { fragment ->
                    if (fragment != null && fragment !is CallVideoFragment) {
                        beginTransaction().remove(fragment).commit()
                        null
                    } else {
                        fragment
                    }
                } ?: run {
                    CallVideoFragment().apply {
                        arguments = bundleOf(
                            "callBean" to resp,
                            "callMessage" to message,
                            "callInfo" to callInfo,
                            "callUserBasic" to mOtherUserBasic
                        )
                        translator = this@CallVideoActivity
                        beginTransaction().add(R.id.fl_fragment, this).commit()
                    }
                }
            }
        }
        (currentFragment as CallFragmentHandler).setCallListener(this)
        // Publishing starts with the front camera on the push stream id before the remote stream
        // is played.
        mLiveStreamProxy.startPublishWithFrontCamera(callInfo.pushStreamId)
        mLiveStreamProxy.startPlay(callInfo.playStreamId)
    }

    fun onSwitchCamera() {
        mLiveStreamProxy.switchCamera()
    }

    // Back on the check screen leaves the call the same way a closed call does.
    override fun onCallCheckBack() {
        closeCall()
    }

    override fun onCallEnd() {
        finishCall(true)
    }

    // Once the first published frame shows, the current stream is played again, if one is set.
    override fun onPublisherFirstFrame() {
        mLiveStreamProxy.playStreamId?.let { mLiveStreamProxy.startPlay(it) }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        // The property is copied into a local val so that the is check can smart-cast it.
        val currentFragment = currentFragment
        // A GestureFragment can consume the touch first; normal dispatch runs only when it does
        // not.
        return if (currentFragment is GestureFragment<*, *>) {
            currentFragment.handleTouchEvent(ev) || super.dispatchTouchEvent(ev)
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    override fun onNativeLanguageChanged(language: String) {
        mLiveTranslationProxy.setSpeechLanguage(language)
    }

    // ====================== Callback =============================

    override fun onCallAction() {
        mLiveStreamProxy.switchCamera()
    }

    /**
     * All four values are stored on the view model first. The end page opens only for status 300
     * while active, and the page closes only when active; the room state is reset in both cases.
     */
    override fun onCallEnded(
        callInfo: CallVo?,
        callBean: CallStartResp?,
        callMessage: CallSignalingMessage?,
        isActive: Boolean
    ) {
        mViewModel.apply {
            this.isActive = isActive
            this.callStartResp = callBean
            this.callSignaling = callMessage
            this.callVo = callInfo
            if (callInfo?.status == 300 && this.isActive) {
                this@CallVideoActivity.openCallEndPage(callInfo, callBean, callMessage)
            }
        }
        finishCall(mViewModel.isActive)
    }

    override fun onCallInProgress() {
    }

    override fun onRemoteVideo(isStart: Boolean, playView: TextureView) {
        mLiveStreamProxy.togglePlay(isStart, playView)
    }

    /**
     * Signals that call data is available: other party flows are told to exit, the fragment is
     * notified if it listens, and both the cover and the photo banner are hidden.
     */
    override fun onDataReady() {
        org.greenrobot.eventbus.EventBus.getDefault().post(PartyExitEvent(true))
        (currentFragment as? CallEndListener)?.onDataReady()
        mBinding.cvCover.visibility = View.GONE
        mBinding.cvPhotos.visibility = View.GONE
    }

    override fun onLocalVideo(isStart: Boolean, previewView: TextureView) {
        mLiveStreamProxy.togglePublish(isStart, previewView)
    }

    /**
     * A BackPressHandler fragment returns true to consume the press; false, or any other fragment,
     * falls back to the default back handling.
     */
    override fun onBackPressed() {

        val currentFragment = currentFragment
        if (currentFragment is BackPressHandler) {
            if (!currentFragment.onBackPressed()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Pairs with the registration in initData so the listener does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppUtils.unregisterAppStatusChangedListener(appStatusListener)
    }

    /**
     * Once the video is ready, the proxy refreshes the mirror setting for the current camera.
     */
    override fun onVideoReady() {
        mLiveStreamProxy.updateMirrorMode()
    }

    /**
     * Turning translation on resumes the proxy; turning it off stops it, with force passed
     * through.
     */
    override fun onTranslationToggled(isActive: Boolean, force: Boolean) {
        if (isActive) {
            mLiveTranslationProxy.resume()
        } else {
            mLiveTranslationProxy.stop(force)
        }
    }

    // The more panel of a match page was closed; nothing of it stays on this screen but the keyboard.
    override fun onMoreClosed() {
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Routed to onCallEnd, so it resets the room state and closes the page.
     */
    override fun notifyCallEnded() = onCallEnd()

    /** The call page's views go away: the translation stops and is released. */
    override fun release() {
        mLiveTranslationProxy.stop(true)
    }

    /**
     * Newly bound views replace the old ones, and play and preview are restarted on them.
     */
    override fun bindTextures(previewView: TextureView, playView: TextureView) {
        mLiveStreamProxy.restartPlayAndPreview(previewView, playView)
    }

    /**
     * The activity id and both languages are passed unchanged to the translation proxy.
     */
    override fun onTranslationStart(
        activityId: String?,
        translationLanguage: String,
        nativeLanguage: String?
    ) {
        mLiveTranslationProxy.start(activityId, translationLanguage, nativeLanguage)
    }

    /**
     * Partial recognition results go to the current fragment only if it implements
     * CallFragmentHandler.
     */
    override fun onRecognizing(recognizeModel: RecognizeModel) {
        (currentFragment as? CallFragmentHandler)?.onRecognizing(recognizeModel)
    }

    companion object {
        /**
         * The fallback value for the fromType and lastFromType extras.
         */
        const val DEFAULT_FLAG = 0
    }
}
