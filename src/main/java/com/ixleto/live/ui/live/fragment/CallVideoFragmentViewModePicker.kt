/*
 * Stores the picked mode in fragment.viewMode, which the weekly-star opener passes on.
 */
package com.ixleto.live.ui.live.fragment

internal class CallVideoFragmentViewModePicker(
    private val fragment: CallVideoFragment,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.viewMode = p1
    }
}
