/*
 * Hides the given view by setting its visibility to GONE.
 */
package com.ixleto.live.widget

import android.view.View

internal object AnimUtilsOutRight : (View) -> Unit {
    override fun invoke(view: View) {
        view.visibility = View.GONE
    }
}
