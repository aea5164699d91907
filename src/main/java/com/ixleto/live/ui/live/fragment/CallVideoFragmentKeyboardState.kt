/*
 * Forwards a keyboard state flag to the vEdit view's keyboard listener state.
 */
package com.ixleto.live.ui.live.fragment

internal class CallVideoFragmentKeyboardState(
    private val fragment: CallVideoFragment,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.binding.vEdit.setKeyboardListerState(p1)
    }
}
