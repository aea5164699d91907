/*
 * Viewer-side live room screen: it reads the anchor, stream and user from the launching intent,
 * closes at once when the anchor id is not positive, and otherwise wires a fragment, a stream
 * player lifecycle and a business controller. Control runs from mViewModel.detectRoom into
 * LiveData observers, which switch the player stream, feed the fragment, redirect to another room
 * screen or react to error codes. Closing goes through onLiveCloseChanged and endLive. While a
 * game page is showing, the screen stays open with the stream stopped, and gameListener finishes
 * it later. initData must run before mFragment or mLivePlayerLifecycle is first read, because
 * their lazy builders take anchorId, inviteId and streamId from fields that initData fills.
 */
package com.ixleto.live.ui.live.activity

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.databinding.ActivityLiveSpectatorBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.manager.LiveRoomEnterSource
import com.ixleto.live.popup.GameListPopup
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.event.WebSpectatorEvent
import com.ixleto.live.translation.R as TR
import com.ixleto.live.ui.game.GameListener
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.live.activity.base.BaseLiveActivity
import com.ixleto.live.ui.live.bean.LiveInitInfo
import com.ixleto.live.ui.live.bean.LiveSpectatorBean
import com.ixleto.live.ui.live.business.CoverLayerHelper
import com.ixleto.live.ui.live.business.LiveSpectatorBusinessController
import com.ixleto.live.ui.live.fragment.LiveSpectatorFragment
import com.ixleto.live.utils.ActivityHelper
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.route.Router
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.utils.zego.LiveActivityIdentifier
import com.ixleto.live.utils.zego.LivePlayer
import com.ixleto.live.utils.zego.LivePlayerLifecycle
import com.ixleto.live.viewmodel.live.LiveVideoViewModel
import com.ixleto.live.utils.LiveErrorUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils

/**
 * 直播观众端页面
 */
