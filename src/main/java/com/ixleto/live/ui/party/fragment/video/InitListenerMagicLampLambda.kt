/*
 * Opens the magic lamp popup for fragment.mLiveInfo.userId, passing false and a new
 * InitListenerSeatGiftLambda for the same fragment as its callback.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.dialog_fragment.magiclamp.MagicLampPopup
import kotlin.jvm.functions.Function0

internal class InitListenerMagicLampLambda(
    private val fragment: PartyVideoAnchorFragment
) : Function0<Unit> {
    override fun invoke() {
        MagicLampPopup.show(
            fragment,
            fragment.viewModel,
            fragment.mLiveInfo.userId,
            false,
            InitListenerSeatGiftLambda(fragment)
        )
    }
}
