/*
 * Shows the PK rank popup for the given response. Tapping a user there opens that user's profile
 * popup, with the fixed true and null arguments.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.popup.pk.PkListPopup
import com.ixleto.live.resp.back_resp.LivePartyPkRankResp

internal class BasePartySpectatorFragmentShowPkListPop12(
    private val fragment: BasePartySpectatorFragment<*, *>,
) : (LivePartyPkRankResp) -> Unit {
    override fun invoke(vo: LivePartyPkRankResp) {
        PkListPopup.show(fragment.requireContext(), vo) { user ->
            fragment.showPartyUserProfilePopup(user.userId, true, null)
        }
    }
}
