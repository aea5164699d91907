/*
 * Drives a two-sided battle panel from PK state JSON carried on LiveRoomInfo. onRoomInfoChanged is
 * the entry point. It either routes a single changed field or runs a full refresh in which
 * applyRoomTheme must go first, because it sets theme and roomUserId, which updatePkInfo and
 * parseTopUsers depend on. pkBaseInfo is the shared state: updatePkInfo compares incoming info
 * against it to detect status and round transitions, then stores it and redraws through
 * updateGameViews. The room's own side is always placed in the red-named views (flRed, tpRed
 * avatars, left game row), and video streams and PAG animations follow that layout. reset, also
 * run on detach, cancels pending jobs and drops the stream proxy.
 */
package com.ixleto.live.ui.live.widget

import account.UserSession
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import jp.wasabeef.glide.transformations.BlurTransformation
import ui.setOnSingleClick
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixleto.live.R
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.manager.startCountdown
import com.ixleto.live.common.util.toType
import com.ixleto.live.databinding.WidgetCrossPkViewBinding
import com.ixleto.live.databinding.WidgetRoomPkBinding
import com.ixleto.live.im.sfs.bean.live.CrossPkPkBaseInfo
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.im.sfs.bean.live.toUserBasic
import com.ixleto.live.popup.cross_pk.CrossPkClosePopup
import com.ixleto.live.popup.cross_pk.CrossPkInviteListPopup
import com.ixleto.live.popup.cross_pk.CrossPkInvitePopup
import com.ixleto.live.popup.cross_pk.CrossPkSettingPopup
import com.ixleto.live.popup.cross_pk.CrossPkStartAnimationPopup
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.ui.live.proxy.CoHostVideoOpenStream
import com.ixleto.live.ui.live.proxy.LiveCoHostStreamProxy
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.viewmodel.message.MessageSessionViewModel
import com.ixleto.live.widget.pk.RoomPkRankingAvatarView
import scope.viewScope
import frame.FrameUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.live.listener.CrossPkActionListener
import app.live.listener.OnlyLiveCrossPkListener
import org.libpag.PAGFile
import org.libpag.PAGView
import toast.showToast

/**
 * WidgetRoomPkBinding is the only child inflated into this layout; the two
 * WidgetCrossPkViewBinding cards are inflated detached and placed into flRed and flBlue in init.
 */
class CrossPkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {
    companion object {
        /**
         * Lists exactly the five LiveRoomInfo fields that onRoomInfoChanged handles as partial
         * updates; any other changed field triggers its full refresh.
         */
        val updateFields = listOf(
            "crossRoomPkInfo", "crossRoomPkRedPkValue", "crossRoomPkBluePkValue",
            "crossRoomPkRedTopUsers", "crossRoomPkBlueTopUsers"
        )

        /**
         * True only for this one theme value, so a null or any other theme keeps the view out of
         * cross-PK mode and makes updatePkInfo ignore its input.
         */
        fun isCrossPk(theme: Int?): Boolean {
            return theme == 10001
        }
    }

    /**
     * Resolved once on first use, so a later change of the session user is not picked up by this
     * view.
     */
    private val myUserId by lazy {
        UserSession.getUserId2()
    }
    val roomPkBinding = WidgetRoomPkBinding.inflate(LayoutInflater.from(context), this, true)
    val redBinding = WidgetCrossPkViewBinding.inflate(LayoutInflater.from(context), null, false)
    val blueBinding = WidgetCrossPkViewBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * Stays -1 until applyRoomTheme stores the room's user id; crossPkTeamType compares it with
     * redUserId, so while it is -1 any loaded PK info is treated as team 1.
     */
    var roomUserId: Long = -1L
    var ownUser: UserBasicVo? = null
    var otherUser: UserBasicVo? = null
    /**
     * Holds the last applied PK state; updatePkInfo reads it as the previous value and replaces it
     * only at its very end.
     */
    var pkBaseInfo: CrossPkPkBaseInfo? = null
    private var countdownJob: Job? = null
    /**
     * Set only for a participant whose preparedEndTime is still ahead of server time; cleared by
     * its countdown lambda, by info without an end time, or by reset.
     */
    var autoCloseJob: Job? = null
    private var winLoseJob: Job? = null

