/*
 * Picks the settlement animations for both sides from the winner code, patches images in the side
 * B animation, and plays both views once. File loading and bitmap decoding run in the caller's
 * context; only the view updates switch to the main dispatcher.
 */
package com.ixleto.live.ui.party.widget.seat.proxy

import android.graphics.BitmapFactory
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.utils.file.FileUtils2
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGView

/**
 * Plays the settlement animation: 0 is a draw, 1 means side A won, 2 means side B won.
 */
suspend fun TeamPkProxy.initPagWinAndLose(
    winner: Long,
    pagViewA: PAGView,
    pagViewB: PAGView,
) {
    // Both files are assigned in each handled branch, so any other winner code returns early
    // without touching either view.
    val pagFileA: PAGFile
    val pagFileB: PAGFile
    when (winner) {
        0L -> {
            // A draw uses the win animation on both sides and relabels it with draw text.
            pagFileA = PAGFile.Load(FileUtils2.getLoadFilePagPath("pk_settlement_win.pag"))
            pagFileB = PAGFile.Load(FileUtils2.getLoadFilePagPath("pk_settlement_win.pag"))
            val bitmap = BitmapFactory.decodeResource(
                binding.root.context.resources,
                R.drawable.pag_blue_draw_text
            )
            // Side A only gets its first image replaced; a failed decode leaves the original
            // image.
            if (bitmap != null) {
                pagFileA.replaceImage(
                    0,
                    PAGImage.FromBitmap(bitmap)
                )
            }
            val imgB = listOf(
                R.drawable.pag_blue_draw_text,
                R.drawable.pag_blue_win_bg,
                R.drawable.pag_blue_win_trophy
            )
            // Indices follow list order: 0 is the text, 1 the background, 2 the trophy.
            imgB.forEachIndexed { index, value ->
                val bitmap =
                    BitmapFactory.decodeResource(binding.root.context.resources, value)
                if (bitmap != null) {
                    pagFileB.replaceImage(
                        index,
                        PAGImage.FromBitmap(bitmap)
                    )
                }
            }
        }

        // When A wins, both files play unchanged.
        1L -> {
            pagFileA = PAGFile.Load(FileUtils2.getLoadFilePagPath("pk_settlement_win.pag"))
            pagFileB = PAGFile.Load(FileUtils2.getLoadFilePagPath("pk_settlement_lose.pag"))
        }

        // When B wins, its win animation gets the blue text, background and trophy images; side
        // A's lose file stays unmodified.
        2L -> {
            pagFileA = PAGFile.Load(FileUtils2.getLoadFilePagPath("pk_settlement_lose.pag"))
            pagFileB = PAGFile.Load(FileUtils2.getLoadFilePagPath("pk_settlement_win.pag"))
            val imgB = listOf(
                R.drawable.pag_blue_win_text,
                R.drawable.pag_blue_win_bg,
                R.drawable.pag_blue_win_trophy,
            )
            imgB.forEachIndexed { index, value ->
                val bitmap =
                    BitmapFactory.decodeResource(binding.root.context.resources, value)
                if (bitmap != null) {
                    pagFileB.replaceImage(
                        index,
                        PAGImage.FromBitmap(bitmap)
                    )
                }
            }
        }

        else -> return
    }
    withContext(CoroutineScopeManager.mainDispatcher) {
        pagViewA.composition = pagFileA
        pagViewA.repeatCount = 1
        pagViewA.play()
        pagViewB.composition = pagFileB
        pagViewB.repeatCount = 1
        pagViewB.play()
    }
}
