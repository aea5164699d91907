/*
 * Padding callback that ignores its view and insets and always returns 0.
 */
package com.ixleto.live.common.util

import android.view.View

internal object NavigationBarUtilsSetOnApplyWindowPadding1 : (View, Int) -> Int {
    override fun invoke(view: View, insets: Int): Int {
        return 0
    }
}
