/*
 * Asks the fragment to show its hang-up dialog when clicked.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View

internal class CallVideoFragmentHangUpClick(
    private val fragment: CallVideoFragment,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.showHangUpDialog()
    }
}
