/*
 * Shows the music popup for the fragment and hands it a new UpSeatAction, which calls upSeat with
 * two nulls.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.dialog_fragment.MusicPopup
import kotlin.jvm.functions.Function0

internal class MusicPopupHandler(
    private val fragment: PartyVideoAnchorFragment,
) : Function0<Unit> {
    override fun invoke() {
        MusicPopup.show(fragment, UpSeatAction(fragment))
    }
}
