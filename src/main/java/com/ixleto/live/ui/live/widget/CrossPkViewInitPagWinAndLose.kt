/*
 * Builds a pair of settlement PAG animations for a PK result code and plays them on the two given
 * views. A local helper decodes drawables into the image layers of a loaded file, so the win file
 * can be reskinned for the blue side or a draw. Loading and replacement run on the calling
 * dispatcher, and only playback switches to the main dispatcher.
 */
package com.ixleto.live.ui.live.widget

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.utils.file.FileUtils2
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGView

/**
 * 初始化PK结果动画
 */
private suspend fun CrossPkView.initPagWinAndLose(
    result: Int,
    pagViewLoser: PAGView,
    pagViewWinner: PAGView
) {
    // 按顺序将图片替换到动画文件对应序号的图层
    fun bitmapWrapper(resources: Resources, file: PAGFile, resIds: List<Int>) {
        resIds.forEachIndexed { index, resId ->
            val bitmap: Bitmap? = BitmapFactory.decodeResource(resources, resId)
            // A resource that fails to decode is skipped, but the index still advances, so later
            // images keep their layer positions.
            if (bitmap != null) {
                file.replaceImage(index, PAGImage.FromBitmap(bitmap))
            }
        }
    }

    // 根据结果确定左右方的动画文件
    val (leftFile, rightFile) = when (result) {
        // A draw loads the win file twice: the left copy gets only the draw text in layer 0, and
        // the right copy gets text, background and trophy in layers 0 to 2.
        0 -> { // 平局
            val leftTemp = PAGFile.Load(FileUtils2.getLoadFilePagPath("pk_settlement_win.pag"))
            val rightTemp = PAGFile.Load(FileUtils2.getLoadFilePagPath("pk_settlement_win.pag"))
            
            // 替换平局文本
            bitmapWrapper(roomPkBinding.root.context.resources, leftTemp, listOf(
                R.drawable.pag_blue_draw_text
            ))
            
            // 替换平局文本、背景和奖杯
            bitmapWrapper(roomPkBinding.root.context.resources, rightTemp, listOf(
                R.drawable.pag_blue_draw_text,
                R.drawable.pag_blue_win_bg,
                R.drawable.pag_blue_win_trophy
            ))
            leftTemp to rightTemp
        }
        // Result 1 plays both files unchanged.
        1 -> { // 红方胜利
            PAGFile.Load(FileUtils2.getLoadFilePagPath("pk_settlement_win.pag")) to 
            PAGFile.Load(FileUtils2.getLoadFilePagPath("pk_settlement_lose.pag"))
        }
        2 -> { // 蓝方胜利
            val leftTemp = PAGFile.Load(FileUtils2.getLoadFilePagPath("pk_settlement_lose.pag"))
            val rightTemp = PAGFile.Load(FileUtils2.getLoadFilePagPath("pk_settlement_win.pag"))

            // 替换蓝方胜利文本、背景和奖杯
            bitmapWrapper(roomPkBinding.root.context.resources, rightTemp, listOf(
                R.drawable.pag_blue_win_text,
                R.drawable.pag_blue_win_bg,
                R.drawable.pag_blue_win_trophy
            ))
            leftTemp to rightTemp
        }
        else -> return // 无效结果，直接返回
    }

    withContext(CoroutineScopeManager.mainDispatcher) {
        // A null pkBaseInfo counts as not red, so the files go to the views in swapped order.
        val isRedSide = pkBaseInfo?.run { roomUserId == redUserId } ?: false
        if (isRedSide) {
            // 如果房主是红方，结果直接显示
            playPag(pagViewLoser, leftFile)
            playPag(pagViewWinner, rightFile)
        } else {
            // 如果房主是蓝方，需要交换显示位置
            playPag(pagViewWinner, leftFile)
            playPag(pagViewLoser, rightFile)
        }
    }
}
