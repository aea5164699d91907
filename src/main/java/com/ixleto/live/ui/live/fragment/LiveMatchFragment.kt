/*
 * Runs the screen of a live match session: it wires the header, footer, answer and network views
 * to LiveVideoViewModel and turns view-model results, IM messages and engine events into UI
 * changes or a call to leave the live. onFragmentShow runs startLive, which launches the
 * heartbeat, trial countdown and screenshot jobs and clears isNeedClear; onFragmentHide runs
 * pauseStream, which cancels the view model's jobs and sets isNeedClear so cancelled calls and
 * face events are ignored until the next start. Any call that needs the view before it exists is
 * queued in onCreatedActions and repeated later. leaveLive uses isDestroy so that stopLive is sent
 * at most once.
 */
package com.ixleto.live.ui.live.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.core.os.bundleOf
import ui.setOnSingleClick
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.FragmentJustStartBinding
import com.ixleto.live.dialog.AwardProgressDialog
import com.ixleto.live.dialog.LiveHangUpDialog
import com.ixleto.live.im.manager.ImLiveManager
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.SendLiveCloseMessage
import com.ixleto.live.popup.GameListPopup
import com.ixleto.live.popup.WeeklyStarPopup
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp
import com.ixleto.live.resp.back_resp.ScreenshotStrategyVo
import com.ixleto.live.resp.event.BackgroundEvent
import com.ixleto.live.translation.R
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.im.sfs.bean.live.payload.NewAnchorSubsidyPayloadBean
import com.ixleto.live.ui.live.proxy.LiveMoreProxy
import com.ixleto.live.ui.live.proxy.LivePublicProxy
import com.ixleto.live.ui.live.widget.CallSignalingListener
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.utils.zego.LiveEngineManage
import com.ixleto.live.ui.live.fragment.PlayerEventHandler
import com.ixleto.live.utils.zego.beauty.OnFaceStateChangeListener
import com.ixleto.live.viewmodel.live.LiveVideoViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs
import com.ixleto.live.manager.AppCache
import app.live.listener.ActionHandler
import app.live.listener.BackPressHandler
import app.live.listener.CallControlPanel
import app.live.listener.NetworkStateListener
import app.live.listener.OnlyLiveCallListener
import app.live.listener.OnlyLiveCrossPkListener
import app.live.listener.RoomListener
import app.live.listener.ScreenListener
import org.greenrobot.eventbus.ThreadMode
import toast.toast
import com.lxj.xpopup.core.PopupInfo

