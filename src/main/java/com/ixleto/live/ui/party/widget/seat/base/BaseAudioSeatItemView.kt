/*
 * Audio party-room seat cell that keeps one SeatBean per seat index and refreshes it from room
 * info. initSeat must run first: it fixes the seat id, creates the bean, binds it and shows the
 * default seat animation. setData copies the seat's user, lock, mic, coin, stream and frame values
 * into the bean, swaps the animation when the user's sound effect changes, then hands the bean to
 * the subclass's bindData. reset clears those values and redraws only while attached.
 */
package com.ixleto.live.ui.party.widget.seat.base

import android.content.Context
import android.util.AttributeSet
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import seat.SeatBean
import com.ixleto.live.ui.party.widget.seat.SeatBeanUtil
import com.ixleto.live.viewmodel.message.MessageSessionViewModel
import com.ixleto.live.widget.bubble.DownloadFileUtil

abstract class BaseAudioSeatItemView(
    context: Context,
    attrs: AttributeSet?
) : BaseSeatItemView(context, attrs) {

    /**
     * -1 marks a seat not yet initialised; setData throws until initSeat replaces it.
     */
    var mSeatId: Int = -1

    private lateinit var mData: SeatBean

    override val data: SeatBean
        get() = mData

    var mSiteLock = false

    var mLiveInfo: LiveRoomInfo? = null

    private var lastSoundEffect: String? = null

    val seatId: Int
        get() = mSeatId

    init {
        clipChildren = false
        clipToPadding = false
    }

    private val defaultSeatPath = "assets://party_seat.pag"

    abstract fun setScale(scale: Float)

    final override fun initSeat(index: Int) {
        this.mSeatId = index
        this.mData = SeatBean(index)
        bindData(data = mData)
        loadPag(defaultSeatPath)
    }

    abstract fun loadPag(path: String)

    final override fun reset() {
        data.apply {
            siteUser = null
            user = null
            streamId = null
            showCoin = null
            frame = null
            micStatus = null
        }
        mSiteLock = false
        lastSoundEffect = null
        // A detached view keeps the cleared bean and is not redrawn until the next bind.
        if (isAttachedToWindow) {
            bindData(data = data, reset = true)
            loadPag(defaultSeatPath)
        }
    }

    abstract fun bindData(data: SeatBean, rc: Long? = null, reset: Boolean = false)

    final override fun setData(info: LiveRoomInfo, rc: Long?) {
        if (mSeatId == -1) {
            throw Exception("seatId is no init")
        }
        data.apply {
            SeatBeanUtil.getSiteUser(mSeatId, info).run {
                // User JSON is parsed and cached only when the raw seat string changes, so
                // refreshes with the same occupant skip both steps.
                if (this != siteUser) {
                    siteUser = this
                    user = if (!this.isNullOrEmpty()) {
                        ErrorHandler2.fromJson(UserBasicVo::class.java, this)
                    } else {
                        null
                    }
                    user?.let { MessageSessionViewModel.putUserBasicVo(it) }
                }
            }
            // A missing lock entry counts as unlocked.
            val lock = SeatBeanUtil.getSiteLock(mSeatId, info) ?: false
            mSiteLock = lock
            siteLock = lock
            showCoinType = info.showCoinType
            micStatus = SeatBeanUtil.getSiteMicStatus(mSeatId, info)
            showCoin = SeatBeanUtil.getSiteShowCoin(mSeatId, info)
            streamId = SeatBeanUtil.getSiteStreamId(mSeatId, info)
            frame = SeatBeanUtil.getSiteFrame(mSeatId, info)
        }
        // Also fires on a change to or from null; text after "?" is dropped before the download.
        if (lastSoundEffect != data.user?.soundEffect) {
            val soundEffect = data.user?.soundEffect
            lastSoundEffect = soundEffect
            val path = soundEffect?.substringBefore("?")
            DownloadFileUtil.loadPagInGlobalScope(path) { nPath, realPath ->
                if (path == nPath && realPath != null) {
                    loadPag(realPath)
                }
            }
        }
        // An empty seat falls back to the default animation even if a sound-effect load was
        // started above.
        if (data.user == null) {
            loadPag(defaultSeatPath)
        }
        bindData(data = data, rc = rc)
        this.mLiveInfo = info
    }

    /**
     * After the base class updates the game views, the avatar is kept visible.
     */
    final override fun onLuckyNum(rc: Int) {
        super.onLuckyNum(rc)
        mAvatarView.visibility = VISIBLE
    }

    final override fun onRollDice(message: SendLiveMessage) {
        super.onRollDice(message)
        mAvatarView.visibility = VISIBLE
    }

    final override fun onFingerGuess(message: SendLiveMessage) {
        super.onFingerGuess(message)
        mAvatarView.visibility = VISIBLE
    }
}
