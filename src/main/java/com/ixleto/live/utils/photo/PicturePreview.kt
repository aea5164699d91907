/*
 * Entry point that creates a PicturePreviewBuilder bound to the given Activity.
 */
package com.ixleto.live.utils.photo

import android.app.Activity

class PicturePreview {

    companion object {
        @JvmStatic
        fun with(activity: Activity): PicturePreviewBuilder = PicturePreviewBuilder(activity)
    }
}
