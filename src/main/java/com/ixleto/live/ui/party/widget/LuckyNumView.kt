/*
 * Shows a three-digit lucky number as three digit views inside a styled ConstraintLayout. The init
 * block reads the digit size, margin and background from XML attributes once. showLuckyNum splits
 * the number into hundreds, tens and units digits, then either sets them at once or starts a roll
 * with a random duration on each. When the number is not persistent, it also schedules an
 * auto-hide coroutine held in rollJob, which hideLuckyNum and onDetachedFromWindow cancel.
 */
package com.ixleto.live.ui.party.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.WidgetLuckyNumBinding
import com.ixleto.live.ui.party.widget.DigitRollView.Companion.startRollWhenReady
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random
import kotlin.random.nextInt

class LuckyNumView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private val binding = WidgetLuckyNumBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Pending auto-hide coroutine; null when none is scheduled or the last one has finished.
     */
    private var rollJob: Job? = null

    companion object {
        /**
         * Base roll time; each digit gets this plus a random offset in -200..200 ms.
         */
        const val rollDurationMs = 2000L
        const val defaultState = 0
    }

    init {
        // Unset attributes default to 0, which gives zero-sized digits and a background resource
        // of 0, and that clears any background.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LuckyNumView, 0, 0)
        val bgDrawable = ta.getResourceId(R.styleable.LuckyNumView_luck_num_background, 0)
        val w = ta.getDimension(R.styleable.LuckyNumView_luck_num_width, 0f).toInt()
        val h = ta.getDimension(R.styleable.LuckyNumView_luck_num_height, 0f).toInt()
        val margin = ta.getDimension(R.styleable.LuckyNumView_luck_num_marginHorizontal, 0f).toInt()
        setBackgroundResource(bgDrawable)
        // 设置三个view大小
        binding.apply {
            val p1 = ivNum1.layoutParams
            p1.width = w; p1.height = h; ivNum1.layoutParams = p1
            val p2 = ivNum2.layoutParams
            p2.width = w; p2.height = h; ivNum2.layoutParams = p2
            val p3 = ivNum3.layoutParams
            p3.width = w; p3.height = h; ivNum3.layoutParams = p3
        }

        // 通过 ConstraintSet 设置首尾数字的水平外边距
        val set = ConstraintSet()
        // Cloning copies the children's current constraints, so applyTo changes only the two
        // margins instead of wiping the layout.
        set.clone(this)
        set.setMargin(R.id.iv_num_1, ConstraintSet.START, margin)
        set.setMargin(R.id.iv_num_3, ConstraintSet.END, margin)
        set.applyTo(this)
        ta.recycle()
    }

    fun getMBinding(): WidgetLuckyNumBinding {
        return binding
    }

    /**
     * @param num          开奖号码 1-999；超出范围时隐藏
     * @param persist      true=常驻显示（不自动隐藏），false=展示后自动隐藏
     * @param skipAnimation true=直接定格到目标数字，不播放滚动动画
     */
    fun showLuckyNum(num: Int, persist: Boolean, skipAnimation: Boolean) {
        if (num !in 1..999) {
            isVisible = false
            return
        }

        // Example: 507 gives 5, 0 and 7; numbers below 100 get leading zero digits, so 42 gives 0,
        // 4 and 2.
        val n1 = num / 100 % 10
        val n2 = num / 10 % 10
        val n3 = num % 10

        if (skipAnimation) {
            // 直接设静态态，瞬间定格
            rollJob?.cancel()
            binding.ivNum1.setTargetImage(n1)
            binding.ivNum2.setTargetImage(n2)
            binding.ivNum3.setTargetImage(n3)
        } else {
            // 随机化每个数位的滚动时长，停止顺序也随之随机

            rollJob?.cancel()
            val sd1 = rollDurationMs + Random.nextInt(-200..200)
            val sd2 = rollDurationMs + Random.nextInt(-200..200)
            val sd3 = rollDurationMs + Random.nextInt(-200..200)

            // 三个数位各自独立滚动
            binding.ivNum1.startRollWhenReady(n1, sd1)
            binding.ivNum2.startRollWhenReady(n2, sd2)
            binding.ivNum3.startRollWhenReady(n3, sd3)
            // 非常驻时，在最长的滚动结束 1 秒后自动隐藏
            if (!persist) {
                rollJob?.cancel()
                // Without a view-tree lifecycle owner, rollJob stays null and no auto-hide is
                // scheduled.
                rollJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch(
                    CoroutineScopeManager.mainDispatcher
                ) {
                    try {
                        // Example: durations of 1850, 2120 and 1990 ms hide the view 3120 ms after
                        // the call.
                        delay(maxOf(sd1, sd2, sd3) + 1000)
                        isVisible = false
                    } finally {
                        // Clears the field only while it still points to this coroutine, so a job
                        // started by a later call is not nulled out.
                        if (rollJob == coroutineContext[Job]) rollJob = null
                    }
                }
            }

            isVisible = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rollJob?.cancel()
    }
    /**
     * Hides at once and cancels any pending auto-hide.
     */
    fun hideLuckyNum(){
        isVisible = false
        rollJob?.cancel()
        rollJob = null
    }
}