    private var onlyLiveCrossPkListener: OnlyLiveCrossPkListener? = null
    private var crossRoomPkListener: CrossPkActionListener? = null
    private var coHostStreamProxy: LiveCoHostStreamProxy? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var theme: Int? = null

    init {
        visibility = INVISIBLE
        // The vertical gradient spans the text size, from top to bottom, so the contribution label
        // is shaded across its glyph height.
        val shader = LinearGradient(
            0f, 0f, 0f, roomPkBinding.tvContribution.textSize,
            intArrayOf(
                ColorUtils.getColor(R.color.color_FFF5D2), ColorUtils.getColor(R.color.color_FDC066)
            ), null, Shader.TileMode.CLAMP
        )
        roomPkBinding.tvContribution.paint.shader = shader
        // The cards must be attached here because they were inflated with no parent.
        roomPkBinding.flRed.addView(redBinding.root)
        roomPkBinding.flBlue.addView(blueBinding.root)

        roomPkBinding.pkBottom.setClickSettingsModeListener {
            // Clicks that arrive before any PK info is loaded are dropped.
            val pkInfo = pkBaseInfo ?: return@setClickSettingsModeListener
            crossRoomPkListener?.onSettingsModeClick(pkInfo.mode, pkInfo.battleDuration, it)
        }
        roomPkBinding.clBottom.setOnSingleClick(500) {
            val pkId = pkBaseInfo?.pkId ?: return@setOnSingleClick
            crossRoomPkListener?.onBottomClick(pkId)
        }
        roomPkBinding.crossPkMic.setOnSingleClick(500) {
            val pkId = pkBaseInfo?.pkId ?: return@setOnSingleClick
            crossRoomPkListener?.onMicClick(pkId)
        }
        roomPkBinding.ivReady.setOnSingleClick(500) {
            val pkInfo = pkBaseInfo ?: return@setOnSingleClick
            // Example: with status 0 and myUserId already in preparedUserIds, a tap only shows a
            // toast. In every other case, including other statuses, onReadyClick is forwarded.
            if (pkInfo.status == 0 && pkInfo.preparedUserIds?.contains(myUserId) == true) {
                showToast(TranslationR.string.prepared)
                return@setOnSingleClick
            }
            crossRoomPkListener?.onReadyClick(pkInfo.pkId)
        }
        // Only the tick that reports 10 starts the countdown animation; every other value is
        // ignored.
        roomPkBinding.pkTime.timeListener = {
            when (it) {
                10 -> {
                    showCountdownPag(it)
                }
            }
        }
        // The blue card always holds the opponent, so a tap reports otherUser; taps do nothing
        // until that user has been fetched.
        blueBinding.root.setOnSingleClick(500) {
            val user = otherUser ?: return@setOnSingleClick
            crossRoomPkListener?.onOtherUserClick(user)
        }
    }

    /**
     * Invoking this lambda hides both cross cards through hideCrossViews.
     */
    private val streamCallback: () -> Unit = {
        hideCrossViews()
    }

    // Serializes the avatar updates of the top users
    val mutex = Mutex()

    /**
     * Plays the countdown PAG only while the value is in 1..10 and pkBaseInfo has status 1;
     * otherwise it stops and hides the view and cancels any pending load.
     */
    fun showCountdownPag(value: Int) {
        val isFinalCount = value in 1..10
        val isPking = pkBaseInfo?.status == 1
        if (!isFinalCount || !isPking) {
            roomPkBinding.pagViewCountdown.stop()
            roomPkBinding.pagViewCountdown.visibility = GONE
            countdownJob?.cancel()
            countdownJob = null
            return
        }
        roomPkBinding.pagViewCountdown.visibility = VISIBLE
        // Cancels an earlier load so that two loaded files cannot race to set the same view.
        countdownJob?.cancel()
        // The asset is loaded on the IO scope, and the view is only touched on the main
        // dispatcher, as Android views require.
        countdownJob = CoroutineScopeManager.ioScope2.launch {
            val file = PAGFile.Load(context.assets, "pag/cross_pk_countdown.pag")
            withContext(CoroutineScopeManager.mainDispatcher) {
                playPag(roomPkBinding.pagViewCountdown, file)
            }
        }
    }

