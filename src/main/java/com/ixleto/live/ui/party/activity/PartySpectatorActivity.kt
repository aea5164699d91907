/*
 * Runs the spectator side of a party room, where rooms sit in a ViewPager2 and a PartyRoomControl
 * opens, switches and leaves them. initData checks the anchor id, maps swipe gestures onto the
 * current room fragment and asks the control to open the first room; onNewIntent switches room in
 * place. Exit goes through flags: exiting blocks repeated close handling, and while a game is
 * showing, a close message or exit request is parked until finishIfEnded runs. A static
 * activeInstance makes sure that only the latest instance resets the shared party flags when it is
 * destroyed.
 */
package com.ixleto.live.ui.party.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.bumptech.glide.d_2
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.adapter.party.SpectatorFragmentAdapter
import com.ixleto.live.common.network.AppException
import com.ixleto.live.databinding.ActivityPartySpectatorBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveCloseMessage
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.event.PartyExitEvent
import com.ixleto.live.resp.event.WebSpectatorEvent
import com.ixleto.live.translation.R
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.live.bean.LiveInitInfo
import com.ixleto.live.ui.party.activity.base.BasePartySpectatorActivity
import com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment
import com.ixleto.live.ui.party.fragment.base.PendingGestureAction
import com.ixleto.live.ui.party.utils.PartyRoomControl
import com.ixleto.live.utils.ActivityStackUtils
import com.ixleto.live.utils.route.RouteBuilder
import com.ixleto.live.utils.route.RouteUtils
import com.ixleto.live.viewmodel.party.PartySpectatorModel
import toast.ToastUtils
import kotlinx.coroutines.b0_2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.grpc.internal.LastClickTime

class PartySpectatorActivity : BasePartySpectatorActivity<PartySpectatorModel, ActivityPartySpectatorBinding>() {

    private val mAdapter by lazy {
        SpectatorFragmentAdapter(supportFragmentManager, lifecycle)
    }

    /**
     * Built lazily from the view model, the vEdit view, the pager and its adapter. This activity
     * is passed for three further parameters.
     */
    private val mRoomControl by lazy {
        PartyRoomControl(
            1,
            mViewModel,
            this@PartySpectatorActivity,
            mBinding.vEdit,
            mBinding.viewpager2,
            mAdapter,
            this@PartySpectatorActivity,
            this@PartySpectatorActivity
        )
    }

    /**
     * Null until the control has a current item, and again after onDestroy clears it. Every
     * handler that reads it skips its work when it is null.
     */
    private val currentFragment: BasePartySpectatorFragment<*, *>?
        get() = mRoomControl.currentItem?.fragment

    /**
     * Set from the disabled flag in setTouchLocked; while it is true, up and down swipes show the
     * exit tip.
     */
    private var exitTipsEnabled: Boolean = false

    /**
     * Close message held back while a game is showing; finishIfEnded routes it to the end page.
     */
    private var pendingCloseMessage: SendLiveCloseMessage? = null
    /**
     * Only ever set to true, so once it is set, later close messages and back presses are ignored.
     */
    private var exiting = false
    /**
     * Set by onExitRequested when a game was showing; finishIfEnded acts only once it is true.
     */
    private var endRequested = false
    /**
     * Child route for another anchor, stored by onEndSpectatorEvent and replayed in onRoomInfo
     * after the route container is bound.
     */
    private var pendingRoute: String? = null

