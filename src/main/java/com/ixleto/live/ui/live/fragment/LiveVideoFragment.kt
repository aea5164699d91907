/*
 * Runs the host side of a live video room, where leaving stops the live. It reads a LiveRoomInfo
 * from the arguments, binds the room's views to it in initView, and then keeps those views current
 * from two sources: IM messages, dispatched by type in publicMessage, and room-variable changes,
 * applied in variableUpdate. Calls from the host activity can come before the view exists; they
 * are queued in onCreatedActions and replayed later. Shared state includes mLiveInfo, bannedUsers,
 * isPaused and isGameCallShown. Leaving runs from back press or app background through
 * showLeaveConfirm, which calls stopLive at most once; onDestroyView and onDestroy undo what
 * initView registered.
 */
package com.ixleto.live.ui.live.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.live.listener.ActionHandler
import app.live.listener.BackPressHandler
import app.live.listener.BarrageEventListener
import app.live.listener.CallControlPanel
import app.live.listener.CrossPkActionListener
import app.live.listener.RoomListener
import app.live.listener.ScreenListener
import app.live.listener.OnlyLiveCallListener
import app.live.listener.OnlyLiveCrossPkListener
import ui.ViewUtils as UiViewUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.util.LifecycleUtils
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.FragmentJustLiveBinding
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.dialog.LiveHangUpDialog
import com.ixleto.live.dialog.common.CommonSureDialog
import com.ixleto.live.dialog_fragment.TaskDialogFragment
import com.ixleto.live.im.manager.ImLiveManager
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage
import com.ixleto.live.im.sfs.bean.live.LivePublicScreenMessage
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.SendLiveCommandMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveFloatingMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveNoticeMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.NewAnchorSubsidyPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.RedBagOpenPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.RedBagSendPayloadBean
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.manager.RecaptchaManager
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.popup.ContributionListPopup
import com.ixleto.live.popup.GameListPopup
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.popup.RedBagListPopup
import com.ixleto.live.popup.WeeklyStarPopup
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment
import com.ixleto.live.popup.cohost.CoHostPopup
import com.ixleto.live.popup.cross_pk.CrossPkGamePlayChangePopup
import com.ixleto.live.popup.cross_pk.CrossPkInvitePopup
import com.ixleto.live.popup.cross_pk.CrossPkSettingPopup
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.resp.back_resp.ScreenshotStrategyVo
import com.ixleto.live.resp.bean.CrossRoomInPkBean
import com.ixleto.live.resp.bean.CrossRoomModeChangeBean
import com.ixleto.live.resp.bean.CrossRoomPkCancelInviteBean
import com.ixleto.live.resp.bean.CrossRoomPkInviteBean
import com.ixleto.live.resp.bean.CrossRoomPkRefuseInviteBean
import com.ixleto.live.resp.bean.MagicLampCountDownBean
import com.ixleto.live.resp.bean.live.LuckyGiftJackpotWinnersPayload
import com.ixleto.live.resp.event.AtUserEvent
import com.ixleto.live.resp.event.BackgroundEvent
import com.ixleto.live.resp.event.CrossPkCancelEvent
import com.ixleto.live.resp.event.CrossPkInPkEvent
import com.ixleto.live.resp.event.CrossPkInviteEvent
import com.ixleto.live.resp.event.CrossPkRejectedEvent
import com.ixleto.live.translation.R
import com.ixleto.live.ui.live.activity.LiveVideoActivity
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.live.activity.LiveImChannels
import com.ixleto.live.ui.live.proxy.LiveMoreProxy
import com.ixleto.live.ui.live.proxy.LivePublicProxy
import com.ixleto.live.ui.live.proxy.gift.EntryScreenAnimationProxy
import com.ixleto.live.ui.live.proxy.ProxyRegistry
import com.ixleto.live.ui.live.proxy.RedBagSendOutAnimator
import com.ixleto.live.ui.live.proxy.gift.GiftAnimationProxy
import com.ixleto.live.ui.live.widget.CrossPkView
import com.ixleto.live.ui.live.widget.CallSignalingListener
import com.ixleto.live.ui.live.widget.cohost.CoHostView
import com.ixleto.live.ui.message.fragment.MessageSessionFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSingleDialogFragment
import com.ixleto.live.ui.party.utils.ContributionBarrageAnimator
import com.ixleto.live.utils.DialogUtils
import com.ixleto.live.utils.GuideUtils
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.PopupCallStarter
import com.ixleto.live.utils.fragment.FragmentUtils
import com.ixleto.live.utils.luckygift.LuckyGiftDisplay
import com.ixleto.live.utils.zego.LiveEngineManage
import com.ixleto.live.utils.zego.beauty.OnFaceStateChangeListener
import com.ixleto.live.viewmodel.live.LiveVideoViewModel
import com.ixleto.live.widget.call.TaskFloatingViewManager
import com.ixleto.live.widget.live.PrivateModeHintView
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import format.formatNumber
import im.zego.zegoexpress.callback.IZegoEventHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import sfs2x.client.entities.variables.RoomVariable
import toast.ToastUtils
import account.UserSession

/**
 * Implements the screen, room, face-state, back-press and action callbacks so the host activity
 * and LiveMoreProxy can call into it; mLiveMoreProxy receives this fragment as two of its
 * constructor arguments.
 */
