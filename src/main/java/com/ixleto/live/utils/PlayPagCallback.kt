/*
 * Private loaded-file callback that sets infinite repeat, assigns the file as composition and
 * starts playback, in that order.
 */
package com.ixleto.live.utils

import kotlin.jvm.functions.Function2
import org.libpag.PAGFile
import org.libpag.PAGImageView

private object PlayPagCallback : Function2<PAGImageView, PAGFile, Unit> {

    override operator fun invoke(view: PAGImageView, file: PAGFile) {
        view.repeatCount = -1
        view.composition = file
        view.play()
    }

}
