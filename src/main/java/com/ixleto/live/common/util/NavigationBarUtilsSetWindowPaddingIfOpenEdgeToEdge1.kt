/*
 * Padding callback that ignores its view and inset arguments and always returns null.
 */
package com.ixleto.live.common.util

import android.view.View

internal object NavigationBarUtilsSetWindowPaddingIfOpenEdgeToEdge1 : (View, Int) -> Int? {
    override fun invoke(
        view: View,
        insets: Int
    ): Int? {
        return null
    }
}
