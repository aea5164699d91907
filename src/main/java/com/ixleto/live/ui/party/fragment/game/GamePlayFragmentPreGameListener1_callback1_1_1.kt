/*
 * Preload result callback: any nonzero code launches delayReloadGame in lifecycleScope and stores
 * the job in fragment.timerJob.
 */
package com.ixleto.live.ui.party.fragment.game

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 预加载游戏的结果回调：失败时延迟重新加载
 */
class GamePlayFragmentPreGameListener1_callback1_1_1(private val fragment: GamePlayFragment) : (Int) -> kotlin.Unit {
    override fun invoke(code: Int) {
        if (code != 0) {
            fragment.timerJob = fragment.lifecycleScope.launch { fragment.delayReloadGame(this) }
        }
    }
}
