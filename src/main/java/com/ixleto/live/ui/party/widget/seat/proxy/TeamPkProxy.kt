/*
 * Drives the team PK seat widget from room state changes. onPartyFieldChanged sends each changed
 * field, or every field when it is null, to handlers that store the PK info, move the UI through
 * the ready, fight and result stages, load the top-user avatars and forward crown ids.
 * updatePartyPk keeps partyPkInfo and starts an auto-close countdown from autoCloseDate.
 * updateProgressStatus compares each new status with the one kept in pkProgressStatus, so the
 * stage effects fire only on entering a stage. PAG animations run in mainScope2 coroutines
 * serialized by one mutex, and bindListeners must run first to hook up the clicks, the text
 * gradient and the timer tick.
 */
package com.ixleto.live.ui.party.widget.seat.proxy

import account.UserSession
import app.live.listener.PartyPkListener
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import ui.setOnSingleClickListener
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.manager.startCountdown
import com.ixleto.live.common.util.toType
import com.ixleto.live.databinding.WidgetPartyMainTeamPkSeatBinding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.RoomPartyPkInfo
import com.ixleto.live.popup.pk.PkStartAnimationPopup
import com.ixleto.live.viewmodel.message.MessageSessionViewModel
import com.ixleto.live.widget.pk.RoomPkRankingAvatarView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGView
import scope.viewScope

/**
 * All PK state here is kept in plain vars; only the PAG load-and-play blocks are serialized,
 * through mutex.
 */
class TeamPkProxy(private val mBinding: WidgetPartyMainTeamPkSeatBinding) {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Read from the session on first use and cached for the life of this proxy;
     * onPartyFieldChanged compares it with the PK initiator and the host.
     */
    private val myUserId by lazy {
        UserSession.getUserId()
    }
    /**
     * Shared by the win/lose and countdown animation coroutines, so only one of them stops,
     * reloads and plays a PAGView at a time.
     */
    val mutex = Mutex()

    /** The seat layout, for the extension helpers in this package. */
    val binding: WidgetPartyMainTeamPkSeatBinding
        get() = mBinding

    /**
     * Latest PK payload; while it is null the rank and start clicks do nothing, and the start
     * button stays hidden because the id comparisons are false.
     */
    private var partyPkInfo: RoomPartyPkInfo? = null

    /**
     * Status seen by the previous updateProgressStatus call, null at first, used to detect entry
     * into stage 1 or stage 2.
     */
    private var pkProgressStatus: Int? = null

    // PK结束时回调，用于请求PK结果
    var resultCallback: PartyPkListener? = null
    /**
     * Receives the crown user ids only while the status is 1, and null in every other status.
     */
    var crownUserListener: ((List<Long>?) -> Unit)? = null

    /**
     * Job for the result animation, cancelled by clearPkState.
     */
    private var winLoseJob: Job? = null

    fun bindListeners() {
        // The ranking is fetched and shown by the room fragment behind resultCallback
        // (PkListRequestListener does the same for a bare click).
        mBinding.clRank.setOnSingleClickListener(500) {
            // Without PK info there is no ranking to request.
            partyPkInfo ?: return@setOnSingleClickListener
            resultCallback?.onPkListRequest()
        }
        // The start button starts the PK through the room fragment behind resultCallback.
        mBinding.flStart.setOnSingleClickListener(500) {
            partyPkInfo ?: return@setOnSingleClickListener
            SeatHandlerClickListener(this).invoke(it)
        }
        // Vertical gradient from y 0 to the text size, so with a 42px text size the colour runs
        // from FFF5D2 at the top to FDC066 at 42px. CLAMP keeps the end colour below that.
        val linearGradient = LinearGradient(
            0f,
            0f,
            0f,
            mBinding.tvContribution.textSize,
            intArrayOf(
                ColorUtils.getColor(R.color.color_FFF5D2),
                ColorUtils.getColor(R.color.color_FDC066)
            ),
            null,
            Shader.TileMode.CLAMP
        )
        mBinding.tvContribution.paint.shader = linearGradient

        // Every timer tick goes to showCountdownPag, which shows an animation only when 1 to 10 is
        // left.
        mBinding.tpTime.onTick = { time ->
            showCountdownPag(time)
        }
    }

