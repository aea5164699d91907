package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.popup.BeautyPopup
import com.ixleto.live.utils.bindLifecycle
import com.ixleto.live.utils.showPopup
import kotlin.jvm.functions.Function0

internal class BeautyPopupHandler(
    private val fragment: PartyVideoAnchorFragment,
) : Function0<Unit> {
    /**
     * Binding the popup to the fragment's lifecycle before showing it ties the popup to the
     * fragment's lifetime.
     */
    override fun invoke() {
        val popup = BeautyPopup(fragment.requireContext(), BeautyEventHandler)
        popup.bindLifecycle(fragment)
        popup.showPopup()
    }
}
