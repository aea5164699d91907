/*
 * Shows the PK rank popup with the fetched rank data. Tapping a user in it opens their profile
 * through PkUserProfileOpener.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.popup.pk.PkListPopup
import com.ixleto.live.resp.back_resp.LivePartyPkRankResp

/** 排行接口成功后交给 [PkListPopup] 渲染。 */
class PkRankReceiver(private val fragment: BasePartyAnchorFragment<*, *>) : (LivePartyPkRankResp) -> Unit {
    override fun invoke(info: LivePartyPkRankResp) {
        PkListPopup.show(fragment.requireContext(), info, PkUserProfileOpener(fragment))
    }
}
