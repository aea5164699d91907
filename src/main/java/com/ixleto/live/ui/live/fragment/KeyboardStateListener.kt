/*
 * Passes each keyboard state flag it receives straight to the vEdit view through
 * setKeyboardListerState.
 */
package com.ixleto.live.ui.live.fragment

internal class KeyboardStateListener(private val fragment: GameCallVideoFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.mBinding.vEdit.setKeyboardListerState(value)
    }
}
