/*
 * Callback that opens the magic lamp popup for the live room's user, with false as its flag. The
 * popup is also given a follow-up action that opens the gift dialog for the current seats.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

import com.ixleto.live.dialog_fragment.magiclamp.MagicLampPopup

internal class PartyGameAnchorFragmentInitListener1_11(
    val fragment: PartyGameAnchorFragment
) : () -> Unit {
    override fun invoke() {
        MagicLampPopup.show(
            fragment,
            fragment.viewModel,
            fragment.mLiveInfo.userId,
            false,
            PartyGameAnchorFragmentInitListener1_11_1_1(fragment)
        )
    }
}
