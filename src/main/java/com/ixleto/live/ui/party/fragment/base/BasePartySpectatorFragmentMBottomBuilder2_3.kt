/*
 * Shows the edit view's keyboard, and does nothing while editView is null.
 */
package com.ixleto.live.ui.party.fragment.base

internal class BasePartySpectatorFragmentMBottomBuilder2_3(val fragment: BasePartySpectatorFragment<*, *>) : Function0<Unit> {
    override fun invoke() {
        fragment.editView?.showKeyboard()
    }
}
