/*
 * Loaded-file callback that loops the view indefinitely, assigns the file as its composition and
 * starts playback.
 */
package com.ixleto.live.utils

import org.libpag.PAGFile
import org.libpag.PAGImageView

internal object PlayAsyncPagCallback : Function2<PAGImageView, PAGFile, Unit> {

    override operator fun invoke(view: PAGImageView, file: PAGFile) {
        view.repeatCount = -1
        view.composition = file
        view.play()
    }

}
