/*
 * Shows the magic lamp popup for the live owner with operation disabled; selecting users there
 * opens the gift dialog through InitListener1_9_1.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.dialog_fragment.magiclamp.MagicLampPopup

class InitListener1_9(private val fragment: PartyAnchorFragment) : () -> Unit {
    override fun invoke() {
        MagicLampPopup.show(
            fragment,
            fragment.viewModel,
            fragment.mLiveInfo.userId,
            canOperate = false,
            onSelectUsers = InitListener1_9_1(fragment)
        )
    }
}
