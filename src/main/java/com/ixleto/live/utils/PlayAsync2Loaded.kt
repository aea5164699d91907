/*
 * Path callback that acts only for its own path: it loads realPath, lets onLoaded adjust the view,
 * then plays the file and calls onDone.
 */
package com.ixleto.live.utils

import org.libpag.PAGFile
import org.libpag.PAGImageView

internal class PlayAsync2Loaded(
    private val path: String,
    private val onLoaded: Function2<PAGImageView, PAGFile, Unit>,
    private val view: PAGImageView,
    private val onDone: Function0<Unit>
) : Function2<String, String, Unit> {

    override operator fun invoke(nPath: String, realPath: String) {
        // Results for any other path are ignored.
        if (path == nPath) {
            // If loading returns null, nothing further runs, including onDone.
            PAGFile.Load(realPath)?.let { pagFile ->
                onLoaded(view, pagFile)
                view.composition = pagFile
                view.play()
                onDone()
            }
        }
    }

}
