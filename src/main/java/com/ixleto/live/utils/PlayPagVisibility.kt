/*
 * Private visibility callback: true makes the view VISIBLE, while false makes it GONE rather than
 * INVISIBLE, freeing its layout space.
 */
package com.ixleto.live.utils

import android.view.View
import kotlin.jvm.functions.Function2
import org.libpag.PAGImageView

private object PlayPagVisibility : Function2<PAGImageView, Boolean, Unit> {

    override operator fun invoke(view: PAGImageView, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
