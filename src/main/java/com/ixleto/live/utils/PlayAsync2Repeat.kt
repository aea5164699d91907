/*
 * Loaded-file callback that makes the view loop indefinitely; the file is unused.
 */
package com.ixleto.live.utils

import org.libpag.PAGFile
import org.libpag.PAGImageView

internal object PlayAsync2Repeat : Function2<PAGImageView, PAGFile, Unit> {

    override operator fun invoke(view: PAGImageView, file: PAGFile) {
        view.repeatCount = -1
    }

}
