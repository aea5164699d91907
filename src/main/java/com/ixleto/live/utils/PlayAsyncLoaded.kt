/*
 * Path callback that, when nPath equals its stored path, loads realPath, sets it as the view's
 * composition and starts playback.
 */
package com.ixleto.live.utils

import org.libpag.PAGFile
import org.libpag.PAGImageView

internal class PlayAsyncLoaded(
    private val path: String,
    private val view: PAGImageView,
    private val onLoaded: Function2<PAGImageView, PAGFile, Unit>
) : Function2<String, String, Unit> {

    override operator fun invoke(nPath: String, realPath: String) {
        if (path == nPath) {
            // A null load result skips playback and the callback.
            PAGFile.Load(realPath)?.let { pagFile ->
                view.composition = pagFile
                view.play()
                // onLoaded runs only after play() has been called.
                onLoaded(view, pagFile)
            }
        }
    }

}
