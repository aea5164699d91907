/*
 * After a suspending delay, finds the lucky wheel winner among the wheel participants and, if
 * found, passes that participant's avatar to onLiveStateChanged with state 1.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.ui.live.proxy.LuckyWheelState
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun BasePartyAnchorFragment<*, *>.delayShowWidgetAvatar(delayTime:Long){
    delay(delayTime)
    // The shared wheel state is read and the fragment is called on the main dispatcher, not on the
    // caller's context.
    withContext(CoroutineScopeManager.mainDispatcher) {
        // Searches a copy of the participant list, not the shared list itself.
        val copyParticipants = LuckyWheelState.participants.toMutableList()
        // 获取幸运用户ID
        val luckyUser = LuckyWheelState.result?.winner
        // 查找幸运用户在参与者列表中的索引
        val indexOfFirst = copyParticipants.indexOfFirst { luckyUser != null && it.userId == luckyUser[0] }
        // 找到幸运用户时，获取其头像URL，并调用onLiveStateChanged方法，传递1和该头像URL
        if (indexOfFirst in copyParticipants.indices) {
            // A null winner or no match gives -1, which is outside the indices, so nothing is
            // shown.
            val avatar = copyParticipants[indexOfFirst].avatar
            onLiveStateChanged(1, avatar)
        }
    }
}
