/*
 * Callback that asks the spectator view model to fetch the party room again; the profile popup
 * opened from the drawer receives it.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.viewmodel.party.PartySpectatorFragmentModel
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorDrawerRefresh(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        (fragment.viewModel as PartySpectatorFragmentModel).getPartyRoom()
    }
}
