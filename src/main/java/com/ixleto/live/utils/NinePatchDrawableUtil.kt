/*
 * Turns a bubble image path into a Drawable by trying, in order, an in-memory bitmap cache, a file
 * under the bubble directory and then getBitMapByNet, converting whichever bitmap is found with
 * toDrawable and the given rect. The work runs in a coroutine launched on the caller's lifecycle
 * scope, and both the success and the error callbacks are switched to the main dispatcher.
 */
package com.ixleto.live.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.lifecycle.LifecycleCoroutineScope
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.utils.file.FileUtils2
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object NinePatchDrawableUtil {
    /**
     * Keyed by the path exactly as passed in; reads take the lock on NinePatchDrawableUtil itself
     * because a plain mutable map does no locking of its own.
     */
    private val bitmapCache = mutableMapOf<String, Bitmap>()
    /**
     * Results arrive on the main dispatcher; on failure the callback is not called and error gets the
     * exception there instead.
     */
    fun LifecycleCoroutineScope.getNinePatchDrawable(
        path: String,
        rect: Rect,
        callback: (Drawable) -> Unit,
        error: (Exception) -> Unit
    ) {
        launch {
            try {
                // An empty path skips the cache lookup but still falls through to the file and
                // network lookups below.
                val bitmap = if (!path.isNullOrEmpty()) {
                    synchronized(this@NinePatchDrawableUtil) {
                        bitmapCache[path]
                    }
                } else {
                    null
                }

                val drawable = if (bitmap != null) {
                    bitmap.toDrawable(rect)
                } else {
                    // Reached only on a cache miss; the path is treated as relative to the bubble
                    // directory.
                    val filePath = FileUtils2.joinPath(FileUtils2.getBubbleDir(), path)
                    if (File(filePath).exists()) {
                        val bitmap = BitmapFactory.decodeFile(filePath)
                        bitmap.toDrawable(rect)
                    } else {
                        val sdcardBitmap = getBitMapByNet(path)
                        if (sdcardBitmap != null) {
                            sdcardBitmap.toDrawable(rect)
                        } else {
                            // Both sources failed, so this goes to the catch below, which hands
                            // it to error.
                            throw IllegalArgumentException("Bitmap is null")
                        }
                    }
                }

                withContext(CoroutineScopeManager.mainDispatcher) {
                    callback(drawable)
                }
            } catch (e: Throwable) {
                withContext(CoroutineScopeManager.mainDispatcher) {
                    // Because Throwable is caught, failures that are not Exceptions are also
                    // reported, wrapped in a new Exception so error still receives that type.
                    error(e as? Exception ?: Exception(e))
                }
            }
        }
    }
}
