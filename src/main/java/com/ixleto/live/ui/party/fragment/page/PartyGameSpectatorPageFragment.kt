/*
 * Runs a spectator page for party game rooms: a ViewPager2 of room pages, a gesture overlay above
 * it, and a RoomControlProxy that does the room work (create, join, switch, exit, release).
 * Closing the room is held back while a game is showing or input is locked. The close is recorded
 * in pendingClose and pendingCloseMessage and carried out later in onGameClosed or
 * onGameModeChanged, which open the end screen and release the page. initView sets
 * LiveRoomState.inLiveRoom only after a valid anchor id, and onDestroy clears it. Network changes
 * and new intents that arrive before the page is created are queued in onCreatedActions.
 */
package com.ixleto.live.ui.party.fragment.page

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.ixleto.live.adapter.party.SpectatorFragmentAdapter
import com.ixleto.live.common.network.AppException
import com.ixleto.live.databinding.FragmentPagePartySpectatorBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveCloseMessage
import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.manager.RecaptchaManager
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.bean.ExitLiveBean
import com.ixleto.live.resp.event.ChatDialogActionEvent
import com.ixleto.live.resp.event.PartyExitEvent
import com.ixleto.live.resp.event.WebSpectatorEvent
import com.ixleto.live.translation.R
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.live.bean.LiveInitInfo
import com.ixleto.live.ui.live.fragment.NetworkStateTask
import com.ixleto.live.ui.party.fragment.base.BasePartyLoadingFragment
import com.ixleto.live.ui.party.fragment.base.PartyGestureRunnable
import com.ixleto.live.ui.party.fragment.base.page.BasePartySpectatorPageFragment
import com.ixleto.live.ui.party.utils.RoomControlProxy
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.utils.zego.LiveEngineManage
import com.ixleto.live.utils.zego.core.DelegateGameEventHandlerHelper
import com.ixleto.live.utils.zego.core.ForwardGameEventHandlerListener
import com.ixleto.live.viewmodel.party.PartySpectatorModel
import com.ixleto.live.viewmodel.party.PartyViewModel
import org.greenrobot.eventbus.Subscribe
import io.grpc.internal.LastClickTime
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils

