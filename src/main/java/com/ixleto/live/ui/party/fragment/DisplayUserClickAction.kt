/*
 * Handles a tap on a displayed user by dismissing the drawer popup first and then passing the
 * chosen user to the fragment's click handler.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.resp.back_resp.DisplayUserBean

class DisplayUserClickAction(
    private val fragment: PartySpectatorFragment
) : Function1<DisplayUserBean, Unit> {
    override fun invoke(value: DisplayUserBean) {
        fragment.mLivePartyDrawerPopup.dismiss()
        fragment.onDisplayUserClick(value)
    }
}
