/*
 * Passes the live id and play status unchanged to the fragment's updateLuckyWheelStatus.
 */
package com.ixleto.live.ui.party.fragment.base

internal class BasePartySpectatorFragmentShowLuckyWheelPlayPopup1(
    private val fragment: BasePartySpectatorFragment<*, *>,
) : (Int, String) -> Unit {
    override fun invoke(liveId: Int, playStatus: String) {
        fragment.updateLuckyWheelStatus(liveId, playStatus)
    }
}
