/*
 * Stateless singleton function that returns a new, empty Path on every call.
 */
package com.ixleto.live.widget.high_light.shape

import android.graphics.Path

internal object HighlightShapePath : () -> Path {
    override fun invoke(): Path = Path()
}