    fun playPag(pagView: PAGView, file: PAGFile) {
        pagView.composition = file
        // Each composition plays once.
        pagView.setRepeatCount(1)
        pagView.play()
    }

    /**
     * Each side's file is chosen by gameType for that side. Example: winCamp 1 with the room on
     * red loads result_0 for pagViewRed and result_1 for pagViewBlue. isRedTeam is read inside the
     * coroutine, so it sees pkBaseInfo as it stands when the coroutine runs.
     */
    private fun initPagWinAndLose(winCamp: Int, pagViewRed: PAGView, pagViewBlue: PAGView): Job {
        return CoroutineScopeManager.ioScope2.launch {
            val leftType = gameType(winCamp, isRedTeam())
            val rightType = gameType(winCamp, !isRedTeam())
            val leftFile = PAGFile.Load(context.assets, "pag/cross_pk_result_$leftType.pag")
            val rightFile = PAGFile.Load(context.assets, "pag/cross_pk_result_$rightType.pag")
            withContext(CoroutineScopeManager.mainDispatcher) {
                playPag(pagViewRed, leftFile)
                playPag(pagViewBlue, rightFile)
            }
        }
    }

    /**
     * Returns silently until both ownUser and otherUser are known; the boolean passed to the popup
     * tells whether this room's user is the red one.
     */
    fun showStartAnimation(redUserId: Long) {
        val own = ownUser ?: return
        val other = otherUser ?: return
        CrossPkStartAnimationPopup.show(
            roomPkBinding.root.context,
            roomUserId == redUserId,
            own,
            other,
            roomPkBinding.root
        )
    }

