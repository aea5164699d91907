/*
 * Loads an image by URL on CoroutineScopeManager.defaultDispatcher and stores the bitmap in
 * bitmapCache under that URL. It then builds a NinePatchDrawable when the bitmap has a valid
 * nine-patch chunk and a padding rect, and a plain BitmapDrawable otherwise. The drawable is
 * passed to action from inside that coroutine, without switching threads.
 */
package com.ixleto.live.utils

import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import androidx.lifecycle.LifecycleCoroutineScope
import com.ixleto.live.App
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.widget.bubble.DownloadFileUtil
import com.ixleto.live.widget.bubble.NinePatchChunk
import kotlinx.coroutines.launch

/**
 * 网络图片构造NinePatchDrawable
 */
object NinePatchDrawableUtil {

    private val bitmapCache = BitmapLruCache(0)

    /**
     * 加载网络图片
     */
    private suspend fun getBitMapByNet(ossImageUrl: String): Bitmap? {
        val bitMap = DownloadFileUtil.getNineBitMap(ossImageUrl)
        bitMap?.run {
            // Puts are guarded by the object's monitor because several downloads can run at once
            // on the default dispatcher.
            synchronized(this@NinePatchDrawableUtil) {
                bitmapCache.put(ossImageUrl, bitMap)
            }
        }
        return bitMap
    }

    private fun Bitmap.toDrawable(padding: Rect?): Drawable {
        val chunk = ninePatchChunk
        // An explicit padding wins over the padding decoded from the chunk; a null chunk leaves
        // only the explicit one.
        val rect = padding ?: NinePatchChunk.deserialize(chunk)?.padding
        // All three conditions must hold; for example, a valid chunk with no padding still gives a
        // plain BitmapDrawable.
        return if (rect != null && chunk != null && NinePatch.isNinePatchChunk(chunk))
            NinePatchDrawable(
                App.getInstance().resources,
                this,
                chunk,
                rect,
                null
            )
        else BitmapDrawable(App.getInstance().resources, this)
    }

    fun getNinePatchDrawable(
        lifecycleScope: LifecycleCoroutineScope,
        ossImageUrl: String?,
        padding: Rect? = null,
        action: (Drawable) -> Unit,
        error: (Exception) -> Unit
    ) {
        // A null or empty URL reports the error at once and launches nothing.
        if (ossImageUrl.isNullOrEmpty()) {
            error(Exception("url  is isNullOrEmpty"))
            return
        }

        lifecycleScope.launch(CoroutineScopeManager.defaultDispatcher) {
            // Exceptions caught here and null bitmaps produce no callback at all.
            kotlin.runCatching {
                getBitMapByNet(ossImageUrl)?.toDrawable(padding)
            }.onSuccess {
                it?.let(action)
            }
        }
    }
}
