/*
 * Plays the one-shot team PK countdown animation, swapping its first image for a per-second
 * drawable before handing it to the countdown view on the main dispatcher.
 */
package com.ixleto.live.ui.party.widget.seat.proxy

import android.graphics.BitmapFactory
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.ui.live.widget.PagAnimationListener
import com.ixleto.live.utils.file.FileUtils2
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImage

suspend fun TeamPkProxy.showCountdownPag(second: Int) {
    val path = FileUtils2.getLoadFilePagPath("team_pk_countdown.pag")
    val pagFile = PAGFile.Load(path)
    // Only 1 to 10 have drawables; any other second returns after loading the file, so nothing is
    // shown.
    val replacement = when (second) {
        1 -> R.drawable.team_pk_countdown_1
        2 -> R.drawable.team_pk_countdown_2
        3 -> R.drawable.team_pk_countdown_3
        4 -> R.drawable.team_pk_countdown_4
        5 -> R.drawable.team_pk_countdown_5
        6 -> R.drawable.team_pk_countdown_6
        7 -> R.drawable.team_pk_countdown_7
        8 -> R.drawable.team_pk_countdown_8
        9 -> R.drawable.team_pk_countdown_9
        10 -> R.drawable.team_pk_countdown_10
        else -> return
    }
    val bitmap = BitmapFactory.decodeResource(binding.root.context.resources, replacement)
    // If decoding fails, the file plays with its built-in image.
    if (bitmap != null) {
        pagFile.replaceImage(0, PAGImage.FromBitmap(bitmap))
    }
    withContext(CoroutineScopeManager.mainDispatcher) {
        val param = PagAnimationListener(
            second,
            1,
            this@showCountdownPag,
        )
        binding.pagViewCountdown.composition = pagFile
        binding.pagViewCountdown.repeatCount = 1
        // A new listener is attached on every call, built from the second and this proxy.
        binding.pagViewCountdown.addListener(param)
        binding.pagViewCountdown.play()
    }
}
