/*
 * Load callback that shows the view captured at construction, ignoring both the view and file it
 * receives.
 */
package com.ixleto.live.utils

import android.view.View
import org.libpag.PAGFile
import org.libpag.PAGImageView

class InvokePlayAsyncWithOwnerCallback(
    private val pagView: PAGImageView
) : Function2<PAGImageView, PAGFile, Unit> {

    override operator fun invoke(view: PAGImageView, file: PAGFile) {
        pagView.visibility = View.VISIBLE
    }

}
