/*
 * Shows the magic lamp popup for the room's anchor user id, with false as the fourth argument and
 * MagicLampCallback as the callback that opens the gift dialog.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.dialog_fragment.magiclamp.MagicLampPopup

class MagicLampClickHandler(private val fragment: BasePartyAnchorFragment<*, *>) : () -> Unit {
    override fun invoke() {
        MagicLampPopup.show(
            fragment,
            fragment.viewModel,
            fragment.mLiveInfo.userId,
            false,
            callback = MagicLampCallback(fragment)
        )
    }
}
