/*
 * Loaded-file callback that sets the view to loop indefinitely and ignores the file argument.
 */
package com.ixleto.live.utils

import kotlin.jvm.functions.Function2
import org.libpag.PAGFile
import org.libpag.PAGImageView

internal object LoadAsyncRepeat : Function2<PAGImageView, PAGFile, Unit> {

    override operator fun invoke(view: PAGImageView, file: PAGFile) {
        // A repeat count of -1 asks PAG to loop without end.
        view.repeatCount = -1
    }

}
