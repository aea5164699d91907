/*
 * Subclass of PartySpectatorFragmentModel that adds no members or overrides.
 */
package com.ixleto.live.viewmodel.party.game

import com.ixleto.live.viewmodel.party.PartySpectatorFragmentModel

class PartyGameSpectatorFragmentModel : PartySpectatorFragmentModel() {
}
