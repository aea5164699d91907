/*
 * No-argument callback that opens the fragment's interaction emoji popup.
 */
package com.ixleto.live.ui.party.fragment.base

internal class BasePartySpectatorFragmentMBottomBuilder2_1(val fragment: BasePartySpectatorFragment<*, *>) : Function0<Unit> {
    override fun invoke() {
        fragment.showInteractionEmojiPopup()
    }
}
