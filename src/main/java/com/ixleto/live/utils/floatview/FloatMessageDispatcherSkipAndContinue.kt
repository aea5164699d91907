/*
 * Pauses one second, then clears the playing flag and calls FloatViewManager.playNext.
 */
package com.ixleto.live.utils.floatview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.skipAndContinue() {
    delay(1000L)
    FloatViewManager.isPlaying = false
    FloatViewManager.playNext()
}
