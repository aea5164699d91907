/*
 * Loads the team PK countdown PAG animation from the path FileUtils2 returns for its file name. It
 * puts the digit picture for the given count into the animation and hands the animation to the
 * view on the main dispatcher. Loading the file and decoding the bitmap happen on whatever
 * dispatcher calls run. Only the showCountdownPag call switches to the main dispatcher.
 */
package com.ixleto.live.ui.live.widget

import android.graphics.BitmapFactory
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.utils.file.FileUtils2
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImage

class CountdownPagLoader(private val countdown: Int, private val view: CrossPkView) {

    suspend fun run() {
        val name = "team_pk_countdown.pag"
        val pagFile: PAGFile = PAGFile.Load(FileUtils2.getLoadFilePagPath(name))
        // Only counts 1 to 10 have a digit drawable. Any other count returns here, after the file
        // is loaded and before anything is decoded or shown.
        val rawResId = if (countdown == 10) {
            R.drawable.team_pk_countdown_10
        } else if (countdown == 9) {
            R.drawable.team_pk_countdown_9
        } else if (countdown == 8) {
            R.drawable.team_pk_countdown_8
        } else if (countdown == 7) {
            R.drawable.team_pk_countdown_7
        } else if (countdown == 6) {
            R.drawable.team_pk_countdown_6
        } else if (countdown == 5) {
            R.drawable.team_pk_countdown_5
        } else if (countdown == 4) {
            R.drawable.team_pk_countdown_4
        } else if (countdown == 3) {
            R.drawable.team_pk_countdown_3
        } else if (countdown == 2) {
            R.drawable.team_pk_countdown_2
        } else if (countdown == 1) {
            R.drawable.team_pk_countdown_1
        } else {
            return
        }

        val resources = view.roomPkBinding.root.context.resources
        val bitmap = BitmapFactory.decodeResource(resources, rawResId)
        // If decoding fails, the animation is shown with its own image at layer 0 unchanged.
        if (bitmap != null) {
            // Image index 0 of the animation receives the digit bitmap.
            pagFile.replaceImage(0, PAGImage.FromBitmap(bitmap))
        }
        withContext(CoroutineScopeManager.mainDispatcher) {
            view.showCountdownPag(pagFile, countdown)
        }
    }

}
