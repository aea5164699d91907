/*
 * Two-path callback that loads the PAG file at realPath only when nPath is null.
 */
package com.ixleto.live.utils

import kotlin.jvm.functions.Function2
import org.libpag.PAGFile

internal object LoadAsyncCheck : Function2<String, String, Unit> {

    override operator fun invoke(nPath: String, realPath: String) {
        if (null == nPath) {
            PAGFile.Load(realPath)
        }
    }

}
