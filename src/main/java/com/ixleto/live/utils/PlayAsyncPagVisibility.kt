/*
 * Visibility callback mapping true to VISIBLE and false to GONE, which frees the view's layout
 * space.
 */
package com.ixleto.live.utils

import android.view.View
import org.libpag.PAGImageView

internal object PlayAsyncPagVisibility : Function2<PAGImageView, Boolean, Unit> {

    override operator fun invoke(view: PAGImageView, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
