/*
 * Shows an income target task with a reward gift, a countdown, a target tip and a receive button.
 * The host calls setGiftIcon with a reward state to switch the gift artwork, mask, lock badge, red
 * dot and button background together. The host also sets the countdown text, either as
 * preformatted text or from milliseconds, and can show or hide its container. Taps on the explain
 * icon go to onExplainListener, which is wired once in init.
 */
package com.ixleto.live.widget.task

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetIncomeTargetTaskBinding

class IncomeTargetTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = WidgetIncomeTargetTaskBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    companion object {
        const val DEFAULT_VALUE = 0
    }

    var countDownTimer: CountDownTimer? = null


    var onReceiveListener: (() -> Unit)? = null

    /** 点击说明图标时的回调 */
    var onExplainListener: (() -> Unit)? = null

    var onClaimListener: (() -> Unit)? = null

    init {
        binding.ivExplain.setOnClickListener { onExplainListener?.invoke() }
        
    }

    /**
     * This toggles the countdown's parent container, so any siblings in that container are shown
     * or hidden with it. If the parent is not a View, the call does nothing.
     */
    fun setCountdownVisibility(visible: Boolean) {
        (binding.tvCountdown.parent as? View)?.isVisible = visible
    }

    /**
     * Splits the milliseconds into hours, minutes and seconds and shows them as HH:MM:SS. Hours
     * have no upper limit, so 100 hours shows as "100:00:00".
     */
    fun formatCountdown(millis: Long) {
        // Integer division drops partial seconds. 3725000 ms gives 3725 s, which is 1 h, 2 min and
        // 5 s, shown as "01:02:05", and 999 ms shows as "00:00:00".
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        binding.tvCountdown.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    fun setCountDownTime(text:String) {
        binding.tvCountdown.text = text
    }

    /** 根据礼物领取状态更新奖励图标、遮罩和领取按钮状态 */
    fun setGiftIcon(rewardState: Int) {
        with(binding) {
            when (rewardState) {
                // State 1 is claimable. The lock badge is hidden, the mask and red dot are shown,
                // and the button uses its enabled background.
                1 -> {
                    ivRewardIcon.setImageResource(R.drawable.ic_task_target_gift_claimable_bean)
                    flGift.setBackgroundResource(R.drawable.bg_task_target_gift_claimable)
                    ivRewardMaskOverlay.visibility = View.VISIBLE
                    ivTaskTargetGiftLock.isGone = true
                    viewRedDot.visibility = View.VISIBLE
                    tvReceive.setBackgroundResource(R.drawable.bg_task_receive_btn_enabled)
                }

                2 -> {
                    // 已领取：已领取锁图标 + 禁用按钮
                    ivRewardIcon.setImageResource(R.drawable.ic_task_target_gift_claimable_bean)
                    flGift.setBackgroundResource(R.drawable.bg_task_target_gift_claimable)
                    ivTaskTargetGiftLock.setImageResource(R.drawable.ic_task_target_gift_claimed)
                    ivTaskTargetGiftLock.visibility = View.VISIBLE
                    // Unlike states 1 and the default state, the claimed state hides the mask, so
                    // the claimed badge shows on its own over the gift.
                    ivRewardMaskOverlay.isGone = true
                    viewRedDot.visibility = View.GONE
                    tvReceive.setBackgroundResource(R.drawable.bg_task_receive_btn_disabled)
                }

                else -> {
                    // 其他状态（锁定）：锁定图标 + 锁图标 + 禁用按钮
                    ivRewardIcon.setImageResource(R.drawable.ic_task_target_gift_locked_bean)
                    flGift.setBackgroundResource(R.drawable.bg_task_target_gift_locked)
                    ivRewardMaskOverlay.visibility = View.VISIBLE
                    viewRedDot.visibility = View.GONE
                    tvReceive.setBackgroundResource(R.drawable.bg_task_receive_btn_disabled)
                    // 锁定状态使用锁定图标
                    ivTaskTargetGiftLock.setImageResource(R.drawable.ic_task_target_gift_lock)
                    ivTaskTargetGiftLock.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 更新目标文案，为空时保持原文案
     */
    fun setTargetText(targetText: String?) {
        // Null and "" are both ignored here.
        if (!targetText.isNullOrEmpty()) {
            binding.tvTip.text = targetText
        }
    }
}