class LiveMatchFragment : BaseVbFragment<LiveVideoViewModel, FragmentJustStartBinding>(),
    NetworkStateListener, OnFaceStateChangeListener, RoomListener, BackPressHandler,
    ActionHandler, ScreenListener {

    /**
     * Receives the call invites and call ends that avAnswer reports; it stays null until
     * setPanelListener runs, and events before that are dropped by the safe calls.
     */
    @JvmField
    var widgetListener: CallSignalingListener? = null
    /**
     * Target of onCallAction; until setCallStateListener runs, call actions are dropped.
     */
    private var stateListener: CallControlPanel? = null
    /**
     * Read on first use from the "liveInfo" argument; a missing argument throws
     * IllegalArgumentException, so every handler that reads it needs the fragment built with that
     * argument.
     */
    val liveInfo: LiveRoomInfo by lazy {
        arguments?.getParcelable<LiveRoomInfo>("liveInfo")
            ?: throw IllegalArgumentException("liveInfo is null")
    }
    /**
     * Kept so LiveHangUpDialog.showDialog gets the dialog already shown; it is dismissed and
     * cleared when the view is destroyed or the fragment is hidden.
     */
    private var hangUpDialog: LiveHangUpDialog? = null
    /**
     * True from pauseStream until startLive; while true, onSignaling returns early, and
     * onFaceStateChange does too once the view exists.
     */
    private var isNeedClear = false
    /**
     * Optional; a missing argument gives null, and the resolver then decides whether screenshots
     * run.
     */
    private val screenshotStrategy: ScreenshotStrategyVo? by lazy {
        arguments?.getParcelable("screenshotStrategy")
    }
    /**
     * Set by the first leaveLive so later leave triggers send no second stopLive; it also stops
     * the background listener from pausing.
     */
    private var isDestroy = false
    /**
     * Built once and reused for every message click, with anchorId taken from liveInfo.userId.
     */
    private val sessionFragment: MessageSessionDialogFragment by lazy {
        MessageSessionDialogFragment(true).apply { arguments = bundleOf("anchorId" to liveInfo.userId) }
    }
    /**
     * Lazy because requireContext only works once the fragment is attached; this fragment is
     * passed in three of the constructor slots.
     */
    private val liveMoreProxy by lazy {
        LiveMoreProxy(requireContext(), this, mViewModel, 0, this, this)
    }

    val livePublicProxy by lazy {
        LivePublicProxy(requireContext(), mViewModel)
    }
    /**
     * Starts at 3, goes to WeeklyStarPopup, and is replaced by the value the popup reports, so the
     * next popup opens with it.
     */
    private var weekStarRank = 3
    /**
     * Latest subsidy response; the first one is only stored, later ones show a dialog or hide the
     * button, and the value also goes to the hang-up dialog.
     */
    private var awardProgress: LiveSubsidyIndicatorResp? = null

    /**
     * 处理事件回调的 EventHandler (kind 2: the weak-signal hint of this screen)
     */
    private val eventHandler = PlayerEventHandler(this, 2)

    companion object {}

    override fun setPanelListener(onCallSignalingListener: CallSignalingListener) {
        widgetListener = onCallSignalingListener
    }

    /**
     * onBackground pauses only when the fragment is not destroyed, is visible, and the activity is
     * null or finishing; a live activity going to the background returns before pauseStream.
     */
    private val appStatusListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {
        }

        override fun onBackground(activity: Activity?) {
            if (isDestroy || !isVisible) return
            if (activity?.isFinishing == false) return
            pauseStream()
        }
    }


    /**
     * Before the view exists the pause is queued in onCreatedActions and runs again later;
     * isNeedClear is still set at once, so the answered and face-state handlers ignore events from
     * this point on.
     */
    override fun onFragmentHide() = pauseStream()

    override fun onFragmentShow() = startLive()

    /**
     * Sets isNeedClear even when the cancel is queued, so events that arrive before the view
     * exists are also blocked.
     */
    fun pauseStream() {
        if (isInitialized) {
            mViewModel.cancelAllJobs()
        } else {
            onCreatedActions.add {
                pauseStream()
            }
        }
        isNeedClear = true
    }

    /**
     * Repeats on each show and refresh; each job launch below depends on its own condition, and
     * isNeedClear is cleared only after the face state is reset.
     */
    fun startLive() {
        // The weekly star rank is fetched only for live type 2.
        if (liveInfo.type == 2) {
            mViewModel.getWeeklyStarRank()
        }
        mViewModel.launchLiveHeartbeat(liveInfo.type, liveInfo.liveId)
        val trialTime = liveInfo.trialTime
        // The trial countdown runs only when liveInfo carries a trial time.
        if (trialTime != null) {
            mViewModel.launchTrialCountdown(trialTime.toLong())
        }
        val resp = LiveRoomUtils.resolveScreenshotStrategy(
            0,
            screenshotStrategy
        )
        // The screenshot job starts only when the resolver returns a strategy; null means no
        // screenshots for this session.
        if (resp != null) {
            mViewModel.launchScreenshot(
                0,
                liveInfo.liveId,
                liveInfo.startTime,
                resp
            )
        }
        // The second argument (true) pushes an initial not-answered state even when it matches the
        // current one, which arms the face timer for the new session.
        mViewModel.onFaceStateChanged(false, true)
        isNeedClear = false
    }

    override fun setCallStateListener(onCallControlPanelListener: CallControlPanel) {
        stateListener = onCallControlPanelListener
    }

    /**
     * This screen keeps no seat listener, so the argument is dropped.
     */
    override fun setSeatListener(onCallControlPanelListener: OnlyLiveCallListener) {
    }

    /**
     * This screen keeps no cross-PK listener, so the argument is dropped.
     */
    override fun setVideoListener(listener: OnlyLiveCrossPkListener) {
    }

    override fun onSignaling(data: CallSignalingMessage) {
        if (isNeedClear) return
        // A call cancelled after pauseStream() is dropped until startLive() clears isNeedClear.
        if (isInitialized) {
            mBinding.avAnswer.onCancelToCall(data)
        } else {
            onCreatedActions.add {
                onSignaling(data as CallSignalingMessage)
            }
        }

    }

    override fun onCallAction() {
        stateListener?.onCallAction()
    }

    /**
     * Unlike onSignaling, incoming calls are not blocked by isNeedClear, so they still reach the
     * answer view's queue while paused.
     */
    override fun onSignalingReceived(data: CallSignalingMessage) {
        if (isInitialized) {
            mBinding.avAnswer.enqueueCall(data)
        } else {
            onCreatedActions.add {
                onSignalingReceived(data as CallSignalingMessage)
            }
        }

    }

    /**
     * Reloads the game list and reruns startLive, which launches the session jobs again and clears
     * isNeedClear.
     */
    override fun onRefresh() {
        mViewModel.getGameList(liveInfo.liveId)
        startLive()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.titleBar(mBinding.rlContent)
        immersionBar.init()
        ViewUtils.fitStatusBar(mBinding.rlContent, null)
        // Registered here but unregistered in onDestroy, while the engine handler on the next line
        // is removed in onDestroyView.
        EventBus.getDefault().register(this)
        LiveEngineManage.eventHandlerHelper.addEventHandler(eventHandler)
        mBinding.vHeader.bindRoomInfo(0, liveInfo, 1)
        mBinding.vFooter.initData(0, mViewModel)
        mBinding.vFooter.setLiveInfo(liveInfo)

        val config = AppCache.liveResourceConfig
        // A missing config counts as 0 and hides the subsidy button; 1 and 2 show it, and any
        // other value leaves the layout default.
        val liveSubsidy = config?.liveSubsidy ?: 0
        when (liveSubsidy) {
            0 -> {
                mBinding.ivLookAnchor.visibility = View.GONE
            }

            1 -> {
                mBinding.ivLookAnchor.visibility = View.VISIBLE
            }

            2 -> {
                mBinding.ivLookAnchor.visibility = View.VISIBLE
            }
        }

        // The response to this first request is only stored in awardProgress; no dialog is shown
        // for it.
        mViewModel.getSubsidy()
        AppUtils.registerAppStatusChangedListener(appStatusListener)
        mViewModel.weeklyStarRankLiveData.observe(this) {
            // When the rank is shown, polling stops; when it is hidden or the request fails,
            // polling restarts.
            it.parseState({
                if (it.show) {
                    mViewModel.cancelWeeklyRankJob()
                    mBinding.weekStar.visibility = View.VISIBLE
                    it.base?.let {
                        mBinding.weekStar.setData(it)
                    }
                } else {
                    mViewModel.pollingWeeklyStarRank()
                    mBinding.weekStar.visibility = View.GONE
                }
            }, {
                mViewModel.pollingWeeklyStarRank()
            })
        }
        mViewModel.optCardLiveData.observe(this) {
            // On success it opens LiveEndActivity with the live type and the card data, on failure
            // it shows the message; in both cases the activity finishes after.
            it.parseState({
                val builder = Router2.builder("/live/LiveEndActivity")
                builder.putInt(liveInfo.type, "liveType")
                builder.putParcelable("data", it)
                builder.context = requireActivity()
                builder.navigate(null)
            }, {
                it.message.toast()
            })
            requireActivity().finish()
        }
        // Any value on this stream leaves the live without the true flag.
        mViewModel.consumeLiveData.observe(this) {
            leaveLive(false)
        }

        mViewModel.gameListResult.observe(this) {
            it.parseState({
                // The footer game button shows only for a non-empty list, and the list is stored
                // in GameUtils.pendingGameIds for other screens.
                mBinding.vFooter.setGameVisible(it.isNotEmpty())
                GameUtils.pendingGameIds = it
            })
        }

        mViewModel.faceStatusLiveData.observe(this) {
            // -2 leaves the live and -1 hides the dark overlay; any other value is milliseconds
            // shown as whole seconds, e.g. 4500 gives "4", and a null value throws at the !! cast.
            if (it == -2) {
                leaveLive(false)
            } else if (it == -1) {
                mBinding.llDark.setVisibility(View.GONE)
            } else {
                mBinding.llDark.visibility = View.VISIBLE
                mBinding.icBotton.text = (it!! / 1000).toString()
            }
        }

        mViewModel.errorLimitReached.observe(this) {
            if (it) {
                leaveLive(false)
            }
        }
        mViewModel.kickUserLiveData.observe(this) { second ->
            val absSeconds = abs(second) / 1000
            val secs = absSeconds % 60
            val mins = (absSeconds / 60) % 60
            val hours = absSeconds / 3600
            val timeString = String.format("%02d:%02d:%02d", hours, mins, secs)
            mBinding.trialTime.text = timeString.convertDigits()
            mBinding.llTrial.visibility = View.VISIBLE
        }
        mViewModel.kickLiveData.observe(this) { time ->
            if (time == -1L) {
                mBinding.llTrial.visibility = View.GONE
                mBinding.timerImg.setImageResource(com.ixleto.live.R.drawable.ic_timer)
                mViewModel.startTimerDown(liveInfo.startTime)
            } else {
                val timeString = TimeUtils.millis2String(time, "mm:ss")
                mBinding.trialTime.text =
                    StringUtils.getString(R.string.trail_time) + " " + timeString.convertDigits()
                mBinding.llTrial.visibility = View.VISIBLE
            }
        }

        // Only close messages for this liveId arrive here, and they leave the live with the true
        // flag once the fragment is created.
        ImLiveManager.observe(this, "liveClose", SendLiveCloseMessage::class, { liveInfo.liveId }) {
            if (isCreated()) {
                leaveLive(true)
            }
        }
        val messageHandler = FragmentMessageHandler(this, 2)
        ImLiveManager.observePublicMessage(this, { liveInfo.liveId }) {
            if (isCreated()) {
                // No message list on this page: FragmentMessageHandler handles only warnings, face
                // checks and the new-anchor subsidy for the match page.
                messageHandler.onSend(it)
            }
        }

        // Later responses, e.g. from taps on ivLookAnchor, open an AwardProgressDialog when show
        // is true, or hide the button; each dialog is destroyed when dismissed.
        mViewModel.subsidyLiveData.observe(this) {
            it.parseState({
                if (awardProgress == null) {
                    awardProgress = it
                } else {
                    awardProgress = it
                    if (awardProgress?.show == true) {
                        val popupInfo = PopupInfo()
                        popupInfo.isDestroyOnDismiss = true
                        val dialog: BasePopupView = AwardProgressDialog(requireContext(), it)
                        dialog.popupInfo = popupInfo
                        dialog.show()
                    } else {
                        mBinding.ivLookAnchor.visibility = View.GONE
                    }
                }
            })
        }
        mBinding.weekStar.setShowDetail {
            WeeklyStarPopup.showPop(requireContext(), this, mViewModel, weekStarRank) {
                weekStarRank = it
            }
        }
        // The week-star view asks for polling when true and for no polling when false.
        mBinding.weekStar.setShowWeekStarCallBack {
            if (it) {
                mViewModel.pollingWeeklyStarRank()
            } else {
                mViewModel.cancelWeeklyRankJob()
            }
        }
        mBinding.vHeader.setOnAvatarClientListener {
            // The header shows the anchor: taps are ignored when the anchor is the guest, else the card opens.
            if (liveInfo.guestUid == liveInfo.userId) {
                return@setOnAvatarClientListener
            }
            val builder = Router2.builder("/dialog/UserCardDialog")
            builder.putLong(liveInfo.userId, "userId")
            builder.context = requireActivity()
            builder.navigate(null)
        }
        // The same session fragment is shown on each click under the tag "SessionFragment".
        mBinding.vFooter.setOnMessageClickListener {
            val sessionFragment = sessionFragment
            val activity = requireActivity() as? FragmentActivity
            if (activity != null) {
                sessionFragment.show(activity.supportFragmentManager, "SessionFragment")
            }
        }
        mBinding.vFooter.setOnGameClickListener {
            // Game groups come from GameUtils.gameGroups, and the live id is passed as a string.
            GameListPopup.show(requireContext(), GameUtils.gameGroups, liveInfo.liveId.toString())
        }
        mBinding.vFooter.setOnMoreClickListener {
            LiveMoreProxy.showVideoMore(liveMoreProxy, liveInfo.type, null, null, liveInfo.liveId, null, liveInfo.roomId, true,
                null, null, null, null, null, null, null, null, null, null, 0)
        }
        // Both callbacks only forward to widgetListener, so answer events are lost while it is
        // null.
        mBinding.avAnswer.setOnLiveAnswerListener(object : CallSignalingListener {
            override fun onCallInvite(callSignalingMessage: CallSignalingMessage, code: Int) {
                widgetListener?.onCallInvite(callSignalingMessage, code)
            }

            override fun onCallEnd(callSignalingMessage: CallSignalingMessage, isCaller: Boolean) {
                widgetListener?.onCallEnd(callSignalingMessage, isCaller)
            }

        })
        // Clicks are throttled to one per 500 ms; since awardProgress is already set by then, each
        // response goes to the dialog branch.
        mBinding.ivLookAnchor.setOnSingleClick(500) {
            mViewModel.getSubsidy()
        }
    }

    /**
     * type is passed on to stopLive; the first call sets isDestroy, so face, error, consume,
     * background, close and hang-up triggers after it do nothing.
     */
    private fun leaveLive(type: Boolean) {
        if (isDestroy) return
        mViewModel.stopLive(liveInfo.liveId, type)
        isDestroy = true
    }

    /**
     * Delivered on the main thread; any BackgroundEvent leaves the live without the true flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackGroundEvent(event: BackgroundEvent) {
        leaveLive(false)
    }

    /**
     * Always returns true, so the host never handles back here; the hang-up dialog appears only
     * when the fragment is created and the activity is not finishing, and the choice it reports is
     * passed to leaveLive.
     */
    override fun onBackPressed(): Boolean {
        if (!isCreated()) return true
        activity?.let {
            if (it.isFinishing) return true
            hangUpDialog = LiveHangUpDialog.showDialog(
                requireContext(),
                hangUpDialog,
                liveInfo,
                awardProgress
            ) { isAll ->
                leaveLive(isAll)
            }
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        AppUtils.unregisterAppStatusChangedListener(appStatusListener)
        // The kill-activity job is cancelled only when the fragment got as far as creation.
        if (isCreated()) {
            mViewModel.cancelKillActivityJob()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the engine handler added in initView, so engine events stop reaching a view that
        // is gone.
        LiveEngineManage.eventHandlerHelper.removeEventHandler(eventHandler)
        hangUpDialog?.dismiss()
        hangUpDialog = null
    }

    /**
     * isNeedClear is checked only once the view exists; a queued event runs through this method
     * again and is checked then.
     */
    override fun onFaceStateChange(answered: Boolean) {
        if (isInitialized) {
            if (isNeedClear) return
            mViewModel.onFaceStateChanged(answered, false)
        } else {
            onCreatedActions.add {
                onFaceStateChange(answered)
            }
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment dismisses any open hang-up dialog; a later back press builds a new
        // one.
        if (hidden) {
            hangUpDialog?.dismiss()
            hangUpDialog = null
        }
    }

    override fun onNetworkChanged(isAvailable: Boolean, isGuest: Boolean) {
        if (isInitialized) {
            // A reconnect is attempted only when the IM link was down and is back now, before the
            // banner state is updated.
            if (!mBinding.vNetwork.connected && isGuest) {
                retryConnection()
            }
            mBinding.vNetwork.updateNetworkState(isAvailable, isGuest)
        } else {
            onCreatedActions.add {
                onNetworkChanged(isAvailable, isGuest)
            }
        }

    }

    /**
     * Calls recoverLive on the view model; before the view exists, the call is queued and repeated
     * after creation.
     */
    fun retryConnection() {
        if (isInitialized) {
            mViewModel.recoverLive()
        } else {
            onCreatedActions.add {
                retryConnection()
            }
        }

    }

}