    companion object {
        /**
         * Latest instance to pass initData's checks. onDestroy resets the shared flags only while
         * this still points to itself. Example: if instance B starts before instance A is
         * destroyed, A's onDestroy finds B here and leaves inParty true.
         */
        private var activeInstance: PartySpectatorActivity? = null
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        ActivityStackUtils.closeActivity(PartySpectatorActivity::class.java)
        val anchorId = b0_2.z(intent, "anchorId", -1L)
        val liveType = b0_2.v(4, "liveType", intent)
        val liveInitInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("liveInitInfo", LiveInitInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<LiveInitInfo>("liveInitInfo")
        }
        val roomId = intent.getStringExtra("roomId")
        // A non-positive anchor id finishes before inParty or activeInstance are set, so
        // onDestroy's reset is skipped for this instance.
        if (anchorId <= 0) {
            finish()
            return
        }
        LiveRoomState.inParty = true
        activeInstance = this
        mBinding.viewpager2.adapter = mAdapter
        // Keeps one page on each side of the current room alive.
        mBinding.viewpager2.offscreenPageLimit = 1
        val gestuer = mBinding.gestuer
        // A left swipe clears the screen when the fragment is ready and not already cleared.
        // Before the fragment is ready, the swipe is queued as a PendingGestureAction with 0.
        gestuer.onLeftSlide = {
            val fragment = currentFragment
            if (fragment != null) {
                if (fragment.isReady) {
                    if (!fragment.isScreenCleared) {
                        fragment.clearScreen()
                    }
                } else {
                    // 页面未就绪时延后执行
                    fragment.pendingActions.add(PendingGestureAction(fragment, 0))
                }
            }
        }
        // A right swipe restores a cleared screen and otherwise opens the panel. A fragment that
        // is not ready gets a queued action with 1 instead.
        gestuer.onRightSlide = {
            val fragment = currentFragment
            if (fragment != null) {
                if (fragment.isReady) {
                    if (fragment.isScreenCleared) {
                        fragment.restoreScreen()
                    } else {
                        fragment.openPanel()
                    }
                } else {
                    fragment.pendingActions.add(PendingGestureAction(fragment, 1))
                }
            }
        }
        gestuer.onUpSlide = {
            if (exitTipsEnabled) {
                ToastUtils.show(R.string.sure_exit_party_tips)
            }
        }
        gestuer.onDownSlide = {
            if (exitTipsEnabled) {
                ToastUtils.show(R.string.sure_exit_party_tips)
            }
        }
        // 拉取直播状态
        mRoomControl.initRoom(
            anchorId = anchorId,
            liveType = liveType,
            liveInitInfo = liveInitInfo,
            roomId = roomId
        )
        // 注册生命周期状态监听事件
        registerLifecycleObserver()
    }