class LiveSpectatorActivity : BaseLiveActivity<LiveVideoViewModel, ActivityLiveSpectatorBinding>() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    //直播所需要的数据
    lateinit var mLiveData: LiveSpectatorBean
    //流id
    @JvmField
    var streamId: String? = null
    //是否已收到结束
    @JvmField
    var isLiveEnded = false
    //是否已准备播出
    @JvmField
    var isLiveStarted = false
    //是否是关闭状态
    var isClosed = false

    /**
     * Cover over the stream. A successful watch-fee payment hides and removes it, and onDestroy
     * removes it again.
     */
    var coverLayer: CoverLayerHelper? = null
    /**
     * Assigned in initData only after the anchor check passes. If the screen closes early, it
     * stays unset.
     */
    private lateinit var mSpectatorBusCtrl: LiveSpectatorBusinessController

    /**
     * Stamped each time cohost data is applied successfully, whichever branch of the type check
     * ran.
     */
    @JvmField
    var lastEnterTime: Long? = null
    //延迟显示直播界面的任务
    @JvmField
    var showLiveJob: Job? = null

    /**
     * Stays -1 until initData copies it from the intent. onNewIntent never updates it, so
     * onLiveCloseChanged can spot a replaced mLiveData by comparing the two anchor ids.
     */
    @JvmField
    var anchorId = -1L
    private var inviteId = -1L

    /**
     * Built on first access, in initData, with whatever streamId holds at that moment.
     * switchStream2 later passes new ids straight to switchStream.
     */
    val mLivePlayerLifecycle: LivePlayerLifecycle by lazy {
        LivePlayerLifecycle(
            LiveActivityIdentifier.LIVE_SPECTATOR_ACTIVITY,
            false,
            mBinding.cameraPreview,
            playerCallback,
            streamId = streamId
        )
    }
    /**
     * Reuses a fragment already in fl_fragment, for example after the activity is recreated, and
     * drops one of the wrong type. A new fragment gets anchorId and inviteId as arguments. commit
     * only schedules the add, so callers set callbacks on the instance before it is attached.
     */
    val mFragment: LiveSpectatorFragment by lazy {
        val fm = supportFragmentManager
        var fragment = fm.findFragmentById(R.id.fl_fragment)

        // 如果找到的 Fragment 类型不对，移除它
        if (fragment != null && fragment !is LiveSpectatorFragment) {
            ErrorHandler2.removeFragment(fm, fragment)
            fragment = null
        }
        // 创建并添加新的 Fragment
        if (fragment == null) {
            fragment = LiveSpectatorFragment().apply {
                arguments = bundleOf(
                    "anchorId" to this@LiveSpectatorActivity.anchorId,
                    "inviteId" to this@LiveSpectatorActivity.inviteId
                )
            }
            fm.beginTransaction().add(R.id.fl_fragment, fragment).commit()
        }
        fragment as LiveSpectatorFragment
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        ActivityHelper.finishOtherActivities(LiveSpectatorActivity::class.java)
        val intent = intent
        mLiveData = parseIntent(intent)
        if (mLiveData.anchorId <= 0) {
            finish()
            return
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        anchorId = mLiveData.anchorId
        // A missing inviteId in the bean falls back to the same -1 sentinel as the field default.
        inviteId = mLiveData.inviteId ?: -1L
        LiveRoomState.inLiveRoom = true
        mSpectatorBusCtrl = LiveSpectatorBusinessController(this, spectatorCallback)
        GameUtils.listeners.add(gameListener)
        mLivePlayerLifecycle.observe(this)
        mFragment.activityCallback = SpectatorActivityRef(this)
        mFragment.activityResumeCallback = SpectatorActivityRef(this)

        // Any non-null value from the fragment counts as closed. A null value means not closed and
        // leads to endLive.
        mFragment.onCloseCallback = { isClosed ->
            onLiveCloseChanged(isClosed != null)
        }

        mFragment.setCohostCallback(ActivityCallback(this))
        mFragment.setRoomPkCallback(ActivityCallback(this))
        // 观察数据变化
        mViewModel.cohostLiveData.observe(this, Observer<ResultState<Pair<LiveInitInfo, Any>>> { resultState ->
            parseState(resultState, { (liveInitInfo, infoOtherResp) ->
                LiveRoomState.enterSource =
                    LiveRoomEnterSource.CLICK
                // For info types 4, 5 and 6, this screen finishes and LiveRoomUtils.jumpRealLive
                // opens the room elsewhere. Every other type is played here.
                when (liveInitInfo.info.type) {
                    4, 5, 6 -> {
                        finish()
                        LiveRoomUtils.jumpRealLive(this, liveInitInfo.info, null, null)
                    }

                    else -> {
                        liveInitInfo.info.streamId?.let { switchStream2(it) }
                        // The second element of the pair is cast without a check, so any other
                        // type throws here.
                        mFragment.initLiveInfo(liveInitInfo, infoOtherResp as InfoOtherResp)
                        RouterUtils.handleIntentRouter(
                            this,
                            mBinding.root,
                            null
                        )
                        if (mLiveData.isGame) {
                            val gameGroups =
                                GameUtils.gameGroups
                            GameListPopup.show(
                                this,
                                gameGroups,
                                liveInitInfo.info.liveId.toString()
                            )
                        }
                    }
                }
                lastEnterTime = System.currentTimeMillis()
            }, {

                // Ext values go through toString then toInt, so a non-numeric value throws. type
                // falls back to 4 when absent, while roomType and roomId may stay null.
                if (it.errCode == 982000035) {
                    finish()
                    val type = it.ext?.get("type")?.toString()?.toInt() ?: 4
                    val roomType = it.ext?.get("roomType")?.toString()?.toInt()

                    val roomId = it.ext?.get("roomId")?.toString()
                    LiveRoomUtils.gotoBack(this, anchorId, type, roomType, roomId = roomId)
                } else if (it.errCode == 982000054) {
                    ToastUtils.showError(
                        StringUtils.getString(
                            TR.string.kicked_out_room_tips
                        )
                    )
                    finish()
                } else {
                    mSpectatorBusCtrl.handleLiveInitError(it)

                    // Errors other than switch-room, 982003011 and 980004004 show the message as
                    // loading. After 3000 ms the fragment moves to the next page, with false
                    // passed.
                    if (LiveErrorUtils.isSwitchRoomError(it.errCode)) {
                        mFragment.showBlackUserState()
                    } else if (it.errCode != 982003011 && it.errCode != 980004004) {
                        mFragment.showLoading(it.errorMsg, true)
                        mViewModel.viewModelScope.launch {
                            delay(3000)
                            mFragment.scrollToNextPage(false)
                        }
                    }
                }
            })
        })

        // Only error 982000022 is handled: a toast, then the same path as a close reported by the
        // fragment.
        mViewModel._spectatorLiveData.observe(this, Observer<ResultState<LiveInitInfo>> { resultState ->
            parseState(resultState, {

            }, {
                if (982000022 == it.errCode) {
                    ToastUtils.showError(getString(TR.string.down_streamed))
                    onLiveCloseChanged(true)
                }
            })
        })
        // A non-null bean re-detects the room for its anchor. A null bean closes the screen like
        // onLiveCloseChanged does, but never opens the end page.
        mViewModel.settingLiveData.observe(this, Observer<LiveSpectatorBean?> { spectatorBean ->
            LiveRoomState.isPublishing = false
            if (spectatorBean != null) {
                mViewModel.detectRoom(spectatorBean.anchorId)
            } else {
                if (!GameUtils.isGameShowing) {
                    finish()
                } else {
                    mLivePlayerLifecycle.stopStream()
                    mFragment.showLeaveState(true)
                }
                isClosed = true
            }
        })
        // The emitted bean is ignored, and the UI and room check are refreshed from mLiveData.
        mViewModel.rankLiveData.observe(this, Observer<LiveSpectatorBean?> { spectatorBean ->
            LiveRoomState.isPublishing = false
            updateLiveUi(mLiveData, false)
            mViewModel.detectRoom(mLiveData.anchorId)
        })
        mViewModel.liveFollowResult.observe(this, Observer<ResultState<Any>> { resultState ->
            parseState(resultState, {
                ToastUtils.showShort(TR.string.follower_succeed)
                // The justFollowed flag is set before showWatchFeeConfirm runs, so the confirm
                // dialog can read the new value.
                mSpectatorBusCtrl.justFollowed = true
                mSpectatorBusCtrl.showWatchFeeConfirm(true)
            }, {
                mSpectatorBusCtrl.justFollowed = false
                mSpectatorBusCtrl.showWatchFeeConfirm(false)
                ToastUtils.showError(it.errorMsg)
            })
        })

        // 添加观察者以监听 payForPrivateRoom (观看费) 的结果
        mViewModel.privateRoomPayResult.observe(
            this,
            Observer<ResultState<Any>> { resultState ->
                parseState(resultState, {
                    // Order matters: the fee dialog and cover go first, then detectRoom reloads
                    // the room, which should now be open to this viewer.
                    mSpectatorBusCtrl.dismissWatchFee()
                    coverLayer?.coverView?.visibility = View.GONE
                    coverLayer?.removeCover()
                    mViewModel.detectRoom(mLiveData.anchorId)

                    ToastUtils.showShort(TR.string.watch_fee_payment_success)
                }, {
                    ToastUtils.showError(it.errorMsg)
                    // Error 980003200 additionally opens the recharge popup after the error toast.
                    if (it.errCode == 980003200) {
                        mSpectatorBusCtrl.showRechargePopup()
                    }
                })
            }
        )

        // The screen is first drawn from intent data alone, then detectRoom fetches the real room
        // state into the observers above.
        updateLiveUi(mLiveData, false)
        mViewModel.detectRoom(mLiveData.anchorId)
    }

    fun endLive() {
        // onBackPressed checks this flag to skip a second exit request.
        isLiveEnded = true
        //退出直播
        mViewModel.exitLive(anchorId, true, null)
    }

    /**
     * 直播关闭状态变化回调
     */
    private fun onLiveCloseChanged(isClosed: Boolean) {
        if (!isClosed) {
            endLive()
        } else {
            // Example: onNewIntent sets mLiveData to anchor 7 while anchorId is still 5. A close
            // with no game showing then posts endLive to the view queue and returns before any end
            // page or finish.
            if (mLiveData.anchorId != anchorId && !GameUtils.isGameShowing) {
                mBinding.root.post {
                    endLive()
                }
                return
            }
            // The end page opens only when no game covers the room and LiveRoomState.isLiveState()
            // reports false.
            if (!GameUtils.isGameShowing && !LiveRoomState.isLiveState()) {
                Router.builder("/live/SpectatorEndActivity")
                    .withLong(anchorId, "anchorId")
                    .withInt(1, "fromType")
                    .navigation(this)
            }
            if (!GameUtils.isGameShowing) {
                finish()
            } else {
                // With a game on top, only the stream stops, and the leave state is shown.
                // gameListener finishes once isClosed is set and the game closes.
                mLivePlayerLifecycle.stopStream()
                mFragment.showLeaveState(true)
            }
            this.isClosed = true
        }
    }


    /**
     * Property initializers run at construction, so this exists before the lazy player reads it in
     * initData.
     */
    private val playerCallback = ActivityCallback(this)

    fun switchStream2(streamId: String) {
        // The player switches when another stream is current or this one isn't playing. Example:
        // if "s1" is current and playing, the call only runs showLiveUi.
        if (
            mLivePlayerLifecycle.getNowPlayStreamId() != streamId ||
            !mLivePlayerLifecycle.isStreamIdPlay(streamId)
        ) {
            this.streamId = streamId
            mLivePlayerLifecycle.switchStream(this, streamId)
        } else {
            showLiveUi()
        }
    }

    fun showLiveUi() {
        // Once started, any pending delayed task is cancelled. The fragment is refreshed only if
        // the player reports streamId as actually playing.
        if (isLiveStarted) {
            showLiveJob?.cancel()
            showLiveJob = null
            val isPlaying = LivePlayer.playingStreamId(streamId)
            if (isPlaying) {
                mFragment.refreshAdapter()
                mFragment.hideLeaveState()
            }
        } else {
            // If playback hasn't started, the leave state shows after 200 ms, unless isLiveStarted
            // turned true in the meantime.
            showLiveJob = mViewModel.viewModelScope.launch {
                try {
                    delay(200)
                    if (!isLiveStarted) {
                        mFragment.showLeaveState(false)
                    }
                } finally {
                    // 只清除仍是当前任务的引用
                    if (coroutineContext[Job] == showLiveJob) {
                        showLiveJob = null
                    }
                }
            }
        }
    }

    fun updateLiveUi(bean: LiveSpectatorBean, showPendingTips: Boolean) {
        // Example: streamId "s1" not yet playing and userBasic null gives noLive true. Any
        // userBasic forces false, whatever the stream says.
        var noLive = true
        if (bean.streamId != null) {
            noLive = !LivePlayer.playingStreamId(bean.streamId)
            switchStream2(bean.streamId!!)
        }
        if (null != bean.userBasic) {
            noLive = false
        }
        // With pending tips, only the no-live state changes. Otherwise the fragment rebuilds its
        // spectator info from the bean.
        if (showPendingTips) {
            mFragment.updateNoLiveState(noLive)
        } else {
            mFragment.initSpectatorInfo(bean, noLive)
        }
        if (null != bean.userBasic) {
            mFragment.updateLiveHost(bean.userBasic!!)
        }
    }

    private fun parseIntent(intent: Intent): LiveSpectatorBean {
        // A missing anchorId comes back as -1, which initData rejects.
        val anchorId = intent.getLongExtra("anchorId", -1L)
        val cover = intent.getStringExtra("cover")
        val streamId = intent.getStringExtra("streamId")
        val isGame = intent.getBooleanExtra("isGame", false)
        val userBasic = intent.getParcelableExtra<UserBasicVo>("user")
        val inviteId = getIntent().extras?.getLong("inviteId", -1L) ?: -1L
        val spectatorBean =
            LiveSpectatorBean(anchorId, cover, streamId, userBasic, isGame, inviteId)
        return spectatorBean
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The fragment sees every touch first. A true result consumes the touch before the normal
        // view dispatch.
        return mFragment.handleTouchEvent(ev) || super.dispatchTouchEvent(ev)
    }

    /**
     * 拦截返回键
     */
    override fun onBackPressed() {
        // A false result from the fragment stops here. super is never called, so back never
        // finishes the activity directly, and leaving goes through endLive.
        val isConsumed: Boolean = mFragment.onBackPressed()
        if (!isConsumed) {
            return
        }
        if (isLiveEnded) {
            // 已经退出直播时不再重复退出
            return
        }
        //退出直播
        endLive()

    }


    /**
     * Added in initData and removed in onDestroy, so GameUtils.listeners keeps no reference to a
     * destroyed screen.
     */
    private val gameListener = object : GameListener {
        // A live that closed while a game page covered it is left once the game closes.
        override fun onGameClosed() {
            if (isClosed) finish()
        }
    }

    private val spectatorCallback = ActivityCallback(this)

    override fun onDestroy() {
        // Resets the shared LiveRoomState flags, so the next screen does not see this room as
        // active, publishing or playing.
        super.onDestroy()
        LiveRoomState.enterSource = LiveRoomEnterSource.CLICK
        coverLayer?.removeCover()
        GameUtils.listeners.remove(gameListener)
        LiveRoomState.inLiveRoom = false
        LiveRoomState.isPublishing = false
        LiveRoomState.isPlaying = false
    }

    /**
     * Delivered on the main thread. A close request ends the live; anything else goes to the
     * fragment with the anchor and child router.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEndSpectatorEvent(event: WebSpectatorEvent) {
        if (event.isNeedClose) {
            endLive()
        } else {
            mFragment.processEndSpectatorEvent(
                event.anchorId,
                event.childRouter
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val routerId = intent.getStringExtra("router")
        // Copies the router extra onto the stored intent, which onNewIntent does not replace.
        getIntent().putExtra("router", routerId)
        // Only mLiveData is replaced. anchorId and inviteId keep their first values, and the
        // fragment resets from the new bean.
        mLiveData = parseIntent(intent)
        mFragment.resetLiveState(mLiveData)
    }

    override fun onNetworkChanged(isPublishing: Boolean, state: Boolean) {
        // Network changes are forwarded unchanged to the fragment.
        mFragment.onNetworkChanged(isPublishing, state)
    }
}
