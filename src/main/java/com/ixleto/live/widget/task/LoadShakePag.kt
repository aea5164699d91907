/*
 * Loads the PAG template that FileUtils2 resolves for a fixed file name and swaps a 40dp circular
 * image loaded from path into its first editable image slot. It then shows and loops the result in
 * pagView on the main dispatcher. Because it suspends, the caller needs a coroutine, and the file
 * and image loading run on the caller's dispatcher.
 */
package com.ixleto.live.widget.task

import android.graphics.Bitmap
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.image.ImageUtils2
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGView
import ui.ViewUtils

internal suspend fun ActiveTodayView.loadShakePag(path:String,pagView: PAGView){
    val file = PAGFile.Load(FileUtils2.getLoadFilePagPath("task_center_activity_shake.pag"))
    val bitmap = ImageUtils2.loadCircleUrl(context,path,ViewUtils.dpToPx(40),ViewUtils.dpToPx(40)) as? Bitmap
    val replacementImage = PAGImage.FromBitmap(bitmap)
    // The safe call skips the image swap when Load gives null.
    file?.replaceImage(0, replacementImage)
    withContext(CoroutineScopeManager.mainDispatcher){
        // Leaves the view untouched if the coroutine was cancelled while loading.
        if (!this.isActive) return@withContext
        pagView.setComposition(file)
        pagView.flush()
        pagView.setRepeatCount(-1)
        pagView.play()
    }
}