class LiveVideoFragment : BaseVbFragment<LiveVideoViewModel, FragmentJustLiveBinding>(),
    ScreenListener,
    RoomListener,
    OnFaceStateChangeListener, BackPressHandler, ActionHandler {

    /**
     * Read once, on first access, from the "liveInfo" argument; throws IllegalArgumentException
     * when the arguments or that entry are missing. variableUpdate reads its fields right after
     * LiveRoomUtils.updateVariable, so it relies on that call updating this same object.
     */
    val mLiveInfo: LiveRoomInfo by lazy {
        arguments?.getParcelable<LiveRoomInfo>("liveInfo") ?: throw IllegalArgumentException(
            "liveInfo is null"
        )
    }

    /**
     * Null when the "screenshotStrategy" argument is absent; updateLiveType passes it to
     * LiveRoomUtils.getScreenshotStrategy and only starts the screenshot job when that returns
     * non-null.
     */
    private val mScreenshotStrategy: ScreenshotStrategyVo? by lazy {
        arguments?.getParcelable("screenshotStrategy")
    }

    private val mSessionFragment by lazy {
        MessageSessionFragment()
    }

    /**
     * Null until initView builds it, so publicMessage's safe call skips gift rows for any gift
     * message handled earlier.
     */
    private var giftAnimationProxy: GiftAnimationProxy? = null
    var entryScreenProxy: EntryScreenAnimationProxy? = null

    /**
     * Set through setCallStateListener; onCallAction forwards to it and does nothing while it is
     * null.
     */
    var callControlPanel: CallControlPanel? = null
    private var callWidgetManager: TaskFloatingViewManager? = null
    /**
     * A plain field visible to Java callers; setPanelListener fills it, and the answer view's
     * listener forwards reject and answer taps to it.
     */
    @JvmField
    var callSignalingListener: CallSignalingListener? = null

    /**
     * upDataRedBag is called on it when a type 68 message includes the current user; it is null
     * unless assigned from outside.
     */
    var redBagPopup: RedBagListPopup? = null
    /**
     * Set true by a type 66 message and overwritten by every redBagSendData value.
     */
    var hasRedBagSend = false

    /**
     * The same instance is added to LiveEngineManage in initView and removed in onDestroyView, so
     * removal finds the handler that was added.
     */
    private val playerEventHandler = object : IZegoEventHandler() {}

    /**
     * Registered in initListener and unregistered in onDestroy; going to the background stops the
     * live through showLeaveConfirm(true), which has no effect once isPaused is set.
     */
    private val appStatusListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {
        }

        override fun onBackground(activity: Activity?) {
            showLeaveConfirm(true)
        }
    }

    override fun setCallStateListener(listener: CallControlPanel) {
        this.callControlPanel = listener
    }

    override fun setPanelListener(listener: CallSignalingListener) {
        callSignalingListener = listener
    }

    /**
     * Listener setters can arrive before the view exists; they are queued in onCreatedActions and
     * replayed once the binding is ready, which would otherwise throw on mBinding.
     */
    override fun setSeatListener(listener: OnlyLiveCallListener) {
        if (isInitialized) {
            mBinding.cohostView.setOnOnlyLiveCallListener(listener)
        } else {
            onCreatedActions.add { setSeatListener(listener) }
        }
    }
    override fun setVideoListener(listener: OnlyLiveCrossPkListener) {
        if (isInitialized) {
            mBinding.roomPkView.setOnOnlyLiveCrossPkListener(listener)
        } else {
            onCreatedActions.add { setVideoListener(listener) }
        }
    }

    /** The more popup's camera switch goes to the host activity. */
    override fun onCallAction() {
        callControlPanel?.onCallAction()
    }

    /**
     * lastSid captures the stream id before the update so the "streamId" branch can detect a
     * change. For example, old "a" and new "b" calls changeStreamId("b"), but old "a" and new "a"
     * does nothing. Names that match no branch still update mLiveInfo. The when takes the first
     * matching branch, so a name written as a literal above is never handled by the updateFields
     * sets.
     */
    fun variableUpdate(variable: RoomVariable) {
        val lastSid = mLiveInfo.streamId
        LiveRoomUtils.updateVariable(mLiveInfo, variable)
        when (variable.name) {
            "showGainCoins" -> mBinding.contributionView.setBeansInfo(
                null, mLiveInfo.showCoins?.let { formatNumber(it) } ?: "0")
            "banMessageUser" -> {
                // The list is cleared first, so each update replaces it rather than merging with
                // it; a null or unparsable banMessageUser leaves it empty.
                bannedUsers.clear()
                mLiveInfo.banMessageUser?.let {
                    JsonUtils.fromJson<List<Long>>(it)?.let { list ->
                        bannedUsers.addAll(list)
                    }
                }
            }

            "roomTheme" -> {
                val theme = ConfigManager.getRoomTheme(mLiveInfo.roomTheme.toString())
                mBinding.vFooter.setTheme(theme)
            }

            "theme" -> {
                // Refreshes the PK view, the seats and the co-host message button together. The
                // co-host guide appears only when the new theme is co-host, and tapping it opens
                // the co-host popup.
                mBinding.roomPkView.applyRoomTheme(mLiveInfo)
                mBinding.cohostView.initSeatData(mLiveInfo)
                mBinding.vFooter.setCoHostMessageButton(CoHostView.isCoHost(mLiveInfo.theme))
                if (CoHostView.isCoHost(mLiveInfo.theme)) {
                    GuideUtils.showCoHostGuide(
                        requireContext(),
                        mBinding.vFooter.mBinding.ivCohost
                    ) {
                        showCoHostPopup()
                    }
                }
            }
            in CoHostView.updateFields -> {
                mBinding.cohostView.initSeatData(mLiveInfo)
            }
            in CrossPkView.updateFields -> {
                mBinding.roomPkView.onRoomInfoChanged(mLiveInfo, variable.name)
            }

            "streamId" -> {
                val ac = requireActivity()
                if (ac is LiveVideoActivity) {
                    val streamId = mLiveInfo.streamId
                    if (streamId != lastSid) {
                        ac.changeStreamId(streamId)
                    }
                }
            }

            "joinCondition" -> {
                // A joinCondition of 2 posts true to privateModeData, which makes hintView
                // visible. The cross-room button shows only for type 3 with joinCondition other
                // than 2. For example, type 3 with joinCondition 1 shows the button, and type 3
                // with joinCondition 2 hides it.
                mViewModel.privateModeData.postValue(mLiveInfo.joinCondition == 2)
                mBinding.vFooter.setCrossRoomButton(
                    mLiveInfo.type == 3 && mLiveInfo.joinCondition != 2
                )
            }
        }
    }

    /**
     * Holds the user ids from banMessageUser. onAtUserEvent checks the current user against it,
     * and showUserProfilePopup passes this same list object to the profile popup.
     */
    private val bannedUsers: ArrayList<Long> = ArrayList()


    /**
     * Lazy so requireContext and mViewModel are resolved on the first showMore, after the fragment
     * is attached.
     */
    private val mLiveMoreProxy by lazy {
        LiveMoreProxy(
            requireContext(), this, mViewModel, 1, this, this
        )
    }

    private val mLivePublicProxy by lazy {
        LivePublicProxy(requireContext(), mViewModel)
    }

    /**
     * Lazy because it needs mBinding; the first type 38 message creates it.
     */
    private val mBigBrotherEntersTheArenaUtils by lazy {
        ContributionBarrageAnimator(
            mBinding.flBigBrotherEnters, this
        )
    }

    /**
     * Works in two stages. First, the message goes to the message list only when its type is in
     * ImLiveManager.supportedTypes and its businessId equals this liveId. A type 1 message whose
     * user ext has type 1 also goes to the barrage. Second, the when below dispatches on type for
     * every message passed in, whatever the first check decided.
     */
    fun publicMessage(message: SendLiveMessage) {
        if (ImLiveManager.supportedTypes.contains(message.type)
            && message.businessId == mLiveInfo.liveId
        ) {
            mBinding.vMessage.messageView.handleMessage(message)
            if (message.type == 1) {
                val ext =
                    (message.ext as? MessageUserExtBean)?.takeIf { it.type == 1 }
                ext?.let {
                    mBinding.barrageView.addMessage(message)
                }
            }
        }
        when (message.type) {
            3, 39 -> {
                giftAnimationProxy?.addGift(message)
                // For types 3 and 39 the payload must be an InviteGiftPayloadBean, or the cast
                // throws. The full-screen gift plays only when the gift has an animation.
                val payload = message.payload as InviteGiftPayloadBean
                if (payload.gift.animation != null) {
                    mBinding.widgetGift.playGift(payload)
                }
            }

            13 -> mLivePublicProxy.warningDialog(message)

            16 -> mViewModel.facesDetect(
                mLiveInfo.liveId
            )

            20 -> {
                val resp = message.payload as NewAnchorSubsidyPayloadBean
                GlobalDialogManager.showNewLiveAnchor(requireContext(), resp)
            }

            46 -> {
                mBinding.vMessage.messageView.handleMessage(message)
            }

            49 -> {
                mViewModel.getCohostMessageCount(mLiveInfo.liveId)
            }

            66 -> {
                // Records the payload in ProxyRegistry.items, plays the send-out animation with
                // its amount and avatar, then reloads the red bag list when roomId is known.
                hasRedBagSend = true
                val payload = message.payload as RedBagSendPayloadBean
                ProxyRegistry.items.add(payload)
                mRedBagOutAnimationProxy.playSendOutAnimation(payload.amount, payload.avatar)
                mLiveInfo.roomId?.let {
                    mViewModel.getRedBagList(it)
                }
            }

            68 -> {
                val payload = message.payload as RedBagOpenPayloadBean
                val myUserId = UserSession.getUserId()
                // Acts only when the current user is among joinUserIds. It then draws the packet
                // for that lotteryId and updates the open red bag popup, if there is one.
                if (payload.joinUserIds.isNotEmpty() && payload.joinUserIds.contains(myUserId)) {
                    mLiveInfo.roomId?.let { roomId ->
                        mViewModel.drawRedPacket(payload.lotteryId, roomId)
                    }
                    redBagPopup?.upDataRedBag(payload.lotteryId)
                }
            }

            70 -> {
                // The second argument of onPlayMusic is ignored; tapping a winner with a non-null
                // userId opens that user's profile.
                val bean = message.payload as LuckyGiftJackpotWinnersPayload
                GlobalPopupManager.showLuckyGiftJackpotDialog(
                    requireActivity(),
                    bean.winners,
                    lifecycle,
                    onPlayMusic = { winner, _ ->
                        winner.userId?.let { showUserProfilePopup(it) }
                    })
            }

            38 -> {
                mBigBrotherEntersTheArenaUtils.showBarrage(message)
            }

            41 -> {
                mBinding.widgetRoomBanner.refreshMagicLamps()
            }

            42 -> {
                val data = message.payload as MagicLampCountDownBean
                mBinding.widgetRoomBanner.refreshMagicLamps()
                mBinding.widgetMagicLamp.enqueueBean(data)
            }

            101 -> {
                val data = message.payload as CrossRoomPkInviteBean
                // While an invite popup is already showing, the new invite is posted on EventBus
                // instead of opening a second popup. Otherwise the callbacks accept using the
                // popup's inviteId. The second callback rejects every invite when given true and
                // only this invite when given false; the third rejects this invite.
                if (CrossPkInvitePopup.popIsShow()) {
                    EventBus.getDefault().post(CrossPkInviteEvent(data))
                } else {
                    CrossPkInvitePopup.show(
                        requireContext(),
                        data,
                        {
                            mViewModel.crossRoomAccept(it.inviteId)
                        },
                        {
                            if (it) mViewModel.crossRoomBatchReject() else mViewModel.crossRoomReject(data.inviteId)
                        },
                        {
                            mViewModel.crossRoomReject(data.inviteId)
                        })
                }
            }

            // Cancel, refuse and in-PK messages (102 to 104) are only re-posted as EventBus events
            // for their subscribers.
            102 -> {
                val data = message.payload as CrossRoomPkCancelInviteBean
                EventBus.getDefault().post(CrossPkCancelEvent(data))
            }

            103 -> {
                val data = message.payload as CrossRoomPkRefuseInviteBean
                EventBus.getDefault().post(CrossPkRejectedEvent(data))
            }

            104 -> {
                val data = message.payload as CrossRoomInPkBean
                EventBus.getDefault().post(CrossPkInPkEvent(data))
            }

            105 -> {
                val data = message.payload as CrossRoomModeChangeBean
                CrossPkGamePlayChangePopup.show(
                    requireContext(), data
                )
            }
        }
    }

    /**
     * Public and lazy; the first type 66 message creates it, once mBinding exists.
     */
    val mRedBagOutAnimationProxy by lazy {
        RedBagSendOutAnimator(
            requireContext(),
            mBinding.viewBagOut,
            mBinding.widgetRoomBanner
        )
    }


    /**
     * Called on setup and again on refresh. The weekly star rank is loaded only for type 1 rooms.
     */
    fun updateLiveType() {
        // Starts jobs in this order: weekly star (type 1 only), consumers, heartbeat, trial
        // countdown (when trialTime is non-null) and screenshots (when a strategy applies).
        if (mLiveInfo.type == 1) {
            mViewModel.getWeeklyStarRank()
        }
        mViewModel.launchConsumeUser(mLiveInfo.liveId)
        mViewModel.launchLiveHeartbeat(mLiveInfo.type, mLiveInfo.liveId)
        mLiveInfo.trialTime?.let { trialTime ->
            mViewModel.launchTrialCountdown(trialTime.toLong())
        }
        val vo = LiveRoomUtils.getScreenshotStrategy(1, mScreenshotStrategy)
        if (vo != null) {
            mViewModel.launchScreenshot(1, mLiveInfo.liveId, mLiveInfo.startTime, vo)
        }

        // After onPageShown sets the flag, the next call skips the face reset once and clears the
        // flag, so later face changes reach the view model again.
        if (!isGameCallShown) {
            mViewModel.onFaceStateChanged(false, true)
        }
        isGameCallShown = false
    }

    override fun onSignalingReceived(callBean: CallSignalingMessage) {
        // Incoming calls are ignored while the page is shown or in a chat room
        if (isGameCallShown || mLiveInfo.type == 3) return
        // The ignore check above runs at arrival time, before queuing, so a call dropped here is
        // never replayed.
        if (isInitialized) {
            mBinding.avAnswer.enqueueCall(callBean)
        } else {
            onCreatedActions.add { onSignalingReceived(callBean) }
        }
    }

    /**
     * Unlike onSignalingReceived, a cancellation is forwarded even for type 3 rooms and while
     * isGameCallShown is set.
     */
    override fun onSignaling(callBean: CallSignalingMessage) {
        if (isInitialized) {
            mBinding.avAnswer.onCancelToCall(callBean)
        } else {
            onCreatedActions.add { onSignaling(callBean) }
        }

    }

    /**
     * Recovers the live, refreshes the task widget, then restarts the room jobs through
     * updateLiveType.
     */
    override fun onRefresh() {
        mViewModel.recoverLive()
        callWidgetManager?.showTask(null, true)
        updateLiveType()
    }

    /**
     * Created on first use. On creation it registers a LifecycleUtils observer on this fragment
     * that dismisses the dialog, allowing state loss, if it is added at that point.
     */
    val mAnchorTaskDialog by lazy {
        TaskDialogFragment().also { dialog ->
            LifecycleUtils.observeLifecycle(this) {
                if (dialog.isAdded) {
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Lazy; the privateModeData observer toggles its visibility.
     */
    private val hintView by lazy {
        PrivateModeHintView(requireContext())
    }

    /**
     * Order matters here. The proxies and callWidgetManager are created before initObserver, so
     * messages and LiveData delivered as soon as the observers attach find them non-null. Room
     * state is written to LiveRoomState and RecaptchaManager before any view binds.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.titleBar(mBinding.rlContent)
        immersionBar.init()
        ViewUtils.applyNavigationBarInsetIfNeeded(mBinding.rlContent, null)
        ViewUtils.applyNavigationBarInsetIfNeeded(mBinding.vFooter, null)

        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        LiveEngineManage.eventHandlerHelper.addEventHandler(playerEventHandler)
        // Stored as a Long; onDestroy resets it to 0.
        mLiveInfo.roomRole?.let {
            LiveRoomState.roomRole = it.toLong()
        }
        // Cleared again in onDestroyView.
        RecaptchaManager.liveId = mLiveInfo.liveId
        RecaptchaManager.roomId = mLiveInfo.roomId
        mBinding.vFooter.bindEditView(mBinding.vEdit)
        mBinding.vHeader.bindRoomInfo(1, mLiveInfo, 1)
        mBinding.vMessage.bindRoom(1, mLiveInfo)
        mBinding.vFooter.initData(1, mViewModel)
        mBinding.vFooter.setLiveInfo(mLiveInfo)
        mBinding.vEdit.roomInfo = mLiveInfo

        mBinding.contributionView.setBeansInfo(
            null, mLiveInfo.showCoins?.let { formatNumber(it) } ?: "0")


        // A null joinCount shows 0; the Long is narrowed to Int with toInt.
        mBinding.vHeader.setUserCount((mLiveInfo.joinCount ?: 0L).toInt())
        val resourceConfig = com.ixleto.live.manager.AppCache.liveResourceConfig
        if (resourceConfig != null) {
            // A liveSubsidy of 0, or no config at all, hides the button, while 1 and 2 show it.
            // Any other value leaves the visibility set by the layout.
            when (resourceConfig.liveSubsidy) {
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
        } else {
            mBinding.ivLookAnchor.visibility = View.GONE
        }

        // The result reaches subsidyIndicator through subsidyLiveData; LiveHangUpDialog receives
        // it later.
        mViewModel.getSubsidy()
        giftAnimationProxy = GiftAnimationProxy(
            this,
            requireActivity(),
            mLiveInfo,
            mBinding.llGift
        ).apply {
            // A tap on a gift row's avatar opens that sender's profile.
            onHeadClick = { it?.let { userId -> showUserProfilePopup(userId) } }
        }
        entryScreenProxy = EntryScreenAnimationProxy(
            requireActivity(), mBinding.entryFloatingScreen, mBinding.entryScreen, viewLifecycleOwner
        )
        callWidgetManager = TaskFloatingViewManager(
            requireContext()
        ).apply {
            setAnchorView(mBinding.taskFloat)
            bindViewModelStore(this@LiveVideoFragment, viewLifecycleOwner)
        }

        initListener()
        initObserver()

        // postValue delivers on the main thread after this call returns, by which time
        // initObserver has attached the hintView observer.
        if (mLiveInfo.type == 3) {
            mViewModel.privateModeData.postValue(mLiveInfo.joinCondition == 2)
        }
        mBinding.widgetRoomBanner.initBannerData(
            lifecycle, mViewModel, mLiveInfo.liveId, mLiveInfo.userId
        )
        mBinding.actMarquee.request(mViewModel, mLiveInfo.userId)

        // Sets the same starting state that the "roomTheme", "theme" and "joinCondition" branches
        // of variableUpdate apply later.
        var theme = ConfigManager.getRoomTheme(mLiveInfo.roomTheme.toString())
        mBinding.vFooter.setTheme(theme)
        mBinding.cohostView.initSeatData(mLiveInfo)
        mBinding.vFooter.setCrossRoomButton(
            mLiveInfo.type == 3 && mLiveInfo.joinCondition != 2
        )
        mBinding.roomPkView.onRoomInfoChanged(mLiveInfo, null)
        // Only co-host rooms fetch the message count; its LiveData is handled by InitObserver35.
        if (CoHostView.isCoHost(mLiveInfo.theme)) {
            mBinding.vFooter.setCoHostMessageButton(true)
            mViewModel.getCohostMessageCount(mLiveInfo.liveId)
        } else {
            mBinding.vFooter.setCoHostMessageButton(false)
        }
        if (mLiveInfo.type == 3) {
            GuideUtils.showMoreGuide(
                requireContext(),
                mBinding.vFooter.mBinding.ivMore
            ) { showMore() }
        }

        // Skipped when roomId is null; the red bag banner listener reloads it the same way.
        mLiveInfo.roomId?.let {
            mViewModel.getRedBagList(it)
        }
    }

    private fun initListener() {
        val binding = mBinding
        // The weekly star callback shows or hides the widget according to the boolean it receives.
        binding.weekStar.setShowDetail { WeeklyStarPopup.showPop(requireContext(), this, mViewModel) }
        binding.weekStar.setShowWeekStarCallBack {
            binding.weekStar.visibility = if (it) View.VISIBLE else View.GONE
        }
        binding.vHeader.setOnConsumeItemClickListener { _, user -> showUserProfilePopup(user.userId) }
        binding.vHeader.setOnAvatarClientListener { showUserProfilePopup(mLiveInfo.userId) }
        binding.vMessage.messageView.setOnUserProfileClickListener { showUserProfilePopup(it) }
        binding.vMessage.messageView.setOnMessageViewLongClickListener { showMessageDialog(it.user) }
        // Tapping a welcome line inserts an @mention of that user into the input.
        binding.vMessage.mBinding.baseMessage.setOnWelcomeClickListener { _, user ->
            binding.vEdit.insertAtUser(user.userId, user.nickname)
        }
        binding.vMessage.mBinding.baseMessage.setOnRedBagTipsListener { }
        binding.vMessage.messageView.setOnReportListener { showUserProfilePopup(mLiveInfo.userId) }
        binding.vMessage.mBinding.baseMessage.setOnRollDiceListener { mViewModel.rollDice(mLiveInfo.liveId) }
        binding.vMessage.mBinding.baseMessage.setOnFingerGuessListener { mViewModel.fingerGuess(mLiveInfo.liveId) }
        binding.vEdit.setOnSendPublicMessageListener(object : BarrageEventListener {
            override fun onPublicMessage(message: LivePublicScreenMessage) {
                mViewModel.sendPublicMessage(message)
            }

            override fun onScreenCleared() {
                mViewModel.roomClearScreen(mLiveInfo.liveId)
            }
        })
        binding.vFooter.setOnMessageClickListener { showCoHostPopup() }
        binding.vFooter.setOnGameClickListener { showGameListPopup() }
        binding.vFooter.setOnMoreClickListener { showMore() }
        // The answer list's reject/answer taps go to the host activity.
        binding.avAnswer.setOnLiveAnswerListener(object : CallSignalingListener {
            override fun onCallInvite(callSignalingMessage: CallSignalingMessage, code: Int) {
                callSignalingListener?.onCallInvite(callSignalingMessage, code)
            }

            override fun onCallEnd(callSignalingMessage: CallSignalingMessage, isCaller: Boolean) {
                callSignalingListener?.onCallEnd(callSignalingMessage, isCaller)
            }
        })
        // setOnSingleClick with 500 drops repeat taps inside that window; this tap refetches the
        // subsidy.
        UiViewUtils.setOnSingleClick(binding.ivLookAnchor, 500) {
            mViewModel.getSubsidy()
        }
        UiViewUtils.setOnSingleClick(mBinding.vShade, 500) {
            KeyboardUtils.hideSoftInput(requireActivity())
        }
        // A null user from the online list opens no message dialog.
        binding.vHeader.setOnOnlineClickListener {
            GlobalPopupManager.showOnlineUser(
                requireContext(), this, mViewModel, mLiveInfo.liveId, mLiveInfo.userId,
                { showUserProfilePopup(it) }, { user -> user?.let { showMessageDialog(it) } }
            )
        }
        UiViewUtils.setOnSingleClick(binding.contributionView, 500) {
            ContributionListPopup.showPop(requireContext(), this, mViewModel, mLiveInfo.userId, mLiveInfo.roomId)
        }
        binding.widgetRoomBanner.setMagicLampListener { binding.widgetRoomBanner.refreshMagicLamps() }
        binding.widgetRoomBanner.setRedBagListener { mLiveInfo.roomId?.let { mViewModel.getRedBagList(it) } }
        binding.barrageView.setOnCallListener { showUserProfilePopup(it.userId) }
        binding.vMessage.mBinding.baseMessage.setLuckyNumAddOneListener {
            mViewModel.luckyNumber(mLiveInfo.liveId)
        }
        UiViewUtils.setOnSingleClick(binding.viewLuckyGiftEffect, 500) {
            binding.viewLuckyGiftEffect.visibility = View.GONE
        }
        mBinding.cohostView.setAnchorShowSettingListener { showCoHostPopup() }
        mBinding.cohostView.setOnHomeClickListener { showUserProfilePopup(mLiveInfo.userId) }
        mBinding.vFooter.setOpenInviteBack { showCoHostPopup() }
        mBinding.vFooter.setCrossRoomPKListener(InitListener1_29(this))
        mBinding.cohostView.setOpenInviteListener { showCoHostPopup() }
        // Cross-PK controls as the anchor has them: settings popup, rank, mute, ready, the other
        // host's card and the PK result.
        mBinding.roomPkView.setOnCrossRoomPkListener(object : CrossPkActionListener {
            override fun onSettingsModeClick(mode: Int, battleDuration: Int, source: Any?) {
                CrossPkSettingPopup.show(requireContext(), mViewModel, mLiveInfo.liveId, mode, battleDuration)
            }
            override fun onBottomClick(pkId: Long) { mViewModel.getCrossRoomPkRank(pkId) }
            override fun onMicClick(pkId: Long) { mViewModel.crossRoomToggleMute(pkId) }
            override fun onReadyClick(pkId: Long) { mViewModel.crossRoomPrepare(pkId) }
            override fun onOtherUserClick(user: UserBasicVo) { showUserProfilePopup(user.userId) }
            override fun onPkPunishment(pkId: Long) { mViewModel.getCrossRoomPkResult(pkId) }
        })
        binding.widgetRoomBanner.setOnBannerMoreClickListener { showMore() }
        // Unregistered in onDestroy.
        AppUtils.registerAppStatusChangedListener(appStatusListener)
    }

    private fun initObserver() {
        mViewModel.optCardLiveData.observe(this) { InitObserver2(this).invoke(it) }
        mViewModel.cohostMessageCountLiveData.observe(this) { InitObserver35(this).invoke(it) }
        // Only the success path is handled: it stores the response for the hang-up dialog.
        mViewModel.subsidyLiveData.observe(this) { it.parseState({ resp -> subsidyIndicator = resp }) }
        ImLiveManager.observeUserCountChange(this, { mLiveInfo.userId }) { mBinding.vHeader.setUserCount(it) }
        mViewModel.showCoinsData.observe(this) {
            mBinding.contributionView.setBeansInfo(null, formatNumber(it))
        }
        mViewModel.themeData.observe(this) { mBinding.vFooter.setTheme(it) }
        mViewModel.coHostData.observe(this) { mBinding.cohostView.initSeatData(mLiveInfo) }
        mViewModel.crossPkData.observe(this) { mBinding.roomPkView.onRoomInfoChanged(mLiveInfo, null) }
        mViewModel.magicLampData.observe(this) { mBinding.widgetMagicLamp.enqueueBean(it) }
        mViewModel.bannerRefreshData.observe(this) { mBinding.widgetRoomBanner.refresh() }
        mViewModel.taskData.observe(this) { callWidgetManager?.showTask(null, true) }
        mViewModel.anchorTaskData.observe(this) {
            // Checking isAdded keeps the dialog from being shown a second time while it is still
            // added, which a DialogFragment rejects.
            if (!mAnchorTaskDialog.isAdded) {
                mAnchorTaskDialog.show(childFragmentManager, null)
            }
        }
        mViewModel.joinConditionData.observe(this) { mBinding.vFooter.setCoHostMessageButton(it) }

        // Public messages are filtered to this liveId, room variables and the user count to this
        // room (ImLiveManager gives them the room's userId); floating and notice messages are
        // accepted from any room (LiveImChannels answers -1, any room).
        ImLiveManager.observePublicMessage(this, { mLiveInfo.liveId }) {
            publicMessage(it)
        }
        // Floating messages are re-posted unchanged on EventBus for whichever subscribers handle
        // them.
        ImLiveManager.observe(this, "liveFloating", SendLiveFloatingMessage::class, LiveImChannels.ONE) {
            EventBus.getDefault().post(it)
        }
        ImLiveManager.observe(this, "liveNotice", SendLiveNoticeMessage::class, LiveImChannels.ONE) {
            mBinding.vMessage.addNotice(it as SendLiveNoticeMessage)
        }
        ImLiveManager.observeVariablesUpdate(this, { mLiveInfo.userId }) { variableUpdate(it) }
        ImLiveManager.observe(this, "liveImportantNotice", SendLiveCommandMessage::class, LiveImChannels.ONE) {
            mBinding.vMessage.addNotice(it as SendLiveCommandMessage)
        }
        // Commands, gifts and user messages of this live come in as public messages (publicMessage).
        mViewModel.liveInfoData.observe(this) { mBinding.vHeader.bindRoomInfo(1, mLiveInfo, 1) }
        // An IM reconnect reaches onNetworkChanged through the activity, which recovers the live.
        mViewModel.redBagListState.observe(this) { mBinding.widgetRoomBanner.refresh() }
        mBinding.widgetMagicLamp.setMagicLampCallBack { mBinding.widgetRoomBanner.refreshMagicLamps() }
        mViewModel.crossRoomButtonData.observe(this) { mBinding.vFooter.setCrossRoomButton(it) }
        mViewModel.luckyGiftData.observe(this) { mBinding.vMessage.messageView.handleMessage(it) }
        // Replaces the default of 3.
        mViewModel.pageSizeData.observe(this) { pageSizeValue = it }
        mViewModel.privateModeData.observe(this) {
            hintView.visibility = if (it) View.VISIBLE else View.GONE
        }
        mViewModel.redBagSendData.observe(this) { hasRedBagSend = it }
        mViewModel.roomRedBagCountState.observe(this) { mBinding.widgetRoomBanner.refresh() }
        mViewModel.crossRoomInviteLiveData.observe(this) { mBinding.roomPkView.onRoomInfoChanged(mLiveInfo, null) }
        mViewModel.pkResultLiveData.observe(this) { LiveVideoFragmentInitObserver40(this).invoke(it) }
    }

    /**
     * Once true, showLeaveConfirm returns at once, so stopLive runs at most once per fragment
     * instance.
     */
    private var isPaused = false
    /**
     * Set by onPageShown and cleared by updateLiveType. While it is true, incoming calls, face
     * changes and network changes are ignored.
     */
    private var isGameCallShown = false
    /**
     * Null until getSubsidy succeeds; LiveHangUpDialog is then built with null.
     */
    var subsidyIndicator: LiveSubsidyIndicatorResp? = null

    /**
     * Returns early when already paused or when the activity is finishing. Otherwise it stops the
     * live, passing whether the app went to the background, and then sets isPaused. For example, a
     * background (true) followed by a hang-up confirm (false) reaches stopLive only once.
     */
    fun showLeaveConfirm(fromAppBackground: Boolean) {
        if (isPaused) return
        if (activity?.isFinishing == true) {
            return
        }
        mViewModel.stopLive(mLiveInfo.liveId, fromAppBackground)
        isPaused = true
    }

    override fun onBackPressed(): Boolean {
        // Back is always consumed. During a cross PK, closing is refused with a notice; otherwise
        // the hang-up dialog decides whether to stop the live (its end screen follows).
        if (isCreated && activity?.isFinishing == false) {
            // When the fragment is not created or the activity is finishing, no dialog opens, but
            // true is still returned below.
            if (CrossPkView.isCrossPk(mLiveInfo.theme)) {
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        CommonSureDialog(
                            requireContext(),
                            StringUtils.getString(R.string.currently_pk_no_close_live),
                            StringUtils.getString(R.string.sure)
                        )
                    )
                    .show()
                return true
            }
            val dialog =
                LiveHangUpDialog(
                    requireContext(),
                    mLiveInfo.startTime,
                    mLiveInfo.type,
                    subsidyIndicator
                ) {
                    showLeaveConfirm(false)
                }
            // The dialog is tied to this fragment and shown against its lifecycle.
            DialogUtils.bindFragment(dialog, this)
            PopupCallStarter.showPopup(dialog, lifecycle = lifecycle)
        }
        return true
    }

    /**
     * Delivered on the main thread; it stops the live with fromAppBackground false, unlike
     * appStatusListener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackGroundEvent(event: BackgroundEvent) {
        showLeaveConfirm(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        callWidgetManager?.reset()
        mBinding.cohostView.reset()
        mBinding.roomPkView.reset()
        // Removes "key_live_type_selected" from the "app" MMKV store, so it is not left behind
        // after this room.
        MMKV.mmkvWithID("app").remove("key_live_type_selected")
        LiveRoomState.roomRole = 0L
        // cancelAllJobs runs only when the fragment finished creation.
        if (isCreated) {
            mViewModel.cancelAllJobs()
        }
        EventBus.getDefault().unregister(this)
        AppUtils.unregisterAppStatusChangedListener(appStatusListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset in both onDestroyView and onDestroy, so reset has to tolerate being called twice.
        callWidgetManager?.reset()
        // Paired with addEventHandler in initView, so the engine stops calling a handler whose
        // view is gone.
        LiveEngineManage.eventHandlerHelper.removeEventHandler(playerEventHandler)
        // The room state is reset so the next room starts as a first entry.
        RecaptchaManager.roomId = null
        RecaptchaManager.liveId = null
        RecaptchaManager.isFirstEnter = true
    }



    override fun onFaceStateChange(hasFace: Boolean) {
        // The isGameCallShown check sits inside the initialized branch, so a queued call tests the
        // flag when it is replayed, not when it arrived.
        if (isInitialized) {
            if (isGameCallShown) return
            mViewModel.onFaceStateChanged(hasFace, false)
        } else {
            onCreatedActions.add { onFaceStateChange(hasFace) }
        }
    }

    /**
     * Ignores mentions of the current user. If the current user is in bannedUsers, a toast is
     * shown instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAtUserEvent(event: AtUserEvent) {
        if (event.user.userId == UserSession.getUserId()) {
            return
        }
        if (bannedUsers.contains(UserSession.getUserId())) {
            ToastUtils.show(R.string.you_forbid_speak)
            return
        }
        mBinding.vEdit.insertAtUser(event.user.userId, event.user.nickname.orEmpty())
        // For eventType 1 the keyboard opens 600 ms later. The coroutine is cancelled with
        // lifecycleScope, and isAdded covers a detach inside the delay.
        if (event.eventType == 1) {
            lifecycleScope.launch {
                delay(600L)
                if (isAdded) {
                    KeyboardUtils.showSoftInput()
                }
            }
        }
    }

    /**
     * A recovery runs only when the network banner is not visible and allowVideo is true. For
     * example, with the banner gone and allowVideo true, recoverLive runs and then the banner
     * updates; with the banner visible, only the banner updates.
     */
    override fun onNetworkChanged(connected: Boolean, allowVideo: Boolean) {
        if (isGameCallShown) return
        if (isInitialized) {
            if (mBinding.vNetwork.visibility != View.VISIBLE) {
                if (allowVideo) {
                    onNetworkRecovered()
                }
            }
            mBinding.vNetwork.updateNetworkState(connected, allowVideo)
        } else {
            onCreatedActions.add { onNetworkChanged(connected, allowVideo) }
        }
    }

    /**
     * Queued until the view is ready, then runs recoverLive.
     */
    fun onNetworkRecovered() {
        if (isInitialized) {
            mViewModel.recoverLive()
        } else {
            onCreatedActions.add { onNetworkRecovered() }
        }
    }

    private val mGiftCardHelper by lazy {
        LuckyGiftDisplay(
            mBinding.viewLuckyGiftEffect,
            mBinding.vHeader, mBinding.widgetRoomBanner,
            requireContext(),
            lifecycle
        )
    }
    private var pageSizeValue = 3

    /**
     * The flag is set immediately even when the cancel itself is queued. The next updateLiveType
     * clears it.
     */
    fun onPageShown() {
        if (isInitialized) {
            mViewModel.cancelAllJobs()
        } else {
            onCreatedActions.add { onPageShown() }
        }
        isGameCallShown = true
    }

    /**
     * Shown in childFragmentManager under MessageSessionFragment.FRAGMENT_TAG.
     */
    private fun showMessageDialog(user: UserBasicVo) {
        FragmentUtils.showDialogFragment(
            childFragmentManager,
            MessageSingleDialogFragment(
                user.userId, user.avatar, user.avatarFrame, user.chatBubble, false, true
            ),
            MessageSessionFragment.FRAGMENT_TAG,
            null
        )
    }

    /**
     * The second argument is 0 when the footer's co-host message count is above zero and 1
     * otherwise; for example, a count of 3 gives 0 and a count of 0 gives 1.
     */
    private fun showCoHostPopup() {
        CoHostPopup.showPop(
            mLiveInfo.liveId,
            if (mBinding.vFooter.getCoHostMessageCount() > 0) 0 else 1
        ) {
            showUserProfilePopup(it)
        }
    }

    fun showGameListPopup() {
        // The popup takes the liveId as a String.
        val liveId = mLiveInfo.liveId.toString()
        GameListPopup.show(requireContext(), GameUtils.gameGroups, liveId)
    }

    fun showUserProfilePopup(
        userId: Long,
        showAt: Boolean = true,
        onResult: ((Long) -> Unit)? = null
    ) {
        GlobalPopupManager.showAnchorUserProfilePopup(
            requireContext(),
            onResult?.let { cb -> { _: Any? -> cb(userId) } },
            this,
            mViewModel,
            userId,
            mLiveInfo.roomId,
            mLiveInfo.liveId,
            showAt,
            bannedUsers,
            { showMessageDialog((it as InfoOtherResp).toUserBasicVo()) },
            { mBinding.vEdit.insertAtUser(userId, (it as InfoOtherResp).nickname) },
            { showCoHostPopup() }
        )
    }

    fun showMore() {
        // As the match page opens it (not seated, no defaults masked); the popup's lucky number,
        // co-host item and task item (when the user has a task url) come back here, close and
        // camera go through the proxy's back-press and action handlers.
        LiveMoreProxy.showVideoMore(
            mLiveMoreProxy, mLiveInfo.type, null, null, mLiveInfo.liveId, null, mLiveInfo.roomId, false,
            null, null, LiveVideoFragmentShowMore4(this), null, null, { showCoHostPopup() }, null, null, null,
            { mAnchorTaskDialog.show(childFragmentManager, null) }, 0
        )
    }


    var weeklyStarType = 3
    /**
     * Holds a Lazy, not a delegated property, so callers read .value to create the dialog on first
     * use.
     */
    val messageSessionDialog = lazy { MessageSessionDialogFragment() }
}