    /**
     * Shows the card, loads the avatar and its frame, and puts a blurred copy of the same avatar
     * (radius 25, sampling 4) behind it in ivVague.
     */
    fun showCrossView(binding: WidgetCrossPkViewBinding, avatar: String?, frame: String?) {
        binding.flCross.visibility = VISIBLE
        binding.itemHead.loadAvatar(null, avatar)
        binding.avFv.setFrameImage(FrameUtils.getFrameImage(frame))
        Glide.with(context).load(ImageUtils2.toFullUrl(avatar))
            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 4)))
            .into(binding.ivVague)
    }

    /**
     * Ignored unless the current theme passes isCrossPk. A null string clears the state and
     * redraws at once.
     */
    fun updatePkInfo(jsonStr: String?) {
        if (!isCrossPk(theme)) return
        if (jsonStr == null) {
            pkBaseInfo = null
            updateGameViews(null)
            return
        }
        // An unparsable string gives null info; that path cancels autoCloseJob and then stores
        // null in pkBaseInfo, much like a null string does.
        val info = jsonStr.toType<CrossPkPkBaseInfo>()
        info?.preparedEndTime?.let { endTime ->
            if (info.redUserId == myUserId || info.blueUserId == myUserId) {
                autoCloseJob?.cancel()
                // Example: an endTime 30000 ahead of server time starts a countdown of 30000 with
                // a 1000L step; an endTime already in the past starts nothing.
                val time = endTime - CacheUtil.getCurrentServerTime()
                if (time > 0) {
                    autoCloseJob = CoroutineScopeManager.ioScope2.startCountdown(
                        time, 1000L, {
                        autoCloseJob = null
                    }, null)
                }
            }
        } ?: run {
            // Reached only when info or its preparedEndTime is null.
            autoCloseJob?.cancel()
            autoCloseJob = null
        }
        // Kept because pkBaseInfo is replaced only at the end; every transition check below relies
        // on the previous state.
        val oldPkInfo = pkBaseInfo
        // First-time setup, run only when there is no previous state: fetch the opponent, colour
        // the layout by camp and bind the video streams.
        if (oldPkInfo == null && info != null) {
            val isInviteAccept = (oldPkInfo == null || oldPkInfo.status == 0) && info.status == 1
            if (otherUser == null) {
                // The opponent is loaded asynchronously; the start animation is retried inside
                // this coroutine because showStartAnimation returns early while otherUser is null.
                viewScope.launch {
                    val otherId = if (roomUserId == info.redUserId) info.blueUserId else info.redUserId
                    otherUser = MessageSessionViewModel.getUserBasicVo(otherId)
                    if (isInviteAccept) {
                        showStartAnimation(info.redUserId)
                    }
                }
            }
            // When the room's user is red, the tpRed row, which parseTopUsers fills with the
            // room's own list, gets showType 0 and the tpBlue row gets 1; otherwise both swap.
            // Each row's showType therefore follows the camp whose list it holds.
            if (roomUserId == info.redUserId) {
                roomPkBinding.clBottom.setBackgroundResource(R.drawable.cross_pk_bottom_bg_red)
                roomPkBinding.progressView.setShowType(0)
                roomPkBinding.tpRedAvUser1.showType = 0
                roomPkBinding.tpRedAvUser2.showType = 0
                roomPkBinding.tpRedAvUser3.showType = 0
                roomPkBinding.tpBlueAvUser1.showType = 1
                roomPkBinding.tpBlueAvUser2.showType = 1
                roomPkBinding.tpBlueAvUser3.showType = 1
            } else {
                roomPkBinding.clBottom.setBackgroundResource(R.drawable.cross_pk_bottom_bg_blue)
                roomPkBinding.progressView.setShowType(1)
                roomPkBinding.tpRedAvUser1.showType = 1
                roomPkBinding.tpRedAvUser2.showType = 1
                roomPkBinding.tpRedAvUser3.showType = 1
                roomPkBinding.tpBlueAvUser1.showType = 0
                roomPkBinding.tpBlueAvUser2.showType = 0
                roomPkBinding.tpBlueAvUser3.showType = 0
            }

            // The red card's video view goes to the listener, while the stream proxy only fills
            // the blue card for participants.
            onlyLiveCrossPkListener?.onVideoView(redBinding.tvMain)

            // A participant plays only the opponent's stream, into the blue card. A viewer plays
            // the room's own stream into the red card and the opponent's stream into the blue
            // card.
            if (myUserId == info.redUserId || myUserId == info.blueUserId) {
                val otherId = if (myUserId == info.redUserId) info.blueUserId else info.redUserId
                val otherStreamId = if (myUserId == info.redUserId) info.blueStreamId else info.redStreamId
                coHostStreamProxy?.updatePlayingStream(CoHostVideoOpenStream(otherId, otherStreamId, blueBinding.tvMain))
            } else {
                val ownId = if (roomUserId == info.redUserId) info.redUserId else info.blueUserId
                val ownStreamId = if (roomUserId == info.redUserId) info.redStreamId else info.blueStreamId
                coHostStreamProxy?.updatePlayingStream(CoHostVideoOpenStream(ownId, ownStreamId, redBinding.tvMain))

                val otherId = if (roomUserId == info.redUserId) info.blueUserId else info.redUserId
                val otherStreamId = if (roomUserId == info.redUserId) info.blueStreamId else info.redStreamId
                coHostStreamProxy?.updatePlayingStream(CoHostVideoOpenStream(otherId, otherStreamId, blueBinding.tvMain))
            }

        }
        if (info != null) {
            // While status is 0, the timer is reset and the progress view shows which camps have
            // their user in preparedUserIds.
            if (info.status == 0) {
                roomPkBinding.pkTime.reset()
                roomPkBinding.progressView.setPreparedStates(
                    info.preparedUserIds?.contains(info.redUserId) == true,
                    info.preparedUserIds?.contains(info.blueUserId) == true
                )
            }
            // Any status other than 2 stops and hides both result animations left over from a
            // previous result.
            if (info.status != 2) {
                roomPkBinding.pagViewRed.stop()
                roomPkBinding.pagViewBlue.stop()
                roomPkBinding.pagViewRed.visibility = GONE
                roomPkBinding.pagViewBlue.visibility = GONE
            }
            // On moving into status 1 from no state or from status 0, the scores are zeroed, the
            // start animation is shown and the timer counts toward pkEndTime.
            if (info.status == 1 && (oldPkInfo == null || oldPkInfo.status == 0)) {
                roomPkBinding.progressView.setScores(0, 0)
                showStartAnimation(info.redUserId)
                info.pkEndTime?.toLong()?.let {
                    roomPkBinding.pkTime.updatePkState(
                        info.status, info.mode, info.round, info.detailStatus, it
                    )
                }
            }
            // Applies only to mode 2 during status 1, when the rounds are tracked.
            if (info.status == 1 && info.mode == 2 && info.round != null) {
                // pkBaseInfo still holds the previous state here, so this block runs once for each
                // new round number.
                if (pkBaseInfo?.round != info.round) {
                    roomPkBinding.pagViewRed.stop()
                    roomPkBinding.pagViewBlue.stop()
                    roomPkBinding.pagViewRed.visibility = GONE
                    roomPkBinding.pagViewBlue.visibility = GONE

                    // A null round falls back to 0 in the label text.
                    val round = info.round?.toInt() ?: 0

                    roomPkBinding.clAnimBg.visibility = VISIBLE
                    val textView = TextView(context)
                    textView.text = StringUtils.getString(TranslationR.string.cross_pk_round_start, round.toString())
                    textView.textSize = 16f
                    textView.setTextColor(ColorUtils.getColor(R.color.color_b7ff00))
                    // A generated id lets ConstraintLayout resolve the constraints; the four
                    // parent constraints centre the label inside clAnimBg.
                    textView.id = View.generateViewId()
                    textView.visibility = INVISIBLE
                    val layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    roomPkBinding.clAnimBg.addView(textView, layoutParams)
                    // Posted so the runnable runs on a later main-thread pass, after the label has
                    // been added.
                    textView.post(SwitchRunnable(1, textView, this@CrossPkView))
                    info.pkEndTime?.toLong()?.let {
                        roomPkBinding.pkTime.updatePkState(
                            info.status, info.mode, info.round, info.detailStatus, it
                        )
                    }
                }
            }
            // Runs whenever detailStatus changes within a mode-2 match; a detailStatus of 2 plays
            // that round's result and moves the timer to the start of the next round.
            if (info.status == 1 && info.mode == 2 && oldPkInfo?.detailStatus != info.detailStatus) {
                if (info.detailStatus == 2) {
                    // Round r reads roundWinningCamps[r - 1]; example: round 2 picks index 1. A
                    // missing entry skips the animations, but the timer is still updated.
                    val winCamp = info.roundWinningCamps?.getOrNull((info.round?.toInt() ?: 100) - 1)
                    if (winCamp != null) {
                        roomPkBinding.pagViewRed.visibility = VISIBLE
                        roomPkBinding.pagViewBlue.visibility = VISIBLE
                        winLoseJob = initPagWinAndLose(winCamp, roomPkBinding.pagViewRed, roomPkBinding.pagViewBlue)
                    }
                    info.nextRoundDetailStartTime?.toLong()?.let {
                        roomPkBinding.pkTime.updatePkState(
                            info.status, info.mode, info.round, info.detailStatus, it
                        )
                    }
                }
            }
            // Compares against the previous state, so result animations and the punishment
            // callback fire only on moving into status 2 from status 1 or from no state, not on
            // repeated status-2 updates.
            if (pkBaseInfo?.status == 1 || pkBaseInfo == null) {
                if (info.status == 2) {
                    info.winningCamp?.toInt()?.let { winCamp ->
                        roomPkBinding.pagViewRed.visibility = VISIBLE
                        roomPkBinding.pagViewBlue.visibility = VISIBLE
                        winLoseJob = initPagWinAndLose(winCamp, roomPkBinding.pagViewRed, roomPkBinding.pagViewBlue)
                    }
                    info.pkPunishmentEndTime?.toLong()?.let {
                        roomPkBinding.pkTime.updatePkState(
                            info.status, info.mode, info.round, info.detailStatus, it
                        )
                    }
                    crossRoomPkListener?.onPkPunishment(info.pkId)
                }
            }
        }
        // Stored before updateGameViews because isRedTeam, which that method calls, reads
        // pkBaseInfo.
        pkBaseInfo = info
        updateGameViews(pkBaseInfo)
    }

    /**
     * Routes the changed field to the matching partial update and returns; any other field,
     * including null, falls through to a full refresh.
     */
    fun onRoomInfoChanged(mLiveRoomInfo: LiveRoomInfo, changedField: String?) {
        when (changedField) {
            "crossRoomPkRedTopUsers", "crossRoomPkBlueTopUsers" -> {
                parseTopUsers(mLiveRoomInfo.crossRoomPkRedTopUsers, mLiveRoomInfo.crossRoomPkBlueTopUsers)
                return
            }

            "crossRoomPkRedPkValue", "crossRoomPkBluePkValue" -> {
                // Scores are shown only during status 1 or 2, and a missing value counts as 0.
                if (inCrossPk) {
                    roomPkBinding.progressView.setScores(
                        mLiveRoomInfo.crossRoomPkRedPkValue?.toLong() ?: 0,
                        mLiveRoomInfo.crossRoomPkBluePkValue?.toLong() ?: 0
                    )
                }
                return
            }

            "crossRoomPkInfo" -> {
                updatePkInfo(mLiveRoomInfo.crossRoomPkInfo)
                return
            }
        }
        // In the full refresh, applyRoomTheme runs first because it sets theme, roomUserId and the
        // stream proxy that the later calls use.
        applyRoomTheme(mLiveRoomInfo)
        updatePkInfo(mLiveRoomInfo.crossRoomPkInfo)
        parseTopUsers(mLiveRoomInfo.crossRoomPkRedTopUsers, mLiveRoomInfo.crossRoomPkBlueTopUsers)
        if (!inCrossPk) return
        roomPkBinding.progressView.setScores(
            mLiveRoomInfo.crossRoomPkRedPkValue?.toLong() ?: 0, mLiveRoomInfo.crossRoomPkBluePkValue?.toLong() ?: 0
        )
    }

    /**
     * Both strings are parsed as lists of user ids. When the room is on blue, the lists are
     * swapped so the tpRed row always shows the room's own side.
     */
    fun parseTopUsers(topRedUsers: String?, topBlueUsers: String?) {
        val red = topRedUsers?.toType<List<Long>>()
        val blue = topBlueUsers?.toType<List<Long>>()
        if (isRedTeam()) {
            setTpAvatar(red, blue)
        } else {
            setTpAvatar(blue, red)
        }
    }

    /**
     * Updates run in the root's viewScope under the mutex, so a later call waits for an earlier
     * one and its avatars are the ones left on screen.
     */
    fun setTpAvatar(topRed: List<Long>?, topBlue: List<Long>?) {
        val redAvs = listOf(
            roomPkBinding.tpRedAvUser1,
            roomPkBinding.tpRedAvUser2,
            roomPkBinding.tpRedAvUser3
        )
        val blueAvs = listOf(
            roomPkBinding.tpBlueAvUser1,
            roomPkBinding.tpBlueAvUser2,
            roomPkBinding.tpBlueAvUser3
        )
        roomPkBinding.root.viewScope.launch {
            mutex.withLock {
                updateAvatarList(topRed, redAvs)
                updateAvatarList(topBlue, blueAvs)
            }
        }
    }

    /**
     * A null list clears all the views. Otherwise each slot takes the id at its index: example,
     * ids [5, 8] fill slots one and two and clear slot three, and ids past the third are ignored.
     */
    suspend fun updateAvatarList(userIds: List<Long>?, avatarViews: List<RoomPkRankingAvatarView>) {
        if (userIds == null) {
            withContext(CoroutineScopeManager.mainDispatcher) {
                avatarViews.forEach {
                    it.setAvatar(null)
                }
            }
            return
        }
        for (index in 0 until avatarViews.size) {
            val userId = userIds.getOrNull(index)
            val avatarView = avatarViews[index]
            if (userId != null) {
                setUserAvatar(userId, avatarView)
            } else {
                withContext(CoroutineScopeManager.mainDispatcher) {
                    avatarView.setAvatar(null)
                }
            }
        }
    }

    /**
     * The user is fetched by suspending, and the avatar is set on the main dispatcher; an unknown
     * user sets a null avatar.
     */
    suspend fun setUserAvatar(userId: Long, avatarView: RoomPkRankingAvatarView) {
        val user = MessageSessionViewModel.getUserBasicVo(userId)
        withContext(CoroutineScopeManager.mainDispatcher) {
            avatarView.setAvatar(user?.avatar)
        }
    }

    /**
     * Redraws the controls from the given state; callers pass the value just stored in pkBaseInfo,
     * because the side checks here read that field.
     */
    fun updateGameViews(info: CrossPkPkBaseInfo?) {
        roomPkBinding.pkBottom.setBattleInfo(info)
        // The ready row appears only during status 0 and only for the red or blue participant; its
        // icon shows whether myUserId is already in preparedUserIds.
        val gameCanReady = if (info?.status == 0) {
            if (myUserId == info.redUserId || myUserId == info.blueUserId) {
                true
            } else {
                false
            }
        } else {
            false
        }
        val prepared = if (info?.status == 0) {
            info.preparedUserIds?.contains(myUserId) == true
        } else {
            false
        }
        roomPkBinding.llReady.visibility = if (gameCanReady) VISIBLE else GONE
        roomPkBinding.ivReady.setImageResource(if (prepared) R.drawable.room_pk_ready else R.drawable.room_pk_unready)

        // The round-result rows appear only for mode 2.
        val isGame = info?.mode == 2
        roomPkBinding.llLeftGames.visibility = if (isGame) VISIBLE else GONE
        roomPkBinding.llRightGames.visibility = if (isGame) VISIBLE else GONE

        // The left row takes the room's camp colour and the right row takes the other camp's
        // colour.
        val isRed = isRedTeam()
        roomPkBinding.llLeftGames.setBackgroundResource(if (isRed) R.drawable.background_cross_pk_game_red else R.drawable.background_cross_pk_game_blue)
        roomPkBinding.llRightGames.setBackgroundResource(if (isRed) R.drawable.background_cross_pk_game_blue else R.drawable.background_cross_pk_game_red)

        info?.let {
            val isRedSide = isRedTeam()
            // The mute flag is read for the room's camp (redMuteBlue when red, blueMuteRed when
            // blue), applied to the opposing stream's audio and shown on the mic icon.
            val muteRed = if (isRedSide) info.redMuteBlue else info.blueMuteRed
            roomPkBinding.crossPkMic.setImageResource(if (muteRed) R.drawable.cross_pk_mic_close else R.drawable.cross_pk_mic_open)
            val stream = if (isRedSide) info.blueStreamId else info.redStreamId
            coHostStreamProxy?.engine?.mutePlayStreamAudio(stream, muteRed)

            if (info.mode == 2) {
                val roundWinningCamps = info.roundWinningCamps
                val leftViews = listOf(
                    roomPkBinding.cpgLeft1,
                    roomPkBinding.cpgLeft2,
                    roomPkBinding.cpgLeft3
                )
                val rightViews = listOf(
                    roomPkBinding.cpgRight1,
                    roomPkBinding.cpgRight2,
                    roomPkBinding.cpgRight3
                )
                // A null list clears all six round views.
                if (roundWinningCamps == null) {
                    (rightViews + leftViews).forEach {
                        it.setGameType(null)
                    }
                } else {
                    val isRedCamp = isRedTeam()
                    // Only the first three rounds are drawn. Example: camps [1, 2] with the room
                    // on red set the left views to 0, 1 and the right views to 1, 0, while the
                    // third pair keeps its previous type.
                    roundWinningCamps.take(3).forEachIndexed { index, camp ->
                        val u1 = gameType(camp, isRedCamp)
                        val u2 = gameType(camp, !isRedCamp)
                        leftViews[index].setGameType(u1)
                        rightViews[index].setGameType(u2)
                    }
                }
            }
        }
    }

    /**
     * False when no PK info is loaded, because crossPkTeamType is -1 in that case.
     */
    fun isRedTeam(): Boolean {
        return crossPkTeamType == 0
    }

    /**
     * Maps a camp to a type for one side: camp 0 gives 2 for both sides, camps 1 and 2 give 0 and
     * 1 depending on the side, and any other value, including null, gives null.
     */
    fun gameType(camp: Int?, isRed: Boolean): Int? {
        return when (camp) {
            0 -> 2
            1 -> if (isRed) 0 else 1
            2 -> if (isRed) 1 else 0
            else -> null
        }
    }

    /**
     * 0 when the room's user is red, 1 for any other user, and -1 when no PK info is loaded.
     */
    val crossPkTeamType: Int
        get() {
            return pkBaseInfo?.let {
                if (it.redUserId == roomUserId) 0 else 1
            } ?: -1
        }

    val crossPkId: Long?
        get() {
            return pkBaseInfo?.pkId
        }

    val inCrossPk: Boolean
        get() {
            // True only for status 1 or 2, which gates the score updates.
            return pkBaseInfo?.status == 1 || pkBaseInfo?.status == 2
        }

    fun setOnCrossRoomPkListener(l: CrossPkActionListener) {
        crossRoomPkListener = l
    }

    /**
     * A listener registered late still receives the red card's video view when this user is a
     * participant, and receives null when the theme is not cross-PK; a viewer in cross-PK mode
     * receives nothing here.
     */
    fun setOnOnlyLiveCrossPkListener(l: OnlyLiveCrossPkListener) {
        onlyLiveCrossPkListener = l
        if (isCrossPk(theme)) {
            val info = pkBaseInfo
            if (info != null && (myUserId == info.redUserId || myUserId == info.blueUserId)) {
                l.onVideoView(redBinding.tvMain)
            }
        } else {
            l.onVideoView(null)
        }
    }

    fun applyRoomTheme(info: LiveRoomInfo) {
        // 设置主题
        if (theme != null || isCrossPk(info.theme)) {
            theme = info.theme
            if (isCrossPk(info.theme)) {
                CrossPkInvitePopup.popDismiss()
                CrossPkInviteListPopup.popDismiss()
                ownUser = info.toUserBasic()
                roomUserId = info.userId
                visibility = VISIBLE
                // The proxy is created only once per cross-PK session, and reset drops it.
                if (coHostStreamProxy == null) {
                    coHostStreamProxy = LiveCoHostStreamProxy()
                    coHostStreamProxy?.start(LinearLayoutListener(this, 0))
                    // The lifecycle is bound only for a viewer and only if setLifecycleOwner was
                    // called before this point.
                    if (info.userId != UserSession.getUserId2()) {
                        lifecycleOwner?.let {
                            coHostStreamProxy?.bindLifecycle(it)
                        }
                    }
                }
            } else {
                CrossPkClosePopup.popDismiss()
                CrossPkSettingPopup.popDismiss()
                // reset clears theme, so later themes that are not cross-PK skip this block
                // entirely.
                reset()
                visibility = INVISIBLE
                onlyLiveCrossPkListener?.onVideoView(null)
            }
        }
    }

    /**
     * Clears all PK state, stops and releases the stream proxy, dismisses the start popup, and
     * cancels and nulls all three animation and countdown jobs.
     */
    fun reset() {
        theme = null
        roomUserId = -1L
        pkBaseInfo = null
        ownUser = null
        otherUser = null
        coHostStreamProxy?.stopAllPlayingStreams()
        coHostStreamProxy?.release()
        // The proxy only borrows the shared engine of LiveEngineManage, so after the stop and
        // release calls above it just drops its reference (the engine itself stays up).
        coHostStreamProxy?.engine = null
        coHostStreamProxy = null
        roomPkBinding.pkTime.reset()
        CrossPkStartAnimationPopup.popDismiss()
        winLoseJob?.cancel()
        winLoseJob = null
        roomPkBinding.pagViewCountdown.stop()
        roomPkBinding.pagViewCountdown.visibility = GONE
        countdownJob?.cancel()
        countdownJob = null
        autoCloseJob?.cancel()
        autoCloseJob = null
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching runs the full reset, so the jobs and streams do not outlive the view.
        reset()
    }

    fun hideCrossViews() {
        // Hides both cards' cross frames while leaving the rest of the panel visible.
        redBinding.flCross.visibility = GONE
        blueBinding.flCross.visibility = GONE
    }
}
