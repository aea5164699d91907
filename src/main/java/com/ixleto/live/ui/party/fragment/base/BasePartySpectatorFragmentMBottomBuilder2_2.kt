/*
 * No-argument callback that opens the message dialog, passing null.
 */
package com.ixleto.live.ui.party.fragment.base

internal class BasePartySpectatorFragmentMBottomBuilder2_2(val fragment: BasePartySpectatorFragment<*, *>) : Function0<Unit> {
    override fun invoke() {
        fragment.openMessageDialog(null)
    }
}
