/*
 * Hides a PAG view by passing false to this visibility callback.
 */
package com.ixleto.live.utils

import kotlin.jvm.functions.Function2
import org.libpag.PAGImageView

private fun Function2<PAGImageView, Boolean, Unit>.hidePagView(view: PAGImageView) {
    this.invoke(view, false)
}
