/*
 * After a successful load, runs the file callback first and only then marks the view visible.
 */
package com.ixleto.live.utils

import org.libpag.PAGFile
import org.libpag.PAGImageView

private suspend fun playPagSuccessStep(
    view: PAGImageView,
    file: PAGFile,
    callback: suspend (PAGImageView, PAGFile) -> Unit,
    visibility: suspend (PAGImageView, Boolean) -> Unit,
) {
    callback.invoke(view, file)
    visibility.invoke(view, true)
}
