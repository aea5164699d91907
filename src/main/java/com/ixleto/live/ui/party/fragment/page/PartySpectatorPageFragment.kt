/*
 * Hosts a spectator page for a party room. It reads the anchor and room arguments, sets up a
 * ViewPager2 adapter and a gesture layer, and hands the room lifecycle (create, join, switch,
 * exit, release) to a single RoomControlProxy. Lifecycle callbacks and main-thread EventBus events
 * all feed into that proxy. Exits requested while GameUtils reports a game showing are held in
 * hasPendingExit and finished in onGameClosed, which may open the end page with a stored close
 * message. Network and new-intent updates that arrive before isCreated are queued in
 * onCreatedActions.
 */
package com.ixleto.live.ui.party.fragment.page

import android.os.Bundle
import android.content.Intent
import androidx.fragment.app.activityViewModels
import com.ixleto.live.adapter.party.SpectatorFragmentAdapter
import com.ixleto.live.common.network.AppException
import com.ixleto.live.databinding.FragmentPagePartySpectatorBinding
import com.ixleto.live.floating.FloatingWindowManager
import com.ixleto.live.im.sfs.bean.live.SendLiveCloseMessage
import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.manager.LiveRoomEnterSource
import com.ixleto.live.manager.RecaptchaManager
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.bean.ExitLiveBean
import com.ixleto.live.resp.event.ChatDialogActionEvent
import com.ixleto.live.resp.event.PartyExitEvent
import com.ixleto.live.resp.event.WebSpectatorEvent
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.live.bean.LiveInitInfo
import com.ixleto.live.ui.live.fragment.NetworkStateTask
import com.ixleto.live.ui.party.fragment.base.BasePartyLoadingFragment
import com.ixleto.live.ui.party.fragment.base.PartyGestureRunnable
import com.ixleto.live.ui.party.fragment.base.page.BasePartySpectatorPageFragment
import com.ixleto.live.ui.party.utils.RoomControlProxy
import com.ixleto.live.utils.route.RouteTable2
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.party.PartySpectatorModel
import com.ixleto.live.viewmodel.party.PartyViewModel
import com.ixleto.live.translation.R
import io.grpc.internal.LastClickTime
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils

class PartySpectatorPageFragment :
    BasePartySpectatorPageFragment<PartySpectatorModel, FragmentPagePartySpectatorBinding>() {

    // 适配器实例
    private val spectatorAdapter: SpectatorFragmentAdapter by lazy {
        // Built with childFragmentManager and this fragment's lifecycle, so the pages it supplies
        // are child fragments of this page.
        SpectatorFragmentAdapter(childFragmentManager, lifecycle)
    }

    // 共享 ViewModel
    private val partyViewModel: PartyViewModel by activityViewModels()

    // 房间控制代理
    val roomControl: RoomControlProxy by lazy {
        // Lazy, and it reads mBinding.vEdit and mBinding.viewpager2 when it is built, so it must
        // first be touched only after the binding exists.
        RoomControlProxy(
            1,
            partyViewModel,
            viewModel,
            this,
            mBinding.vEdit,
            mBinding.viewpager2,
            spectatorAdapter,
            this,
            this
        )
    }

    /**
     * A getter alias that returns the same lazily created proxy.
     */
    private val partyControl get() = roomControl

    // === 状态变量 ===
    private var isClosing: Boolean = false
    /**
     * When true, vertical swipes show a toast. It is updated only by onSeatStateChanged.
     */
    private var isSeated: Boolean = false
    /**
     * Set when an exit is deferred because a game is showing. onGameClosed reads it and nothing
     * here clears it.
     */
    private var hasPendingExit: Boolean = false
    /**
     * Written only by closeRoom when it defers. It stays null for the other deferred exits, so
     * onGameClosed then releases without opening the end page.
     */
    private var pendingCloseMessage: SendLiveCloseMessage? = null
    /**
     * Set by a web spectator event for a different anchor and used once in onLiveInfoReady.
     */
    private var pendingRouter: String? = null
    /**
     * Set only by onMinimize. After that, closeRoom releases at once and back presses skip
     * exitRoom.
     */
    private var isAnchorClosed = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Missing arguments give an anchorId of 0, which hits the release branch below.
        val anchorId = (arguments?.getLong("anchorId") ?: 0L)
        val liveType = (arguments?.getInt("liveType", 4) ?: 4)
        // Falls back to the anchor id as text, e.g. anchorId 1234 with no roomId gives "1234".
        val roomId = arguments?.getString("roomId") ?: anchorId.toString()

        if (anchorId <= 0) {
            release()
            return
        }

        // 设置初始状态
        LiveRoomState.enterSource = LiveRoomEnterSource.CLICK
        LiveRoomState.inLiveRoom = true

        mBinding.viewpager2.apply {
            adapter = spectatorAdapter
            offscreenPageLimit = 1
        }
        mBinding.gestuer.apply {
            // If the loading fragment has its init data, the gesture runs now. Otherwise it is
            // queued in pendingActions. Left uses argument 0 and right uses 1.
            onLeft = {
                val fragment = getLoadingFragment()
                if (fragment != null) {
                    if (fragment.initDataReady) {
                        PartyGestureRunnable(fragment, 0).run()
                    } else {
                        fragment.pendingActions.add(PartyGestureRunnable(fragment, 0))
                    }
                }
            }
            onRight = {
                val fragment = getLoadingFragment()
                if (fragment != null) {
                    if (fragment.initDataReady) {
                        PartyGestureRunnable(fragment, 1).run()
                    } else {
                        fragment.pendingActions.add(PartyGestureRunnable(fragment, 1))
                    }
                }
            }

            // Vertical gestures do nothing here except show a warning toast while the user is
            // seated.
            onUp = {
                if (isSeated) {
                    ToastUtils.show(R.string.sure_exit_party_tips)
                }
            }
            onDown = {
                if (isSeated) {
                    ToastUtils.show(R.string.sure_exit_party_tips)
                }
            }
        }

        val info = mInitInfo
        // Passes the init info and the room id through the named parameters as written.
        partyControl.createRoom(
            anchorId,
            liveType,
            enterEffectUrl = info,
            backgroundImage = roomId
        )

        // 检查连接状态
        if (info != null && SfsRoomManager.currentSession() == null) {
            // Refreshes only when init info exists but no session is current yet.
            partyControl.refreshLiveState(true, SfsRoomManager.isConnected())
        }
    }

    override fun onBackPressed(): Boolean {
        // While closing, back is not consumed, so the host handles it.
        if (isClosing) return false

        // Returns the loader's own answer. When the loader does not handle back, the room is
        // exited, unless the anchor was minimized, and false is still returned. With no loader the
        // result is false.
        return getLoadingFragment()?.let { loader ->
            val handled = loader.onBackPressed()
            if (!handled) {
                if (!isAnchorClosed) {
                    partyControl.exitRoom()
                }
            }
            handled
        } ?: false
    }

    override fun onDestroy() {
        // Releases the proxy before super, then clears the route intent cache.
        partyControl.release()
        super.onDestroy()
        RouteTable2.intentCache.clear()

        // 非悬浮窗模式下重置直播状态
        if (FloatingWindowManager.floatingService == null) {
            // Live-room flags stay set while a floating service exists.
            LiveRoomState.inLiveRoom = false
            LiveRoomState.isPublishing = false
        }
    }

    // === 事件监听 ===

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun onEndSpectatorEvent(event: WebSpectatorEvent) {
        // For a non-close event, the join is forwarded first. The router is kept only if the
        // loaded anchor differs from the event's anchor.
        if (event.isNeedClose) {
            partyControl.exitRoom()
        } else {
            getLoadingFragment()
                ?.onRoomJoined(event.anchorId, event.childRouter)
            if (event.anchorId != getLoadingFragment()?.loadedAnchorId) {
                pendingRouter = event.childRouter
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun onMessageEvent(event: PartyExitEvent) {
        if (event.isExit) {
            // Dismisses the game web view and resets the loader before leaving, so the leave
            // happens with the game closed.
            GameUtils.dismissGameWebFragment(requireContext())
            val control = partyControl
            control.currentBean?.loadingFragment?.resetToIdle()
            control.leaveRoom(
                control.currentBean,
                ExitLiveBean(null, false)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        partyControl.onPause()
    }

    override fun onResume() {
        super.onResume()
        partyControl.rejoinRoom(true)
    }

    override fun onNetworkChanged(connected: Boolean, reconnecting: Boolean) {
        if (isCreated) {
            partyControl.refreshLiveState(connected, reconnecting)
        } else {
            // Before creation, a NetworkStateTask with argument 6 is queued to replay the state
            // later.
            onCreatedActions.add { NetworkStateTask(this, connected, reconnecting, 6).run() }
        }
    }

    override fun submitPassword(pws: String) {
        partyControl.joinRoom(pws)
    }

    override fun setAllowSwipe(open: Boolean) {
        mBinding.gestuer.openTouch = open
    }

    override fun closeRoom(message: SendLiveCloseMessage?) {
        // When the anchor is closed, the page releases without exiting. A second call while
        // already closing returns early, so exitRoom runs once.
        when {
            isAnchorClosed -> {
                release()
                return
            }

            isClosing -> return
        }

        isClosing = true
        partyControl.exitRoom()

        // While a game view is showing, the close message is kept and the end page is opened later
        // by onGameClosed, which passes the stored message to navigateToEndPage.
        if (GameUtils.isGameShowing) {
            pendingCloseMessage = message
            hasPendingExit = true
        } else {
            navigateToEndPage(message)
        }
    }

    override fun onNewIntent(intent: Intent) {
        // Defaults to -1, so an intent without anchorId skips switching.
        val newAnchorId = intent.getLongExtra("anchorId", -1)
        val newLiveType = intent.getIntExtra("liveType", 4)
        val newRoomId = intent.getStringExtra("roomId")
        val newRouter = intent.getStringExtra("router")

        // Copies the router into the activity intent even when it is null.
        activity?.intent?.putExtra("router", newRouter)

        if (newAnchorId > 0) {
            if (isCreated) {
                partyControl.switchRoom(
                    newLiveType,
                    newAnchorId,
                    newRoomId
                )
            } else {
                // Not yet created: the switch is queued as a SpectatorMessageTask with the same
                // values.
                onCreatedActions.add {
                    SpectatorMessageTask(
                        this,
                        newAnchorId,
                        newLiveType,
                        newRoomId
                    ).run()
                }
            }
        }
    }

    private fun getLoadingFragment(): BasePartyLoadingFragment<*, *>? {
        // Returns null once the fragment is detached, which makes every caller a no-op.
        if (!isAdded) return null
        return partyControl.currentBean?.loadingFragment
    }

    private fun navigateToEndPage(message: SendLiveCloseMessage?) {
        // Navigates only when both the message and its anchorId are non-null, passing fromType 4.
        message?.anchorId?.toLong()?.let { anchorId ->
            Router2.builder("/live/SpectatorEndActivity").apply {
                putLong(anchorId, "anchorId")
                putInt(4, "fromType")
                context = requireContext()
            }.navigate(null)
        }
    }

    fun onLiveInfoReady(info: LiveInitInfo) {
        // Drops the cached intent for this activity, then handles the intent router only if the
        // activity is still alive.
        RouteTable2.intentCache.remove(requireActivity().localClassName)
        activity?.takeIf { !(it.isFinishing || it.isDestroyed) }?.let {
            RouterUtils.handleIntentRouter(it, mBinding.root, null)
        }
        // A pending router is navigated at most once and then cleared.
        pendingRouter?.let { router ->
            RouterUtils.navigate(null, router)
            pendingRouter = null
        }
    }

    override fun onSeatStateChanged(locked: Boolean, seated: Boolean) {
        isSeated = seated
        // A locked seat disables pager swiping and sets the gesture view's touch flag to the same
        // value.
        mBinding.viewpager2.isUserInputEnabled = !locked
        mBinding.gestuer.touch = locked
    }

    override fun onStatusChanged(status: Boolean) {

    }

    override fun onUserCardClick(target: DisplayUserBean) {
        val action = { partyControl.showUserRoom(target) }
        // 一秒内只处理一次
        val now = System.currentTimeMillis()
        // Shares LastClickTime.millis and updates it only on accepted clicks. Example: clicks at
        // 5000 and 5800 ms run once, and a click at 6100 runs again (1100 > 1000).
        if (now - LastClickTime.millis > 1000) {
            action()
            LastClickTime.millis = now
        }
    }

    override fun onRoomError(exception: AppException) {
        // Shows state type 1 with the error text. Retry rejoins only while connected and otherwise
        // does nothing. The second action exits.
        partyControl.currentBean?.loadingFragment?.showStateByType(
            1,
            exception.errorMsg,
            {
                if (SfsRoomManager.isConnected()) {
                    partyControl.retryJoin()
                }
            },
            {
                partyControl.exitRoom()
            }
        )
    }

    override fun onRoomInvalid(isBlack: Boolean) {
        // The blacklist prompt is deferred while a game view is showing; the deferred path ends in
        // exit through onGameClosed.
        if (!GameUtils.isGameShowing) {
            getLoadingFragment()?.showBlackState(
                isBlack,
                {
                    // The first action moves to the next page and the second exits.
                    partyControl.switchToNextPage()
                },
                {
                    partyControl.exitRoom()
                }
            )
        }else{
            hasPendingExit=true
        }
    }

    override fun onChatDialogAction(action: ChatDialogActionEvent) {
        partyControl.onChatDialogAction(action)
    }

    override fun onUserAction(data: Any?) {
        if (!GameUtils.isGameShowing) {
            if (RecaptchaManager.isVerified) {
                // Outside a game, a verified user only resets offscreenPageLimit to 1, while an
                // unverified one releases the page.
                mBinding.viewpager2.offscreenPageLimit = 1
            } else {
                release()
            }
        } else {
            hasPendingExit = true
        }
    }

    override fun requestExit(data: Any?) = onExit(data)

    override fun onCloseRoom() = release()

    /**
     * Inverts enabled into locked and passes showTips as the seated flag.
     */
    override fun onSlideStateChanged(enabled: Boolean, showTips: Boolean) = onSeatStateChanged(!enabled, showTips)

    override fun onExit(data: Any?) {
        if (!GameUtils.isGameShowing) {
            release()
        } else {
            hasPendingExit = true
        }
    }


    /**
     * 处理游戏期间挂起的退出请求
     */
    override fun onGameClosed() {
        if (hasPendingExit) {
            // Opens the end page only if closeRoom stored a message, but always releases.
            navigateToEndPage(pendingCloseMessage)
            release()
        }

    }

    override fun onReset() {

    }

    override fun onGameShow() {
        // Pauses the loader's party content when a game appears.
        getLoadingFragment()?.onPartyPaused()
    }

    override fun onMinimize() {
        isAnchorClosed = true
    }


}
