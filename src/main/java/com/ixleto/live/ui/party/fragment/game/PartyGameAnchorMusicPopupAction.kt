/*
 * Implements a callback that opens the music panel for this fragment.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

import com.ixleto.live.dialog_fragment.MusicPopup

/** 打开音乐面板。 */
internal class PartyGameAnchorMusicPopupAction(
    private val fragment: PartyGameAnchorFragment
) : () -> Unit {

    /**
     * Each call passes a new PartyGameAnchorUpSeatHandler, so the panel's callback reaches
     * fragment.upSeat.
     */
    override fun invoke() {
        MusicPopup.show(fragment, PartyGameAnchorUpSeatHandler(fragment))
    }
}
