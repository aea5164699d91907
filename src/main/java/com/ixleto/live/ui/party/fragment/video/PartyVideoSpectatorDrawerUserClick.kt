/*
 * Click handler for a user entry in the party drawer: it dismisses the drawer popup before showing
 * that user's detail.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.resp.back_resp.DisplayUserBean
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorDrawerUserClick(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), Function1<DisplayUserBean, Unit> {

    override fun invoke(bean: DisplayUserBean) {
        fragment.livePartyDrawerPopup.value.dismiss()
        fragment.showUserDetail(user = bean)
    }
}
