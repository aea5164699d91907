/*
 * Drawer action that closes the party drawer popup first, then opens the user profile popup with a
 * callback that reloads the party room.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.popup.userprofile.PartyUserProfilePopup
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorDrawerProfile(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.livePartyDrawerPopup.value.dismiss()
        PartyUserProfilePopup.show(fragment.requireContext(), PartyVideoSpectatorDrawerRefresh(fragment))
    }
}
