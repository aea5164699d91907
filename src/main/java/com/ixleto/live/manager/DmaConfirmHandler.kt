/*
 * Returns a DmaData handler that starts Adjust initialization on a background coroutine and then
 * runs the callback.
 */
package com.ixleto.live.manager

import android.content.Context
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.dialog.DmaData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Suppress("FunctionName")
fun DmaConfirmHandler(callback: () -> Unit, context: Context) = { dmaData: DmaData ->
    GlobalScope.launch(CoroutineScopeManager.defaultDispatcher) {
        // This runs asynchronously, so the callback below is invoked without waiting for it.
        AdJustManager.initAdjust(
            context,
            dmaData
        )
    }
    callback()
}
