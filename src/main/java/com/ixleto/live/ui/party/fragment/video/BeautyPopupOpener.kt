package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.popup.BeautyPopup
import com.ixleto.live.utils.bindPopupLifecycle
import com.ixleto.live.utils.showPopup

internal class BeautyPopupOpener(
    private val fragment: PartyVideoSpectatorFragment,
) : Function0<Unit> {
    override fun invoke() {
        BeautyPopup(fragment.requireContext(), BeautyEventHandler).let {
            // Binding to the fragment lifecycle ties the popup to the fragment's lifetime.
            it.bindPopupLifecycle(fragment)
            it.showPopup()
        }
    }
}
