/*
 * Uploads a bitmap through invokeS3Upload on the IO dispatcher, then hands the result path or the
 * error to the callback on the main dispatcher.
 */
package com.ixleto.live.utils.image

import android.graphics.Bitmap
import ui.callback.JsCallback
import com.ixleto.live.common.manager.CoroutineScopeManager
import kotlinx.coroutines.withContext

internal suspend fun bitmapS3Upload(
    bitmap: Bitmap,
    w: Int,
    h: Int,
    imageUtils: JsCallback
) {
    try {
        val resp = withContext(CoroutineScopeManager.ioDispatcher) {
            // Passes null as the path so the bitmap is the only upload source.
            ImageUtils2.invokeS3Upload(bitmap, null, w, h)
        }
        withContext(CoroutineScopeManager.mainDispatcher) {
            imageUtils.onSuccess(resp.path)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        withContext(CoroutineScopeManager.mainDispatcher) {
            imageUtils.onFailure(e)
        }
    }
}
