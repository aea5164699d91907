/*
 * Sends a room recovery message with retries and reports any throwable that escapes to the anchor
 * model.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.common.manager.withRetryNow
import kotlinx.coroutines.CoroutineScope

internal class RecoverLiveAction(
    private val model: PartyAnchorModel,
    private val messageId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withRetryNow(RecoverLiveMessage(messageId))
        } catch (e: Throwable) {
            // The failure goes into luckyWheelResultLiveData, so observers of that data see it.
            model.luckyWheelResultLiveData.value = e
        }
    }
}
