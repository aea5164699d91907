/*
 * Runs one page of a swipeable pager for watching a live room, using the view-model LiveData, IM
 * room messages, room variables and EventBus events to drive the header, footer, message list,
 * co-host seats and cross-room PK views. The shared state is mLiveInfo: initLiveInfo binds it,
 * resetLiveState sets it back to null, and most handlers do nothing while it is null. Many public
 * methods check isInitialized first and, before the binding exists, put themselves into
 * onCreatedActions to run again later, so the activity can call them at any time. Moving to
 * another anchor goes through setCurrentBean or onPageChanged into resetLiveState. That method
 * clears the per-room UI, has the host activity exit the old room and switch its anchorId, and
 * asks getLoadMore for the next live user to append as a page.
 */
package com.ixleto.live.ui.live.fragment

import account.UserSession
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import ui.onClick
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.enums.PopupPosition
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.databinding.FragmentLiveSpectatorBinding
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.im.manager.ImLiveManager
import com.ixleto.live.im.manager.RouterControlHub
import com.ixleto.live.im.sfs.bean.live.LivePublicScreenMessage
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.SendLiveCloseMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveCommandMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveFloatingMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.im.sfs.bean.live.payload.GiftListPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.RedBagOpenPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.RedBagSendPayloadBean
import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.manager.RecaptchaManager
import com.ixleto.live.manager.UserStateManager
import com.ixleto.live.popup.GameListPopup
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.popup.LiveDrawerPopup
import com.ixleto.live.popup.PublicHorizontalTipsPopup
import com.ixleto.live.popup.PublicTipsPopup
import com.ixleto.live.popup.RedBagListPopup
import com.ixleto.live.popup.cohost.CoHostBottomPopup
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.bean.CoHostInviteImBean
import com.ixleto.live.resp.bean.MagicLampCountDownBean
import com.ixleto.live.resp.bean.live.LuckyGiftJackpotWinnersPayload
import com.ixleto.live.resp.event.AtUserEvent
import com.ixleto.live.resp.event.CoHostRejectedEvent
import com.ixleto.live.resp.event.PartyExitEvent
import com.ixleto.live.translation.R
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.live.activity.SpectatorActivityRef
import com.ixleto.live.ui.live.activity.LiveImChannels
import com.ixleto.live.ui.live.activity.LiveSpectatorActivity
import com.ixleto.live.ui.live.bean.CoHostSeatBean
import com.ixleto.live.ui.live.bean.LiveDisplayUserVo
import com.ixleto.live.ui.live.bean.LiveInitInfo
import com.ixleto.live.ui.live.bean.LiveSpectatorBean
import com.ixleto.live.ui.live.bean.toLiveSpectatorBean
import com.ixleto.live.im.sfs.bean.pusher.UserStateMessage
import com.ixleto.live.ui.live.fragment.base.DragFragment
import com.ixleto.live.ui.live.proxy.CoHostSpectatorUiProxy
import com.ixleto.live.ui.live.proxy.LiveMoreProxy
import com.ixleto.live.ui.live.proxy.LivePublicProxy
import com.ixleto.live.ui.live.proxy.ProxyRegistry
import com.ixleto.live.ui.live.proxy.RedBagSendOutAnimator
import com.ixleto.live.ui.live.proxy.gift.EntryScreenAnimationProxy
import com.ixleto.live.ui.live.proxy.gift.GiftAnimationProxy
import com.ixleto.live.ui.live.widget.CrossPkView
import com.ixleto.live.ui.live.widget.cohost.CoHostView
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.LiveStartHelper
import com.ixleto.live.utils.luckygift.LuckyGiftDisplay
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.viewmodel.live.LiveVideoViewModel
import com.ixleto.live.viewmodel.live.LiveViewModel
import com.ixleto.live.widget.call.TaskFloatingViewManager
import com.tencent.mmkv.MMKV
import format.formatNumber
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.live.listener.BackPressHandler
import app.live.listener.BarrageEventListener
import app.live.listener.CrossPkActionListener
import app.live.listener.OnlyLiveCallListener
import app.live.listener.OnlyLiveCrossPkListener
import app.live.listener.RoomListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sfs2x.client.entities.Room
import sfs2x.client.entities.variables.RoomVariable
import toast.ToastUtils
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.core.BasePopupView

/**
 * The type arguments are the view model, the view binding, and the bean that each pager page holds
 * (an anchor id with cover, stream id and host info).
 */
