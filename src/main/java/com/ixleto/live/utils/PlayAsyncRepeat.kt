/*
 * Loaded-file callback that sets the view to repeat forever; the file is ignored.
 */
package com.ixleto.live.utils

import org.libpag.PAGFile
import org.libpag.PAGImageView

internal object PlayAsyncRepeat : Function2<PAGImageView, PAGFile, Unit> {

    override operator fun invoke(view: PAGImageView, file: PAGFile) {
        view.repeatCount = -1
    }

}