    /**
     * Coroutine that plays the current countdown number; each new tick replaces it.
     */
    private var countdownJob: Job? = null
    var autoCloseJob: Job? = null

    /**
     * 设置pk胜利图标
     */
    private fun initPagWinAndLose(winLoseType: Long, viewRed: PAGView, viewBlue: PAGView) {
        // Type 1 plays the win animation once on the red view and type 2 on the blue view. Any
        // other value plays the draw animation on both. Each view is stopped before its
        // composition is swapped.
        winLoseJob = CoroutineScopeManager.mainScope2.launch {
            mutex.withLock {
                when (winLoseType) {
                    1L -> {
                        viewRed.stop()
                        viewRed.composition = PAGFile.Load(viewRed.context.assets, "story_pk_win.pag")
                        viewRed.setRepeatCount(1)
                        viewRed.play()
                    }
                    2L -> {
                        viewBlue.stop()
                        viewBlue.composition = PAGFile.Load(viewBlue.context.assets, "story_pk_win.pag")
                        viewBlue.setRepeatCount(1)
                        viewBlue.play()
                    }
                    else -> {
                        viewRed.stop()
                        viewRed.composition = PAGFile.Load(viewRed.context.assets, "story_pk_draw.pag")
                        viewRed.setRepeatCount(1)
                        viewRed.play()

                        viewBlue.stop()
                        viewBlue.composition = PAGFile.Load(viewBlue.context.assets, "story_pk_draw.pag")
                        viewBlue.setRepeatCount(1)
                        viewBlue.play()
                    }
                }
            }
        }
    }

    /**
     * 更新ui状态
     */
    fun updateProgressStatus(status: Int?) {
        // Any status other than 2 stops and hides both result views, so they appear only in the
        // result stage.
        if (status != 2) {
            mBinding.pagViewRed.stop()
            mBinding.pagViewBlue.stop()

            mBinding.pagViewRed.visibility = View.GONE
            mBinding.pagViewBlue.visibility = View.GONE
        }

        when (status) {
            0 -> {
                mBinding.progressView.reset()
                mBinding.tpTime.reset()
            }

            1 -> {
                // 由准备中进入PK，播放开始动画并开启PK倒计时
                if (pkProgressStatus == 0 || pkProgressStatus == null) {
                    // Runs when the previous status was 0 or null. When the first update after
                    // entering a room is already 1, the start popup still shows and the bar
                    // restarts at 0:0 until the next score field arrives.
                    mBinding.progressView.updateScores(0, 0)
                    PkStartAnimationPopup.show(mBinding.root.context, mBinding.root)
                    partyPkInfo?.endTime?.apply {
                        mBinding.tpTime.showStatus(1, this.toLong())
                    }
                }
            }

            2 -> {
                // The result views are shown whenever the winner is known, even on repeated status
                // 2 updates, but the animation only plays on entry.
                if (partyPkInfo?.pkWinerType != null) {
                    mBinding.pagViewRed.visibility = View.VISIBLE
                    mBinding.pagViewBlue.visibility = View.VISIBLE
                }
                // Entering the result stage stops the countdown, plays the win or draw animation,
                // asks the callback for the ranking and switches the timer to showResultEndTime. A
                // second status 2 update skips all of this because the previous status is then 2.
                if (pkProgressStatus == 1 || pkProgressStatus == null) {
                    mBinding.pagViewCountdown.stop()
                    mBinding.pagViewCountdown.visibility = View.GONE

                    countdownJob?.cancel()
                    countdownJob = null
                    partyPkInfo?.pkWinerType?.apply {
                        initPagWinAndLose(this.toLong(), mBinding.pagViewRed, mBinding.pagViewBlue)
                    }

                    resultCallback?.onPkListRequest()
                    partyPkInfo?.showResultEndTime?.apply {
                        mBinding.tpTime.showStatus(2, this.toLong())
                    }
                }
            }

            null -> {
                // 没有状态时清理pk数据
                clearPkState()
            }

            else -> {

            }
        }

        // Stored only after handling, so the next call compares against this status.
        pkProgressStatus = status
    }