class PartyGameSpectatorPageFragment :
    BasePartySpectatorPageFragment<PartySpectatorModel, FragmentPagePartySpectatorBinding>() {

    // 页面级控制状态
    private val partyViewModelLazy: PartyViewModel by activityViewModels()

    // 适配器保留在宿主
    private val mAdapter: SpectatorFragmentAdapter by lazy {
        // Built lazily from the child fragment manager and this fragment's lifecycle, and handed
        // to the room proxy so both work on the same pages.
        SpectatorFragmentAdapter(childFragmentManager, lifecycle)
    }

    // 控制逻辑委托
    private val mRoomControl by lazy {
        // Lazy, so the first getRoomControl call must come after the binding exists, because vEdit
        // and viewpager2 are read here. The proxy gets the spectator model as this, the
        // activity-scoped PartyViewModel, and this fragment for several callback parameters.
        viewModel.run {
            return@run RoomControlProxy(
                2,
                partyViewModelLazy,
                this,
                this@PartyGameSpectatorPageFragment,
                binding.vEdit,
                binding.viewpager2,
                mAdapter,
                this@PartyGameSpectatorPageFragment,
                this@PartyGameSpectatorPageFragment
            )
        }
    }

    /**
     * Set only by closeRoom when it has to wait. If a deferred close has no message,
     * openSpectatorEnd returns at once and no end screen opens.
     */
    private var pendingCloseMessage: SendLiveCloseMessage? = null
    /**
     * Set when a close is asked for while a game is showing or input is locked. onGameClosed and
     * onGameModeChanged read it.
     */
    private var pendingClose: Boolean = false
    /**
     * Mirrors the last value passed to onGameModeChanged.
     */
    private var isInputLocked: Boolean = false
    /**
     * Makes closeRoom run its body at most once, and from then on makes onBackPressed return
     * false.
     */
    private var isClosing: Boolean = false
    /**
     * Child route from a WebSpectatorEvent, held until onLiveInfoReady navigates to it and clears
     * it.
     */
    private var pendingRouter: String? = null
    /**
     * Set by onMinimize. After that, closeRoom only releases, and back press skips exitRoom.
     */
    private var isExiting: Boolean = false
    private var showExitTips: Boolean = false

    fun getRoomControl() = mRoomControl

    /**
     * 获取当前激活的 loading 实例
     */
    fun getLoadingFragment(): BasePartyLoadingFragment<*, *>? {
        // Null when detached, and also null while the current room has no bean or loading fragment
        // yet.
        if (!isAdded) return null
        return getRoomControl().currentBean?.loadingFragment
    }

    // 手势层是否接管触摸（接管时禁用 viewpager2 的滑动）
    private var isTouchEnabled: Boolean = true

    // ================== 生命周期 ==================

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Missing arguments fall back to 0 and false, so a missing anchorId ends in release before
        // any room state is set.
        val anchorId = arguments?.getLong("anchorId") ?: 0L
        val isMatchCome = arguments?.getBoolean("isMatchCome") ?: false
        val soundStatus = arguments?.getBoolean("soundStatus") ?: false
        val routerId = arguments?.getString("roomId")

        if (anchorId <= 0) {
            release()
            return
        }

        // Cleared again in onDestroy; returning early above skips both.
        LiveRoomState.inLiveRoom = true

        binding.viewpager2.setAdapter(mAdapter)
        binding.viewpager2.setOffscreenPageLimit(1)

        // 手势绑定
        binding.gestuer.apply {
            // 左滑事件
            onLeft = { getLoadingFragment()?.let { PartyGestureRunnable(it, 0).run() } }
            // 右滑事件
            onRight = { getLoadingFragment()?.let { PartyGestureRunnable(it, 1).run() } }

            // 上/下滑事件：退出提示
            onUp = {
                if (showExitTips) {
                    // Up and down swipes never change rooms here; they only show the exit hint
                    // when the last seat state asked for it.
                    ToastUtils.show(R.string.sure_exit_party_tips)
                }
            }
            onDown = {
                if (showExitTips) {
                    ToastUtils.show(R.string.sure_exit_party_tips)
                }
            }
        }

        // The same constant 5 goes to switchRoom, to NetworkStateTask and, as fromType, to the end
        // screen.
        getRoomControl().createRoom(anchorId, 5, isMatchCome, soundStatus, mInitInfo, routerId)

        // 监听游戏态
        LiveEngineManage.gameEventHandlerHelper.observe(this,
            DelegateGameEventHandlerHelper {
                // Looked up on every game event, so the handler always follows the current page.
                // It is null unless the loading fragment forwards game events and is both added
                // and created.
                val fragment = getRoomControl().currentBean?.loadingFragment
                if (fragment != null && fragment is ForwardGameEventHandlerListener && fragment.isAdded && fragment.isCreated()) {
                    return@DelegateGameEventHandlerHelper fragment.getZegoGameEngineHandler()
                }
                return@DelegateGameEventHandlerHelper null
            }
        )
    }

    // ================== 实现父类抽象接口 ==================

    override fun onUserCardClick(displayUserBean: DisplayUserBean) {
        // A 1000 ms debounce on a shared timestamp. A click at 5000 followed by one at 5800 is
        // ignored (800). The timestamp changes only on accepted clicks, so a click at 6100 goes
        // through (1100).
        val curTime = System.currentTimeMillis()
        if (curTime - LastClickTime.millis > 1000) {
            getRoomControl().showUserRoom(displayUserBean)
            LastClickTime.millis = curTime
        }
    }

    override fun onUserAction(data: Any?) {
        // With no game showing, an unverified recaptcha ends the page. With a game showing, the
        // close waits for onGameClosed.
        if (!GameUtils.isGameShowing) {
            if (!RecaptchaManager.isVerified) {
                release()
            } else {
                binding.viewpager2.setOffscreenPageLimit(1)
            }
        } else {
            pendingClose = true
        }
    }

    override fun onGameShow() {
        getLoadingFragment()?.onPartyPaused()
    }

    override fun onGameClosed() {
        // Runs the close deferred by onUserAction, onExit, closeRoom or onRoomInvalid.
        if (pendingClose) {
            openSpectatorEnd(pendingCloseMessage)
            release()
        }
    }

    override fun onSeatStateChanged(touchEnabled: Boolean, showExitTips: Boolean) {
        this.showExitTips = showExitTips
        this.isTouchEnabled = touchEnabled
        // While input is locked, the requested touch state is only recorded; onGameModeChanged
        // reapplies it when the lock lifts, so an unlock restores the latest request rather than
        // an old one.
        if (!isInputLocked) {
            // The two are inverse: while the gesture layer owns touch, paging by swipe is off.
            binding.viewpager2.isUserInputEnabled = !touchEnabled
            binding.gestuer.touch = touchEnabled
        }
    }

    override fun onMinimize() {
        isExiting = true
    }

    override fun requestExit(data: Any?) = onExit(data)

    override fun onCloseRoom() = release()

    /**
     * Swiping enabled maps to touchEnabled false, which turns ViewPager2 input back on.
     */
    override fun onSlideStateChanged(enabled: Boolean, showTips: Boolean) = onSeatStateChanged(!enabled, showTips)

    override fun onExit(data: Any?) {
        // An immediate release happens only when no game is showing and input is not locked.
        // Otherwise the loading fragment is frozen and the close is deferred.
        if (!GameUtils.isGameShowing && !isInputLocked) {
            release()
            return
        }
        getLoadingFragment()?.apply {
            initDataReady = false
            backPressLocked = true
        }
        pendingClose = true
    }

    override fun onGameModeChanged(locked: Boolean) {
        isInputLocked = locked
        // Locking blocks both ViewPager2 and the gesture layer, whatever the seat state is.
        if (isInputLocked) {
            binding.viewpager2.isUserInputEnabled = false
            binding.gestuer.apply {
                touch = false
                openTouch = false
            }
        } else {
            // Unlocking restores the latest seat-state touch request and allows gesture touch
            // again.
            binding.viewpager2.isUserInputEnabled = !isTouchEnabled
            binding.gestuer.apply {
                touch = isTouchEnabled
                openTouch = true
            }
        }

        // Any mode change, lock or unlock, carries out a pending close after touch state is
        // reapplied.
        if (pendingClose) {
            openSpectatorEnd(pendingCloseMessage)
            release()
        }
    }

    override fun onStatusChanged(status: Boolean) {}
    override fun onReset() {}

    override fun submitPassword(password: String) {
        getRoomControl().joinRoom(password)
    }

    override fun onRoomError(error: AppException) {
        // Shows an error state with retry and exit actions. Retry does nothing unless the SFS
        // connection is up.
        getRoomControl().currentBean?.loadingFragment?.showStateByType(
            1,
            error.errorMsg,
            {
                if (SfsRoomManager.isConnected()) {
                    getRoomControl().retryJoin()
                }
            },
            {
                getRoomControl().exitRoom()
            })
    }

    override fun onChatDialogAction(event: ChatDialogActionEvent) {
        getRoomControl().onChatDialogAction(event)
    }

    fun onLiveInfoReady(liveInfo: LiveInitInfo) {
        // Intent routing is skipped when the activity is finishing or destroyed.
        getActivity()?.run {
            if (!isFinishing && !isDestroyed) {
                RouterUtils.handleIntentRouter(this, binding.getRoot(), null)
            }
        }
        pendingRouter?.let {
            RouterUtils.navigate(null, it)
            pendingRouter = null
        }
    }

    override fun closeRoom(message: SendLiveCloseMessage?) {
        // After a minimize, a room close tears the page down directly and shows no end screen.
        if (isExiting) {
            release()
            return
        }
        if (isClosing) return
        isClosing = true

        // The room is exited right away even when the end screen has to wait.
        getRoomControl().exitRoom()
        if (!GameUtils.isGameShowing && !isInputLocked) {
            openSpectatorEnd(message)
        } else {
            pendingCloseMessage = message
            pendingClose = true
        }
    }

    fun openSpectatorEnd(message: SendLiveCloseMessage?) {
        // With no message or anchor id, nothing opens.
        val anchorId = message?.anchorId ?: return
        Router2.builder("/live/SpectatorEndActivity").apply {
            withLong(anchorId, "anchorId")
            withInt(5, "fromType")
            context = requireContext()
            navigation(null)
        }
    }

    override fun onRoomInvalid(isBlack: Boolean) {
        if (!GameUtils.isGameShowing) {
            // The blank or blacklisted state offers moving to the next page or exiting. While a
            // game is showing, only a deferred close is recorded.
            getLoadingFragment()?.showBlackState(isBlack, {
                getRoomControl().switchToNextPage()
            }, {
                getRoomControl().exitRoom()
            })
        } else {
            pendingClose = true
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning false lets the host treat back as unhandled.
        if (isClosing) return false

        val currentLoading = getLoadingFragment() ?: return false

        // 委托给当前房间处理
        if (currentLoading.onBackPressed()) return true

        // 房间不处理 -> 退出房间
        if (!isExiting) {
            // Exits the room but still returns false, so the host goes on with its own back
            // handling.
            getRoomControl().exitRoom()
        }
        return false
    }

    override fun setAllowSwipe(enable: Boolean) {
        binding.gestuer.openTouch = enable
    }

    override fun onDestroy() {
        // The proxy is released before the base teardown, and the in-room flag is cleared last.
        getRoomControl().release()
        super.onDestroy()
        LiveRoomState.inLiveRoom = false
    }

    // ================== 事件监听 ==================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEndSpectatorEvent(event: WebSpectatorEvent) {
        // A close request exits the room. Anything else passes the route to the current loading
        // fragment.
        if (event.isNeedClose) {
            getRoomControl().exitRoom()
        } else {
            getLoadingFragment()?.onRoomJoined(event.anchorId, event.childRouter)
            // When the event names a different anchor from the one loaded, its route waits for
            // onLiveInfoReady.
            if (event.anchorId != getLoadingFragment()?.loadedAnchorId) {
                pendingRouter = event.childRouter
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PartyExitEvent) {
        if (event.isExit) {
            // The game web page is dismissed and the loading fragment reset before leaving, so the
            // leave starts from an idle page.
            GameUtils.dismissGameWebFragment(requireActivity())
            getRoomControl().apply {
                currentBean?.loadingFragment?.resetToIdle()
                leaveRoom(currentBean, ExitLiveBean(null, false))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        getRoomControl().onPause()
    }

    override fun onResume() {
        super.onResume()
        getRoomControl().rejoinRoom(true)
    }

    override fun onNetworkChanged(isConnected: Boolean, isReconnected: Boolean) {
        // Before creation, the refresh is queued as a NetworkStateTask and runs once the page
        // exists.
        if (isCreated) {
            getRoomControl().refreshLiveState(isConnected, isReconnected)
        } else {
            onCreatedActions.add { NetworkStateTask(this, isConnected, isReconnected, 5).run() }
        }
    }

    override fun onNewIntent(intent: Intent) {
        // The default of -1 means an intent with no anchor switches nothing, but its router extra
        // is still copied onto the activity intent.
        val anchorId = intent.getLongExtra("anchorId", -1L)
        val roomId = intent.getStringExtra("roomId")
        val routerId = intent.getStringExtra("router")
        getActivity()?.run {
            getIntent()?.putExtra("router", routerId)
        }
        if (anchorId > 0) {
            if (isCreated) {
                getRoomControl().switchRoom(5, anchorId, roomId)
            } else {
                // Before creation, the switch is queued and runs from onCreatedActions.
                onCreatedActions.add { HandshakeTimeoutTask(this, anchorId, roomId).run() }
            }
        }
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
