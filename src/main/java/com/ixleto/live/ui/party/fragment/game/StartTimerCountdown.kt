/*
 * Handles a countdown tick as a function of scope and remaining time: it starts the game when time
 * is up, always shows the start tip and chip row, and drops the fragment's timer reference only
 * when the calling coroutine owns it.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.databinding.FragmentPartyGamePlayBaishunBinding
import com.ixleto.live.translation.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * 开启倒计时时间逻辑
 */
internal class StartTimerCountdown(
    private val fragment: BaiShunGamePlayFragment,
) : Function2<CoroutineScope, Long, Unit> {
    override fun invoke(scope: CoroutineScope, remaining: Long) {
        // Zero and negative values both count as finished.
        if (remaining <= 0L) {
            fragment.startGameIfReady()
        }

        // UI更新：显示开始提示和筹码
        (fragment.binding as FragmentPartyGamePlayBaishunBinding).playTipsTv.text =
            StringUtils.getString(R.string.begin_in_minute)
        (fragment.binding as FragmentPartyGamePlayBaishunBinding).chipLl.visibility = View.VISIBLE

        // 若当前协程就是计时任务，则清除引用
        if (fragment.timerJob == scope.coroutineContext[Job]) {
            // A different job stored meanwhile is left untouched.
            fragment.timerJob = null
        }
    }
}
