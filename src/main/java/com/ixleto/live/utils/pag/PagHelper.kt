/*
 * Loads a PAG animation from assets on an IO coroutine, puts a decoded drawable bitmap into one of
 * its image slots, and then gives the composition to a PAGImageView on the main thread. Loading,
 * decoding and replacing happen off the main thread, and only the final view calls run on Main.
 */
package com.ixleto.live.utils.pag

import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGImageView
import org.libpag.PAGScaleMode

object PagHelper {

    /** Plays the bundled free-card PAG with the given image in its first slot, repeating. */
    fun replacePagImageAndPlay(view: PAGImageView, bitmapResId: Int) =
        replacePagImageAndPlay(view, "assets://home_free_card.pag", bitmapResId, 0, -1, true)

    fun replacePagImageAndPlay(
        view: PAGImageView,
        pagPath: String,
        bitmapResId: Int,
        imageIndex: Int,
        repeatCount: Int = 0,
        autoPlay: Boolean = true
    ) {
        // Each call starts on a new IO scope that nothing cancels. That is why the main-thread
        // block checks that the view is attached before using it.
        CoroutineScope(Dispatchers.IO).launch {
            val context = view.context
            // 处理 assets:// 路径
            val fullPath = pagPath.removePrefix("assets://")
            // Load can fail by throwing or by returning null. Either way the coroutine ends
            // without touching the view.
            val pagFile = try {
                PAGFile.Load(context.assets, fullPath)
            } catch (e: Exception) {
                e.printStackTrace()
                return@launch // 加载失败直接返回
            } ?: return@launch


            try {
                // 获取 Bitmap 并转换为 PAGImage
                val bitmap = BitmapFactory.decodeResource(context.resources, bitmapResId)
                val newImage = PAGImage.FromBitmap(bitmap).apply {
                    setScaleMode(PAGScaleMode.Zoom)  // 等比缩放填满
                }

                // 确保 imageIndex 在合法范围内
                if (imageIndex <= pagFile.numImages()) {
                    // When the index check fails, the composition keeps its original image in that
                    // slot and still plays.
                    pagFile.replaceImage(imageIndex, newImage)
                }

                // UI线程设置给 PAGView
                withContext(Dispatchers.Main) {
                    if (!view.isAttachedToWindow) return@withContext // 视图已脱离窗口则不再设置
                    // The composition and the repeat count are set before play() so that playback
                    // uses both.
                    view.setComposition(pagFile)
                    view.setRepeatCount(repeatCount)
                    if (autoPlay) {
                        view.play()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
