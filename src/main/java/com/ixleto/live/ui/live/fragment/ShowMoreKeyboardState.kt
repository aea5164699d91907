/*
 * Passes the keyboard state flag to the message input view's keyboard listener.
 */
package com.ixleto.live.ui.live.fragment

class ShowMoreKeyboardState(private val fragment: LiveSpectatorFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        with(fragment) {
            mBinding.vEdit.setKeyboardListerState(p1)
        }
    }
}
