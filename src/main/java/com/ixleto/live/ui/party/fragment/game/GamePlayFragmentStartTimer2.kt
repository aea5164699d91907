/*
 * Runs when a countdown coroutine finishes and undoes what startTimer1 changed in playTipsTv and
 * chipLl.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View
import com.ixleto.live.translation.R

/**
 * 倒计时结束回调：时间到则开始游戏，恢复提示文案和筹码区域，并清除倒计时任务
 */
class GamePlayFragmentStartTimer2(private val fragment: GamePlayFragment) : (kotlinx.coroutines.CoroutineScope, Long) -> kotlin.Unit {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, remaining: Long) {
        // Only remaining <= 0 calls startGameIfReady, and the UI reset below runs in either case.
        if (remaining <= 0) {
            fragment.startGameIfReady()
        }
        fragment.mBinding.playTipsTv.setText(com.blankj.utilcode.util.StringUtils.getString(R.string.begin_in_minute))
        fragment.mBinding.chipLl.visibility = View.VISIBLE

        // Cleared only while countdownJob is still this coroutine's Job, so a newer countdown
        // keeps its reference.
        if (fragment.countdownJob == scope.coroutineContext[kotlinx.coroutines.Job]) {
            fragment.countdownJob = null
        }
    }

}
