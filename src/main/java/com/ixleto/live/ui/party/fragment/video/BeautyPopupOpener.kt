/*
 * Opens the beauty-settings popup for the spectator fragment, with item changes going to the
 * shared BeautyEventHandler.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.popup.BeautyPopup
import com.ixleto.live.utils.DialogUtils
import com.ixleto.live.utils.PopupCallStarter

internal class BeautyPopupOpener(
    private val fragment: PartyVideoSpectatorFragment,
) : Function0<Unit> {
    override fun invoke() {
        // A new popup is built on every call, and the fragment keeps no reference to it.
        BeautyPopup(fragment.requireContext(), BeautyEventHandler).let {
            // The popup is tied to the fragment before it is shown.
            DialogUtils.autoFragmentHide(it, fragment)
            PopupCallStarter.showPersistentPopup(it)
        }
    }
}
