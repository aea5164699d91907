/*
 * Zero-argument callback that brings up the keyboard on the fragment's vEdit view.
 */
package com.ixleto.live.ui.party.fragment.base

internal class BottomEditAction(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : () -> Unit {
    override fun invoke() {
        fragment.mPartyBinding.vEdit.showKeyboard()
    }
}
