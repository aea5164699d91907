/*
 * Subclass of PartyAnchorFragmentModel that adds no members or overrides.
 */
package com.ixleto.live.viewmodel.party.game

import com.ixleto.live.viewmodel.party.PartyAnchorFragmentModel

class PartyGameAnchorFragmentModel : PartyAnchorFragmentModel(){
}
