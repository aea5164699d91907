/*
 * Click handler that opens the magic lamp popup for the room info's userId once the room info is
 * loaded, passing a callback that opens the gift dialog.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.dialog_fragment.magiclamp.MagicLampPopup

internal class BasePartySpectatorFragment_initListener_1_24(
    val fragment: BasePartySpectatorFragment<*, *>,
) : () -> Unit {
    override fun invoke() {
        val info = fragment.liveRoomInfo
        // Before the room info is loaded, the click does nothing.
        if (info != null) {
            MagicLampPopup.show(
                fragment,
                fragment.viewModel,
                info.userId,
                false,
                BasePartySpectatorFragment_initListener_1_24_1_1(fragment),
            )
        }
    }
}