    /**
     * 开始关闭倒计时
     */
    private fun startAutoCloseTime(autoCloseDate: Long) {
        autoCloseJob?.cancel()
        // If autoCloseDate has already passed, no countdown starts and the previous one stays
        // cancelled, so nothing is cleared.
        val remaining = autoCloseDate - CacheUtil.getCurrentServerTime()
        if (remaining > 0L) {
            autoCloseJob = CoroutineScopeManager.mainScope2.startCountdown(
                remaining,
                1_000L,
                { left ->
                    // Clearing partyPkInfo on expiry makes the rank and start clicks return early
                    // afterwards. A cancelled countdown ends with time left and clears nothing.
                    if (left == 0L) {
                        partyPkInfo = null
                        clearPkState()
                    }
                },
                null
            )
        }
    }

    /**
     * 用户头像赋值
     */
    private suspend fun setUserAvater(userId: Long, avatarView: RoomPkRankingAvatarView) {
        // The lookup may suspend; the view is touched only after switching to the main dispatcher.
        val vo = MessageSessionViewModel.getUserBasicVo(userId)
        withContext(CoroutineScopeManager.mainDispatcher) {
            avatarView.visibility = View.VISIBLE
            avatarView.setAvatar(vo?.avatar)
        }
    }

    /**
     * 头像列表赋值
     */
    suspend fun updateAvatarList(newUserIds: List<Long>?, avatarViews: List<RoomPkRankingAvatarView>) {
        // A null list hides all the given avatar views.
        if (newUserIds == null) {
            withContext(CoroutineScopeManager.mainDispatcher) {
                avatarViews.forEach {
                    it.visibility = View.GONE
                }
            }
            return
        }
        // Slots are filled in order, each waiting for the previous lookup. With ids [7] and three
        // views, the first shows user 7 and the other two are hidden; ids beyond the number of
        // views are ignored.
        avatarViews.forEachIndexed { index, avatarView ->
            val newUserId = newUserIds.getOrNull(index)
            if (newUserId != null) {
                setUserAvater(newUserId, avatarView)
            } else {
                withContext(CoroutineScopeManager.mainDispatcher) {
                    avatarView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 显示倒计时动画
     */
    fun showCountdownPag(time: Int) {
        // A value of 3, for example, loads countdownpag/countdown_3.pag. The earlier job is
        // cancelled first, so a tick still waiting on the mutex gives way to the newer one.
        when (time) {
            in 1..10 -> {
                mBinding.pagViewCountdown.visibility = View.VISIBLE
                countdownJob?.cancel()
                countdownJob = CoroutineScopeManager.mainScope2.launch {
                    mutex.withLock {
                        val view = mBinding.pagViewCountdown
                        view.stop()
                        view.composition = PAGFile.Load(view.context.assets, "countdownpag/countdown_${time}.pag")
                        view.setRepeatCount(1)
                        view.play()
                    }
                }
            }

            else -> {
                mBinding.pagViewCountdown.visibility = View.GONE
                countdownJob?.cancel()
                countdownJob = null
            }
        }
    }

    /**
     * 更新pk状态
     */
    fun updatePartyPk(partyPk: RoomPartyPkInfo?) {
        // A null payload drops the PK info and its auto close timer, but leaves the
        // animations alone; clearPkState does that when the status becomes null.
        if (partyPk == null) {
            partyPkInfo = null
            autoCloseJob?.cancel()
            autoCloseJob = null
            return
        }
        val pkInfo = partyPk
        partyPkInfo = pkInfo
        if (pkInfo != null) {
            // A present autoCloseDate restarts the auto-close countdown; an absent one cancels it.
            val autoCloseDate = pkInfo.autoCloseDate
            if (autoCloseDate != null) {
                startAutoCloseTime(autoCloseDate.toLong())
            } else {
                autoCloseJob?.cancel()
                autoCloseJob = null
            }
        }
    }

    /**
     * 清理pk数据
     */
    fun clearPkState() {
        // 销毁弹框
        PkStartAnimationPopup.popDismiss()

        // 停止PK胜利图标动画
        winLoseJob?.cancel()
        // Leaves partyPkInfo, pkProgressStatus and the result views untouched; only jobs, the
        // popup and the countdown animation are reset.
        winLoseJob = null
        // 停止倒计时动画
        mBinding.pagViewCountdown.stop()
        mBinding.pagViewCountdown.visibility = View.GONE
        countdownJob?.cancel()
        countdownJob = null
        autoCloseJob?.cancel()
        autoCloseJob = null
    }

    /**
     * 房间状态改变回调
     */
    fun onPartyFieldChanged(liveInfo: LiveRoomInfo, field: String?) {
        // For a null field, updatePartyPk runs first so that updateProgressStatus reads the new
        // endTime and winner type.
        when (field) {
            "partyPk" -> {
                updatePartyPk(liveInfo.partyPk)
            }
            "partyPkProgressStatus" -> {
                updateProgressStatus(liveInfo.partyPkProgressStatus)
            }
            "partyPkRedTopUsers",
            "partyPkBlueTopUsers" -> {
                setTpAvatar(liveInfo.partyPkRedTopUsers, liveInfo.partyPkBlueTopUsers)
            }
            // pk 进度
            "partyPkRedPkValue",
            "partyPkBluePkValue" -> {
                updatePkProgress(liveInfo)
            }
            // 皇冠人
            "partyPkCrownUserIds" -> {
                updateCrownUserIds(liveInfo)
            }
            null -> {
                updatePartyPk(liveInfo.partyPk)
                updateProgressStatus(liveInfo.partyPkProgressStatus)
                setTpAvatar(liveInfo.partyPkRedTopUsers, liveInfo.partyPkBlueTopUsers)
                updateCrownUserIds(liveInfo)
                updatePkProgress(liveInfo)
            }

            else -> {

            }
        }
        // 只有PK发起人或主持人在准备阶段能看到开始按钮
        mBinding.flStart.visibility = if (partyPkInfo?.userId ==
            myUserId.toLong() || partyPkInfo?.hostUserId == myUserId.toLong()) {
            // Checked after every field change against the status in liveInfo, so the start button
            // shows only to the initiator or host while the PK is in status 0.
            if (liveInfo.partyPkProgressStatus == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            View.GONE
        }
    }

    /// 更新皇冠
    private fun updateCrownUserIds(liveInfo: LiveRoomInfo) {
        when (liveInfo.partyPkProgressStatus) {
            1 -> {
                // The crown ids arrive as a string and are parsed into a list of ids.
                crownUserListener?.invoke(liveInfo.partyPkCrownUserIds?.toType<List<Long>>())
            }

            else -> {
                crownUserListener?.invoke(null)
            }
        }
    }

    private fun updatePkProgress(liveInfo: LiveRoomInfo) {
        if (liveInfo.partyPkProgressStatus != 0) {
            // Scores are left alone in status 0 so the reset bar stays even; a missing value
            // counts as 0, so red 120 with blue null gives 120:0.
            mBinding.progressView.updateScores(liveInfo.partyPkRedPkValue ?: 0L, liveInfo.partyPkBluePkValue ?: 0L)
        }
    }

    /**
     * 设置队伍头像列表
     */
    private fun setTpAvatar(topRedUserIds: String?, topBlueUserIds: String?) {
        // Each team has three avatar slots, filled from the parsed id list.
        val newTopRedUserIds = topRedUserIds?.toType<List<Long>>()
        val newTopBlueUserIds = topBlueUserIds?.toType<List<Long>>()
        val teamAUsers = listOf(
            mBinding.tpRedAvUser1,
            mBinding.tpRedAvUser2,
            mBinding.tpRedAvUser3
        )
        val teamBUsers = listOf(
            mBinding.tpBlueAvUser1,
            mBinding.tpBlueAvUser2,
            mBinding.tpBlueAvUser3
        )
        // Runs in the root view's scope; the red slots finish loading before the blue ones start.
        mBinding.root.viewScope.launch {
            updateAvatarList(newTopRedUserIds, teamAUsers)
            updateAvatarList(newTopBlueUserIds, teamBUsers)
        }
    }
}
