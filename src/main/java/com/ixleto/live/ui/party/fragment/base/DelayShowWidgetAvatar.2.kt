/*
 * Waits for the given delay, then switches to the main dispatcher. There it looks for the lucky
 * wheel winner among a snapshot of the participants and, if found, hands that participant's avatar
 * to the fragment with status 1.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.ui.live.proxy.LuckyWheelState
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Party Spectator：延迟后在主线程找到中奖者并显示其头像
 */
internal suspend fun delayShowWidgetAvatar(delayTime: Long, fragment: BasePartySpectatorFragment<*, *>) {
    delay(delayTime)
    withContext(CoroutineScopeManager.mainDispatcher) {
        // The search runs over a copied list, not the live participants collection.
        val candidates = LuckyWheelState.participants.toList()
        val winnerIndex = candidates.indexOfFirst { candidate ->
            val winner = LuckyWheelState.result?.winner
            // Only the winner's first element is compared. A null result or winner matches nobody,
            // so the index stays -1 and nothing is updated.
            winner != null && candidate.userId == winner[0]
        }
        if (winnerIndex >= 0 && winnerIndex < candidates.size) {
            val rollingAvatar = candidates[winnerIndex].avatar
            fragment.updateLuckyWheelStatus(1, rollingAvatar)
        }
    }
}