    override fun onBackPressed() {
        if (exiting) {
            return
        }
        // With no current fragment the back press is dropped. A fragment returning true has
        // handled it; otherwise the room is left before the default back handling runs.
        currentFragment?.let {
            if (!it.onBackPressed()) {
                mRoomControl.leaveRoom()
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        // Room control state is cleared before super.onDestroy: the job is cancelled, cached items
        // are dropped and the current item is reset, which makes currentFragment null.
        val roomControl = mRoomControl
        roomControl.job?.cancel()
        roomControl.roomCache.items.clear()
        roomControl.currentItem = null
        super.onDestroy()
        if (activeInstance === this) {
            activeInstance = null
            LiveRoomState.inParty = false
            d_2.e = false
            d_2.f = null
        }
    }

    fun createObserver() {}
    fun dismissLoading() {}
    fun showError(appException: AppException) {}

    override fun initStatusBar() {
        val localBarConfig = ImmersionBar.with(this)
        // 设置透明沉浸
        localBarConfig.transparentBar()
        localBarConfig.transparentStatusBar()
        localBarConfig.init()
    }

    override fun onLiveStateChanged(isPlay: Boolean, isClear: Boolean) {
        mRoomControl.updateClear(isClear)
    }

    override fun setTouchLocked(locked: Boolean, disabled: Boolean) {
        exitTipsEnabled = disabled
        // locked stops paging and is passed on to the gesture view; disabled only decides whether
        // vertical swipes show the exit tip.
        mBinding.viewpager2.isUserInputEnabled = !locked
        mBinding.gestuer.setTouch(locked)
    }

    override fun verifyPassword(pws: String) {
        mRoomControl.enterWithPassword(pws)
    }

    override fun setGestureEnabled(enabled: Boolean) {
        mBinding.gestuer.setOpenTouch(enabled)
    }

    override fun nextData(displayUserBean: DisplayUserBean) {
        // 按钮防抖
        val currentTimeMillis = System.currentTimeMillis()
        // Debounce on a shared timestamp. With the last stamp at 4500 ms, a call at 5000 is 500 ms
        // apart and is ignored, while one at 5600 is 1100 ms apart, so it calls showNext and moves
        // the stamp to 5600. Only accepted calls update the stamp.
        if (currentTimeMillis - LastClickTime.millis > 1000) {
            mRoomControl.showNext(displayUserBean)
            LastClickTime.millis = currentTimeMillis
        }
    }

    override fun onResume() {
        super.onResume()
        mRoomControl.updateForeground(true)
    }

    override fun onPause() {
        super.onPause()
        mRoomControl.updateForeground(false)
    }

    /**
     * A new intent reuses this activity: a positive anchor id switches room through the control,
     * and the liveInitInfo extra is not read on this path.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.run {
            val anchorId = b0_2.z(this, "anchorId", -1L)
            val liveType = b0_2.v(4, "liveType", this)
            val roomId = getStringExtra("roomId")
            if (anchorId > 0) {
                mRoomControl.switchRoom(liveType, anchorId, roomId)
            }
        }
    }

    override fun onCloseMessage(data: SendLiveCloseMessage?) {
        // Leaves the room at once. With no game showing, the end page opens only when data is
        // non-null; otherwise data waits in pendingCloseMessage for finishIfEnded. This method
        // never finishes the activity itself.
        if (!exiting) {
            exiting = true
            mRoomControl.leaveRoom()
            if (GameUtils.isGameShowing.not()) {
                if (data != null) {
                    val builder = RouteBuilder.builder("/live/SpectatorEndActivity")
                    builder.putExtra("data", data)
                    builder.putInt(4, "fromType")
                    builder.context = this
                    builder.navigation(null)
                }
            } else {
                pendingCloseMessage = data
            }
        }
    }

    override fun onRoomInfo(liveInitInfo: LiveInitInfo) {
        // Binds the route container on each room info, then replays a child route that was saved
        // while another anchor's room was current.
        RouteUtils.bindContainer(this, mBinding.root)
        pendingRoute?.let {
            RouteUtils.routeChild(it)
            pendingRoute = null
        }
    }

    override fun onExitRequested() {
        // With a game showing, the exit is deferred: endRequested is set and finishIfEnded
        // finishes later.
        if (GameUtils.isGameShowing.not()) {
            finish()
        } else {
            endRequested = true
        }
    }

    /**
     * Does nothing until onExitRequested has deferred an exit. It then opens the end page if a
     * close message was parked, and finishes.
     */
    override fun finishIfEnded() {
        if (endRequested) {
            pendingCloseMessage?.let {
                val builder = RouteBuilder.builder("/live/SpectatorEndActivity")
                builder.putExtra("data", it)
                builder.putInt(4, "fromType")
                builder.context = this
                builder.navigation(null)
            }
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PartyExitEvent) {
        // The game web fragment is dismissed before the room is quit.
        if (event.isExit) {
            GameUtils.dismissGameWebFragment(this)
            mRoomControl.quitRoom()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEndSpectatorEvent(event: WebSpectatorEvent) {
        // A close request leaves the room. Otherwise the child route is sent to the current
        // fragment and, when the event's anchor id differs from that fragment's, it is also kept
        // for onRoomInfo.
        if (event.isNeedClose) {
            mRoomControl.leaveRoom()
        } else {
            currentFragment?.openChildRouter(event.anchorId, event.childRouter)
            if (event.anchorId != currentFragment?.anchorId) {
                pendingRoute = event.childRouter
            }
        }
    }
}