class LiveSpectatorFragment : DragFragment<LiveVideoViewModel, FragmentLiveSpectatorBinding, LiveSpectatorBean>(),
    RoomListener, BackPressHandler {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /** The page's view model is its activity's: the activity observes the results of this page's join and exit. */
    override val viewModelStore: androidx.lifecycle.ViewModelStore
        get() = requireActivity().viewModelStore

    /**
     * Animates the gifts sent in the current room; initLiveInfo keeps it only while its liveId
     * matches the newly bound room, and resetLiveState releases it.
     */
    var giftProxy: GiftAnimationProxy? = null
    /**
     * Plays entry and car effects into two containers; created once in initView and emptied, not
     * replaced, on every room reset.
     */
    var floatingGiftProxy: EntryScreenAnimationProxy? = null
    /**
     * The live user whose page was last appended from livesLiveData; UserStateManager watches this
     * anchor, and the field is set back to null before each new getLoadMore request.
     */
    var currentDisplayUser: LiveDisplayUserVo? = null
    /**
     * Only the most recent five-second hide job for the follower widget is kept here; a newer type
     * 6 message overwrites it.
     */
    var publicMessageJob: Job? = null
    /**
     * A route that processEndSpectatorEvent received before the matching room was loaded;
     * initLiveInfo navigates to it once and then clears it.
     */
    var pendingRouteId: String? = null
    /**
     * Set when a party exit event has left the room; the next onResume clears it and rejoins the
     * same anchor once.
     */
    var needReload = false
    /**
     * True while the side drawer popup is open, which makes canSwipe return false; the drawer's
     * dismiss callback sets it back.
     */
    var drawerOpened = false
    /**
     * Gives access to the host activity's camera preview, which onDragOffset shifts along with the
     * drag.
     */
    var activityCallback: SpectatorActivityRef? = null
    /**
     * When set, resetLiveState uses it to make the activity exit the old anchor and take the new
     * one; when null, the activity is not told about the switch.
     */
    var activityResumeCallback: SpectatorActivityRef? = null
    /**
     * Called with the close message when a liveClose arrives, and with null for public message
     * type 22.
     */
    var onCloseCallback: ((Any?) -> Unit)? = null

    var taskFloatHelper: TaskFloatingViewManager? = null
    /**
     * Server time of the last co-host apply, or 0 for none; applyCoHost treats anything within 60
     * seconds of it as a pending apply.
     */
    var coHostApplyTime: Long = 0

    /**
     * The seat handed to the co-host UI proxy; resetLiveState sets it back to null.
     */
    var coHostSeat: CoHostSeatBean? = null
    /**
     * Becomes true once a red bag send message (type 66) arrives in this page.
     */
    var redBagSent = false
    /**
     * The footer's message button opens this dialog only if it has been set.
     */
    var messageSessionDialog: MessageSessionDialogFragment? = null
    /**
     * Room info of the room being watched; null before initLiveInfo and again after every
     * resetLiveState.
     */
    var mLiveInfo: LiveRoomInfo? = null
    /**
     * When set, the banner's red bag button shows this popup instead of fetching the list, and red
     * bag open messages update it.
     */
    var redBagListPopup: RedBagListPopup? = null


    /**
     * The raw user count from IM; the header shows it minus one while the host is present, so 10
     * with the host in the room shows as 9.
     */
    var userCount: Int = 0
    /**
     * Attempt number passed to the load-more backoff; loadNextPage increments it after each use
     * and a successfully loaded user resets it to 0.
     */
    var pageNum: Int = 1
    /**
     * The anchor this page is watching; read from the "anchorId" argument, with -1 when missing,
     * and replaced by resetLiveState on every switch.
     */
    var anchorId: Long = -1
    /**
     * From the "inviteId" argument; a positive value makes initLiveInfo apply for a co-host seat
     * as soon as a co-host room is bound.
     */
    var inviteId: Long = -1
    /**
     * Mirrors the room's "leave" value; it starts true, so the header count is not reduced until
     * the room says the host is present.
     */
    var isLeave = true

    /**
     * Users banned from speaking, refilled from the room's banMessageUser JSON; onAtUserEvent
     * checks the current user against it.
     */
    val banMessageUsers = ArrayList<Long>()

    val mLivePublicProxy by lazy { LivePublicProxy(requireContext(), mViewModel) }
    /**
     * Picking a user in the drawer switches the current page to that user through setCurrentBean.
     */
    val mLiveDrawerPopup by lazy { LiveDrawerPopup(requireActivity()) { switchToDisplayUser(it) } }
    /**
     * Type 2 is the value used everywhere in this page for the room views of the spectator side.
     */
    val mLiveMoreProxy: LiveMoreProxy by lazy {
        LiveMoreProxy(requireContext(), this, mViewModel as LiveViewModel, 2, null, null)
    }
    /**
     * Shows lucky gift cards in the effect view, the header and the banner, and is tied to the
     * fragment's lifecycle rather than the view's.
     */
    val mGiftCardHelper:LuckyGiftDisplay by lazy{
        val call =mBinding.viewLuckyGiftEffect
        val header =mBinding.vHeader
        val banner =mBinding.widgetRoomBanner
        LuckyGiftDisplay(call, header, banner, requireContext(), lifecycle)
    }
    val mCoHostUiProxy by lazy { CoHostSpectatorUiProxy(this, mBinding) }
    /**
     * Plays the red bag send-out animation in its own view, next to the room banner.
     */
    val mRedBagOutAnimationProxy by lazy {

        RedBagSendOutAnimator(requireContext(), mBinding.viewBagOut, mBinding.widgetRoomBanner)
    }

    /** The host activity's co-host seat listener, told through [CoHostSeatForwarder]. */
    fun setCohostCallback(listener: OnlyLiveCallListener) {
        // Before the binding exists, the call is put into onCreatedActions and runs again with the
        // same listener once the views are created; the other public setters below defer in the
        // same way.
        if (isInitialized) {
            mBinding.cohostView.setOnOnlyLiveCallListener(CoHostSeatForwarder(this, listener))
        } else {
            onCreatedActions.add { setCohostCallback(listener) }
        }
    }

    /**
     * Gives the activity's listener straight to the PK view, deferring the same way as
     * setCohostCallback.
     */
    fun setRoomPkCallback(listener: OnlyLiveCrossPkListener) {
        if (isInitialized) {
            mBinding.roomPkView.setOnOnlyLiveCrossPkListener(listener)
        } else {
            onCreatedActions.add { setRoomPkCallback(listener) }
        }
    }

    /**
     * Asks for confirmation only on the first co-host apply per user; later taps go straight to
     * applyCoHost.
     */
    private fun applyCoHostPop() {
        // The key is per user, so user 123 gets "123cohost_one_tips" in the "app" MMKV store.
        val key = "${UserSession.globalId()}cohost_one_tips"
        if (!MMKV.mmkvWithID("app").decodeBool(key, false)) {
            // The flag is written before the dialog shows, so closing the dialog without
            // confirming still counts as having seen it.
            MMKV.mmkvWithID("app").encode(key, true)
            GlobalDialogManager.showCommonSure(
                requireContext(),
                StringUtils.getString(R.string.cancels_microphone),
                StringUtils.getString(R.string.are_you_sure)
            ) {
                applyCoHost()
            }
        } else {
            applyCoHost()
        }
    }

    /**
     * The header becomes INVISIBLE so it keeps its space, while the other live views go GONE
     * unless their tag pins another visibility.
     */
    private fun hideLiveViews() {
        setLiveViewsVisibility(View.GONE)
        mBinding.vHeader.visibility = View.INVISIBLE
    }

    /**
     * With no loading layer showing, only the prompt text is cleared; otherwise the loading layer
     * is taken down and scrolling is turned back on.
     */
    private fun updateLoadingState(refresh: Boolean) {
        if (!isLoadingVisible()) {
            mPdBinding.tvText.text = ""
            mPdBinding.tvText.visibility = View.GONE
        } else {
            // The prompt text is gone, so no page is marked any more for removal when swiped away.
            lastPosition = -1
            // A refresh marks the current page as selected before notifying; without it the
            // adapter is only notified.
            if (refresh) {
                refreshAdapter()
            } else {
                mAdapter.notifyDataSetChanged()
            }
            // The loading animation is paused before the layer is hidden.
            mPdBinding.pagView.pause()
            mPdBinding.llLoading.visibility = View.GONE
            mPdDrag.setAllowScroll(true)
        }
    }

    /** The room's more panel (type 2, the spectator's); the gift entry opens the gift panel. */
    private fun showMore() {
        // Before room info is bound, there is nothing to show and the panel stays closed.
        val info = mLiveInfo ?: return
        LiveMoreProxy.showVideoMore(
            mLiveMoreProxy, 2, info.userId, info.nickname, info.liveId, null, info.roomId, false,
            null, null, null, null, null, null, null, { mBinding.vFooter.showGiftPanel(null) }, null, null, 0
        )
    }

    /**
     * Opens the game list with the shared game groups and this room's live id as a string.
     */
    fun showGameList() {
        val liveId = (mLiveInfo?.liveId ?: "").toString()
        GameListPopup.show(requireContext(), GameUtils.gameGroups, liveId)
    }

    /**
     * Builds a page bean from the drawer user's id, cover, play stream and base info;
     * setCurrentBean may still refuse while the user holds a seat.
     */
    fun switchToDisplayUser(bean: DisplayUserBean) {
        setCurrentBean(LiveSpectatorBean(bean.base.userId, bean.cover, bean.playStreamId, bean.base))
    }

    /**
     * Each IM room variable change is written into mLiveInfo first and then sent to the view it
     * affects; nothing happens before room info is bound.
     */
    fun onRoomVariableChanged(variable: RoomVariable) {
        val info = mLiveInfo ?: return
        // Captured before updateVariable overwrites the info, so the streamId case below can
        // compare the old stream with the new one.
        val streamId = info.streamId
        LiveRoomUtils.updateVariable(info, variable)
        val name = variable.name
        // The first matching branch wins, so a name listed here by value is never also sent on
        // through the CoHostView or CrossPkView field sets below.
        when {
            name == "showGainCoins" -> {
                // A missing coin total shows as "0".
                val showCoins = info.showCoins
                mBinding.contributionView.setBeansInfo(null, if (showCoins != null) formatNumber(showCoins) else "0")
            }
            name == "leave" -> {
                // A present host is not counted in the header, so with userCount 12 the header
                // shows 12 after leave and 11 after return.
                isLeave = info.leave == true
                mBinding.vHeader.setUserCount(if (isLeave) userCount else userCount - 1)
                if (isLeave) {
                    showLeaveState(false)
                } else {
                    hideLeaveState()
                }
            }
            name == "banMessageUser" -> {
                val list = banMessageUsers
                // The ban list is cleared before refilling, so a missing or unparsable JSON value
                // leaves nobody banned.
                list.clear()
                mLiveInfo?.banMessageUser?.let { json ->
                    JsonUtils.fromJson<List<Long>>(json)?.let { list.addAll(it) }
                }
            }
            name == "joinCondition" -> {
                // Posts true only for join condition 2; the observer in initView uses it to turn
                // the footer's co-host message button on or off.
                mViewModel.joinConditionData.postValue(info.joinCondition == 2)
            }
            name == "roomTheme" -> {
                updateRoomTheme()
            }
            name == "streamId" -> {
                val activity = requireActivity()
                // Switches the stream only in a LiveSpectatorActivity, and only when the new
                // stream id is non-null and differs from the one captured before the update.
                if (activity is LiveSpectatorActivity) {
                    val newStreamId = info.streamId
                    if (newStreamId != null && newStreamId != streamId) {
                        activity.switchStream2(newStreamId)
                    }
                }
            }
            name == "theme" -> {
                // A theme change rebuilds the PK view and the seats, and turns the co-host message
                // button on only for co-host themes.
                mBinding.roomPkView.applyRoomTheme(info)
                mBinding.cohostView.initSeatData(info)
                mBinding.vFooter.setCoHostMessageButton(CoHostView.isCoHost(info.theme))
            }
            CoHostView.updateFields.contains(name) -> {
                mBinding.cohostView.initSeatData(info)
            }
            CrossPkView.updateFields.contains(name) -> {
                mBinding.roomPkView.onRoomInfoChanged(info, variable.name)
            }
        }
    }

    /**
     * Called when a slide is refused; only a user sitting in a co-host seat gets the exit-party
     * tip, and everyone else gets nothing.
     */
    fun onSlideBlocked() {
        if (mBinding.cohostView.selfInSeat) {
            PublicTipsPopup.show(
                requireContext(), this,
                StringUtils.getString(R.string.prompt),
                StringUtils.getString(R.string.sure_exit_party_tips),
                "",
                StringUtils.getString(R.string.i_see),
                false, false
            )
        }
    }

    /**
     * Without room info, swiping is allowed only when the loading layer shows just its error text,
     * with the animation gone; once a room is bound the base flag decides.
     */
    override fun isAllowScroll(): Boolean {
        if (mLiveInfo == null) {
            // only the error text of the loading layout is showing
            val isErrorState = mPdBinding.llLoading.visibility == View.VISIBLE
                    && mPdBinding.pagView.visibility == View.GONE
                    && mPdBinding.tvText.visibility == View.VISIBLE
            if (!isErrorState) {
                return false
            }
        }
        return allowScroll
    }

    /**
     * Clears the blocked-user countdown, any loading already showing and the live views before the
     * base loading shows; before initialization the same steps are queued.
     */
    override fun showLoading(msg: String, isLoading: Boolean) {
        if (!isInitialized) {
            onCreatedActions.add {
                mBinding.widgetBlack.cancelCountdown()
                hideLoading()
                hideLiveViews()
                super.showLoading(msg, true)
            }
            return
        }
        mBinding.widgetBlack.cancelCountdown()
        hideLoading()
        hideLiveViews()
        super.showLoading(msg, true)
    }

    /**
     * Moves the activity's camera preview vertically by the drag offset in pixels.
     */
    override fun onDragOffset(offset: Int) {
        activityCallback?.let {
            it.activity.mBinding.cameraPreview.translationY = offset.toFloat()
        }
    }

    /**
     * Drops the current display user and requests the next live user for the current anchor with
     * no delay.
     */
    fun resetAnchor() {
        currentDisplayUser = null
        mViewModel.getLoadMore(anchorId, null)
    }

    /**
     * Sets up the page once: status bar handling, arguments, the views' listeners and every
     * LiveData, IM and router observer that later drives the page.
     */
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)

        // Registered here and unregistered in onDestroy, so EventBus events still arrive while the
        // view is destroyed but the fragment is not.
        EventBus.getDefault().register(this)
        // The status bar is made transparent and the content layout is padded below it; the footer
        // is fitted the same way.
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.titleBar(mBinding.rlContent)
        immersionBar.init()
        ViewUtils.fitStatusBar(mBinding.rlContent, null)
        ViewUtils.fitStatusBar(mBinding.vFooter, null)
        anchorId = arguments?.getLong("anchorId", -1L) ?: -1L
        inviteId = arguments?.getLong("inviteId", -1L) ?: -1L
        val binding = mBinding
        // The footer drives the edit view and the countdown icon, so both must be bound before
        // initData.
        binding.vFooter.bindEditView(binding.vEdit)
        binding.vFooter.setCountDownView(binding.icRun)
        binding.vFooter.initData(2, mViewModel)
        binding.cohostView.setLifecycleOwner(this)
        binding.roomPkView.setLifecycleOwner(this)
        // Entry animations are tied to the view lifecycle, while the lazily built proxies above
        // use the fragment's.
        floatingGiftProxy = EntryScreenAnimationProxy(
            requireActivity(),
            mBinding.entryFloatingScreen,
            mBinding.entryScreen,
            viewLifecycleOwner)
        // The task float sits on the taskFloat anchor and shares this fragment's view model store
        // under the view lifecycle.
        val fu = TaskFloatingViewManager(requireContext()).also {
            it.setAnchorView(mBinding.taskFloat)
            it.bindViewModelStore(this, viewLifecycleOwner)
        }
        taskFloatHelper = fu
        mBinding.actMarquee.setGiftIdBackListener {
            mBinding.vFooter.showGiftPanel(it)
        }
        binding.icBack.onClick(500) {
            requireActivity().onBackPressed()
        }
        binding.vHeader.setOnConsumeItemClickListener { _, user ->
            showUserProfilePopup(user.userId, false)
        }
        binding.vHeader.setOnAvatarClientListener {
            mLiveInfo?.let { info -> showUserProfilePopup(info.userId, false) }
        }
        binding.vHeader.setOnFollowerClickListener {
            mLiveInfo?.let { info -> mViewModel.addLiveFollow(info.userId, info.liveId) }
        }
        // onDragCancel opens the side drawer, so tapping the online count opens the same drawer as
        // an ended drag.
        binding.vHeader.setOnOnlineClickListener {
            onDragCancel()
        }
        binding.vMessage.messageView.setOnSendGiftListener { bean ->
            mViewModel.sendGift(requireContext(), bean, 1, null, false)
        }
        binding.vMessage.messageView.setTriggerGiftPanelListener {
            mBinding.vFooter.showGiftPanel(null)
        }
        // Following from the message list sends the follow for the room's host and makes the
        // message area visible again.
        binding.vMessage.messageView.setOnSendFollowerListener { _ ->
            mLiveInfo?.let { info -> mViewModel.addLiveFollow(info.userId, info.liveId) }
            binding.vMessage.visibility = View.VISIBLE
        }
        binding.vMessage.setOnCallClickListener {
            mBinding.vEdit.showKeyboard()
        }
        binding.vMessage.messageView.setOnReportListener {
            mLiveInfo?.let { info -> showUserProfilePopup(info.userId, false) }
        }
        binding.vMessage.mBinding.baseMessage.setOnRollDiceListener {
            showGameList()
        }
        binding.vMessage.mBinding.baseMessage.setOnFingerGuessListener {
            showGameList()
        }
        binding.vMessage.messageView.setOnUserProfileClickListener { userId ->
            showUserProfilePopup(userId, false)
        }
        binding.vMessage.messageView.setOnMessageViewLongClickListener {
            showUserProfilePopup(it.user.userId, true)
        }
        binding.vMessage.mBinding.baseMessage.setOnWelcomeClickListener { _, _ ->
            mBinding.vEdit.showKeyboard()
            binding.vEdit.visibility = View.VISIBLE
        }
        binding.vMessage.mBinding.baseMessage.setOnRedBagTipsListener {
            // A tip with no route does nothing.
            it?.let { route ->
                RouterUtils.navigate(null, route)
            }
        }
        binding.vEdit.setOnSendPublicMessageListener(object : BarrageEventListener {
            override fun onPublicMessage(message: LivePublicScreenMessage) {
                mViewModel.sendPublicMessage(message)
            }

            override fun onScreenCleared() {
                // Clearing the screen is sent for the current live id only while a room is bound.
                mLiveInfo?.let { info -> mViewModel.roomClearScreen(info.liveId) }
            }
        })
        binding.vFooter.setOnSendGiftListener {
            mBinding.vFooter.showGiftPanel(null)
        }
        binding.vFooter.setOnMessageClickListener {
            // Nothing opens when no message session dialog has been set.
            messageSessionDialog?.show(childFragmentManager, null)
        }
        binding.vFooter.setOnCallClickListener {
            applyCoHostPop()
        }
        binding.vFooter.setOnFreeGiftListener {
            mBinding.vFooter.showGiftPanel(null)
        }

        binding.vShade.onClick(500) {
            KeyboardUtils.hideSoftInput(binding.vEdit)
        }

        binding.widgetLiveFollower.setOnCallSendGiftList { _, _ ->
            mBinding.vFooter.showGiftPanel(null)
        }
        binding.maskView.setOnMaskReportListener {
            mLiveInfo?.let { info -> showUserProfilePopup(info.userId, false) }
        }

        // The contribution view also opens the side drawer.
        binding.contributionView.onClick(500) {
            onDragCancel()
        }
        binding.vFooter.setOnMoreClickListener {
            showMore()
        }
        binding.widgetRoomBanner.setMagicLampListener {
            mBinding.widgetRoomBanner.refreshMagicLamps()
        }
        binding.widgetRoomBanner.setRedBagListener {
            // An already built popup is shown again; otherwise the list is fetched for the current
            // room, and the redBagListState observer handles the reply.
            redBagListPopup?.show() ?: mLiveInfo?.roomId?.let { mViewModel.getRedBagList(it) }
        }
        binding.barrageView.setOnCallListener {
            applyCoHostPop()
        }
        binding.vMessage.mBinding.baseMessage.setLuckyNumAddOneListener {
            mBinding.vFooter.showGiftPanel(null)
        }
        mBinding.viewLuckyGiftEffect.onClick(500) {
            mBinding.vFooter.showGiftPanel(null)
        }
        //设置
        mBinding.cohostView.setSpectatorShowSettingListener {
            // The seat passed is whatever coHostSeat holds, which may be null after a reset.
            mCoHostUiProxy.updateSeat(true, coHostSeat)
        }
        mBinding.vFooter.setOpenInviteBack {
            applyCoHostPop()
        }
        mBinding.cohostView.setOnHomeClickListener {
            mLiveInfo?.let { info -> showUserProfilePopup(info.userId, false) }
        }
        mBinding.cohostView.setApplyForListener {
            applyCoHostPop()
        }
        mBinding.cohostView.setSelfUpSeatListener {
            // Taking a seat oneself goes straight to applyCoHost and skips the first-time
            // confirmation in applyCoHostPop.
            applyCoHost()
        }
        binding.widgetBlack.setOnCloseListener {
            // The blocked-user widget either closes the whole activity or moves on to the next
            // live user.
            requireActivity().finish()
        }
        binding.widgetBlack.setOnNextListener {
            loadNextPage()
        }
        // A spectator only follows a tap on the other room's host to that room; the host-side PK
        // controls do nothing here. The PK result shows as on the host's page.
        mBinding.roomPkView.setOnCrossRoomPkListener(object : CrossPkActionListener {
            override fun onSettingsModeClick(mode: Int, battleDuration: Int, source: Any?) {}
            override fun onBottomClick(pkId: Long) {}
            override fun onMicClick(pkId: Long) {}
            override fun onReadyClick(pkId: Long) {}
            override fun onOtherUserClick(user: UserBasicVo) {
                setCurrentBean(LiveSpectatorBean(user.userId, null, null, user))
            }
            // Asks for the PK result; pkResultLiveData, observed below, handles the reply.
            override fun onPkPunishment(pkId: Long) { mViewModel.getCrossRoomPkResult(pkId) }
        })

        binding.widgetRoomBanner.setOnBannerMoreClickListener {
            // Refreshes the banner before the more panel opens.
            binding.widgetRoomBanner.refresh()
            showMore()
        }

        mViewModel.userInfoLiveData.observe(this) {
            // Only the success state fills the footer's user data; errors are ignored.
            it.parseState({ info -> mBinding.vFooter.setUserData(info) })
        }
        // Each room joined loads the footer's free gift: live message 43 may come before the room is bound.
        mViewModel.cohostLiveData.observe(this, LiveSpectatorChangeObserver(this, 1))
        // A rejoin after a lost connection rebinds the room; while connected a failed one is tried
        // again a second later.
        mViewModel.recoverJoinLiveData.observe(this) {
            // On success only the seats, the PK view and the co-host message button are rebuilt
            // from the recovered info; initLiveInfo does not run again.
            it.parseState({ info ->
                mLiveInfo = info.info
                mBinding.cohostView.initSeatData(info.info)
                mBinding.roomPkView.onRoomInfoChanged(info.info, null)
                mBinding.vFooter.setCoHostMessageButton(CoHostView.isCoHost(info.info.theme))
            }, {
                // A failed rejoin is retried only while the SFS connection is up; otherwise
                // nothing is retried here.
                if (SfsRoomManager.isConnected()) mViewModel.recoverJoinLive(anchorId, 1000L)
            })
        }
        // The next live user (getLoadMore) becomes a new page; this room's own host is skipped.
        mViewModel.livesLiveData.observe(this) {
            it.parseState({ data ->
                if (data.base.userId == mLiveInfo?.userId) {
                    loadNextPage()
                    return@parseState
                }
                // A found user resets the backoff, so the next loadNextPage starts again from
                // attempt 0.
                pageNum = 0
                val displayUser = LiveDisplayUserVo(data, data.toLiveSpectatorBean())
                // The new user is appended as a page, and becomes the display user that
                // UserStateManager watches.
                addBean(displayUser.bean, null)
                currentDisplayUser = displayUser
            }, { loadNextPage() })
        }
        mViewModel.liveFollowResult.observe(this) {
            // A successful follow marks the header as followed.
            it.parseState({ mBinding.vHeader.setUserFollower(true) })
        }
        // The room's top consumers fill the header's consumer row (they were handed to the footer, whose gift
        // button they hid while the room had none).
        mViewModel.giftListByTypeLiveData.observe(this) {
            mBinding.vHeader.setConsumeList(it.second.filterIsInstance<com.ixleto.live.resp.back_resp.LiveConsumptionUserVo>())
        }
        // The shown anchor's live state: once it stops living its page is dropped and the next
        // live user is loaded.
        UserStateManager.observe(this, {
            // Watches the state of only the current display user's anchor, and none when there is
            // none.
            listOfNotNull(currentDisplayUser?.bean?.anchorId)
        }, {
            val state = (it.firstOrNull() as? UserStateMessage)?.state
            val bean = currentDisplayUser?.bean
            // Acts only when the pushed state says that same anchor stopped living (living 0).
            if (state != null && bean != null && state.living == 0 && state.userId == bean.anchorId) {
                // Searches only from the current page onward: with pagePosition 2 and five pages,
                // indices 2 to 4 are checked, and the first match is removed.
                val index = (pagePosition until mAdapter.count).firstOrNull { i -> mAdapter.items[i].anchorId == bean.anchorId }
                if (index != null) {
                    mAdapter.items.removeAt(index)
                    mAdapter.notifyDataSetChanged()
                }
                currentDisplayUser = null
                mViewModel.getLoadMore(anchorId, null)
            }
        })
        ImLiveManager.observe(this, "liveFloating",
            SendLiveFloatingMessage::class, LiveImChannels.ONE) {
            // Floating messages on channel ONE are posted again to EventBus unchanged.
            EventBus.getDefault().post(it)
        }
        ImLiveManager.observe(this, "liveClose", SendLiveCloseMessage::class, {
            // Only close messages for the bound live id are taken.
            mLiveInfo?.liveId
        }) {
            // The leave state is forced, so the banner shows even when the host was marked
            // present.
            showLeaveState(true)
            onCloseCallback?.invoke(it)
        }
        // Public messages are filtered by the bound live id and passed to publicMessage.
        ImLiveManager.observePublicMessage(this, { mLiveInfo?.liveId }) {
            publicMessage(it)
        }
        // Variable updates are keyed by the host's user id and applied one at a time.
        ImLiveManager.observeVariablesUpdate(this, {
            mLiveInfo?.userId
        }) {
            onRoomVariableChanged(it)
        }
        // On joining, the room's variables are applied as if each had just changed.
        ImLiveManager.observeEvent(this) { command, argument ->
            if (command == "roomJoin") argument.room?.variables?.forEach { onRoomVariableChanged(it) }
        }
        // Two observers share the same user count key: this one rebuilds the seats and the next
        // updates the header count.
        ImLiveManager.observeUserCountChange(this, {
            mLiveInfo?.userId
        }) {
            mLiveInfo?.let { info -> mBinding.cohostView.initSeatData(info) }
        }
        ImLiveManager.observeUserCountChange(this, { mLiveInfo?.userId }) {
            userCount = it
            // Stores the raw count and shows it minus one while the host is present.
            mBinding.vHeader.setUserCount(if (isLeave) it else it - 1)
        }
        RouterControlHub.observeMessage(this) { _, key, _ ->
            when (key) {
                "luckRedbagList" -> mLiveInfo?.roomId?.let { mViewModel.getRedBagList(it) }
                "roomGame" -> showGameList()
                "gift" -> mBinding.vFooter.showGiftPanel(null)
            }
        }
        mViewModel.applyLiveData.observe(this) {
            // A successful apply stores the server time, which opens the 60-second window that
            // applyCoHost checks.
            coHostApplyTime = CacheUtil.getCurrentServerTime()
        }
        mBinding.widgetMagicLamp.setMagicLampCallBack {
            mBinding.widgetRoomBanner.refreshMagicLamps()
        }
        mViewModel.redBagListState.observe(this) {
            // The banner is refreshed before the red bag list state is handled.
            mBinding.widgetRoomBanner.refresh()
            LiveSpectatorFragmentInitObserver42(this).invoke(it)
        }
        ImLiveManager.observe(this, "liveImportantNotice",
            SendLiveCommandMessage::class, LiveImChannels.TWO) {
            val message = it as SendLiveCommandMessage
            val info = mLiveInfo
            val roomId = info?.roomId
            // Notice type 1 is a lucky gift win: its card plays in this room.
            if (message.getPayloadBean()?.getType() == 1 && info != null && roomId != null) {
                LuckyGiftDisplay.`postEffect$default`(mGiftCardHelper, message, roomId, info.type, null, true, false, 0)
            } else {
                ToastUtils.showText(message.content)
            }
        }
        // Uses the view lifecycle, unlike the other observers here that use the fragment itself.
        mViewModel.joinConditionData.observe(viewLifecycleOwner) {
            mBinding.vFooter.setCoHostMessageButton(it)
        }
        mViewModel.followerResult.observe(this) {
            it.parseState({ mBinding.vHeader.setUserFollower(true) })
        }
        mViewModel.roomRedBagCountState.observe(this) {
            mBinding.widgetRoomBanner.refresh()
        }
        mViewModel.rejectLiveData.observe(this) {
            mBinding.vFooter.setGiftList(it)
        }
        mViewModel.pkResultLiveData.observe(this) { ObserverLambda44(this).invoke(it) }
        // Starts the marquee's data request for the anchor read from the arguments.
        mBinding.actMarquee.request(mViewModel, anchorId)
    }

    /**
     * Marks the current page as selected before notifying; before initialization the same step is
     * queued through refreshAdapterPage.
     */
    fun refreshAdapter() {
        if (!isInitialized) {
            onCreatedActions.add { refreshAdapterPage() }
            return
        }
        val pagerAdapter = mAdapter
        pagerAdapter.selectedPosition = pagePosition
        pagerAdapter.notifyDataSetChanged()
    }

    private fun refreshAdapterPage() {
        val pagerAdapter = mAdapter
        pagerAdapter.selectedPosition = pagePosition
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * Requests the next live user after a backoff delay; pageNum is passed and then incremented,
     * so repeated misses pass rising attempt numbers until a user is found.
     */
    fun loadNextPage() {
        mViewModel.getLoadMore(
            anchorId,
            UserSession.computeBackoffDelay(pageNum++, 0L, 30)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAtUserEvent(atUserEvent: AtUserEvent) {
        if (atUserEvent.user.userId == UserSession.globalId()) {
            return
        }
        if (banMessageUsers.contains(UserSession.globalId())) {
            ToastUtils.showRes(R.string.you_forbid_speak)
            return
        }
        mBinding.vEdit.insertAtUser(
            atUserEvent.user.userId,
            atUserEvent.user.nickname.orEmpty()
        )
        // Event type 1 also opens the keyboard after 600 ms, but only if the fragment is still
        // attached by then.
        if (atUserEvent.eventType == 1) {
            lifecycleScope.launch {
                delay(600L)
                if (isAdded) {
                    KeyboardUtils.showSoftInput()
                }
            }
        }
    }

    /**
     * While the user holds a co-host seat, back shows a confirm whose positive button finishes the
     * activity and returns false; otherwise it returns true.
     */
    override fun onBackPressed(): Boolean {
        if (mBinding.cohostView.selfInSeat) {
            val context2 = requireContext()
            val sweetText = StringUtils.getString(R.string.prompt)
            val strText =  StringUtils.getString(R.string.want_to_close_live_broadcast_room)
            val str = StringUtils.getString(R.string.are_you_sure)
            val strText2 =  StringUtils.getString(R.string.cancel)
            PublicHorizontalTipsPopup.show(context2, this, sweetText, strText, strText2, str, false, false, {
            }, {
                requireActivity().finish()
            })
            return false
        }
        return true
    }

    /**
     * Resets the task float, unregisters from EventBus and cancels the pending welcome jobs.
     */
    override fun onDestroy() {
        super.onDestroy()
        taskFloatHelper?.reset()
        EventBus.getDefault().unregister(this)
        mLivePublicProxy.cancelWelcomeJobs()
    }

    override fun onDestroyView() {
        // The task helper is reset here and again in onDestroy, so reset must tolerate a second
        // call.
        taskFloatHelper?.reset()
        // Clearing the recaptcha room fields and setting isFirstEnter makes the next room entry
        // count as a first entry.
        RecaptchaManager.anchorId = null
        RecaptchaManager.roomId = null
        RecaptchaManager.liveId = null
        RecaptchaManager.isFirstEnter = true
        super.onDestroyView()
    }

    /**
     * On a party exit, leaves the live without a page bean, marks a rejoin for the next onResume,
     * tells listeners the co-host state ended with empty text, and clears the apply time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PartyExitEvent) {
        if (event.isExit) {
            mViewModel.exitLive(anchorId, false, null)
            needReload = true
            EventBus.getDefault().post(CoHostRejectedEvent(""))
            coHostApplyTime = 0
        }
    }

    override fun onResume() {
        super.onResume()
        if (needReload) {
            needReload = false
            mViewModel.joinLive(anchorId)
        }
        // Every stream is muted while this device is publishing, and unmuted otherwise.
        LiveViewModel.setAllStreamsMuted(LiveRoomState.isPublishing)
    }


    /**
     * Rejoins when the server reports the room online but no SFS room is held; a held room counts
     * as online even when the report says otherwise.
     */
    override fun onNetworkChanged(available: Boolean, roomOnline: Boolean) {
        if (!isInitialized) {
            onCreatedActions.add { onNetworkChanged(available, roomOnline) }
            return
        }
        var isOnline = roomOnline
        val room: Room? = SfsRoomManager.getCurrentRoom()
        // For example, room null and online rejoins and shows online; room held and offline shows
        // online with no rejoin; room null and offline shows offline.
        if (room == null && isOnline) {
            mViewModel.joinLive(anchorId)
        }
        if (room != null && !isOnline) {
            isOnline = true
        }
        mBinding.vNetwork.updateNetworkState(available, isOnline)
    }

    /**
     * Slides are refused while the user sits in a co-host seat.
     */
    override fun isDoNotSlide(): Boolean = mBinding.cohostView.selfInSeat

    /**
     * Swiping needs bound room info, a closed drawer and the base class's consent.
     */
    override fun canSwipe(): Boolean = mLiveInfo != null && !drawerOpened && super.canSwipe()

    /**
     * Slides the message area, send button, consumer row and room banner out by one screen width
     * and hides them; onDragEnd slides the same four back.
     */
    override fun onDragStart() {
        val offScreenWidth = ScreenUtils.getScreenWidth()
        playAnimators(listOf(
            slideOutFade(mBinding.vMessage, offScreenWidth, View.GONE),
            slideOutFade(mBinding.vFooter.mBinding.ivSend, offScreenWidth, View.GONE),
            slideOutFade(mBinding.vHeader.mBinding.rvRecycler, offScreenWidth, View.GONE),
            slideOutFade(mBinding.widgetRoomBanner, offScreenWidth, View.GONE)
        ))
    }

    override fun onDragCancel() {
        // An ended drag opens the right-side drawer as a view-mode popup without a shadow;
        // dismissing it turns scrolling back on and clears drawerOpened.
        drawerOpened = true
        requireContext()
        val popupInfo = PopupInfo()
        popupInfo.isViewMode = true
        popupInfo.hasShadowBg = false
        popupInfo.popupPosition = PopupPosition.Right
        popupInfo.xPopupCallback = object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView) {
                mPdDrag.setAllowScroll(true)
                drawerOpened = false
            }
        }
        val popup = mLiveDrawerPopup
        popup.popupInfo = popupInfo
        popup.show()
    }

    override fun onDragEnd() {
        val offScreenWidth = ScreenUtils.getScreenWidth()
        playAnimators(listOf(
            slideInFade(mBinding.vMessage, offScreenWidth),
            slideInFade(mBinding.vFooter.mBinding.ivSend, offScreenWidth),
            slideInFade(mBinding.vHeader.mBinding.rvRecycler, offScreenWidth),
            slideInFade(mBinding.widgetRoomBanner, offScreenWidth)
        ))
    }

    /**
     * 消息
     */
    fun publicMessage(message: SendLiveMessage) {
        // This first block handles only supported types whose businessId matches the bound live
        // id; the when below runs for every message, without the live id check.
        if (ImLiveManager.supportedTypes.contains(message.type)) {
            val info = mLiveInfo
            if (info != null && message.businessId == info.liveId) {
                val baseMessage = mBinding.vMessage.mBinding.baseMessage

                baseMessage.handleMessage(message)
                // Type 99 welcome messages are also sent to the welcome handler with no excluded
                // users.
                if (message.type == 99) {
                    mLivePublicProxy.handleWelcomeMessage(message, lifecycleScope, emptyList<Long>(), mBinding.vMessage.mBinding.baseMessage)
                }
                if (message.type == 1
                    && (message.ext as? MessageUserExtBean)?.type == 1) {
                    //特殊弹幕
                    mBinding.barrageView.addMessage(message)
                }
            }
        }
        when (message.type) {
            // Gift messages 3 and 39 need a MessageUserExtBean ext and an InviteGiftPayloadBean
            // payload, because the casts throw otherwise; only gifts with an animation play in the
            // gift widget.
            3, 39 -> {
                giftProxy?.addGift(message)
                val ext = message.ext as MessageUserExtBean
                val gift = message.payload as InviteGiftPayloadBean
                if (gift.gift.animation != null) {
                    mBinding.widgetGift.playGift(gift)
                }
                // A win dialog shows only when the reward count is positive and the sender is the
                // current user; type 39 uses the backpack version.
                if ((gift.reward?.times ?: 0) > 0 && UserSession.globalId() == ext.user.userId) {
                    val context = requireContext()
                    if (message.type != 39) {
                        GlobalDialogManager.showUserWinning(context, gift)
                    }else {
                        GlobalDialogManager.showBackPackUserWinning(context, gift)
                    }
                }
            }
            // A gift list whose first entry exists fades in the follower widget with the host's
            // avatar and hides it again five seconds later.
            6 -> {
                val bean = message.payload as GiftListPayloadBean
                if (bean.gifts.getOrNull(0) != null) {
                    playAnimators(listOf(fadeIn(mBinding.widgetLiveFollower)))
                    mBinding.widgetLiveFollower.setData(bean, mLiveInfo?.avatar, null)
                    publicMessageJob = lifecycleScope.launch(CoroutineScopeManager.defaultDispatcher) {
                        delay(5000L)
                        // The delay runs on the default dispatcher, so the hide is posted back to
                        // the view.
                        mBinding.widgetLiveFollower.post {
                            mBinding.widgetLiveFollower.visibility = View.GONE
                        }
                    }
                }
            }
            22 -> {
                ToastUtils.showText(message.content)
                // Type 22 shows its text and then calls the close callback with null.
                onCloseCallback?.invoke(null)
            }
            46 -> {
                // A notice message also cancels the pending welcome jobs.
                mBinding.vMessage.addNoticeMessage(message)
                mLivePublicProxy.cancelWelcomeJobs()
            }
            48 -> {
                // A co-host invite asks the user to join the host's mic; the answer is sent with
                // the invite's id.
                val inviteImBean = message.payload as CoHostInviteImBean
                val context2 = requireContext()
                val sweetText = StringUtils.getString(R.string.prompt)
                val strText = StringUtils.getString(R.string.connect_to_the_microphone,
                        mLiveInfo?.nickname
                )
                val str = StringUtils.getString(R.string.accept)
                val strText2 = StringUtils.getString(R.string.refuse)
                PublicHorizontalTipsPopup.show(context2, this, sweetText, strText, strText2, str, false, false, {
                    mViewModel.cohostSiteReject(inviteImBean.inviteId)
                }, {
                    mViewModel.cohostSiteAccept(inviteImBean.inviteId)
                })
            }
            66 -> {
                // A sent red bag is recorded in ProxyRegistry, animated with its amount and sender
                // avatar, and the room's red bag list is fetched again.
                redBagSent = true
                val redBagBean = message.payload as RedBagSendPayloadBean
                ProxyRegistry.items.add(redBagBean)
                mRedBagOutAnimationProxy.playSendOutAnimation(redBagBean.amount, redBagBean.avatar)
                val roomId = mLiveInfo?.roomId
                if (roomId != null) {
                    mViewModel.getRedBagList(roomId)
                }
            }
            68 -> {
                val redBagOpenBean = message.payload as RedBagOpenPayloadBean
                // Only users listed among the joiners of the opened red bag draw from it, and an
                // open list popup is updated for that lottery.
                if (redBagOpenBean.joinUserIds.isNotEmpty() && redBagOpenBean.joinUserIds.contains(
                        UserSession.globalId()
                    )
                ) {
                    val roomId = mLiveInfo?.roomId
                    if (roomId != null) {
                        mViewModel.drawRedPacket(redBagOpenBean.lotteryId, roomId)
                    }
                    val popup = redBagListPopup
                    if (popup != null) {
                        popup.upDataRedBag(redBagOpenBean.lotteryId)
                    }
                }
            }
            70 -> {
                // The jackpot dialog's receive action opens the gift panel.
                val winners = (message.payload as LuckyGiftJackpotWinnersPayload).winners

                val activity = requireActivity()
                GlobalPopupManager.showLuckyGiftJackpotDialog(activity, winners, lifecycle, onReceive = {
                    mBinding.vFooter.showGiftPanel(null)
                })
            }
            91 -> {
                // Asks the spectator activity to detect its room again for its own anchor.
                val activity = requireActivity()
                if (activity is LiveSpectatorActivity) {
                    activity.mViewModel.detectRoom(activity.anchorId)
                }
            }
            13 -> {
                mLivePublicProxy.warningDialog(message)
            }
            14 -> {
                mBinding.maskView.maskState(message)
            }
            41 -> {
                // Types 41 and 42 both refresh the magic lamps; 42 also queues its countdown bean
                // in the magic lamp widget.
                mBinding.widgetRoomBanner.refreshMagicLamps()
            }
            42 -> {
                val bean = message.payload as MagicLampCountDownBean
                mBinding.widgetRoomBanner.refreshMagicLamps()
                mBinding.widgetMagicLamp.enqueueBean(bean)
            }
            43 -> {
                // Reloads the footer's free gift circle, but only when the footer already holds a
                // view model.
                val vFooter = mBinding.vFooter
                vFooter.viewModel?.let {
                    vFooter.mBinding.widgetCircleGift.loadData(1, it)
                }
            }
            50 -> {
                // Types 50, 51 and 52 are host requests to move to the center seat, unmute or turn
                // on the camera; each answer goes out for the bound live id, and nothing is sent
                // once mLiveInfo is null.
                val context2 = requireContext()
                val sweetText = StringUtils.getString(R.string.prompt)
                val strText = StringUtils.getString(R.string.anchor_requests_host_center_screen)
                val str = StringUtils.getString(R.string.accept)
                val strText2 = StringUtils.getString(R.string.refuse)
                PublicHorizontalTipsPopup.show(context2, this, sweetText, strText, strText2, str, false, false, {
                    mLiveInfo?.let { mViewModel.cohostSiteRejectMain(it.liveId) }
                }, {
                    mLiveInfo?.let { mViewModel.cohostSiteAcceptMain(it.liveId) }
                })
            }
            51 -> {
                val context2 = requireContext()
                val sweetText = StringUtils.getString(R.string.prompt)
                val strText = StringUtils.getString(R.string.anchor_requests_unmute_you)
                val str = StringUtils.getString(R.string.accept)
                val strText2 = StringUtils.getString(R.string.refuse)
                PublicHorizontalTipsPopup.show(context2, this, sweetText, strText, strText2, str, false, false, {
                    mLiveInfo?.let { mViewModel.cohostSiteRejectMicrophone(it.liveId) }
                }, {
                    mLiveInfo?.let { mViewModel.cohostSiteAcceptMicrophone(it.liveId) }
                })
            }
            52 -> {
                val context2 = requireContext()
                val sweetText = StringUtils.getString(R.string.prompt)
                val strText = StringUtils.getString(R.string.anchor_requests_turn_your_camera)
                val str = StringUtils.getString(R.string.accept)
                val strText2 = StringUtils.getString(R.string.refuse)
                PublicHorizontalTipsPopup.show(context2, this, sweetText, strText, strText2, str, false, false, {
                    mLiveInfo?.let { mViewModel.cohostSiteRejectCamera(it.liveId) }
                }, {
                    mLiveInfo?.let { mViewModel.cohostSiteAcceptCamera(it.liveId) }
                })
            }
            53 -> {
                // A rejected apply clears the apply time and countdown, shows the server text, and
                // posts it to listeners.
                coHostApplyTime = 0
                mViewModel.cancelApplyForCountdown()
                ToastUtils.showText(message.content)
                EventBus.getDefault().post(CoHostRejectedEvent(message.content))
            }
        }
    }

    /** The first page: the anchor the activity opened; the loading layer shows until it plays. */
    fun initSpectatorInfo(bean: LiveSpectatorBean, noLive: Boolean) {
        if (!isInitialized) {
            onCreatedActions.add { initSpectatorInfo(bean, noLive) }
            return
        }
        // The first bean goes at index 0 of an empty pager; otherwise the page with the same
        // anchor takes the given bean.
        if (mAdapter.count == 0) {
            addBean(bean, 0)
        } else {
            updateBean(bean.anchorId) { bean }
        }
        updateNoLiveState(noLive)
    }

    /** While no stream plays yet the loading layer shows; a playing one drops the will-back banner. */
    fun updateNoLiveState(noLive: Boolean) {
        if (!isInitialized) {
            onCreatedActions.add { updateNoLiveState(noLive) }
            return
        }
        if (noLive) startLoading() else hideLeaveState()
    }

    /** The current page takes the host's user info passed in with the anchor. */
    fun updateLiveHost(user: UserBasicVo) {
        if (!isInitialized) {
            onCreatedActions.add { updateLiveHost(user) }
            return
        }
        // Only runs when the pager has a page at pagePosition; the new bean keeps that page's
        // cover, stream id and isGame.
        if (mAdapter.count > pagePosition) {
            updateBean(user.userId) { LiveSpectatorBean(user.userId, it?.cover, it?.streamId, user, it?.isGame ?: false) }
        }
    }

    /** A web page's route for a room runs now when it is this loaded room, else once its info arrives. */
    fun processEndSpectatorEvent(anchorId: Long?, route: String?) {
        // A null route is ignored, and a later route replaces any route still pending.
        if (route == null) return
        if (anchorId == this.anchorId && mLiveInfo != null) {
            RouterUtils.navigate(null, route)
        } else {
            pendingRouteId = route
        }
    }

    fun hideLeaveState() {
        if (!isInitialized) {
            onCreatedActions.add { hideLeaveState() }
            return
        }
        // Hides the leave banner only when the host is marked present.
        if (!isLeave) {
            mBinding.liveBanner.setShowView(false)
            mBinding.llWillBack.visibility = View.GONE
        }
    }

    fun showLeaveState(force: Boolean) {
        if (!isInitialized) {
            onCreatedActions.add { showLeaveState(force) }
            return
        }
        // force shows the banner even when the host is present; room type 3 never shows the
        // will-back text.
        if (isLeave || force) {
            mBinding.liveBanner.setShowView(true)
            if (mLiveInfo?.type != 3) {
                mBinding.llWillBack.visibility = View.VISIBLE
            }
        }
    }

    fun setLiveViewsVisibility(visibility: Int) {
        val binding = mBinding
        val views = listOf(
            binding.vHeader,
            binding.llTop,
            binding.llGift,
            binding.vMessage,
            binding.vFooter,
            binding.widgetRoomBanner
        )
        for (view in views) {
            // a view may pin its own visibility with this tag
            val tag = view.getTag(com.ixleto.live.common.R.id.view_visible_tag) as? Int
            // A tagged view keeps its tagged visibility whatever is passed, so it stays put
            // through both hide and show.
            view.visibility = tag ?: visibility
        }
    }

    /**
     * Binds a room's info to every view once it arrives; it fills mLiveInfo, the header, message
     * list, footer, edit box, banner, gift proxy, seats and PK view, then runs any pending route.
     */
    fun initLiveInfo(info: LiveInitInfo, otherInfo: InfoOtherResp) {
        if (isInitialized) {
            val liveInfo = info.info
            mLiveInfo = liveInfo
            mViewModel.getAnchorInfo(liveInfo.userId, 66L, 4096L)
            // Muting follows the publishing state, the same as in onResume.
            LiveViewModel.setAllStreamsMuted(LiveRoomState.isPublishing)
            isLeave = liveInfo.leave == true
            userCount = info.userCount
            val binding = mBinding
            binding.vHeader.bindRoomInfo(2, liveInfo, info.userCount)
            binding.vMessage.bindRoom(2, liveInfo)
            binding.vFooter.setLiveInfo(liveInfo)
            binding.vEdit.roomInfo = liveInfo
            val showCoins = liveInfo.showCoins
            binding.contributionView.setBeansInfo(null, if (showCoins != null) formatNumber(showCoins) else "0")
            binding.liveBanner.setShowView(isLeave)
            binding.widgetRoomBanner.initBannerData(lifecycle, mViewModel, liveInfo.liveId, liveInfo.userId)
            // Takes down the loading layer, refreshing the current page, and loads the consumers.
            refreshRoomData(true)
            pendingRouteId?.let {
                RouterUtils.navigate(null, it)
                pendingRouteId = null
            }
            updateRoomTheme()
            RecaptchaManager.liveId = liveInfo.liveId
            RecaptchaManager.roomId = liveInfo.roomId
            mBinding.vHeader.setUserFollower(otherInfo.relation?.followed)
            mBinding.liveBanner.showPhotos(otherInfo, viewLifecycleOwner)
            mBinding.vFooter.setUserData(otherInfo)
            var proxy = giftProxy
            // The existing gift proxy is kept only when it already belongs to this liveId;
            // otherwise a new one opens profiles on head taps.
            if (!(proxy != null && proxy.liveInfo.liveId == liveInfo.liveId)) {
                proxy = GiftAnimationProxy(this, requireContext(), liveInfo, mBinding.llGift)
                proxy.onHeadClick = { it?.let { userId -> showUserProfilePopup(userId, false) } }
            }
            giftProxy = proxy
            // Live type 3 hides the footer's call button.
            if (otherInfo.live?.liveType == 3) {
                mBinding.vFooter.mBinding.ivCall.visibility = View.GONE
            } else {
                mBinding.vFooter.mBinding.ivCall.visibility = View.VISIBLE
            }
            // While the first page is still loading, the host's page gets a bean holding the
            // room's stream id if it had none.
            if (mAdapter.count <= 1 && isLoadingVisible()) {
                updateBean(otherInfo.userId) { it ?: LiveSpectatorBean(otherInfo.userId, null, liveInfo.streamId, null) }
            }
            if (isLeave) {
                showLeaveState(false)
            }
            mBinding.cohostView.initSeatData(liveInfo)
            mBinding.roomPkView.onRoomInfoChanged(liveInfo, null)
            if (CoHostView.isCoHost(liveInfo.theme)) {
                // Arriving with a positive invite id in a co-host room asks for video permission
                // and then applies right away.
                if (inviteId > 0L) {
                    LiveStartHelper.requestVideoPermission(requireContext()) {
                        applyCoHost()
                    }
                }
                mBinding.vFooter.setCoHostMessageButton(true)
            } else {
                mBinding.vFooter.setCoHostMessageButton(false)
            }
        } else {
            onCreatedActions.add { initLiveInfo(info, otherInfo) }
        }
        // Runs on both paths; on the deferred path it uses whatever mLiveInfo holds at that
        // moment, and the queued call fetches again once bound.
        val roomId = mLiveInfo?.roomId
        if (roomId != null) {
            mViewModel.getRedBagList(roomId)
        }
    }

    fun setCurrentBean(spectatorBean: LiveSpectatorBean) {
        // While seated in a co-host seat, switching is refused and an exit-party tip shows
        // instead.
        if (mBinding.cohostView.selfInSeat) {

            val context2 = requireContext()
            val sweetText = StringUtils.getString(R.string.prompt)
            val strText =  StringUtils.getString(R.string.sure_exit_party_tips)
            val str =  StringUtils.getString(R.string.i_see)
            PublicTipsPopup.show(context2, this, sweetText, strText, "", str, false, false)
            return
        }
        val streamId = spectatorBean.streamId
        val anchorId = spectatorBean.anchorId
        val liveInfo = mLiveInfo?.streamId

        // Nothing is done for the same anchor with the same non-null stream; a different anchor,
        // or a missing or different stream id on either side, switches.
        if (anchorId != this.anchorId || (streamId == null) || (liveInfo == null) || streamId != liveInfo) {
            val adapter = mAdapter

            // The current page's bean is replaced in place rather than a new page being added.
            mAdapter.items[pagePosition] = (spectatorBean)
            mAdapter.notifyDataSetChanged()

            resetLiveState(spectatorBean)
        }
    }

    /** A page that settles on another anchor starts from a clean live state. */
    override fun onPageChanged(bean: LiveSpectatorBean) = resetLiveState(bean)

    /**
     * Clears every per-room view and job for the old room, then points the page and the host
     * activity at the bean's anchor and asks for the next live user.
     */
    fun resetLiveState(spectatorBean: LiveSpectatorBean) {

        mBinding.icRun.visibility = View.INVISIBLE
        val anchorId = spectatorBean.anchorId
        mBinding.vHeader.clearConsumeList()
        mBinding.vMessage.mBinding.baseMessage.clearMessages()
        mBinding.vFooter.liveRoomInfo = null
        mBinding.vFooter.userInfo = null
        mBinding.vEdit.roomInfo = null
        giftProxy?.release()
        val actMarquee = mBinding.actMarquee
        // The marquee stops flipping before it is hidden.
        if (actMarquee.mBinding.marquee.isFlipping) {
            actMarquee.mBinding.marquee.stopFlipping()
        }
        actMarquee.visibility = View.GONE
        floatingGiftProxy?.let {
            it.clearAll()
            it.entryContainer.removeAllViews()
            it.carContainer.removeAllViews()
        }
        mBinding.widgetGift.clear()


        val manager = GlobalDialogManager.luckGiftDialogs
        // Loops over a copy of the keys so entries can be removed from the map inside the loop;
        // every open lucky gift dialog is dismissed, and the backpack set below likewise.
        for (key in manager.keys.toList()) {
            manager[key]?.dismiss()
            manager.remove(key)
        }
        val luckyGiftDialogs = GlobalDialogManager.backPackLuckGiftDialogs
        for (key in luckyGiftDialogs.keys.toList()) {
            luckyGiftDialogs[key]?.dismiss()
            luckyGiftDialogs.remove(key)
        }

        with(mBinding.cohostView) {
            reset()
        }
        with(mBinding.roomPkView) {
            reset()
            visibility = View.INVISIBLE
        }
        coHostApplyTime = 0
        coHostSeat = null

        // The co-host UI is told the seat is closed, with the seat now null.
        mCoHostUiProxy.updateSeat(false, coHostSeat)
        mViewModel.cancelAllJobs()
        // The anchor changes before mLiveInfo is cleared, so handlers that need a room do nothing
        // until initLiveInfo binds the new one.
        this.anchorId = anchorId
        mLiveInfo = null
        mBinding.widgetGift.configure(RecaptchaManager.isFirstEnter, false)
        // The old room's task float stops polling and hides.
        taskFloatHelper?.hideTask(true)
        val callback = activityResumeCallback
        if (callback != null) {
            val activity = callback.activity
            // Only positive anchor ids reach the activity; it exits its previous anchor with the
            // new bean before taking the new id.
            if (spectatorBean.anchorId > 0) {
                activity.mViewModel.exitLive(activity.anchorId, true, spectatorBean)
                activity.anchorId = spectatorBean.anchorId
                // Arguments are updated only while the fragment's state is not saved, because
                // Android refuses to set arguments after that.
                if (!activity.mFragment.isStateSaved) {
                    activity.mFragment.arguments = bundleOf("anchorId" to activity.anchorId)
                }
                val str = spectatorBean.anchorId.toString()
                // A different anchor string resets isFirstEnter, so the gift widget below sees a
                // first entry; returning to the same anchor keeps the old flag.
                if (str.isNotEmpty() && str != RecaptchaManager.anchorId) {
                    RecaptchaManager.anchorId = str
                    RecaptchaManager.isFirstEnter = true
                }
                val spectatorFragment = activity.mFragment

                val bln = RecaptchaManager.isFirstEnter
                spectatorFragment.mBinding.widgetGift.configure(bln, false)
                activity.updateLiveUi(spectatorBean, true)
            }

        }
        currentDisplayUser = null
        // The next live user is requested for the new anchor without delay.
        mViewModel.getLoadMore(this.anchorId, null)
    }

    /**
     * Takes down the loading layer, shows every live view including the top bar, and loads the
     * consumers when a room is bound.
     */
    fun refreshRoomData(isLoading: Boolean) {
        if (!isInitialized) {
            onCreatedActions.add { refreshRoomData(isLoading) }
            return
        }
        updateLoadingState(isLoading)
        showTopLayout(true)
        mLiveInfo?.let {
            mViewModel.launchConsumeUser(it.liveId)

        }
    }

    /**
     * Within 60 seconds of the last apply the pending-apply popup shows instead; its callbacks
     * either clear the apply time or restart it at the current server time.
     */
    fun applyCoHost() {
        val currentTime = CacheUtil.getCurrentServerTime()
        // With an apply at t, t+30000 shows the popup and t+70000 applies again; the starting 0
        // always leads to a new apply.
        if (currentTime - coHostApplyTime < 60000L) {
            mLiveInfo?.let {
                val liveId = it.liveId
                val context = requireContext()
                CoHostBottomPopup.show(
                    context, mViewModel, liveId, 0, coHostApplyTime,
                    { coHostApplyTime = 0 },
                    { coHostApplyTime = CacheUtil.getCurrentServerTime() }
                )
            }
        } else {

            val context = requireContext()
            // A new apply needs video permission first and is sent only if a room is still bound
            // when permission is granted.
            LiveStartHelper.requestVideoPermission(context) {
                mLiveInfo?.let { mViewModel.applyFor(it.liveId) }
            }
        }
    }

    fun updateRoomTheme() {
        // Looks up the theme by the room theme's string value; with no room info, null is passed.
        val resp = ConfigManager.getRoomTheme(mLiveInfo?.roomTheme?.toString())
        mBinding.vFooter.setTheme(resp)
    }

    /**
     * Hides the live views and starts the blocked-user countdown, which offers a next page only
     * when one exists after the current page.
     */
    fun showBlackUserState() {
        if (!isInitialized) {
            onCreatedActions.add { showBlackUserState() }
            return
        }
        hideLiveViews()
        mBinding.widgetBlack.showCountdown(
            mAdapter.count > pagePosition + 1,
            lifecycleScope,
            { loadNextPage() },
            { requireActivity().finish() }
        )
    }

    /**
     * Shows every live view not pinned by a tag and stops the blocked-user countdown; with show
     * false the top bar stays hidden.
     */
    fun showTopLayout(show: Boolean) {
        setLiveViewsVisibility(View.VISIBLE)
        mBinding.widgetBlack.cancelCountdown()
        if (!show) {
            mBinding.llTop.visibility = View.GONE
        }
    }

    /**
     * Opens the profile for userId in the current room; following from it follows that user, and
     * gifting opens the footer's gift panel.
     */
    fun showUserProfilePopup(userId: Long, isManage: Boolean) {
        GlobalPopupManager.showUserProfilePopup(
            requireContext(), this, mViewModel, userId,
            mLiveInfo?.liveId, null, false, mLiveInfo?.roomId,
            onFollow = { mViewModel.addFollower(userId) },
            onSendGift = { mBinding.vFooter.showGiftPanel(null) }
        )
    }

}
