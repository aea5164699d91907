/*
 * Opens the beauty popup on the fragment's context and routes its setting changes to
 * BeautyEventHandler.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.popup.BeautyPopup
import com.ixleto.live.utils.DialogUtils
import com.ixleto.live.utils.PopupCallStarter
import kotlin.jvm.functions.Function0

internal class BeautyPopupHandler(
    private val fragment: PartyVideoAnchorFragment,
) : Function0<Unit> {
    override fun invoke() {
        // requireContext throws if the fragment is not attached, so invoke this only while the
        // fragment is attached.
        val popup = BeautyPopup(fragment.requireContext(), BeautyEventHandler)
        DialogUtils.autoFragmentHide(popup, fragment)
        PopupCallStarter.showPersistentPopup(popup)
    }
}
