/*
 * Base seat cell holding the views subclasses supply: voice and emoji animations, lucky-number,
 * dice and finger-guess views, plus optional top-beans animations registered through setSeatViews.
 * Each game handler shows its own game and hides or resets the other game views. stopPlayback
 * cancels the running animator and pauses the PAG views, and it runs on detach. The top-beans
 * views are lateinit and touched only after an isInitialized check on mPivTopBeans, so cells that
 * never call setSeatViews skip them.
 */
package com.ixleto.live.ui.party.widget.seat.base

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.resp.back_resp.UserRoomThemeResp
import com.ixleto.live.ui.party.widget.LuckyNumView
import com.ixleto.live.ui.party.widget.RollDiceView
import seat.SeatBean
import org.libpag.PAGImageView

abstract class BaseSeatItemView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned only in setSeatViews together with mPivTopBeans, so the mPivTopBeans check is taken
     * to cover this view too.
     */
    lateinit var mPivTopBeansBox: PAGImageView

    lateinit var mPivTopBeans: PAGImageView
    @JvmField
    protected var avatarView: View? = null

    @JvmField
    var frameView: View? = null

    @JvmField
    var index: Int = 0

    abstract val mPagVoice: PAGImageView
    abstract val mEmojiView: PAGImageView
    abstract val mLuckyNumView: LuckyNumView
    abstract val mRollDiceView: RollDiceView
    abstract val mFingerGuessView: RollDiceView

    abstract val mAvatarView: View

    @JvmField
    var animator: ObjectAnimator? = null

    abstract fun setSeatStatus(
        status: Int
    )

    fun stopPlayback() {
        cancelAnimation()
        if (mPagVoice.isPlaying()) {
            mPagVoice.pause()
        }
        if (mEmojiView.isPlaying()) {
            mEmojiView.pause()
        }
    }

    fun cancelAnimation() {
        animator?.apply {
            cancel()
        }
        animator = null
        // Guards cells that never called setSeatViews; the box is paused only through this same
        // check.
        if (::mPivTopBeans.isInitialized) {
            mPivTopBeans.apply {
                pause()
                mPivTopBeansBox.pause()
            }
        }
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopPlayback()
    }

    final override fun onFinishInflate() {
        super.onFinishInflate()
        mEmojiView.apply {
            // A repeat count of 1 makes each play of the emoji animation run once.
            setRepeatCount(1)
            addListener(SeatAnimationVisibilityListener(this, this@BaseSeatItemView))
        }
    }

    fun setSeatViews(
        topBeansBox: PAGImageView,
        topBeans: PAGImageView,
        avatarView: AppCompatImageView?,
        frameView: ImageView?,
        index: Int = 0
    ) {
        this.mPivTopBeansBox = topBeansBox
        this.mPivTopBeans = topBeans
        this.avatarView = avatarView
        this.frameView = frameView
        this.index = index
    }

    open fun hideBeans() {
        stopPlayback()
        if (::mPivTopBeans.isInitialized) {
            mPivTopBeans.run {
                // Unlike the early exit in showBeansBox, this hides both the beans and the box.
                visibility = INVISIBLE
                mPivTopBeansBox.visibility = INVISIBLE
            }
        }
    }

    fun showBeansBox(
        target: String?,
        start: Boolean
    ) {
        // An empty target or start false cancels and hides the beans but leaves the box's
        // visibility as it was.
        if (StringUtils.isEmpty(target) || !start) {
            cancelAnimation()
            if (::mPivTopBeans.isInitialized) {
                mPivTopBeans.visibility = INVISIBLE
            }
            return
        }
        if (::mPivTopBeans.isInitialized) {
            mPivTopBeans.apply {
                // The box starts only while the beans view is not visible and the box is not
                // already playing, so a running box animation is never restarted.
                if (visibility != VISIBLE) {
                    if (mPivTopBeansBox.visibility != VISIBLE) {
                        mPivTopBeansBox.visibility = VISIBLE
                    }
                    if (!mPivTopBeansBox.isPlaying()) {
                        mPivTopBeansBox.apply {
                            setPath("assets://top_beans_box.pag")
                            setRepeatCount(1)
                            play()
                            // Each start adds another TopBeansAnimationListener to the box.
                            addListener(TopBeansAnimationListener(this@BaseSeatItemView, 0))
                        }
                    }
                }
            }
        }
    }

    abstract val data: SeatBean

    abstract fun applyTheme(
        theme: UserRoomThemeResp?)


    abstract fun initSeat(index: Int)

    abstract fun setData(info: LiveRoomInfo, rc: Long?)

    abstract fun reset()

    open fun onLuckyNum(rc: Int) {
        mEmojiView.visibility = GONE
        mLuckyNumView.apply {
            showLuckyNum(rc, false, false)
        }
        mRollDiceView.reset()
        mFingerGuessView.reset()
    }

    open fun onRollDice(message: SendLiveMessage) {
        mRollDiceView.showGame(message, null, RollDiceView.GameType.ROLL_DICE, true) {}
        mEmojiView.visibility = GONE
        mLuckyNumView.hideLuckyNum()
        mFingerGuessView.reset()
    }

    open fun onFingerGuess(message: SendLiveMessage) {
        mFingerGuessView.showGame(message, null, RollDiceView.GameType.FINGER_GUESS, true) {}
        mEmojiView.visibility = GONE
        mLuckyNumView.hideLuckyNum()
        mRollDiceView.reset()
    }
}
