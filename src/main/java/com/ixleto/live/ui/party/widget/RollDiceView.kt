/*
 * Shows the result of a dice roll or rock-paper-scissors round from a live message, either at once
 * or after a one-shot PAG animation. showGame stores the payload on the view and plays a new
 * PAGImageView in llDice with a listener attached. On end the listener reads the stored payload,
 * calls endBlock, sets ivDice and calls startDelayHide. For the local player that launches
 * delayHideJob, which waits 2 s in clearAction, then hides the view. For others it only empties
 * llDice. showGame, reset and onDetachedFromWindow each cancel delayHideJob.
 */
package com.ixleto.live.ui.party.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.WidgetRollDiceBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.payload.FingerGuessPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.RollDicePayloadBean
import com.ixleto.live.utils.CommonUtils2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGImageView

/**
 * 轮盘骰子
 */
class RollDiceView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * The listeners and the hide helper live in the companion and take the view as a parameter,
     * which lets them reach its private delayHideJob and clearAction.
     */
    companion object {
        // 轮盘骰子默认数字
        private const val DEFAULT_INT = 0

        // 摇色子动画听监听器
        private class RollDiceAnimListener(
            private val view: RollDiceView,
            private val mAnimation: PAGImageView,
            private val scope: LifecycleCoroutineScope?,
            private val isSelf: Boolean,
            private val endBlock: () -> Unit,
        ) : PAGImageView.PAGImageViewListener {
            override fun onAnimationStart(pagImageView: PAGImageView?) {
            }

            /**
             * Detaches itself first so the end logic runs at most once for this animation.
             */
            override fun onAnimationEnd(pagImageView: PAGImageView?) {
                // 播放结束
                mAnimation.removeListener(this)
                // The payload is read from the view at end time, so if showGame ran again
                // meanwhile the newest roll is shown; a null payload skips endBlock and the hide.
                val rollDiceBean = view.rollDiceBean ?: return
                endBlock()

                // 展示随机出来的骰子数字
                view.binding.ivDice.setImageResource(
                    CommonUtils2.getDiceResId(rollDiceBean.rolledNumber)
                )

                // 本地开始执行: the result face is up, so the dice animation is hidden (as the
                // Java RollDiceAnimListener does)
                mAnimation.visibility = View.GONE

                // 2s后隐藏
                startDelayHide(view, this@RollDiceAnimListener.scope, isSelf)
            }

            override fun onAnimationCancel(pagImageView: PAGImageView?) {
            }

            override fun onAnimationRepeat(pagImageView: PAGImageView?) {
            }

            override fun onAnimationUpdate(pagImageView: PAGImageView?) {
            }
        }

        // 猜拳动画听监听器
        private class FingerGuessAnimListener(
            private val view: RollDiceView,
            private val mAnimation: PAGImageView,
            private val scope: LifecycleCoroutineScope?,
            private val isSelf: Boolean,
            private val endBlock: () -> Unit
        ) : PAGImageView.PAGImageViewListener {
            override fun onAnimationStart(pagImageView: PAGImageView?) {
            }

            override fun onAnimationEnd(pagImageView: PAGImageView?) {
                mAnimation.removeListener(this)
                val fingerGuessBean = view.fingerGuessBean ?: return
                endBlock()
                // 展示猜拳图片
                val resId = when (fingerGuessBean.rockPaperScissors) {
                    1 -> R.drawable.finger_1

                    2 -> R.drawable.finger_2

                    3 -> R.drawable.finger_3

                    else -> {
                        // Values other than 1, 2 or 3 fall back to finger_1; showGame's played
                        // branch repeats this mapping, so change both together.
                        R.drawable.finger_1
                    }
                }

                view.binding.ivDice.setImageResource(resId)

                // 本地开始游戏: the result hand is up, so the animation is hidden (as the Java
                // FingerGuessAnimListener does)
                mAnimation.visibility = View.GONE

                // 2s后隐藏
                startDelayHide(view, this@FingerGuessAnimListener.scope, isSelf)
            }

            override fun onAnimationCancel(pagImageView: PAGImageView?) {
            }

            override fun onAnimationRepeat(pagImageView: PAGImageView?) {
            }

            override fun onAnimationUpdate(pagImageView: PAGImageView?) {
            }
        }

        /** 延迟隐藏 */
        @JvmStatic
        fun startDelayHide(view: RollDiceView, scope: LifecycleCoroutineScope?, hide: Boolean) {
            // Only the local player's view hides itself, after a 2000 ms delay; for others the
            // dice animation views are removed instead (DeferredViewAction kind 1 does the same).
            if (hide) {
                // The job is stored so a later showGame, reset or detach can cancel the pending
                // hide; without a lifecycle scope it runs in CoroutineScopeManager.ioScope2.
                view.delayHideJob = if (scope != null) {
                    scope.launch(CoroutineScopeManager.ioDispatcher) {
                        view.clearAction()
                    }
                } else {
                    CoroutineScopeManager.ioScope2.launch(block = {
                        view.clearAction()
                    })
                }

                return
            }

            // 防止view已经被detachedFromWindow
            view.post {
                // 删除
                view.binding.llDice.removeAllViews()
            }
        }
    }

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout.
     */
    @JvmField
    internal val binding = WidgetRollDiceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Last payload of each type from showGame, read by the listeners when playback ends; reset
     * does not clear either one.
     */
    @JvmField
    internal var rollDiceBean: RollDicePayloadBean? = null
    @JvmField
    internal var fingerGuessBean: FingerGuessPayloadBean? = null
    /**
     * Pending 2 s hide for the local player, or null when none is pending.
     */
    private var delayHideJob: Job? = null
    /**
     * Most recent animation view; reset uses it only to check isPlaying.
     */
    private var diceView: PAGImageView? = null

    // ==================== 游戏执行 ====================

    /** 展示游戏执行 */
    fun showGame(
        message: SendLiveMessage,
        scope: LifecycleCoroutineScope? = null,
        type: GameType = GameType.ROLL_DICE,
        isSelf: Boolean,
        endBlock: () -> Unit,
    ) {
        // Cancelling first stops a hide left over from an earlier game from hiding this one early;
        // it happens even if the payload cast below fails.
        delayHideJob?.cancel()
        delayHideJob = null
        when (type) {
            GameType.ROLL_DICE -> {
                // 轮盘骰子
                val rollDiceBean = message.payload as? RollDicePayloadBean ?: return
                this.rollDiceBean = rollDiceBean

                // 播放摇色子动画
                isVisible = true
                // An already-played roll shows its face directly, never calling endBlock or
                // startDelayHide, so the view stays visible until reset or a later game.
                if (rollDiceBean.isPlayed) {
                    // 直接展示数字,不再播放动画
                    // 展示随机出来的骰子数字
                    binding.ivDice.setImageResource(
                        CommonUtils2.getDiceResId(rollDiceBean.rolledNumber)
                    )
                } else {
                    // 先清空数字
                    binding.ivDice.setImageResource(DEFAULT_INT)
                    // A fresh PAGImageView is built per game, and with repeatCount 1 it plays the
                    // asset once.
                    diceView = PAGImageView(context).apply {
                        setPath("assets://room_dice.pag")
                        // 设置播放重复次数
                        repeatCount = 1
                    }
                    // Clearing old children keeps only the new animation in llDice.
                    binding.llDice.removeAllViews()
                    diceView?.apply {
                        addListener(RollDiceAnimListener(this@RollDiceView, this, scope, isSelf, endBlock))
                        binding.llDice.addView(this)
                        play()
                    }
                }
            }

            GameType.FINGER_GUESS -> {
                // 猜拳
                val fingerGuessBean = message.payload as? FingerGuessPayloadBean ?: return
                this.fingerGuessBean = fingerGuessBean
                isVisible = true
                // 获取是否已经游戏过
                if (fingerGuessBean.isPlayed) {
                    // 直接展示猜拳图片,不再播放动画
                    // 获取展示的图片
                    val resId = when (fingerGuessBean.rockPaperScissors) {
                        1 -> R.drawable.finger_1

                        2 -> R.drawable.finger_2

                        3 -> R.drawable.finger_3

                        else -> {
                            R.drawable.finger_1
                        }
                    }

                    binding.ivDice.setImageResource(resId)
                } else {
                    // 先清空图片
                    binding.ivDice.setImageResource(DEFAULT_INT)
                    diceView = PAGImageView(context).apply {
                        setPath("assets://finger_guess.pag")
                        // 设置播放重复次数
                        repeatCount = 1
                    }

                    binding.llDice.removeAllViews()
                    diceView?.apply {
                        addListener(FingerGuessAnimListener(this@RollDiceView, this, scope, isSelf, endBlock))
                        binding.llDice.addView(this)
                        play()
                    }
                }
            }
        }
    }

    private suspend fun clearAction() {
        // The delay is cancellable, so cancelling delayHideJob within the 2 s skips the hide; UI
        // changes switch to the main dispatcher.
        delay(2000)
        withContext(CoroutineScopeManager.mainDispatcher) {
            isVisible = false
            binding.ivDice.setImageResource(DEFAULT_INT)
        }
    }

    /** 重置轮盘状态 */
    fun reset() {
        // Resource id 0 leaves ivDice with no drawable, the same as DEFAULT_INT.
        binding.ivDice.setImageResource(0) // 清理图片资源
        diceView?.apply {
            // Only a still-playing animation is removed; a finished one is already GONE.
            if (isPlaying) {
                // 释放动画
                binding.llDice.removeAllViews()
            }
        }
        delayHideJob?.cancel()
        delayHideJob = null
        isVisible = false
    }

    /**
     * Cancelling here stops a pending clearAction from touching the view after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        delayHideJob?.cancel()
        delayHideJob = null
        diceView = null
    }

    /** 游戏执行类型 */
    enum class GameType {
        /** 摇色子 */
        ROLL_DICE,

        /** 猜拳 */
        FINGER_GUESS,
    }
}
