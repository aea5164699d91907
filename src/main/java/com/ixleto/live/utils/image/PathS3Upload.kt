/*
 * Uploads a file path through invokeS3Upload on the IO dispatcher, then passes the result path or
 * the error to the callback on the main dispatcher.
 */
package com.ixleto.live.utils.image

import ui.callback.JsCallback
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.LogExt
import kotlinx.coroutines.withContext

internal suspend fun pathS3Upload(
    path: String,
    w: Int,
    h: Int,
    imageUtils: JsCallback
) {
    try {
        val resp = withContext(CoroutineScopeManager.ioDispatcher) {
            // A null bitmap makes the path the upload source.
            ImageUtils2.invokeS3Upload(null, path, w, h)
        }
        withContext(CoroutineScopeManager.mainDispatcher) {
            imageUtils.onSuccess(resp.path)
        }
    } catch (e: Throwable) {
        // Logs the failure under "--net" before the callback is told.
        LogExt.logThrowable("--net", e)
        withContext(CoroutineScopeManager.mainDispatcher) {
            imageUtils.onFailure(e)
        }
    }
}
